package com.synodor.app.internetspeedmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.synodor.app.internetspeedmonitor.R;

/** View binding of layout activity_privacy_data_setting (the form view binding generates). */
public final class ActivityPrivacyDataSettingBinding {

    private final LinearLayout rootView;
    public final Switch privacyDataSwitch;

    private ActivityPrivacyDataSettingBinding(LinearLayout rootView) {
        this.rootView = rootView;
        privacyDataSwitch = rootView.findViewById(R.id.privacy_data_switch);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityPrivacyDataSettingBinding inflate(LayoutInflater inflater) {
        return new ActivityPrivacyDataSettingBinding((LinearLayout) inflater.inflate(R.layout.activity_privacy_data_setting, null, false));
    }
}
