/*
 * Wraps WeplanSdk in one shared object so a host app can start, stop and query the SDK. Every
 * enable variant ends in the one that passes a client id and secret to the SDK builder and calls
 * start. The other variants either read the config from the repository or wrap explicit arguments.
 * The remaining methods forward disabling, consent logging and init listeners to WeplanSdk, check
 * the location permission, and read the current account.
 */
package com.zalrobex.utils.init;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.zalrobex.utils.init.domain.config.SdkConfig;
import com.zalrobex.utils.init.repository.config.BuildSdkConfigRepositoryKt;
import com.zalrobex.weplansdk.WeplanSdk;
import com.zalrobex.weplansdk.WeplanSdkCallback;

import java.util.Objects;

public final class InitWeplanSdk {

    public static final InitWeplanSdk INSTANCE = new InitWeplanSdk();

    private final boolean isPermissionEnabled(Context context, String permission) {
        // Checks the permission against this process's own pid and uid, so the result reflects
        // what the running app has been granted.
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private InitWeplanSdk() {
    }

    public final void enable(Context context) {
        enable(context, BuildSdkConfigRepositoryKt.getSdkConfig(context));
    }

    /**
     * Only the client id and secret reach the builder, and start is called last, after both are
     * set.
     */
    public final void enable(Context context, SdkConfig sdkConfig) {
        WeplanSdk.withContext(context)
                .withClientId(sdkConfig.getClientId())
                .withClientSecret(sdkConfig.getClientSecret())
                .start();
    }

    public final void enable(Context context,
                             String clientId, String clientSecret, boolean hasUserConsent) {

        // Adapts the plain arguments to SdkConfig so they follow the same start path as a stored
        // config.
        enable(context, new SdkConfig() {
            @Override
            public String getClientId() { return clientId; }

            @Override
            public String getClientSecret() { return clientSecret; }

            @Override
            public boolean getHasUserConsent() { return hasUserConsent; }
        });
    }

    public final void disable(Context context) {
        WeplanSdk.disable(context);
    }

    public final void logUserConsentAllow(Context context) {
        WeplanSdk.logUserConsentAllow(context);
    }

    public final void logUserConsentShow(Context context) {
        WeplanSdk.logUserConsentShow(context);
    }

    public final boolean isLocationPermissionEnabled(Context context) {
        return isPermissionEnabled(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public final void addSdkInitListener(WeplanSdkCallback callback) {
        WeplanSdk.addSdkInitListener(callback);
    }

    public final void removeSdkInitListener(WeplanSdkCallback callback) {
        WeplanSdk.removeSdkInitListener(callback);
    }

    public final Weplan.Account getCurrentAccount(Context context) {
        // requireNonNull throws NullPointerException when getBasicInfo returns null, so callers
        // get an exception instead of an account with no data behind it.
        return new CurrentAccountInfo(Objects.requireNonNull(new WeplanSdk.Settings.Id(context).getBasicInfo(context)));
    }

    /**
     * Forwards each call to the basic info it was built with. No value is cached or transformed
     * here.
     */
    public static final class CurrentAccountInfo implements Weplan.Account {
        private final WeplanSdk.Settings.Id.BasicInfo basicInfo;

        public CurrentAccountInfo(WeplanSdk.Settings.Id.BasicInfo basicInfo) {
            this.basicInfo = basicInfo;
        }

        @Override
        public Boolean isRegistered() {
            return this.basicInfo.isRegistered();
        }

        @Override
        public String getAccountId() {
            String accountId = this.basicInfo.getAccountId();
            return accountId;
        }
    }
}
