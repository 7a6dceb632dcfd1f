/*
 * Decides whether SDK data may be generated. It answers true only when the host app's repository
 * reports a non-debug build, and the single shared instance keeps no state.
 */
package com.zalrobex.sdk.core.repository.sqlite;

import android.content.Context;

import unnamed.SdkServices;

public final class SdkDatabaseAvailability {
    public static final SdkDatabaseAvailability INSTANCE = new SdkDatabaseAvailability();

    private SdkDatabaseAvailability() {
    }

    private final boolean isAppHostInRelease(Context context) {
        // The SDK's locator and its host app (SdkEnvironment.get(context).getAppHostInfo() of this call).
        return !SdkServices.get(context).getAppRepository().isDebug();
    }

    public final boolean canGenerateData(Context context) {
        return isAppHostInRelease(context);
    }
}
