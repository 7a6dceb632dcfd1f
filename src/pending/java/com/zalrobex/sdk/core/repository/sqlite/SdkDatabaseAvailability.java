package com.zalrobex.sdk.core.repository.sqlite;

import android.content.Context;

import com.zalrobex.weplansdk.SdkEnvironment;

public final class SdkDatabaseAvailability {
    public static final SdkDatabaseAvailability INSTANCE = new SdkDatabaseAvailability();

    private SdkDatabaseAvailability() {
    }

    private final boolean isAppHostInRelease(Context context) {
        return !SdkEnvironment.get(context).getAppHostInfo().isDebug();
    }

    /**
     * Data may be generated only when the host app is not a debug build.
     */
    public final boolean canGenerateData(Context context) {
        return isAppHostInRelease(context);
    }
}
