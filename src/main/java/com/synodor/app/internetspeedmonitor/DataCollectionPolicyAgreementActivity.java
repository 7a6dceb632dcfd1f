package com.synodor.app.internetspeedmonitor;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.synodor.app.internetspeedmonitor.databinding.ActivityDataCollectionPolicyAgreementBinding;
import util.PermissionHelper;

import tbird.sdk.core.engine.EngineApi;

/**
 * Screen where the user agrees or declines the data collection policy and sets the usage access
 * checkbox.
 */
public final class DataCollectionPolicyAgreementActivity extends AppCompatActivity {

    private ActivityDataCollectionPolicyAgreementBinding binding;

    public static final ActivityDataCollectionPolicyAgreementBinding getBinding(DataCollectionPolicyAgreementActivity activity) {
        return activity.binding;
    }

    /**
     * Does nothing below API 21, so on older devices this screen never opens.
     */
    public static final void show(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.startActivity(new Intent(context, DataCollectionPolicyAgreementActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDataCollectionPolicyAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.title_data_collection_policy_agreement_screen);
        }

        // Submitted on every creation, including recreation after a configuration change.
        EngineApi.submit(new SdkCallback(0, this));
    }

    @Override
    protected void onStart() {
        super.onStart();

        binding.policyText.setOnClickListener(new ClickListener(0, this));

        // Read on every onStart, so coming back from system settings shows whether usage access
        // was granted in the meantime.
        boolean checked = PermissionHelper.hasUsageStatsPermission(this);
        binding.usageAccessCheckbox.setChecked(checked);

        binding.usageAccessCheckbox.setOnClickListener(new ClickListener(1, this));
        binding.agreeButton.setOnClickListener(new ClickListener(2, this));
        binding.disagreeButton.setOnClickListener(new ClickListener(3, this));
    }

}
