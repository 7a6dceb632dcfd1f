/*
 * Resets an activity tracker: marks its model INITIAL, swaps in a new backup state built from the
 * old backup's store and the tracker's location, then enables, starts and refreshes the sensors
 * and binds them to the activity consumer.
 */
package unnamed;

public final class StateInitializer {
    public final ActivityTracker2 tracker;

    public StateInitializer(ActivityTracker2 activityTracker2) {
        this.tracker = activityTracker2;
    }

    public final void configure() {
        TrackingState trackingState = TrackingState.INITIAL;
        ActivityTracker2 activityTracker2 = this.tracker;
        activityTracker2.activityModel = trackingState;
        // modelBackup must be set before configure, since its store is read here.
        ActivityType activityType = (ActivityType)activityTracker2.modelBackup.store;
        HmacState hmacState = new HmacState(activityType, new StateFlag(true), 0, activityTracker2.location);
        activityTracker2.modelBackup = hmacState;
        SensorController sensorController = activityTracker2.sensors;
        sensorController.enabled = true;
        sensorController.start(sensorController.regime);
        sensorController.refresh();
        Consumer3 consumer3 = (Consumer3)activityTracker2.activityHolder.getValue();
        ((AbstractListener)sensorController).bind(consumer3);
    }
}
