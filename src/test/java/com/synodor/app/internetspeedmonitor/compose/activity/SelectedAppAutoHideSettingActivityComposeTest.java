package com.synodor.app.internetspeedmonitor.compose.activity;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DataStoreManager;
import unnamed.MainSettings;

/** Checking two installed apps on the selected-app auto-hide screen stores both packages. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SelectedAppAutoHideSettingActivityComposeTest {
    @Rule
    public final ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void installLauncherApp(Application app, String packageName, String label) {
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = packageName + ".MainActivity";
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = new ApplicationInfo();
        activity.applicationInfo.packageName = packageName;
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = activity;
        info.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    @Test
    public void checkingTwoAppsStoresBoth() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        installLauncherApp(app, "com.example.video", "Video");
        installLauncherApp(app, "com.example.game", "Game");
        installLauncherApp(app, "com.example.mail", "Mail");
        DataStoreManager store = DataStoreManager.getInstance(app);
        // No app checked yet; the other main settings as they are.
        MainSettings s = SettingsScreenTestSupport.current(store.mainFlow);
        SettingsScreenTestSupport.set(store.mainStore, new MainSettings(s.monitorOn, s.monitorVisible, s.startOnBoot, s.hideNotificationIcon,
                s.autoHideInFullScreen, s.autoHideInSelectedApps, Collections.emptyList(), s.detectTrafficApp, s.showWifiFrequency, s.darkMode,
                s.autoHideWhenLowSpeed, s.autoHideWhenLowSpeedThresholdBytesPerSec, s.lastInterstitialShowTime, s.enableWeplanAnalytics,
                s.lastReviewRequestTime, s.reviewRequestCount, s.firstInstallTime, s.speedLogEnabled, s.lastSpeedLogDailyNotifiedDayStartMs,
                s.hasClickedPromo));

        try (ActivityScenario<SelectedAppAutoHideSettingActivityCompose> scenario = ActivityScenario.launch(SelectedAppAutoHideSettingActivityCompose.class)) {
            rule.waitUntil(60000, () -> !FindersKt.onAllNodesWithTag(rule, "com.example.video", false).fetchSemanticsNodes(false, "").isEmpty());
            ActionsKt.performClick(FindersKt.onNodeWithTag(rule, "com.example.video", false));
            // each check is stored from the list the screen shows: the second waits for the first to be stored
            rule.waitUntil(60000, () -> SettingsScreenTestSupport.current(store.mainFlow).autoHideSelectedAppPackageNames.size() == 1);
            ActionsKt.performClick(FindersKt.onNodeWithTag(rule, "com.example.game", false));

            rule.waitUntil(60000, () -> SettingsScreenTestSupport.current(store.mainFlow).autoHideSelectedAppPackageNames.size() == 2);
            List<?> stored = SettingsScreenTestSupport.current(store.mainFlow).autoHideSelectedAppPackageNames;
            assertEquals(new HashSet<>(List.of("com.example.video", "com.example.game")), new HashSet<>(stored));
            AssertionsKt.assertIsOff(FindersKt.onNodeWithTag(rule, "com.example.mail", false));
            rule.waitForIdle();
            scenario.onActivity(activity -> {
                try {
                    SettingsScreenTestSupport.savePng(activity.getWindow().getDecorView(), "selected_app_auto_hide");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
        }
    }
}
