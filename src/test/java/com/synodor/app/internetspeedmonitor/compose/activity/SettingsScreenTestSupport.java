package com.synodor.app.internetspeedmonitor.compose.activity;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Shared bits of the settings screens' tests: the current value of a settings flow, and a PNG of a window. */
final class SettingsScreenTestSupport {
    private SettingsScreenTestSupport() {
    }

    /** The flow's current value (its first emission), read as the app reads it. */
    @SuppressWarnings("unchecked")
    static <T> T current(Flow<T> flow) {
        try {
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Puts [store] back to [value] (other tests in this process may have changed it). */
    static <T> void set(androidx.datastore.core.DataStore<T> store, T value) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.updateData((old, c) -> value, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Draws [view] into target/screens/[name].png. */
    static void savePng(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
