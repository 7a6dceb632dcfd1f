/*
 * Wraps another request-finished listener and forwards each callback and executor query to it.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.chromium.net.RequestFinishedInfo;

public final class DelegatingRequestListener extends RequestFinishedInfo.Listener {
    public final RequestFinishedInfo.Listener delegate;

    @Override
    public final Executor getExecutor() {
        return this.delegate.getExecutor();
    }

    @Override
    public final void onRequestFinished(RequestFinishedInfo requestFinishedInfo) {
        this.delegate.onRequestFinished(requestFinishedInfo);
    }

    public DelegatingRequestListener(RequestFinishedInfo.Listener listener) {
        // The superclass receives the delegate's executor once, here, while getExecutor asks the
        // delegate again on every call.
        super(listener.getExecutor());
        this.delegate = listener;
    }
}
