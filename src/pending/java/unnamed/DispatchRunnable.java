/*
 * Runnable that passes a dispatcher's mode and callback to a target as one of three notifications
 * chosen by kind. Kind 0 calls onAdded, 1 calls onChanged, and any other value calls onRemoved.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final ListenerDispatcher dispatcher;
    public final DispatchTarget target;

    public DispatchRunnable(ListenerDispatcher dispatcher, DispatchTarget target, int i) {
        this.kind = i;
        this.dispatcher = dispatcher;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DispatchTarget target = this.target;
        // mode and callback are read from the dispatcher when run executes, not captured when the
        // runnable is built.
        ListenerDispatcher dispatcher = this.dispatcher;
        switch (kind) {
            case 0:
                target.onAdded(dispatcher.mode, dispatcher.callback);
                return;
            case 1:
                target.onChanged(dispatcher.mode, dispatcher.callback);
                return;
            default:
                target.onRemoved(dispatcher.mode, dispatcher.callback);
                return;
        }
    }
}
