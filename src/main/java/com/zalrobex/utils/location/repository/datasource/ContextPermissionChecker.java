/*
 * Reports whether the app holds coarse or fine location permission. Each permission is checked on
 * the application context against this process's pid and uid.
 */
package com.zalrobex.utils.location.repository.datasource;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import unnamed.MessageLogger;

public final class ContextPermissionChecker implements ClientPermissionChecker {

    private final Context context;

    @Override
    public boolean hasLocationPermission() {
        // Coarse is checked first, and fine is only checked when coarse is not granted. Either
        // grant alone gives true.
        return this.hasNetworkLocationPermission() || this.hasFusedLocationPermission();
    }

    public ContextPermissionChecker(Context context) {
        this.context = context;
    }

    private boolean hasFusedLocationPermission() {
        Context applicationContext = this.context.getApplicationContext();
        return this.isPermissionGranted(applicationContext, "android.permission.ACCESS_FINE_LOCATION");
    }

    private boolean hasNetworkLocationPermission() {
        Context applicationContext = this.context.getApplicationContext();
        return this.isPermissionGranted(applicationContext, "android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * A null permission name leaves granted null, so the method logs "permission is null" and
     * returns false. Otherwise the result is whether checkPermission returns PERMISSION_GRANTED.
     */
    private boolean isPermissionGranted(Context context, String permission) {
        Boolean granted = null;
        if (permission != null) {
            granted = context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted != null) {
            return granted;
        }
        MessageLogger.log("permission is null");

        return false;
    }
}
