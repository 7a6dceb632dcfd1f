/*
 * A screen that, when created, hides its action bar if one is shown. It then starts a background
 * coroutine that receives the shared DataStoreManager instance and this activity.
 */
package com.synodor.app.internetspeedmonitor;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.DataStoreManager;
import unnamed.SpeedMonitorTask;

/**
 * ライセンス認証結果画面アクティビティ
 */
public final class LicenseResultActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Hide the action bar if it is still shown
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        DataStoreManager instance = DataStoreManager.Companion.getInstance(this);
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed. The IO dispatcher keeps its work off the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new SpeedMonitorTask(instance, this, null));
    }
}
