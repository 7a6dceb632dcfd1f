/*
 * Immutable snapshot of seven permission and system-setting flags. buildRequestSpec folds the
 * flags and the device SDK level into a pair of a count and a tag. equals, hashCode and toString
 * cover all seven flags in field order, and copy derives a new snapshot that can replace only the
 * notification flag and the two location flags.
 */
package unnamed;

import android.os.Build;

import kotlin.Pair;

public final class PermissionState {
    public final boolean hasOverlayPermission;
    public final boolean hasUsageStatsPermission;
    public final boolean isPostNotificationEnabled;
    public final boolean hasFineLocationPermission;
    public final boolean hasBackgroundLocationPermission;
    public final boolean isIgnoringBatteryOptimizations;
    public final boolean unusedAppRestrictionsDisabled;

    public PermissionState(boolean hasOverlayPermission, boolean hasUsageStatsPermission, boolean isPostNotificationEnabled, boolean hasFineLocationPermission, boolean hasBackgroundLocationPermission, boolean isIgnoringBatteryOptimizations, boolean unusedAppRestrictionsDisabled) {
        this.hasOverlayPermission = hasOverlayPermission;
        this.hasUsageStatsPermission = hasUsageStatsPermission;
        this.isPostNotificationEnabled = isPostNotificationEnabled;
        this.hasFineLocationPermission = hasFineLocationPermission;
        this.hasBackgroundLocationPermission = hasBackgroundLocationPermission;
        this.isIgnoringBatteryOptimizations = isIgnoringBatteryOptimizations;
        this.unusedAppRestrictionsDisabled = unusedAppRestrictionsDisabled;
    }

    public final Pair<Integer, Integer> buildRequestSpec(boolean preferExact) {
        // The tag depends only on SDK level and preferExact: API 30 and up gives 6 or 5, lower
        // levels give 5 or 4, and the larger value is chosen when preferExact is true.
        int basePermissionTag = (Build.VERSION.SDK_INT >= 30) ?
                (preferExact ? 6 : 5) : (preferExact ? 5 : 4);

        // Counts the flags that are true, with at most six increments. Example on API 30 with
        // preferExact true: overlay, usage stats, battery and unused-restrictions are true,
        // notifications are false, and fine location is true but background is false. That gives
        // 4, so the pair is (4, 6).
        int missingRequiredCount = 0;

        if (hasOverlayPermission) missingRequiredCount++;
        // Usage stats count only when preferExact is true.
        if (preferExact && hasUsageStatsPermission) missingRequiredCount++;
        if (isPostNotificationEnabled) missingRequiredCount++;
        // Location counts once, and only when fine and background are both true.
        if (hasFineLocationPermission && hasBackgroundLocationPermission) missingRequiredCount++;
        if (isIgnoringBatteryOptimizations) missingRequiredCount++;
        // Ignored below API 30.
        if (Build.VERSION.SDK_INT >= 30 && unusedAppRestrictionsDisabled) missingRequiredCount++;

        return new Pair<>(missingRequiredCount, basePermissionTag);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PermissionState)) return false;
        PermissionState o = (PermissionState) other;
        return this.hasOverlayPermission == o.hasOverlayPermission
                && this.hasUsageStatsPermission == o.hasUsageStatsPermission
                && this.isPostNotificationEnabled == o.isPostNotificationEnabled
                && this.hasFineLocationPermission == o.hasFineLocationPermission
                && this.hasBackgroundLocationPermission == o.hasBackgroundLocationPermission
                && this.isIgnoringBatteryOptimizations == o.isIgnoringBatteryOptimizations
                && this.unusedAppRestrictionsDisabled == o.unusedAppRestrictionsDisabled;
    }

    @Override
    public int hashCode() {
        // Expands to the usual 31-multiplier polynomial over the seven Boolean hash codes in field
        // order, with the last one added without a multiplier, so equal states hash equally.
        int result = combine(combine(combine(combine(combine(Boolean.hashCode(hasOverlayPermission) * 31, 31, hasUsageStatsPermission), 31, isPostNotificationEnabled), 31, hasFineLocationPermission), 31, hasBackgroundLocationPermission), 31, isIgnoringBatteryOptimizations);
        return Boolean.hashCode(unusedAppRestrictionsDisabled) + result;
    }

    private static int combine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public final String toString() {
        boolean v = hasOverlayPermission;
        boolean v1 = hasUsageStatsPermission;
        boolean v2 = isPostNotificationEnabled;
        boolean v3 = hasFineLocationPermission;
        boolean v4 = hasBackgroundLocationPermission;
        boolean v5 = isIgnoringBatteryOptimizations;
        boolean v6 = unusedAppRestrictionsDisabled;
        StringBuilder sb = new StringBuilder();
        sb.append("PermissionState(hasOverlayPermission=");
        sb.append(v);
        sb.append(", hasUsageStatsPermission=");
        sb.append(v1);
        sb.append(", isPostNotificationEnabled=");
        sb.append(v2).append(", hasFineLocationPermission=").append(v3).append(", hasBackgroundLocationPermission=");
        sb.append(v4).append(", isIgnoringBatteryOptimizations=").append(v5).append(", unusedAppRestrictionsDisabled=");
        return sb.append(v6).append(")").toString();
    }

    /**
     * The bitmask picks which of the three arguments are used. Bit 4 takes the notification flag
     * from orig instead of the argument, bit 8 does the same for fine location and bit 16 for
     * background location. Example: i = 20 keeps orig's notification and background flags and
     * applies the fineLocation argument. Other bits have no effect, and the remaining four flags
     * always come from orig.
     */
    public static PermissionState copy(PermissionState orig, boolean postNotification, boolean fineLocation, boolean backgroundLocation, int i) {
        if ((i & 4) != 0) {
            postNotification = orig.isPostNotificationEnabled;
        }
        boolean newPostNotification = postNotification;
        if ((i & 8) != 0) {
            fineLocation = orig.hasFineLocationPermission;
        }
        boolean newFineLocation = fineLocation;
        if ((i & 16) != 0) {
            backgroundLocation = orig.hasBackgroundLocationPermission;
        }
        boolean newBackgroundLocation = backgroundLocation;

        return new PermissionState(
                orig.hasOverlayPermission,
                orig.hasUsageStatsPermission,
                newPostNotification,
                newFineLocation,
                newBackgroundLocation,
                orig.isIgnoringBatteryOptimizations,
                orig.unusedAppRestrictionsDisabled
        );
    }
}
