package com.synodor.app.internetspeedmonitor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.UUID;

import unnamed.AsyncRunner;
import unnamed.BaseActivity;
import unnamed.ClassDescriptor;
import unnamed.DataStoreManager;
import unnamed.DefaultDispatcher;
import unnamed.DelayedTask2;
import unnamed.ErrorLogKt;
import unnamed.FirebaseLogger;
import unnamed.KClasses;
import unnamed.KeyHandleBase;
import unnamed.OrderedParameterMap;
import unnamed.RuntimeChecks;
import unnamed.SdkSetup;
import unnamed.SettingsViewModel;
import unnamed.SplashCheckCoroutine;
import unnamed.SplashLoadAction;
import unnamed.ThreadPool;
import unnamed.ViewModelFactory;
import unnamed.ViewModelStore;

/**
 * スプラッシュ画面アクティビティ
 */
public final class SplashActivity extends BaseActivity {
    public static final int $stable;
    public String sampleId;
    public DataStoreManager repository;
    public SettingsViewModel viewModel;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile boolean isNavigated;
    public final DelayedTask2 timeoutRunnable = new DelayedTask2(25, this);
    public boolean screenViewTracked;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (FirebaseLogger.isEnabled) {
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
        synchronized (SdkSetup.lock) {
            newSampleId = UUID.randomUUID().toString();
            SdkSetup.sampleId = newSampleId;
            SdkSetup.cachedSample = null;
            SdkSetup.cachedSampleInfo = null;
        }
        sampleId = newSampleId;
        repository = DataStoreManager.Companion.getInstance(this);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelFactory viewModelFactory = getViewModelFactory();
        OrderedParameterMap defaultViewModelCreationExtras = getCreationExtras();
        viewModelFactory.getClass();
        ThreadPool viewModelProvider = new ThreadPool(viewModelStore, viewModelFactory, defaultViewModelCreationExtras);
        ClassDescriptor kClass = KClasses.kotlinClass(SettingsViewModel.class);
        String canonicalName = kClass.getCanonicalName();
        if (canonicalName != null) {
            viewModel = (SettingsViewModel) viewModelProvider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            AsyncRunner.launch(KeyHandleBase.getLifecycleScope(this), DefaultDispatcher.io, new SplashLoadAction(this, null, 2), 2);
            AsyncRunner.launch(KeyHandleBase.getLifecycleScope(this), DefaultDispatcher.io, new SplashCheckCoroutine(this, null), 2);
            return;
        }
        ErrorLogKt.report("Local and anonymous classes can not be ViewModels");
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
            if (FirebaseLogger.isEnabled) {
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
        handler.removeCallbacksAndMessages((Object) null);
        String sampleId2 = sampleId;
        if (sampleId2 != null) {
            Intent intent = new Intent(this, MainActivityCompose.class);
            intent.putExtra("weplan_sample_id", sampleId2);
            startActivity(intent);
            finish();
            return;
        }
        RuntimeChecks.throwLateinitError("weplanSampleId");
        throw null;
    }
}
