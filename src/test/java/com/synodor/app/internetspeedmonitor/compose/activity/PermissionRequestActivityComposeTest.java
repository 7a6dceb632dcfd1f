package com.synodor.app.internetspeedmonitor.compose.activity;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp-xhdpi")
public class PermissionRequestActivityComposeTest {

    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void deniedNotificationPermissionAsksNothingBelowApi33_isAskedForAndShownGrantedOnResume() throws Exception {
        try (ActivityController<PermissionRequestActivityCompose> controller =
                     Robolectric.buildActivity(PermissionRequestActivityCompose.class).setup()) {
            PermissionRequestActivityCompose activity = controller.get();
            ScreenTestSupport.waitUntil(() -> ScreenTestSupport.texts(activity).contains("Usage access")
                    && !ScreenTestSupport.texts(activity).contains("0 of 6 permissions granted"));
            List<String> texts = ScreenTestSupport.texts(activity);
            assertTrue(texts.toString(), texts.contains("Notifications"));
            int allowedBefore = Collections.frequency(texts, "Allowed");
            ScreenTestSupport.save(activity, "permission-before");

            // The first commit's handler (ActionDispatch 5) asks for POST_NOTIFICATIONS only from API 33.
            int sdk = android.os.Build.VERSION.SDK_INT;
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 32);
            try {
                ScreenTestSupport.tapText(activity, "Allow", 1);
            } finally {
                org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
            }
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
            assertEquals(null, shadowOf(activity).getLastRequestedPermission());

            // Cards: overlay, notifications, location, ... ; the second "Allow" is the notification button.
            ScreenTestSupport.tapText(activity, "Allow", 1);
            assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

            shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.POST_NOTIFICATIONS");
            controller.pause().resume();
            ScreenTestSupport.waitUntil(() ->
                    Collections.frequency(ScreenTestSupport.texts(activity), "Allowed") > allowedBefore);
            List<String> after = ScreenTestSupport.texts(activity);
            assertEquals(after.toString(), allowedBefore + 1, Collections.frequency(after, "Allowed"));
            // The notification card's button now reads "Allowed" (it follows the "Notifications" title).
            assertEquals("Allowed", after.get(after.indexOf("Notifications") + 1));
            ScreenTestSupport.save(activity, "permission-after");
        }
    }

    @Test
    public void overlayAllowOpensItsSettingsScreenInThisTask() throws Exception {
        try (ActivityController<PermissionRequestActivityCompose> controller =
                     Robolectric.buildActivity(PermissionRequestActivityCompose.class).setup()) {
            PermissionRequestActivityCompose activity = controller.get();
            ScreenTestSupport.waitUntil(() -> ScreenTestSupport.texts(activity).contains("Usage access"));
            // Cards: overlay first. The first commit's other openers of this screen
            // (PermissionDialogListener, PermissionRequestActivity) start it without FLAG_ACTIVITY_NEW_TASK.
            ScreenTestSupport.tapText(activity, "Allow", 0);
            android.content.Intent asked = shadowOf(activity).getNextStartedActivity();
            assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
            assertEquals("package:" + activity.getPackageName(), asked.getDataString());
            assertEquals(0, asked.getFlags() & android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    @Test
    public void locationAsksForFineThenBackgroundThroughTheDialog() throws Exception {
        try (ActivityController<PermissionRequestActivityCompose> controller =
                     Robolectric.buildActivity(PermissionRequestActivityCompose.class).setup()) {
            PermissionRequestActivityCompose activity = controller.get();
            ScreenTestSupport.waitUntil(() -> ScreenTestSupport.texts(activity).contains("Location"));
            ScreenTestSupport.settle();
            assertEquals("no dialog without fine location", null, ShadowAlertDialog.getLatestAlertDialog());
            // Cards: overlay, notifications, location: the third "Allow" is the location button.
            ScreenTestSupport.tapText(activity, "Allow", 2);
            ShadowActivity.PermissionsRequest fine = shadowOf(activity).getLastRequestedPermission();
            assertEquals("android.permission.ACCESS_FINE_LOCATION", fine.requestedPermissions[0]);
            assertEquals(REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

            // The system's answer: the screen pauses under the permission dialog, gets the result
            // (which ends the platform's one pending request) and resumes.
            controller.pause();
            shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
            shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", fine.requestCode,
                    Activity.RESULT_OK, new Intent(REQUEST_PERMISSIONS)
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", fine.requestedPermissions)
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
            controller.resume();
            ScreenTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue("the background-location dialog is shown", dialog != null && dialog.isShowing());
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            ScreenTestSupport.settle();
            assertEquals("android.permission.ACCESS_BACKGROUND_LOCATION", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
            // The request reached the system (a second request while one is pending is only cancelled).
            ShadowActivity.IntentForResult background = shadowOf(activity).getNextStartedActivityForResult();
            assertTrue("the background request reached the system",
                    background != null && REQUEST_PERMISSIONS.equals(background.intent.getAction()));
        }
    }

    @Test
    public void fineLocationHeldWithoutBackgroundShowsTheDialogOnOpening() throws Exception {
        // The first commit's location effect (LoadFlowContinuation 4) asks for background location
        // whenever fine location is held, not only after a request made on this screen; with
        // background location held too it asks nothing.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
        try (ActivityController<PermissionRequestActivityCompose> controller =
                     Robolectric.buildActivity(PermissionRequestActivityCompose.class).setup()) {
            PermissionRequestActivityCompose activity = controller.get();
            // Read once both are shown held: the location card's button reads "Allowed".
            ScreenTestSupport.waitUntil(() -> {
                List<String> texts = ScreenTestSupport.texts(activity);
                return texts.contains("Location") && "Allowed".equals(texts.get(texts.indexOf("Location") + 1));
            });
            ScreenTestSupport.settle();
            assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        }
        shadowOf((Application) ApplicationProvider.getApplicationContext()).denyPermissions("android.permission.ACCESS_BACKGROUND_LOCATION");
        try (ActivityController<PermissionRequestActivityCompose> controller =
                     Robolectric.buildActivity(PermissionRequestActivityCompose.class).setup()) {
            PermissionRequestActivityCompose activity = controller.get();
            ScreenTestSupport.waitUntil(() -> ScreenTestSupport.texts(activity).contains("Location"));
            ScreenTestSupport.settle();
            android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue("the background-location dialog is shown", dialog != null && dialog.isShowing());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp-xhdpi")
    public void batteryRowWithoutItsSettingsScreenShowsTheToast() throws Exception {
        // The first commit's battery row runs MenuActionProvider 15: a device without the battery
        // optimisation screen gets the "could not be opened" toast, not a crash.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).checkActivities(true);
        try (ActivityController<PermissionRequestActivityCompose> controller =
                     Robolectric.buildActivity(PermissionRequestActivityCompose.class).setup()) {
            PermissionRequestActivityCompose activity = controller.get();
            ScreenTestSupport.waitUntil(() -> ScreenTestSupport.texts(activity).contains("Battery optimization"));
            List<String> texts = ScreenTestSupport.texts(activity);
            // Cards: ..., usage access, battery, unused apps: the battery button is the first "Settings".
            assertEquals("Settings", texts.get(texts.indexOf("Battery optimization") + 1));
            ScreenTestSupport.tapText(activity, "Settings", 0);
            assertEquals("The settings screen could not be opened.", ShadowToast.getTextOfLatestToast());
        }
    }
}
