/*
 * Attaches a saved-state component to its owner's lifecycle once. attach requires the owner to
 * still be in the INITIALIZED state. It then invokes the callback, registers a LifecycleCallback
 * observer and sets attached.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRegistryAttacher {

	public final StateOwner owner;
	public final LambdaDispatcher callback;
	public final AppServiceHelper cache;
	public final LinkedHashMap components;
	public boolean allowRestore;
	public boolean restored;

	public Bundle savedState;
	public boolean attached;

	public SavedStateRegistryAttacher(StateOwner owner, LambdaDispatcher callback) {
		this.owner = owner;
		this.callback = callback;
		this.cache = new AppServiceHelper(24);
		this.components = new LinkedHashMap();
		this.allowRestore = true;
	}

	public final void attach() {
		if (((LifecycleTracker) this.owner.getLifecycle()).state != LifecycleState.INITIALIZED) {
            StateErrors.fail("Restarter must be created only during owner's initialization stage");
			return;
		}
		// A second attach is reported through StateErrors.fail and adds no extra observer.
		if (!this.attached) {
			this.callback.invoke();
			this.owner.getLifecycle().addObserver(new LifecycleCallback(0, this));
			this.attached = true;
		} else {
            StateErrors.fail("SavedStateRegistry was already attached.");
		}
	}
}
