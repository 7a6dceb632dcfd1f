/*
 * AbstractTask whose cancellation callback calls cancel on the wrapped Cancelable.
 */
package unnamed;

public final class CancelableTask extends AbstractTask {
    public final Cancelable cancelable;

    public CancelableTask(Cancelable cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public final void onCancelled() {
        cancelable.cancel();
    }
}
