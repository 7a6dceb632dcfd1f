package com.synodor.app.internetspeedmonitor.compose.activity;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ColorTarget;
import unnamed.ConnectingAppMonitorSettingViewModel;
import unnamed.ConnectingAppSettings;
import unnamed.DataStoreManager;

/**
 * The connecting-app view's appearance screen: the size slider, the notification-area switch, the
 * orientation picker and the background colour are stored in connecting_app.json and shown again
 * when the screen is opened anew; while it is in front the overlay is asked to show its preview.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
public class ConnectingAppMonitorSettingActivityComposeTest {
    @Rule
    public final ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void changedSettingsAreStoredAndShownAgain() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DataStoreManager store = DataStoreManager.getInstance(app);
        SettingsScreenTestSupport.set(store.connectingAppStore, new ConnectingAppSettings());
        try (ActivityScenario<ConnectingAppMonitorSettingActivityCompose> scenario = ActivityScenario.launch(ConnectingAppMonitorSettingActivityCompose.class)) {
            ConnectingAppMonitorSettingViewModel[] viewModel = new ConnectingAppMonitorSettingViewModel[1];
            scenario.onActivity(activity -> viewModel[0] = new ViewModelProvider(activity).get(ConnectingAppMonitorSettingViewModel.class));
            rule.waitUntil(60000, () -> viewModel[0].uiState.getValue() != null);

            // The size slider, moved the way accessibility moves it.
            AccessibilityAction<Function1<Float, Boolean>> setProgress = FindersKt.onNodeWithContentDescription(rule, "Display size", false, false, false)
                    .fetchSemanticsNode("slider").getConfig().get(SemanticsActions.INSTANCE.getSetProgress());
            scenario.onActivity(activity -> setProgress.getAction().invoke(4.0f));
            ActionsKt.performClick(ActionsKt.performScrollTo(FindersKt.onNodeWithTag(rule, "Move into the notification area", false)));
            ActionsKt.performClick(ActionsKt.performScrollTo(FindersKt.onNodeWithTag(rule, "Display orientation", false)));
            ActionsKt.performClick(FindersKt.onNodeWithText(rule, "Vertical", false, false, false));
            scenario.onActivity(activity -> {
                viewModel[0].colorState.open(ColorTarget.APP_VIEW_BACKGROUND, viewModel[0].uiState.getValue().appViewBackgroundColor);
                viewModel[0].colorState.select(0xFF2196F3);
                viewModel[0].applyColorEdit();
            });

            // Each change is stored on its own IO task: wait until all of them are in.
            rule.waitUntil(60000, () -> {
                ConnectingAppSettings current = SettingsScreenTestSupport.current(store.connectingAppFlow);
                return current.getAppViewBackgroundColor() == 0xFF2196F3
                        && current.getAppViewBackgroundTransparency() == 1000 && current.getAppViewSize() == 4
                        && current.getEnableMoveNotifyArea() && current.getAppViewDisplayOrientation() == 1;
            });
            ConnectingAppSettings stored = SettingsScreenTestSupport.current(store.connectingAppFlow);
            assertEquals(4, stored.getAppViewSize());
            assertTrue(stored.getEnableMoveNotifyArea());
            assertEquals(1, stored.getAppViewDisplayOrientation());
            // The default background is opaque: the picked colour keeps its alpha, which sets the transparency.
            assertEquals(1000, stored.getAppViewBackgroundTransparency());

            boolean previewShown = false;
            for (Intent intent : shadowOf(app).getBroadcastIntents()) {
                if (ConnectingAppMonitorSettingViewModel.ACTION_CONNECTING_APP_VIEW_UPDATE.equals(intent.getAction())
                        && intent.getBooleanExtra(ConnectingAppMonitorSettingViewModel.EXTRA_PREVIEW, false)) {
                    previewShown = true;
                }
            }
            assertTrue("the overlay is asked to show the preview", previewShown);
            rule.waitForIdle();
            scenario.onActivity(activity -> {
                try {
                    SettingsScreenTestSupport.savePng(activity.getWindow().getDecorView(), "connecting_app_setting");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
        }

        try (ActivityScenario<ConnectingAppMonitorSettingActivityCompose> scenario = ActivityScenario.launch(ConnectingAppMonitorSettingActivityCompose.class)) {
            rule.waitUntil(60000, () -> !FindersKt.onAllNodesWithText(rule, "Vertical", false, false, false).fetchSemanticsNodes(false, "").isEmpty());
            AssertionsKt.assertIsOn(ActionsKt.performScrollTo(FindersKt.onNodeWithTag(rule, "Move into the notification area", false)));
            FindersKt.onNodeWithText(rule, "4", false, false, false).assertExists("");
        }
    }
}
