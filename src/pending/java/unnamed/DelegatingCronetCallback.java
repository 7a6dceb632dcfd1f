/*
 * Wraps a Cronet UrlRequest.Callback and forwards each of the six request events, with its
 * arguments unchanged, to the wrapped callback. The wrapper adds no state and no checks, so every
 * outcome of the request is decided by the delegate.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public final class DelegatingCronetCallback extends UrlRequest.Callback {
    /**
     * Receives every event. A null delegate makes the first callback throw NullPointerException.
     */
    public final UrlRequest.Callback delegate;

    public DelegatingCronetCallback(UrlRequest.Callback callback) {
        this.delegate = callback;
    }

    @Override
    public final void onCanceled(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        this.delegate.onCanceled(urlRequest, urlResponseInfo);
    }

    @Override
    public final void onFailed(
            UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, CronetException cronetException) {
        this.delegate.onFailed(urlRequest, urlResponseInfo, cronetException);
    }

    @Override
    public final void onReadCompleted(
            UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer) {
        // Only forwarded, so the delegate must still call read for the next chunk, or the request
        // waits indefinitely.
        this.delegate.onReadCompleted(urlRequest, urlResponseInfo, byteBuffer);
    }

    @Override
    public final void onRedirectReceived(
            UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, String newLocationUrl) {
        // The delegate must call followRedirect or cancel, because this wrapper takes neither step
        // itself.
        this.delegate.onRedirectReceived(urlRequest, urlResponseInfo, newLocationUrl);
    }

    @Override
    public final void onResponseStarted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        this.delegate.onResponseStarted(urlRequest, urlResponseInfo);
    }

    @Override
    public final void onSucceeded(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        this.delegate.onSucceeded(urlRequest, urlResponseInfo);
    }
}
