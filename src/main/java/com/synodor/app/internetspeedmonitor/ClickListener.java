package com.synodor.app.internetspeedmonitor;

import android.app.Activity;
import android.view.View;

import com.synodor.app.internetspeedmonitor.prefs.PrivacyDataPrefs;

import util.PermissionHelper;

/**
 * The data-collection agreement screen's clicks: 0 the policy text opens the privacy policy, 1 the
 * usage-access box opens its system setting, 2 agree and 3 disagree store the consent and close.
 */
public final class ClickListener implements View.OnClickListener {

    private final int kind;
    private final Activity activity;

    public ClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                PrivacyPolicyActivity.Companion.launch(activity);
                return;
            case 1:
                PermissionHelper.requestUsageStatsPermission(activity);
                return;
            case 2:
            case 3:
                PrivacyDataPrefs.setEnabled(activity, kind == 2);
                activity.finish();
                return;
            default:
                throw new IllegalStateException("ClickListener kind " + kind);
        }
    }
}
