/*
 * Handler node that disposes its Disposable3 when an error arrives and reports that it does not
 * handle cancellation.
 */
package unnamed;

public final class ErrorPropagator extends HandlerNode {

    public final Disposable3 disposable;

    public ErrorPropagator(Disposable3 disposable3) {
        this.disposable = disposable3;
    }

    @Override
    public final boolean handlesCancellation() {
        return false;
    }

    @Override
    public final void onError(Throwable th) {
        this.disposable.dispose();
    }
}
