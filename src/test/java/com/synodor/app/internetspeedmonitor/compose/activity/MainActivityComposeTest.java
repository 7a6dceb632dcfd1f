package com.synodor.app.internetspeedmonitor.compose.activity;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

import unnamed.DataStoreManager;
import unnamed.MainSettings;

/** The main screen through the app's own code: launch, toggle -> provider, an option row -> DataStore, a drawer item. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp-xhdpi")
public class MainActivityComposeTest {
   @Rule
   public final AndroidComposeTestRule<?, MainActivityCompose> rule = AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivityCompose.class);

   @org.junit.Before
   public void setUp() {
      shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(
            android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
   }

   @After
   public void drain() throws Exception {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
   }

   private void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
      for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
         Thread.sleep(20);
         rule.waitForIdle();
      }
      assertTrue(condition.getAsBoolean());
   }

   private SemanticsNodeInteraction text(String value) {
      return FindersKt.onNodeWithText(rule, value, false, false, false);
   }

   private SemanticsNodeInteraction described(String value) {
      return FindersKt.onNodeWithContentDescription(rule, value, false, false, false);
   }

   @Test
   public void toggleWithoutOverlayPermissionAsksForIt_withItStartsServiceThroughProviderAndStops() throws Exception {
      // Without the overlay permission the toggle's button asks for it.
      ShadowSettings.setCanDrawOverlays(false);
      rule.getActivity().permissionRefresh.setValue(Boolean.TRUE);
      waitFor(() -> FindersKt.onAllNodesWithText(rule, "Permission required", false, false, false).fetchSemanticsNodes(false, "").size() == 1);
      ActionsKt.performClick(text("Grant permission"));
      waitFor(() -> shadowOf(rule.getActivity()).peekNextStartedActivityForResult() != null);
      Intent asked = shadowOf(rule.getActivity()).getNextStartedActivityForResult().intent;
      assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());

      // Granted on the settings page: the screen reads the permissions again and the toggle starts the monitor.
      waitFor(() -> Boolean.FALSE.equals(rule.getActivity().permissionRefresh.getValue()));
      ShadowSettings.setCanDrawOverlays(true);
      rule.getActivity().permissionRefresh.setValue(Boolean.TRUE);
      org.robolectric.shadows.ShadowApplication app = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext());
      waitFor(() -> FindersKt.onAllNodesWithText(rule, "Start", false, false, false).fetchSemanticsNodes(false, "").size() == 1);
      ActionsKt.performClick(text("Start"));
      // The provider's start_service_if_valid starts OverlayService in the foreground.
      waitFor(() -> app.peekNextStartedService() != null);
      Intent started = app.getNextStartedService();
      assertEquals(OverlayService.class.getName(), started.getComponent().getClassName());
      assertTrue(started.hasExtra("extra_debug_demo_mode_enabled"));
      waitFor(() -> FindersKt.onAllNodesWithText(rule, "Monitor is running", false, false, false).fetchSemanticsNodes(false, "").size() == 1);
      assertTrue(stored().monitorOn);
      assertEquals("ok", logged("ism_monitor_toggle", "result"));
      ActionsKt.performClick(text("Stop"));
      // stop_service: the started service is told to stop once it is in the foreground.
      waitFor(() -> app.peekNextStartedService() != null);
      assertEquals("com.synodor.app.internetspeedmonitor.action.STOP_OVERLAY_AFTER_FOREGROUND", app.getNextStartedService().getAction());
      waitFor(() -> FindersKt.onAllNodesWithText(rule, "Monitor is stopped", false, false, false).fetchSemanticsNodes(false, "").size() == 1);
      assertTrue(!stored().monitorOn);
   }

   @Test
   public void regainedWindowFocusReadsTheServiceStateAgain() throws Exception {
      ShadowSettings.setCanDrawOverlays(true);
      rule.getActivity().permissionRefresh.setValue(Boolean.TRUE);
      waitFor(() -> FindersKt.onAllNodesWithText(rule, "Monitor is stopped", false, false, false).fetchSemanticsNodes(false, "").size() == 1);
      // The service now runs (started elsewhere, e.g. on boot); the screen comes back into focus.
      android.app.ActivityManager.RunningServiceInfo info = new android.app.ActivityManager.RunningServiceInfo();
      info.service = new android.content.ComponentName(rule.getActivity(), OverlayService.class);
      shadowOf(rule.getActivity().getSystemService(android.app.ActivityManager.class)).setServices(java.util.Collections.singletonList(info));
      rule.getActivity().onWindowFocusChanged(false);
      rule.getActivity().onWindowFocusChanged(true);
      waitFor(() -> FindersKt.onAllNodesWithText(rule, "Monitor is running", false, false, false).fetchSemanticsNodes(false, "").size() == 1);
   }

   /**
    * The location service switched off and on again (the screen's location effect, ActivityUpdateCoroutine 1): with
    * the monitor off (main.json monitorOn) nothing is sent; with it on, the monitor is stopped and 1 s later started.
    */
   @Test
   public void locationServiceChangeRestartsTheMonitorOnlyWhileItIsOn() throws Exception {
      ShadowSettings.setCanDrawOverlays(true);
      android.location.LocationManager location = rule.getActivity().getSystemService(android.location.LocationManager.class);
      org.robolectric.shadows.ShadowApplication app = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext());
      shadowOf(location).setLocationEnabled(true);
      readPermissions();
      shadowOf(location).setLocationEnabled(false);
      readPermissions();
      Thread.sleep(1500);
      rule.waitForIdle();
      assertEquals(null, app.peekNextStartedService());
      assertEquals(null, app.getNextStoppedService());

      DataStoreManager manager = DataStoreManager.getInstance(ApplicationProvider.getApplicationContext());
      kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) ->
            manager.mainStore.updateData((MainSettings s, kotlin.coroutines.Continuation<? super MainSettings> c) ->
                  MainSettings.copy$default(s, true, false, false, false, null, false, false, false, false,
                        0L, 0L, false, 0L, 0, 0L, false, 0L, 0xFFFFF & ~0x1), cont));
      shadowOf(location).setLocationEnabled(true);
      readPermissions();
      waitFor(() -> app.peekNextStartedService() != null);
      Intent stopped = app.getNextStoppedService();
      assertEquals(OverlayService.class.getName(), stopped.getComponent().getClassName());
      Intent started = app.getNextStartedService();
      assertEquals(OverlayService.class.getName(), started.getComponent().getClassName());
      assertTrue(started.hasExtra("extra_debug_demo_mode_enabled"));

      // The screen made again with the monitor on: its first reading of the location service is only kept.
      ((androidx.test.ext.junit.rules.ActivityScenarioRule<?>) rule.getActivityRule()).getScenario().recreate();
      readPermissions();
      Thread.sleep(1500);
      rule.waitForIdle();
      assertEquals(null, app.peekNextStartedService());
      assertEquals(null, app.getNextStoppedService());
   }

   /** The screen reads the permissions again (as on its return from a settings page). */
   private void readPermissions() throws Exception {
      rule.getActivity().permissionRefresh.setValue(Boolean.TRUE);
      waitFor(() -> Boolean.FALSE.equals(rule.getActivity().permissionRefresh.getValue()));
   }

   @Test
   public void optionRowFlipIsStored() throws Exception {
      ActionsKt.performClick(described("Show Wi-Fi frequency"));
      waitFor(() -> {
         try {
            return stored().showWifiFrequency;
         } catch (Exception e) {
            return false;
         }
      });
      waitFor(() -> "show_wifi_frequency".equals(logged("ism_setting_toggle", "key")));
      // Each row writes its own setting: start on boot is another row's flag in main.json.
      boolean startOnBoot = stored().startOnBoot;
      ActionsKt.performClick(ActionsKt.performScrollTo(described("Start on boot")));
      waitFor(() -> "start_on_boot".equals(logged("ism_setting_toggle", "key")));
      assertEquals(!startOnBoot, stored().startOnBoot);
      // Read back after a relaunch: the row shows the stored value.
      ((androidx.test.ext.junit.rules.ActivityScenarioRule<?>) rule.getActivityRule()).getScenario().recreate();
      waitFor(() -> {
         try {
            AssertionsKt.assertIsOn(described("Show Wi-Fi frequency"));
            return true;
         } catch (AssertionError e) {
            return false;
         }
      });
   }

   @Test
   public void lowSpeedAutoHideRowTellsTheOverlay() throws Exception {
      ActionsKt.performClick(described("Hide at low speed"));
      org.robolectric.shadows.ShadowApplication app = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext());
      waitFor(() -> app.getBroadcastIntents().stream().anyMatch(i -> "com.synodor.app.internetspeedmonitoraction.AUTO_HIDE_WHEN_LOW_SPEED_UPDATE".equals(i.getAction())));
      Intent sent = app.getBroadcastIntents().stream().filter(i -> "com.synodor.app.internetspeedmonitoraction.AUTO_HIDE_WHEN_LOW_SPEED_UPDATE".equals(i.getAction())).findFirst().get();
      assertTrue(sent.getBooleanExtra("extra_auto_hide_when_low_speed_enabled", false));
      assertEquals(5L * 1024L, sent.getLongExtra("extra_auto_hide_when_low_speed_threshold_bytes_per_sec", 0L));
      assertTrue(stored().autoHideWhenLowSpeed);
   }

   @Test
   public void selectedAppRowWithoutUsageAccessAsksForIt() throws Exception {
      shadowOf(rule.getActivity().getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS,
            android.os.Process.myUid(), rule.getActivity().getPackageName(), android.app.AppOpsManager.MODE_IGNORED);
      ActionsKt.performClick(ActionsKt.performScrollTo(described("Hide in selected apps")));
      // CoroutineBranchLambda 0: no usage access, so the usage-access page opens and nothing is stored.
      waitFor(() -> shadowOf(rule.getActivity()).peekNextStartedActivityForResult() != null);
      assertEquals(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(rule.getActivity()).getNextStartedActivityForResult().intent.getAction());
      assertEquals("auto_hide_selected_apps_toggle", logged("ism_permission_prompt", "entry"));
      assertFalse(stored().autoHideInSelectedApps);
   }

   @Test
   public void detectTrafficAppRowWithoutPremiumOpensPremiumScreen_inARewardPeriodOrWithTheLicenceIsStored() throws Exception {
      // Without premium (and without usage access) the row tells of premium first.
      waitFor(() -> FindersKt.onAllNodesWithText(rule, "Premium feature", false, false, false).fetchSemanticsNodes(false, "").size() == 1);
      ActionsKt.performClick(ActionsKt.performScrollTo(described("Show apps using the network")));
      waitFor(() -> shadowOf(rule.getActivity()).peekNextStartedActivity() != null);
      Intent started = shadowOf(rule.getActivity()).getNextStartedActivity();
      assertEquals(PremiumStatusActivityCompose.class.getName(), started.getComponent().getClassName());
      assertEquals("detect_traffic_app_toggle", started.getStringExtra("extra_entry"));
      assertFalse(stored().detectTrafficApp);

      // A rewarded video's premium period (premium.json start/end), without the key app's licence:
      // the overlay shows the connecting apps then, so the row takes the switch.
      long now = System.currentTimeMillis();
      setPremium(false, now - 60_000L, now + 86_400_000L);
      try {
         // The screen takes the period from the premium flow on a background dispatcher: click once it has.
         waitFor(() -> rule.getActivity().mainSettingViewModel.getUiState().getValue().premium);
         switchOnTrafficAppRow();

         // The key app's licence (premium.json isPro) without a period takes the switch too.
         kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) ->
               DataStoreManager.getInstance(ApplicationProvider.getApplicationContext()).mainStore.updateData(
                     new unnamed.ComponentRequest(false, null, 13), cont));
         setPremium(false, Long.MAX_VALUE, Long.MIN_VALUE);
         waitFor(() -> !rule.getActivity().mainSettingViewModel.getUiState().getValue().premium
               && !rule.getActivity().mainSettingViewModel.getUiState().getValue().usageOverlayEnabled);
         setPremium(true, Long.MAX_VALUE, Long.MIN_VALUE);
         waitFor(() -> rule.getActivity().mainSettingViewModel.getUiState().getValue().premium);
         switchOnTrafficAppRow();
      } finally {
         setPremium(false, Long.MAX_VALUE, Long.MIN_VALUE);
         kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) ->
               DataStoreManager.getInstance(ApplicationProvider.getApplicationContext()).mainStore.updateData(
                     new unnamed.ComponentRequest(false, null, 13), cont));
      }
   }

   /** Taps the traffic-app row: the switch is stored and no premium screen opens. */
   private void switchOnTrafficAppRow() throws Exception {
      ActionsKt.performClick(ActionsKt.performScrollTo(described("Show apps using the network")));
      waitFor(() -> {
         try {
            return stored().detectTrafficApp;
         } catch (Exception e) {
            return false;
         }
      });
      assertEquals(null, shadowOf(rule.getActivity()).peekNextStartedActivity());
   }

   private static void setPremium(boolean pro, long start, long end) throws Exception {
      kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) ->
            DataStoreManager.getInstance(ApplicationProvider.getApplicationContext()).premiumStore.updateData(
                  (unnamed.PremiumSettings s, kotlin.coroutines.Continuation<? super unnamed.PremiumSettings> c) ->
                        new unnamed.PremiumSettings(pro, start, end, s.getLicenseCheckTime()), cont));
   }

   @Test
   public void drawerItemStartsItsScreen() throws Exception {
      ActionsKt.performClick(described("Open menu"));
      rule.waitForIdle();
      save("main-drawer");
      ActionsKt.performClick(text("FAQ"));
      waitFor(() -> shadowOf(rule.getActivity()).peekNextStartedActivity() != null);
      Intent started = shadowOf(rule.getActivity()).getNextStartedActivity();
      assertEquals("com.synodor.app.internetspeedmonitor.compose.activity.FaqActivityCompose", started.getComponent().getClassName());
      assertEquals("faq", logged("ism_menu_click", "item"));
   }

   @Test
   public void drawerRequestItemSendsMailWithSettings() throws Exception {
      ActionsKt.performClick(described("Open menu"));
      rule.waitForIdle();
      ActionsKt.performClick(ActionsKt.performScrollTo(text("Send a request")));
      // ActionDispatch 0 -> CoroutineBranchLambda 1 reads the stored settings and sends the mail.
      waitFor(() -> shadowOf(rule.getActivity()).peekNextStartedActivity() != null);
      Intent started = shadowOf(rule.getActivity()).getNextStartedActivity();
      assertEquals(Intent.ACTION_SEND, started.getAction());
      assertEquals("Request - Internet Speed Monitor", started.getStringExtra(Intent.EXTRA_SUBJECT));
      assertTrue(started.getStringExtra(Intent.EXTRA_TEXT).contains("START ON BOOT:" + stored().startOnBoot));
      assertEquals("send_request", logged("ism_menu_click", "item"));
   }

   @Test
   public void drawerAutoStartItemShowsItsDialogNotThePromo() throws Exception {
      ActionsKt.performClick(described("Open menu"));
      rule.waitForIdle();
      ActionsKt.performClick(ActionsKt.performScrollTo(text("Auto start")));
      // MenuActionHandler 1 -> AutoStartHelper's dialog.
      waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
      assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
      assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Some devices stop apps"));
      assertEquals("auto_start_dialog", logged("ism_menu_click", "item"));
      // The promo dialog's flag stays down, so its effect (PremiumPromoCoroutine 1) logs nothing.
      assertEquals(null, logged("ism_usage_overlay_promo", "stage"));
   }

   @Test
   public void drawerDataUsageItemWithoutTheAppShowsNotInstalledDialogThatOpensTheStore() throws Exception {
      ActionsKt.performClick(described("Open menu"));
      rule.waitForIdle();
      ActionsKt.performClick(ActionsKt.performScrollTo(text("Data usage app")));
      // DispatchTask 10: no launch intent for the traffic app, so its not-found flag (the screen's dialogVisible) is raised.
      waitFor(() -> FindersKt.onAllNodesWithText(rule, "The traffic monitor app is not installed.", false, false, false).fetchSemanticsNodes(false, "").size() == 1);
      assertEquals("data_usage_app", logged("ism_menu_click", "item"));
      // The dialog's button is the first commit's MenuClickAction 0, with its store address.
      ActionsKt.performClick(text("Open Google Play"));
      rule.waitForIdle();
      Intent started = shadowOf(rule.getActivity()).getNextStartedActivity();
      assertEquals("https://play.google.com/store/apps/details?id=com.example.trafficapp", started.getDataString());
      text("The traffic monitor app is not installed.").assertDoesNotExist();
   }

   @Test
   public void openDrawerClosesOnATapOutsideIt() throws Exception {
      ActionsKt.performClick(described("Open menu"));
      waitFor(() -> AssertionsKt.isDisplayed(text("FAQ")));
      // A tap on the scrim beside the sheet: the drawer keeps material3's default gestures.
      View root = rule.getActivity().getWindow().getDecorView();
      float x = root.getWidth() - 4f, y = root.getHeight() / 2f;
      long t = android.os.SystemClock.uptimeMillis();
      rule.runOnUiThread(() -> {
         root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
         return root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
      });
      waitFor(() -> !AssertionsKt.isDisplayed(text("FAQ")));
   }

   /** The parameter value of the last logged event of that name (Firebase stand-in), or null. */
   private static String logged(String event, String key) {
      String value = null;
      for (com.google.firebase.analytics.FirebaseAnalytics.LoggedEvent e : com.google.firebase.analytics.FirebaseAnalytics.loggedEvents()) {
         if (e.name.equals(event) && e.params != null) {
            value = String.valueOf(e.params.get(key));
         }
      }
      return value;
   }

   private MainSettings stored() throws Exception {
      return (MainSettings) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            (scope, cont) -> kotlinx.coroutines.flow.FlowKt.first(DataStoreManager.getInstance(ApplicationProvider.getApplicationContext()).mainFlow, cont));
   }

   @Test
   public void launchShowsScreenAndSavesPng() throws Exception {
      waitFor(() -> FindersKt.onAllNodesWithText(rule, "Display over other apps", false, false, false).fetchSemanticsNodes(false, "").size() == 1);
      text("Dark mode").assertExists(null);
      assertEquals("main", logged("screen_view", "screen_name"));
      save("main-screen");
   }

   private void save(String name) throws Exception {
      View root = rule.getActivity().getWindow().getDecorView();
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File dir = new File("target/screens");
      dir.mkdirs();
      try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
         assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
      }
   }
}
