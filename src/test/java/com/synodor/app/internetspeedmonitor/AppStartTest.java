package com.synodor.app.internetspeedmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DataStoreManager;

/**
 * The app's start, as the launcher runs it: App from the manifest, then SplashActivity, followed to
 * the screen it opens. Saves a PNG of each screen reached under target/screens/ and prints what
 * happened (screens, started intents, analytics events kept by the Firebase stand-in).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
    public static final String MAIN = "com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose";

    /**
     * The manifest's providers, created as the system does at process start (highest initOrder
     * first): Robolectric creates a provider only when its authority is first asked for. Robolectric
     * runs all processes in one; each process has its own FirebaseApps (a provider of another process
     * than the main one starts without the main one's), and the run goes on with the main process's.
     */
    @SuppressWarnings("unchecked")
    static void startProviders(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        List<ProviderInfo> ordered = new ArrayList<>(Arrays.asList(providers));
        ordered.sort(Comparator.comparingInt((ProviderInfo info) -> info.initOrder).reversed());
        Field instances = FirebaseApp.class.getDeclaredField("INSTANCES");
        instances.setAccessible(true);
        Map<String, FirebaseApp> firebaseApps = (Map<String, FirebaseApp>) instances.get(null);
        Map<String, Map<String, FirebaseApp>> firebaseAppsByProcess = new HashMap<>();
        firebaseAppsByProcess.put(app.getPackageName(), new HashMap<>(firebaseApps));
        for (ProviderInfo info : ordered) {
            firebaseApps.clear();
            firebaseApps.putAll(firebaseAppsByProcess.computeIfAbsent(info.processName, process -> new HashMap<>()));
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
            firebaseAppsByProcess.put(info.processName, new HashMap<>(firebaseApps));
            say("provider created: " + info.name);
        }
        firebaseApps.clear();
        firebaseApps.putAll(firebaseAppsByProcess.get(app.getPackageName()));
    }

    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void launcherStart_goesFromSplashToMain_andStoresFirstOpenTime() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue("the manifest's application is App", app instanceof App);
        say("App created: " + app.getClass().getName());
        startProviders(app);

        // App.onCreate records the first-open time on a background coroutine.
        File mainJson = new File(app.getFilesDir(), "datastore/main.json");
        long firstOpen = waitForFirstOpenTime(mainJson);
        say("DataStore " + mainJson.getName() + ": " + read(mainJson));
        long now = System.currentTimeMillis();
        assertTrue("first-open time stored: the clock at this run's start", firstOpen <= now && now - firstOpen < 600_000L);

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("a launcher activity is declared", launcher);
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        try (ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup()) {
            SplashActivity activity = splash.get();
            say("screen: SplashActivity");
            save(activity, "1-splash");

            Intent next = followUntilStarted(activity);
            assertNotNull("the splash started the next screen", next);
            say("SplashActivity started " + next.getComponent().getClassName()
                    + " with weplan_sample_id=" + next.getStringExtra("weplan_sample_id"));
            assertEquals(MAIN, next.getComponent().getClassName());
            assertEquals(activity.sampleId, next.getStringExtra("weplan_sample_id"));
            assertTrue("the splash finished", activity.isFinishing());
            openNext(next);
        }
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("WeplanSdk")) {
            say("SDK start: " + log.msg.replace("\n", " "));
        }
        say("analytics events: " + FirebaseAnalytics.loggedEvents());
    }

    /** Opens the screen the splash started, when that screen is in the build. */
    static void openNext(Intent next) throws Exception {
        Class<?> type;
        try {
            type = Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            say(next.getComponent().getClassName() + " is not in the build yet: not opened");
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity((Class<? extends Activity>) type, next).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        say("screen: " + type.getSimpleName());
        save(controller.get(), "2-" + type.getSimpleName());
        // Closed again, so that its coroutines and composition don't outlive this test.
        controller.close();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper (and lets the background coroutines work) until the activity starts another. */
    public static Intent followUntilStarted(Activity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        return null;
    }

    static long waitForFirstOpenTime(File mainJson) throws Exception {
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline) {
            if (mainJson.exists()) {
                JSONObject json = new JSONObject(read(mainJson));
                if (json.optLong("firstInstallTime", 0L) > 0L) {
                    return json.getLong("firstInstallTime");
                }
            }
            Thread.sleep(20);
        }
        return 0L;
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    static void save(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        say("saved " + file.getPath() + " (" + view.getWidth() + "x" + view.getHeight() + ")");
    }

    static void say(String line) {
        System.out.println("[start] " + line);
    }
}
