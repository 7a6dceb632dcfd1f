/*
 * Runs one of several activity-bound actions chosen by id; cases 1 and 4 build objects that call
 * back into the same activity, case 1 by wrapping a new invoker with id 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityInvoker implements Action {
	public final int id;
	public final ActivityHost activity;

	public ActivityInvoker(ActivityHost activity, int id) {
		this.id = id;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		int i = this.id;
		ActivityHost activity = this.activity;
		switch (i) {
			case 0:
				activity.reportFullyDrawn();
				return Unit.INSTANCE;
			case 1:
				// The reporter is given an id-0 invoker, which calls reportFullyDrawn on this same
				// activity.
				return new FullyDrawnReporter(activity.fullyDrawnExecutor, new ActivityInvoker(activity, 0));
			case 2:
				DefaultHolder3 defaultHolder3 = new DefaultHolder3();
				activity.getRegistry().register(defaultHolder3);
				return defaultHolder3;
			case 3:
				// Intent extras are passed only when an intent exists, otherwise null.
				SavedStateFactory savedStateFactory = new SavedStateFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
				return savedStateFactory;
			case 4:
				BackDispatcher backDispatcher = new BackDispatcher(new MenuRefreshTask(activity, 0));
				if (Build.VERSION.SDK_INT >= 33) {
					// On API 33 and above the observer is added on the main thread, directly if
					// already there, else by posting to the main looper.
					if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
						activity.lifecycle.addObserver(new DispatcherObserver(backDispatcher, activity));
					} else {
						new Handler(Looper.getMainLooper()).post(new SwitchRunnable(12, activity, backDispatcher));
					}
				}
				return backDispatcher;
			default:
				// Any other id reports whether the activity is still alive, boxed as a Boolean.
				return Boolean.valueOf(!activity.isDestroyed());
		}
	}
}
