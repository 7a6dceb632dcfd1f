package com.synodor.app.internetspeedmonitor;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A permission the manifest does not request is never granted on a device. The overlay reads the
 * Wi-Fi level, band and SSID through WifiManager.getConnectionInfo (ACCESS_WIFI_STATE), and the
 * SDK's start and location source check coarse location beside fine (ACCESS_COARSE_LOCATION).
 * The manifest is read as TardisService reads it (requestedPermissions).
 */
@RunWith(AppTestRunner.class)
public class PermissionDeclarationTest {

    @Test
    public void manifest_requestsWifiStateAndCoarseLocation() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        List<String> requested = Arrays.asList(context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        assertTrue(requested.toString(), requested.contains("android.permission.ACCESS_WIFI_STATE"));
        assertTrue(requested.toString(), requested.contains("android.permission.ACCESS_COARSE_LOCATION"));
    }
}
