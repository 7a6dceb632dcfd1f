/*
 * Task stage that, on abort, schedules a SwitchingCallable and then reports error 600 "SdkAborted"
 * to the current callback if one is set.
 */
package unnamed;

public final class SdkAbortController implements TaskStage {

	public Sink callback;

	public final TaskScheduler scheduler;

	public final EventLogger logger;

	public SdkAbortController(TaskScheduler scheduler, EventLogger logger) {
		this.scheduler = scheduler;
		this.logger = logger;
	}

	@Override
	public final Chain setCallback(Sink callback) {
		this.callback = callback;
		return this;
	}

	@Override
	public final void abort() {
		AsyncRunner.execute(null, new SwitchingCallable(10, this));
		Sink callback = this.callback;
		if (callback != null) {
			callback.onError(600, "SdkAborted");
		}
	}

	@Override
	public final Chain attach(Request request, RequestContext listener) {
		// attach replaces any earlier callback, so only the latest listener and request are
		// notified on abort.
		setCallback(new Dispatch(9, listener, request));
		return this;
	}
}
