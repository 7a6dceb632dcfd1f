/*
 * Attaches once to a lifecycle. attach adds itself as an observer and registers the holder's
 * StateProvider under its tag. ON_DESTROY clears the flag and removes the observer, after which
 * attach may be called again.
 */
package unnamed;

public final class LifecycleAttachment implements StateChangeObserver, AutoCloseable {
    public boolean attached;
    public final StateHandle lifecycleHolder;
    public final String tag;

    public LifecycleAttachment(String str, StateHandle stateHandle) {
        this.tag = str;
        this.lifecycleHolder = stateHandle;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
    }

    @Override
    public final void onStateChanged(StateOwner owner, StateEvent event) {
        if (event == StateEvent.ON_DESTROY) {
            this.attached = false;
            owner.getRegistry().removeObserver(this);
        }
    }

    public final void attach(AppStateHolder activityViewHolder, ResourceRegistry builderScope) {
        // Both arguments are null-checked before any state changes.
        activityViewHolder.getClass();
        builderScope.getClass();
        // A second attach before ON_DESTROY only reports an error. The observer and provider are
        // not registered twice.
        if (this.attached) {
            ErrorLogKt.reportError("Already attached to lifecycleOwner");
            return;
        }
        this.attached = true;
        builderScope.addObserver(this);
        StateProvider provider = (StateProvider) this.lifecycleHolder.holder.provider;
        activityViewHolder.registerProvider(this.tag, provider);
    }

}
