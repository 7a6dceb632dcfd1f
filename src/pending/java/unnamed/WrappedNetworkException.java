/*
 * Adapts a platform android.net.http.NetworkException to the Cronet NetworkException type. It
 * keeps the original as both cause and field, and forwards the error code and immediate-retry flag
 * to it. The Cronet internal error code is always -1 because the platform exception carries none
 * here.
 */
package unnamed;

import android.net.http.QuicException;

import org.chromium.net.NetworkException;

public final class WrappedNetworkException extends NetworkException {
    public final android.net.http.NetworkException platformException;

    public WrappedNetworkException(android.net.http.NetworkException networkException, boolean z) {
        super(networkException.getMessage(), networkException);
        this.platformException = networkException;
        // With z true any exception is accepted. With z false a QuicException is rejected with
        // IllegalArgumentException, after the superclass has already been constructed.
        if (z || !(networkException instanceof QuicException)) {
            return;
        }
        throw new IllegalArgumentException("Translating QuicException as NetworkException results in loss of information. Make sure you handle QuicException first. See the stacktrace for where the translation is being performed, and the cause for the exception being translated.", networkException);
    }

    @Override
    public final int getErrorCode() {
        return this.platformException.getErrorCode();
    }

    @Override
    public final int getCronetInternalErrorCode() {
        return -1;
    }

    @Override
    public final boolean immediatelyRetryable() {
        return this.platformException.isImmediatelyRetryable();
    }
}
