package com.zalrobex.weplansdk;

import java.util.List;

/**
 * The host app as the sync reports it (SdkSyncAppHostInfoSerializer): its version code, package, target
 * SDK level, the permissions it holds and whether it is a debug build.
 */
public interface AppHostInfo {
    int getAppVersion();

    String getPackageName();

    int getTargetSdk();

    List<String> getGrantedPermissions();

    boolean isDebug();
}
