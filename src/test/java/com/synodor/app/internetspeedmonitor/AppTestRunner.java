package com.synodor.app.internetspeedmonitor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedLooper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.zalrobex.weplansdk.SdkRegistration;
import com.zalrobex.weplansdk.WeplanSdkInit;
import com.synodor.app.internetspeedmonitor.room.AppDatabase;

import unnamed.WeplanDatabaseHelper;

import unnamed.AuthDatabaseHelper;
import unnamed.AutoRevokeHelper;
import unnamed.SdkManager;
import unnamed.SdkSingletons;
import unnamed.DataStoreManager;

/**
 * Robolectric's runner, with the per-process DataStoreManager and SDK database helpers dropped before
 * each test's App is created: every test starts its App, DataStore and SDK database on that test's
 * own files directory.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** Robolectric shares a sandbox between test classes (a runner each): a class's first test follows the last class's. */
    private static final Set<Sandbox> sandboxesUsed = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        if (!sandboxesUsed.add(sandbox)) {
            // The SDK's background tasks of the last test (its start, its stop) end first, so that none of
            // them opens or writes this test's SDK stores.
            awaitSdkBackgroundTasks(sandbox);
        }
        Field instance = sandbox.bootstrappedClass(DataStoreManager.class).getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The same for the SDK's database helpers, which the SDK's start opens.
        Field sdkDatabase = sandbox.bootstrappedClass(WeplanDatabaseHelper.class).getDeclaredField("instance");
        sdkDatabase.setAccessible(true);
        sdkDatabase.set(null, null);
        Field userDatabase = sandbox.bootstrappedClass(AuthDatabaseHelper.class).getDeclaredField("instance");
        userDatabase.setAccessible(true);
        userDatabase.set(null, null);
        // and for the app's speed log database.
        Field speedLog = sandbox.bootstrappedClass(AppDatabase.class).getDeclaredField("instance");
        speedLog.setAccessible(true);
        speedLog.set(null, null);
        // Each test is a new process: no SDK core starter of an earlier application.
        sandbox.bootstrappedClass(SdkSingletons.class).getField("coreSdkStarter").set(null, null);
        // nor its binding to the host service.
        sandbox.bootstrappedClass(SdkSingletons.class).getField("serviceClientBinder").set(null, null);
        // nor the security patch check that the SDK keeps for its process's life.
        Field securityPatch = sandbox.bootstrappedClass(WeplanSdkInit.class).getDeclaredField("cachedSecurityPatchValid");
        securityPatch.setAccessible(true);
        securityPatch.set(null, null);
        // nor a FirebaseApp of an earlier application.
        sandbox.bootstrappedClass(FirebaseApp.class).getMethod("clearInstancesForTest").invoke(null);
        // A background task of the last test's SDK start may have posted to the main looper after
        // Robolectric reset it; that post must not run while this test's application is being made.
        sandbox.bootstrappedClass(ShadowPausedLooper.class).getMethod("resetLoopers").invoke(null);
        // The SDK logs the outcome of its start (here "WeplanSdk not initialized": nothing listens at its server's address).
        Method sdkLogs = sandbox.bootstrappedClass(ShadowLog.class).getMethod("getLogsForTag", String.class);
        int sdkLogsBefore = ((List<?>) sdkLogs.invoke(null, "WeplanSdk")).size();
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // The main process's FirebaseInitProvider sets up the app's default FirebaseApp at process start;
        // Robolectric creates a manifest's provider only when its authority is first asked for.
        Object firebaseInit = sandbox.bootstrappedClass(Robolectric.class).getMethod("buildContentProvider", Class.class)
                .invoke(null, sandbox.bootstrappedClass(FirebaseInitProvider.class));
        firebaseInit.getClass().getMethod("create").invoke(firebaseInit);
        // App.onCreate hands the SDK's start to background threads (after storing the first-open time): it
        // ends before the test's own steps (a test on a plain Application starts no SDK).
        boolean appStarts = sandbox.bootstrappedClass(RuntimeEnvironment.class).getMethod("getApplication").invoke(null)
                .getClass().getName().equals(App.class.getName());
        for (int i = 0; appStarts && i < 200 && ((List<?>) sdkLogs.invoke(null, "WeplanSdk")).size() == sdkLogsBefore; i++) {
            Thread.sleep(25);
        }
        awaitSdkBackgroundTasks(sandbox);
    }

    /** Waits (a few seconds at most) until the SDK's start, registration and async helpers are idle. */
    private static void awaitSdkBackgroundTasks(Sandbox sandbox) throws Exception {
        for (int round = 0; round < 2; round++) {
            for (Class<?> owner : new Class<?>[]{SdkManager.class, SdkRegistration.class}) {
                try {
                    awaitTasksHandedTo(sandbox.bootstrappedClass(owner), 5);
                } catch (TimeoutException stillBusy) {
                    // a request still waits for its answer: go on
                }
            }
            Field executor = sandbox.bootstrappedClass(AutoRevokeHelper.class).getDeclaredField("executor");
            executor.setAccessible(true);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) executor.get(null);
            for (int i = 0; i < 200 && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()); i++) {
                Thread.sleep(25);
            }
        }
    }

    /**
     * Waits until the tasks handed so far to the owner's single-thread executor have ended (a test passes the
     * class it names, this runner the sandbox's class).
     */
    public static void awaitTasksHandedTo(Class<?> owner, long seconds) throws Exception {
        Field executor = owner.getDeclaredField("executor");
        executor.setAccessible(true);
        ((ExecutorService) executor.get(null)).submit(() -> { }).get(seconds, TimeUnit.SECONDS);
    }

    /**
     * android-all's legacy org.apache.http classes are older than the HttpClient that the AWS SDK's
     * Firehose client runs on (the SDK's KPI sync): those load from the class path as they are.
     * Robolectric's sandbox cache tells configurations apart by the classes not acquired, not by the
     * packages: this runner's own class named there keeps it from reusing a plain runner's sandbox.
     */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http.").doNotAcquireClass(AppTestRunner.class.getName()).build();
    }
}
