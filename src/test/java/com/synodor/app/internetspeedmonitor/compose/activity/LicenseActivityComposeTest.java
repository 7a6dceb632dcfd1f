package com.synodor.app.internetspeedmonitor.compose.activity;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LicenseActivityComposeTest {

    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void listsTheLibrariesOfTheRawFile() throws Exception {
        try (ActivityController<LicenseActivityCompose> controller = Robolectric.buildActivity(LicenseActivityCompose.class).setup()) {
            LicenseActivityCompose activity = controller.get();
            ScreenTestSupport.settle();
            List<String> texts = ScreenTestSupport.texts(activity);
            // Entries of res/raw/aboutlibraries.json, sorted by name: the first ones are on screen.
            assertTrue(texts.toString(), texts.contains("Activity Compose"));
            assertTrue(texts.toString(), texts.contains("AppCompat"));
            assertTrue(texts.toString(), texts.contains("Apache License 2.0"));
            ScreenTestSupport.save(activity, "licenses");
        }
    }
}
