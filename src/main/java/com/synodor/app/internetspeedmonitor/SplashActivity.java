/*
 * Runs the startup screen and hands off to MainActivityCompose. onCreate logs a launch event and
 * creates a fresh sample id under SdkSetup.lock, clearing the cached sample data. It then gets the
 * SettingsViewModel and starts two IO coroutines that receive this activity. navigateToMain is the
 * exit: a synchronized flag lets only its first call through, pending Handler work is dropped, and
 * the sample id goes to the next screen as the weplan_sample_id extra. onResume logs one
 * screen_view per instance.
 */
package com.synodor.app.internetspeedmonitor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.UUID;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.DataStoreManager;
import unnamed.DelayedStepRunnable;
import unnamed.FirebaseLogger;
import unnamed.SdkSetup;
import unnamed.SettingsViewModel;
import unnamed.SplashCheckCoroutine;
import unnamed.SplashLoadAction;

/**
 * スプラッシュ画面アクティビティ
 */
public final class SplashActivity extends AppCompatActivity {
    public static final int $stable;
    /**
     * Set in onCreate before any coroutine starts. navigateToMain throws if it is still null.
     */
    public String sampleId;
    public DataStoreManager dataStoreManager;
    public SettingsViewModel viewModel;

    /**
     * Bound to the main looper. Every callback queued on it is removed when navigation begins or
     * the activity is destroyed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Checked and set inside synchronized(this) in navigateToMain, so two concurrent callers
     * cannot both start the main screen. Being volatile also makes the flag visible to other
     * threads.
     */
    public volatile boolean isNavigated;
    public final DelayedStepRunnable timeoutRunnable = new DelayedStepRunnable(25, this);
    /**
     * onResume runs every time the screen returns to the foreground. This flag limits screen_view
     * logging to once per activity instance, so coming back from another app logs nothing new.
     */
    public boolean screenViewTracked;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Logged only when FirebaseLogger is enabled and holds an instance. Any exception is
        // swallowed so startup carries on.
        if (FirebaseLogger.enabled) {
            try {
                FirebaseAnalytics analytics = FirebaseLogger.analytics;
                if (analytics != null) {
                    analytics.a.e(null, "ism_app_launch", null, false, true, null, null);
                }
            } catch (Exception e) {
                // Analytics failures must not affect startup
            }
        }
        String newSampleId;
        // The new id and the cache reset happen under one lock, so code synchronizing on
        // SdkSetup.lock never sees the new id paired with old cached samples.
        synchronized (SdkSetup.lock) {
            newSampleId = UUID.randomUUID().toString();
            SdkSetup.sampleId = newSampleId;
            SdkSetup.cachedSample = null;
            SdkSetup.cachedSampleInfo = null;
        }
        sampleId = newSampleId;
        dataStoreManager = DataStoreManager.Companion.getInstance(this);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory viewModelFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // Dereferencing the factory fails fast with a NullPointerException if it is null.
        viewModelFactory.getClass();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras);
        KClass kClass = JvmClassMappingKt.getKotlinClass(SettingsViewModel.class);
        String canonicalName = kClass.getQualifiedName();
        if (canonicalName != null) {
            // The key matches ViewModelProvider's default key, so the instance kept in this
            // activity's ViewModelStore is reused across configuration changes.
            viewModel = (SettingsViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), kClass);
            // Both coroutines run on IO in the lifecycle scope, concurrently and in no fixed
            // order, and are cancelled when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SplashLoadAction(this, null, 2));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SplashCheckCoroutine(this));
            return;
        }
        // Reached only when the class has no qualified name.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages((Object) null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!screenViewTracked) {
            screenViewTracked = true;
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "splash");
            bundle.putString("screen_class", "SplashActivity");
            bundle.putString("screen", "splash");
            bundle.putString("screen_class", "SplashActivity");
            if (FirebaseLogger.enabled) {
                try {
                    FirebaseAnalytics analytics = FirebaseLogger.analytics;
                    if (analytics != null) {
                        analytics.a.e(null, "screen_view", bundle, false, true, null, null);
                    }
                } catch (Exception e) {
                    // Analytics failures must not affect the screen
                }
            }
        }
    }

    public final void navigateToMain() {
        synchronized (this) {
            if (isNavigated) {
                return;
            }
            isNavigated = true;
        }
        // Cancels any pending delayed work so nothing posted earlier runs after the main screen is
        // started.
        handler.removeCallbacksAndMessages((Object) null);
        String sampleId2 = sampleId;
        if (sampleId2 != null) {
            Intent intent = new Intent(this, MainActivityCompose.class);
            intent.putExtra("weplan_sample_id", sampleId2);
            startActivity(intent);
            finish();
            return;
        }
        // This call always throws, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("weplanSampleId");
        throw null;
    }

    /** Asks for an in-app review (Play's review flow), then goes on to the main screen. */
    public final void showPrompt() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SplashLoadAction(this, null, 0));
    }
}
