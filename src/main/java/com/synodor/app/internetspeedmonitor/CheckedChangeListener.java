package com.synodor.app.internetspeedmonitor;

import android.content.Context;
import android.widget.CompoundButton;

import com.synodor.app.internetspeedmonitor.prefs.PrivacyDataPrefs;

/** The privacy-data setting's switch (kind 3): stores the consent. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final int kind;
    private final Context context;

    public CheckedChangeListener(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind != 3) {
            throw new IllegalStateException("CheckedChangeListener kind " + kind);
        }
        PrivacyDataPrefs.setEnabled(context, isChecked);
    }
}
