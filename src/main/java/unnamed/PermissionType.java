package unnamed;

public enum PermissionType {
   OVERLAY,
   NOTIFICATION,
   LOCATION,
   USAGE_STATS,
   BATTERY_OPTIMIZATION,
   UNUSED_APP_RESTRICTIONS
}
