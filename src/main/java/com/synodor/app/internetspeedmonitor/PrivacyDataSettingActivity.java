package com.synodor.app.internetspeedmonitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.synodor.app.internetspeedmonitor.databinding.ActivityPrivacyDataSettingBinding;
import com.synodor.app.internetspeedmonitor.prefs.PrivacyDataPrefs;

import tbird.sdk.core.engine.EngineApi;

/**
 * Screen with a single switch bound to the stored privacy data preference.
 */
public final class PrivacyDataSettingActivity extends AppCompatActivity {

    private ActivityPrivacyDataSettingBinding binding;

    public static final ActivityPrivacyDataSettingBinding getBinding(PrivacyDataSettingActivity activity) {
        return activity.binding;
    }

    public static final void show(Context context) {
        context.startActivity(new Intent(context, PrivacyDataSettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyDataSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.title_privacy_data_setting_screen);
        }
        if (supportActionBar != null) {
            // Shows the Up arrow, which onSupportNavigateUp handles by closing this screen.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        boolean privacyDataSettingEnabled = PrivacyDataPrefs.isEnabled(this);
        // The stored value is applied before the listener is attached, so this initial setChecked
        // does not fire the listener.
        binding.privacyDataSwitch.setChecked(privacyDataSettingEnabled);
        binding.privacyDataSwitch.setOnCheckedChangeListener(new CheckedChangeListener(3, this));

        // Submitted on every creation, including recreation after a configuration change.
        EngineApi.submit(new SdkCallback(1, this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up only finishes this activity rather than navigating to a parent screen.
        finish();
        return false;
    }

}
