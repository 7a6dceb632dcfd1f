/*
 * Tracks the device's activity type and publishes the state machine's snapshot when a session
 * ends. The constructor seeds the state machine from an UNINITIALIZED pending record at the last
 * known location. start and stop attach and detach, in mirrored order, the activity sensors, the
 * lazily built source bindings and the shared tracker's callback. setActivity picks a model for a
 * reported type and, for non-idle models, stops the sensors, may end the session through
 * transitionState, stores the type and notifies listeners.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class ActivityMonitor extends BaseSource {

   public final ServiceContext ctx;
   public final Settings settings;
   public final WifiClientTracker tracker;
   public final ActivitySensors sensors;
   public LocationInfo currentState;
   public ActivityStateMachine stateMachine;
   /**
    * Record the next state machine is built from; transitionState replaces it with a fresh
    * UNINITIALIZED record.
    */
   public ActivityRecord pendingState;
   public ActivityModel activityModel;
   public final LazyValue listenerHolder;
   public final LazyValue activityHolder;
   public final LazyValue sessionHolder;
   public final LazyValue clientHolder;
   public final ArrayList listeners;


   public ActivityMonitor(ServiceContext ctx, SettingsProvider settingsProvider) {
      super();
      this.ctx = ctx;
      this.settings = settingsProvider.settings();
      // Reuses the process-wide tracker in Singletons.wifiClients, creating and storing it on
      // first use.
      WifiClientTracker tracker = Singletons.wifiClients;
      if(tracker == null) {
         tracker = new WifiClientTracker(ctx, settingsProvider);
         Singletons.wifiClients = tracker;
      }

      this.tracker = tracker;
      this.sensors = (ActivitySensors)((NetworkMonitor)ctx.networkMonitor.getValue()).activitySensors.getValue();
      LocationUpdate update = (LocationUpdate)ctx.locationProvider().latest();
      LocationSnapshot location;
      if(update != null) {
         location = update.toLocation();
      } else {
         location = null;
      }

      this.currentState = location;
      this.pendingState = new ActivityRecord(ActivityType.UNINITIALIZED, null, location, 6);
      ActivityStateMachine stateMachine = new ActivityStateMachine(this.pendingState, this.settings.activityConfig().getMaxMobileActivityDuration());
      ActivityType activity = stateMachine.detectActivity();
      stateMachine.activity = activity;
      this.stateMachine = stateMachine;
      this.activityModel = IdleActivityModel.INSTANCE;
      this.listenerHolder = new LazyValue(new MonitorInitializer(this, 0));
      this.activityHolder = new LazyValue(new MonitorInitializer(this, 1));
      this.sessionHolder = new LazyValue(new MonitorInitializer(this, 2));
      this.clientHolder = new LazyValue(new DefaultInitializer(13));
      this.listeners = new ArrayList();
   }

   @Override
   public final void start() {
      // Sensors are marked active, given their callback and started before the activity listener
      // is added as an observer.
      ActivitySensors sensors = this.sensors;
      sensors.active = true;
      sensors.attach(sensors.callback);
      sensors.start();
      ActivityListener listener = (ActivityListener)this.activityHolder.getValue();
      ((BaseSource)sensors).addObserver(listener);
      SourceBindings bindings = (SourceBindings)this.listenerHolder.getValue();
      // The registered flag keeps repeated start calls from adding each binding's listener twice.
      if(!bindings.registered) {
         for(SourceBinding binding : (Collection<SourceBinding>)((Map)bindings.bindings.getValue()).values()) {
            EventSource source = binding.source;
            ValueListener valueListener = binding.listener;
            ((BaseSource)source).addObserver(valueListener);
         }

         bindings.registered = true;
      }

      // The tracker's cache is cleared before its listener is attached, so no entries from an
      // earlier run remain.
      CallbackRegistry callback = (CallbackRegistry)this.tracker.callback;
      ((HashMap)callback.cache).clear();
      ((ClientSource)callback.source).addObserver((ActivityListener)((LazyValue)callback.listenerHolder).getValue());
   }

   @Override
   public final void stop() {
      // Undoes start in reverse order: the listener is removed before the sensors are detached and
      // stopped.
      ActivityListener listener = (ActivityListener)this.activityHolder.getValue();
      ActivitySensors sensors = this.sensors;
      ((BaseSource)sensors).removeObserver(listener);
      sensors.detach(sensors.callback);
      sensors.active = false;
      sensors.stop();
      SourceBindings bindings = (SourceBindings)this.listenerHolder.getValue();
      if(bindings.registered) {
         for(SourceBinding binding : (Collection<SourceBinding>)((Map)bindings.bindings.getValue()).values()) {
            EventSource source = binding.source;
            ValueListener valueListener = binding.listener;
            ((BaseSource)source).removeObserver(valueListener);
         }

         bindings.registered = false;
      }

      CallbackRegistry callback = (CallbackRegistry)this.tracker.callback;
      ((ClientSource)callback.source).removeObserver((ActivityListener)((LazyValue)callback.listenerHolder).getValue());
      ((HashMap)callback.cache).clear();
   }

   @Override
   public final Object currentActivity() {
      return this.stateMachine.snapshot();
   }

   /**
    * For each entry, uses the state machine's stored activity or, when none is stored, a freshly
    * detected one that is not saved. An observer is called only when that activity differs from
    * its lastActivity, which is updated first; an observer that last saw IN_VEHICLE gets no call
    * for another IN_VEHICLE.
    */
   public final void notifyListeners() {
      ArrayList listeners = this.listeners;
      int size = listeners.size();

      for(int index = 0; index < size; ++index) {
         ListenerEntry entry = (ListenerEntry)listeners.get(index);
         ActivityStateMachine stateMachine = this.stateMachine;
         ActivityType activity = (ActivityType)stateMachine.activity;
         if(activity == null) {
            activity = stateMachine.detectActivity();
         }

         ActivityObserver observer = entry.observer;
         if(activity != observer.lastActivity) {
            observer.lastActivity = activity;
            observer.onActivityChanged(activity);
         }
      }

   }

   /**
    * Picks the model by ordinal: 5 builds a sensor model from the state machine's sensor data, 1
    * builds an IN_VEHICLE model at the latest location, 0, 2 to 4 and 6 to 8 use the idle model,
    * and any other ordinal ends the call. With the idle model nothing further happens, so sensors
    * keep running and no listener is notified.
    */
   public final void setActivity(ActivityType activity) {
      int ordinal = activity.ordinal();
      ServiceContext ctx = this.ctx;
      ActivityModel model;
      switch(ordinal) {
      default:
         Errors.noWhenBranchMatched();
         return;
      case 5:
         model = new SensorActivityModel(ctx, (SensorData)this.stateMachine.sensorData);
         break;
      case 0:
      case 2:
      case 3:
      case 4:
      case 6:
      case 7:
      case 8:
         model = IdleActivityModel.INSTANCE;
         break;
      case 1:
         VehicleActivityModel vehicleModel = new VehicleActivityModel(ActivityType.IN_VEHICLE);
         LocationUpdate update = (LocationUpdate)ctx.locationProvider().latest();
         LocationSnapshot location;
         if(update != null) {
            location = update.toLocation();
         } else {
            location = null;
         }

         vehicleModel.location = location;
         model = vehicleModel;
      }

      this.activityModel = model;
      if(!(model instanceof IdleActivityModel)) {
         ActivityListener listener = (ActivityListener)this.activityHolder.getValue();
         ActivitySensors sensors = this.sensors;
         ((BaseSource)sensors).removeObserver(listener);
         sensors.detach(sensors.callback);
         sensors.active = false;
         sensors.stop();
         // The model just chosen is compared with the requested activity; a differing activity
         // other than UNKNOWN ends the running state machine through transitionState first, so the
         // activity set below lands on the new state machine.
         ActivityType current = (ActivityType)this.activityModel.activity;
         if(current != activity && current != ActivityType.UNKNOWN) {
            this.transitionState();
         }

         ActivityStateMachine stateMachine = this.stateMachine;
         stateMachine.activity = activity;
         this.notifyListeners();
      }
   }

   /**
    * Stores for the pending record's activity the previous duration minus the record's baseline,
    * using the baseline itself when no duration exists, so a missing entry becomes 0. Example:
    * previous 500 and baseline 200 store 300.
    */
   public final void transitionState() {
      ActivityStateMachine stateMachine = this.stateMachine;
      ActivityRecord record = this.pendingState;
      EnumMap durations = (EnumMap)stateMachine.durations;
      ActivityType activity = (ActivityType)record.activity;
      Integer previous = (Integer)durations.get(activity);
      int total;
      if(previous != null) {
         total = previous.intValue();
      } else {
         total = record.baseline;
      }

      ((AbstractMap)durations).put(activity, Integer.valueOf(total - record.baseline));
      stateMachine.session = (Session)record.session;
      // The snapshot must come from the old state machine, and the new one is built from
      // pendingState before that field is replaced; swapping these steps would seed it from the
      // fresh UNINITIALIZED record.
      ActivitySnapshot snapshot = this.stateMachine.snapshot();
      this.stateMachine = new ActivityStateMachine(this.pendingState, this.settings.activityConfig().getMaxMobileActivityDuration());
      ActivityType uninitialized = ActivityType.UNINITIALIZED;
      this.pendingState = new ActivityRecord(uninitialized, null, this.currentState, 6);
      // A snapshot still UNINITIALIZED is dropped rather than published.
      if(snapshot.activity != uninitialized) {
         this.publish(snapshot);
      }

   }
}
