package com.synodor.app.internetspeedmonitor.prefs;

import android.content.Context;

import tbird.sdk.core.base.platform.runtime.SdkRuntime;
import tbird.sdk.core.engine.model.Consent;

/**
 * The privacy-data (data collection) consent that the TweetyBird consent screens show and set: the
 * SDK's local consent ("data_consent_local"), which its consent-sync job uploads.
 */
public final class PrivacyDataPrefs {

    private PrivacyDataPrefs() {
    }

    public static boolean isEnabled(Context context) {
        Consent consent = new Consent(SdkRuntime.getString(context, "data_consent_local"));
        return consent.valid && consent.granted;
    }

    public static void setEnabled(Context context, boolean enabled) {
        SdkRuntime.putString(context, "data_consent_local", new Consent(enabled, System.currentTimeMillis()).toString());
    }
}
