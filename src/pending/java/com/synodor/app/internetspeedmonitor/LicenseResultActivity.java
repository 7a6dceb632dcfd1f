package com.synodor.app.internetspeedmonitor;

import android.os.Bundle;

import unnamed.AsyncRunner;
import unnamed.BaseActivity;
import unnamed.DataStoreManager;
import unnamed.DecorActionBar;
import unnamed.DefaultDispatcher;
import unnamed.KeyHandleBase;
import unnamed.SpeedMonitorTask;

/**
 * ライセンス認証結果画面アクティビティ
 */
public final class LicenseResultActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Hide the action bar if it is still shown
        DecorActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null && !supportActionBar.hiddenByApp) {
            supportActionBar.hiddenByApp = true;
            supportActionBar.updateVisibility(false);
        }
        DataStoreManager instance = DataStoreManager.Companion.getInstance(this);
        AsyncRunner.launch(KeyHandleBase.getLifecycleScope(this), DefaultDispatcher.io, new SpeedMonitorTask(instance, this, null), 2);
    }
}
