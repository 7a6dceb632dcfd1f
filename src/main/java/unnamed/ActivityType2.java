/*
 * Enum whose constants each map to an ActivityType; StillOrMaybeInVehicle maps to STILL and
 * InVehicleOrNot maps to IN_VEHICLE.
 */
package unnamed;

public enum ActivityType2 {
    Unknown(ActivityType.UNKNOWN),
    Still(ActivityType.STILL),
    StillOrMaybeInVehicle(ActivityType.STILL),
    Walking(ActivityType.WALKING),
    InVehicleOrNot(ActivityType.IN_VEHICLE);

    public final ActivityType activityType;

    private ActivityType2(ActivityType activitytype) {
        this.activityType = activitytype;
    }

}
