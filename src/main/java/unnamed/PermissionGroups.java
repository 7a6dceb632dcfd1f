package unnamed;

/**
 * Written here from its caller (the enum is in no file; MultiSourceMonitor's coverage source): the
 * permissions that a read needs, all of them (PermissionUtils.isGranted). SERVICE_STATE is
 * TelephonyManager.getServiceState's: the phone state, and the fine location that the second copy
 * of the source (SystemSignalSource) checks before the same read.
 */
public enum PermissionGroups {
    SERVICE_STATE("android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION");

    public final String[] permissions;

    PermissionGroups(String... permissions) {
        this.permissions = permissions;
    }
}
