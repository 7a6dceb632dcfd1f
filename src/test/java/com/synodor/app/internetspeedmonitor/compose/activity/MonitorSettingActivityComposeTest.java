package com.synodor.app.internetspeedmonitor.compose.activity;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ColorTarget;
import unnamed.DataStoreManager;
import unnamed.MonitorSettingViewModel;
import unnamed.MonitorSettings;

/**
 * The monitor appearance screen: a slider and a colour (through the view model), a switch and a
 * picker (through the UI) are stored in baudrate.json and shown again when the screen is opened anew.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
public class MonitorSettingActivityComposeTest {
    @Rule
    public final ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void changedSettingsAreStoredAndShownAgain() throws Exception {
        DataStoreManager store = DataStoreManager.getInstance(ApplicationProvider.getApplicationContext());
        // The defaults (seen-mask 0), as a first start finds them.
        SettingsScreenTestSupport.set(store.baudrateStore, new MonitorSettings(0, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0, 0, false, 0, 0));
        try (ActivityScenario<MonitorSettingActivityCompose> scenario = ActivityScenario.launch(MonitorSettingActivityCompose.class)) {
            MonitorSettingViewModel[] viewModel = new MonitorSettingViewModel[1];
            scenario.onActivity(activity -> viewModel[0] = new ViewModelProvider(activity).get(MonitorSettingViewModel.class));
            rule.waitUntil(60000, () -> viewModel[0].uiState.getValue() != null);

            TextActionsKt.performTextReplacement(ActionsKt.performScrollTo(FindersKt.onNodeWithTag(rule, "Display size", false)), "600");
            ActionsKt.performClick(ActionsKt.performScrollTo(FindersKt.onNodeWithTag(rule, "Drop shadow", false)));
            ActionsKt.performClick(ActionsKt.performScrollTo(FindersKt.onNodeWithTag(rule, "Unit", false)));
            ActionsKt.performClick(FindersKt.onNodeWithText(rule, "Bits per second (bps)", false, false, false));
            ActionsKt.performClick(ActionsKt.performScrollTo(FindersKt.onNodeWithTag(rule, "Update rate", false)));
            ActionsKt.performClick(FindersKt.onNodeWithText(rule, "2 seconds", false, false, false));
            ActionsKt.performClick(ActionsKt.performScrollTo(FindersKt.onNodeWithTag(rule, "Network state position", false)));
            ActionsKt.performClick(FindersKt.onNodeWithText(rule, "Top", false, false, false));
            ActionsKt.performClick(ActionsKt.performScrollTo(FindersKt.onNodeWithTag(rule, "Display format", false)));
            ActionsKt.performClick(FindersKt.onNodeWithText(rule, "Upload and download", false, false, false));
            // The colour through the editor's state, opened and applied in one main-thread step (the
            // editor dialog's hex field blinks its cursor, so the test rule never sees it idle).
            scenario.onActivity(activity -> {
                viewModel[0].colorState.open(ColorTarget.WIFI, viewModel[0].uiState.getValue().wifiColor);
                viewModel[0].colorState.select(0xFF000000);
                viewModel[0].applyColorEdit();
            });

            // Each change is written by its own coroutine on the IO pool: wait for the last of them.
            rule.waitUntil(60000, () -> {
                MonitorSettings written = SettingsScreenTestSupport.current(store.baudrateFlow);
                return written.wifiColor == 0xFF000000 && written.displayFormat == 2 && written.stateGravity == 3
                        && written.updateRate == 2 && written.displayUnit == 1 && written.displaySize == 600;
            });
            MonitorSettings stored = SettingsScreenTestSupport.current(store.baudrateFlow);
            assertEquals(600, stored.displaySize);
            assertFalse(stored.showDropShadow);
            assertEquals(1, stored.displayUnit);
            // The first commit reads the stored code as updateRate * 500 + 1000 ms (MonitoringService).
            assertEquals(2000L, stored.updateRate * 500L + 1000L);
            // The first commit's overlay draws the network state on top for code 3 (1, 2 left; 4, 5 right; 6
            // bottom: NetworkOverlayController) and reads format 0 as one total, 1 download first, 2 upload first.
            assertEquals(3, stored.stateGravity);
            assertEquals(2, stored.displayFormat);
            rule.waitForIdle();
            scenario.onActivity(activity -> {
                try {
                    SettingsScreenTestSupport.savePng(activity.getWindow().getDecorView(), "monitor_setting");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
        }

        try (ActivityScenario<MonitorSettingActivityCompose> scenario = ActivityScenario.launch(MonitorSettingActivityCompose.class)) {
            rule.waitUntil(60000, () -> !FindersKt.onAllNodesWithText(rule, "600", false, false, false).fetchSemanticsNodes(false, "").isEmpty());
            AssertionsKt.assertIsOff(ActionsKt.performScrollTo(FindersKt.onNodeWithTag(rule, "Drop shadow", false)));
            FindersKt.onNodeWithText(rule, "Bits per second (bps)", false, false, false).assertExists(null);
        }
    }

    @Test
    public void colorEditorOffersTheCurrentColourBesideThePalette() throws Exception {
        try (ActivityScenario<MonitorSettingActivityCompose> scenario = ActivityScenario.launch(MonitorSettingActivityCompose.class)) {
            MonitorSettingViewModel[] viewModel = new MonitorSettingViewModel[1];
            scenario.onActivity(activity -> viewModel[0] = new ViewModelProvider(activity).get(MonitorSettingViewModel.class));
            rule.waitUntil(60000, () -> viewModel[0].uiState.getValue() != null);
            // A colour outside the Wi-Fi palette gets a cell of its own, made opaque (the first commit's
            // ColorPickerContent appends it when the palette lacks it). The open editor never lets the test
            // rule idle, so the clock is stepped by hand and the cells are read from the dialog's window.
            rule.getMainClock().setAutoAdvance(false);
            scenario.onActivity(activity -> viewModel[0].colorState.open(ColorTarget.WIFI, 0x80123456));
            rule.getMainClock().advanceTimeBy(1000L, false);
            shadowOf(Looper.getMainLooper()).idle();
            rule.getMainClock().advanceTimeBy(1000L, false);
            ViewRootForTest root = composeRoot(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(hasTag(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "color_123456"));
            scenario.onActivity(activity -> viewModel[0].colorState.cancel());
        }
    }

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest root = composeRoot(((ViewGroup) view).getChildAt(i));
                if (root != null) {
                    return root;
                }
            }
        }
        return null;
    }

    private static boolean hasTag(SemanticsNode node, String tag) {
        if (tag.equals(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getTestTag()))) {
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (hasTag(child, tag)) {
                return true;
            }
        }
        return false;
    }
}
