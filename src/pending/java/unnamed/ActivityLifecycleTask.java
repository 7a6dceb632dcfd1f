/*
 * Queues one activity lifecycle event for a measurement service. The task keeps the event code,
 * the activity info and the listener whose host holds the service. doWork later forwards the event
 * together with the inherited timestampMillis. The host is cast to Consent_Analytics both in the
 * constructor and when the work runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTask extends GuardedTask {

	public final int eventType;
	public final ScionActivityInfo activityInfo;
	public final ActivityLifecycleListener owner;

	public ActivityLifecycleTask(ActivityLifecycleListener owner, ScionActivityInfo activityInfo, int eventType) {
		// The owner's host is cast to Consent_Analytics, so a host of any other type fails here
		// with a ClassCastException before the task exists.
		super((Consent_Analytics) owner.host, true);
		this.eventType = eventType;
		switch (eventType) {
			case 1:
			case 2:
			case 3:
			case 4:
				this.activityInfo = activityInfo;
				this.owner = owner;
				return;
			default:
				this.activityInfo = activityInfo;
				this.owner = owner;
				return;
		}
	}

	@Override
	public final void doWork() {
		// Event codes map as 0 started, 1 resumed, 2 paused and 3 stopped; any other code, such as
		// 4, reports destroyed. Each branch requires the host's service to be non-null at the
		// moment the task runs.
		switch (this.eventType) {
			case 0: {
				MeasurementService service = ((Consent_Analytics) this.owner.host).service;
				Intrinsics.checkNotNull(service);
				service.onActivityStartedByScionActivityInfo(this.activityInfo, this.timestampMillis);
                return;
			}
			case 1: {
				MeasurementService service = ((Consent_Analytics) this.owner.host).service;
				Intrinsics.checkNotNull(service);
				service.onActivityResumedByScionActivityInfo(this.activityInfo, this.timestampMillis);
                return;
			}
			case 2: {
				MeasurementService service = ((Consent_Analytics) this.owner.host).service;
				Intrinsics.checkNotNull(service);
				service.onActivityPausedByScionActivityInfo(this.activityInfo, this.timestampMillis);
                return;
			}
			case 3: {
				MeasurementService service = ((Consent_Analytics) this.owner.host).service;
				Intrinsics.checkNotNull(service);
				service.onActivityStoppedByScionActivityInfo(this.activityInfo, this.timestampMillis);
                return;
			}
			default: {
				MeasurementService service = ((Consent_Analytics) this.owner.host).service;
				Intrinsics.checkNotNull(service);
				service.onActivityDestroyedByScionActivityInfo(this.activityInfo, this.timestampMillis);
                return;
			}
		}
	}
}
