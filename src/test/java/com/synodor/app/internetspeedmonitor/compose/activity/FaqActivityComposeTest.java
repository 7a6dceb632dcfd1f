package com.synodor.app.internetspeedmonitor.compose.activity;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.Locale;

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
public class FaqActivityComposeTest {

    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void opensAndLoadsTheFaqPageForTheLocale() throws Exception {
        Locale.setDefault(Locale.US);
        try (ActivityController<FaqActivityCompose> controller = Robolectric.buildActivity(FaqActivityCompose.class).setup()) {
            FaqActivityCompose activity = controller.get();
            ScreenTestSupport.settle();
            assertTrue(ScreenTestSupport.texts(activity).contains("FAQ"));
            WebView webView = findWebView(activity.getWindow().getDecorView());
            assertNotNull("the FAQ card holds a WebView", webView);
            assertEquals("https://docs.example/faq_en.html", shadowOf(webView).getLastLoadedUrl());
            ScreenTestSupport.save(activity, "faq");
        }
        // The Japanese page for Locale.JAPAN.
        Locale.setDefault(Locale.JAPAN);
        try (ActivityController<FaqActivityCompose> controller = Robolectric.buildActivity(FaqActivityCompose.class).setup()) {
            ScreenTestSupport.settle();
            assertEquals("https://docs.example/faq_ja.html", shadowOf(findWebView(controller.get().getWindow().getDecorView())).getLastLoadedUrl());
        } finally {
            Locale.setDefault(Locale.US);
        }
    }

    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
