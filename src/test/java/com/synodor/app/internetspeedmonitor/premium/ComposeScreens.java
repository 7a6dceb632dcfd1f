package com.synodor.app.internetspeedmonitor.premium;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Reads the Compose semantics tree of an activity's window, taps nodes and saves PNGs. */
final class ComposeScreens {
    private ComposeScreens() {
    }

    static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Idles the main looper until the text is on screen (work on other threads runs in real time). */
    static boolean waitForText(View decor, String text) throws InterruptedException {
        for (int i = 0; i < 1200; i++) {
            settle();
            if (texts(decor).contains(text)) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    static ViewRootForTest composeRoot(View v) {
        if (v instanceof ViewRootForTest) {
            return (ViewRootForTest) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewRootForTest r = composeRoot(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    static List<SemanticsNode> nodes(View decor) {
        List<SemanticsNode> out = new ArrayList<>();
        collect(composeRoot(decor).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren()) {
            collect(c, out);
        }
    }

    static List<String> texts(View decor) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes(decor)) {
            SemanticsConfiguration cfg = n.getConfig();
            if (cfg.contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString s : cfg.get(SemanticsProperties.INSTANCE.getText())) {
                    out.add(s.getText());
                }
            }
        }
        return out;
    }

    /** The innermost node whose text is the given one. */
    static SemanticsNode nodeWithText(View decor, String text) {
        SemanticsNode found = null;
        for (SemanticsNode n : nodes(decor)) {
            SemanticsConfiguration cfg = n.getConfig();
            if (cfg.contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString s : cfg.get(SemanticsProperties.INSTANCE.getText())) {
                    if (s.getText().equals(text)) {
                        found = n;
                    }
                }
            }
        }
        return found;
    }

    /** The first node with a toggle state (a switch). */
    static SemanticsNode toggle(View decor) {
        for (SemanticsNode n : nodes(decor)) {
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
                return n;
            }
        }
        return null;
    }

    static void tap(View decor, SemanticsNode node) {
        androidx.compose.ui.geometry.Rect b = node.getBoundsInWindow();
        float x = (b.getLeft() + b.getRight()) / 2f;
        float y = (b.getTop() + b.getBottom()) / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        decor.dispatchTouchEvent(down);
        down.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        decor.dispatchTouchEvent(up);
        up.recycle();
    }

    static void save(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
