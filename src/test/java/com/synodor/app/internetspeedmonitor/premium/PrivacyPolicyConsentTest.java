package com.synodor.app.internetspeedmonitor.premium;

import com.synodor.app.internetspeedmonitor.App;
import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose;
import com.zalrobex.weplansdk.SdkRegistration;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.WeplanSdk;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import server.SdkServer;
import unnamed.DataStoreManager;
import unnamed.MainSettings;
import unnamed.SdkManager;

/** The privacy policy screen's data-collection consent switch. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PrivacyPolicyConsentTest {

    @After
    public void drainMainLooper() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static boolean storedConsent(Context context) throws Exception {
        MainSettings settings = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(DataStoreManager.getInstance(context).mainFlow, continuation));
        return settings.enableWeplanAnalytics;
    }

    private static ToggleableState waitForSwitch(View decor, ToggleableState expected) throws InterruptedException {
        ToggleableState state = null;
        for (int i = 0; i < 1200; i++) {
            ComposeScreens.settle();
            SemanticsNode node = ComposeScreens.toggle(decor);
            state = node.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState());
            if (state == expected) {
                break;
            }
            Thread.sleep(50);
        }
        return state;
    }

    private static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2400 && !condition.getAsBoolean(); i++) {
            ComposeScreens.settle();
            Thread.sleep(25);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void consentOff_storesAndStopsSdk_consentOn_storesAndHandsSdkStartOn() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The SDK was registered before (enabled), and its server is the test's own.
        SdkServer server = new SdkServer(0).start();
        server.registerClient(context.getString(R.string.WEPLAN_SDK_CLIENT_ID), context.getString(R.string.WEPLAN_SDK_CLIENT_SECRET));
        ServiceLocator.get(context).preferences().saveStringPreference(ServiceLocator.KEY_SERVER_URL, server.url());
        ServiceLocator.get(context).preferences().saveBooleanPreference("sdk_enabled", true);
        // The page never finishes loading here, so the progress indicator would animate for ever
        // and idling the looper would never end: animations off, as in a device's developer options.
        android.provider.Settings.Global.putFloat(context.getContentResolver(), android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        try (ActivityController<PrivacyPolicyActivityCompose> controller = Robolectric.buildActivity(PrivacyPolicyActivityCompose.class, new Intent(context, PrivacyPolicyActivityCompose.class)).setup()) {
            View decor = controller.get().getWindow().getDecorView();
            assertTrue(ComposeScreens.waitForText(decor, context.getString(R.string.weplan_analytics_data_collection_title)));
            // Consent is on by default (main.json), and the switch shows the stored choice.
            assertEquals(ToggleableState.On, waitForSwitch(decor, ToggleableState.On));
            ComposeScreens.save(decor, "privacy-policy");

            ComposeScreens.tap(decor, ComposeScreens.toggle(decor));
            assertEquals(ToggleableState.Off, waitForSwitch(decor, ToggleableState.Off));
            assertFalse(storedConsent(context));
            assertTrue("SDK stopped (disabled)", waitUntil(() -> !WeplanSdk.isEnabled(context)));
            assertEquals(context.getString(R.string.toast_weplan_analytics_disabled), ShadowToast.getTextOfLatestToast());
            // The app's next start, with the consent refused, leaves the SDK off: once the start's consent check
            // and any registration request it made have ended, the server holds no account.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ((App) context.getApplicationContext()).initializeSdk(continuation));
            AppTestRunner.awaitTasksHandedTo(SdkManager.class, 60);
            AppTestRunner.awaitTasksHandedTo(SdkRegistration.class, 60);
            assertTrue("no registration without consent", server.accounts().isEmpty());
            assertFalse(WeplanSdk.isEnabled(context));

            ComposeScreens.tap(decor, ComposeScreens.toggle(decor));
            assertEquals(ToggleableState.On, waitForSwitch(decor, ToggleableState.On));
            assertTrue(storedConsent(context));
            assertEquals(context.getString(R.string.toast_weplan_analytics_enabled), ShadowToast.getTextOfLatestToast());
            // The SDK's start registers with its server and enables the SDK again.
            assertTrue("SDK started (registered, enabled)", waitUntil(() -> !server.accounts().isEmpty() && WeplanSdk.isEnabled(context)));
            // No SDK process ran when the consent was withdrawn: no stop was sent to end one.
            assertFalse(org.robolectric.shadows.ShadowProcess.wasKilled(android.os.Process.myPid()));
        } finally {
            server.stop();
        }
    }

    @Test
    @Config(shadows = CountingWebView.class)
    public void policyPage_englishForTheDefaultLocale_japaneseForTheJapaneseLocale_loadedOnceByItsFactory() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        android.provider.Settings.Global.putFloat(context.getContentResolver(), android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        try (ActivityController<PrivacyPolicyActivityCompose> controller = Robolectric.buildActivity(PrivacyPolicyActivityCompose.class, new Intent(context, PrivacyPolicyActivityCompose.class)).setup()) {
            ComposeScreens.settle();
            // The policy page is the English one for the default locale.
            WebView webView = findWebView(controller.get().getWindow().getDecorView());
            assertNotNull(webView);
            assertEquals("https://policy.example/internet_speed_monitor/privacypolicy/en.html", shadowOf(webView).getLastLoadedUrl());
            assertEquals(1, ((CountingWebView) Shadow.extract(webView)).loads);
        }

        java.util.Locale saved = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.JAPAN);
        try (ActivityController<PrivacyPolicyActivityCompose> controller = Robolectric.buildActivity(PrivacyPolicyActivityCompose.class, new Intent(context, PrivacyPolicyActivityCompose.class)).setup()) {
            ComposeScreens.settle();
            WebView webView = findWebView(controller.get().getWindow().getDecorView());
            assertNotNull(webView);
            assertEquals("https://policy.example/internet_speed_monitor/privacypolicy/ja.html", shadowOf(webView).getLastLoadedUrl());
        } finally {
            java.util.Locale.setDefault(saved);
        }
    }

    /** Counts the pages a WebView is asked to load. */
    @Implements(WebView.class)
    public static class CountingWebView extends ShadowWebView {
        public int loads;

        @Implementation
        @Override
        protected void loadUrl(String url) {
            loads++;
            super.loadUrl(url);
        }
    }

    @Test
    public void policyPage_showsLoadingAgainWhenANewPageStarts() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        android.provider.Settings.Global.putFloat(context.getContentResolver(), android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        try (ActivityController<PrivacyPolicyActivityCompose> controller = Robolectric.buildActivity(PrivacyPolicyActivityCompose.class, new Intent(context, PrivacyPolicyActivityCompose.class)).setup()) {
            View decor = controller.get().getWindow().getDecorView();
            ComposeScreens.settle();
            WebView webView = findWebView(decor);
            assertNotNull(webView);
            // The first commit's factory (DispatchFunction2 19) gives it DelegatingWebViewClient mode 0: the loading
            // state is cleared when a page finishes and set again when a new one starts (a link in the policy).
            android.webkit.WebViewClient client = shadowOf(webView).getWebViewClient();
            client.onPageFinished(webView, "https://policy.example/internet_speed_monitor/privacypolicy/en.html");
            ComposeScreens.settle();
            assertFalse(showsProgress(decor));
            client.onPageStarted(webView, "https://policy.example/internet_speed_monitor/privacypolicy/ja.html", null);
            ComposeScreens.settle();
            assertTrue(showsProgress(decor));
        }
    }

    private static boolean showsProgress(View decor) {
        for (SemanticsNode n : ComposeScreens.nodes(decor)) {
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getProgressBarRangeInfo())) {
                return true;
            }
        }
        return false;
    }

    private static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
