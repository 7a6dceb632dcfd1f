/*
 * Bridges the platform android.net.http status listener to a Chromium UrlRequest.StatusListener,
 * forwarding each status code unchanged.
 */
package unnamed;

import android.net.http.UrlRequest$StatusListener;

import org.chromium.net.UrlRequest;

public final class StatusListenerAdapter implements UrlRequest$StatusListener {
    public final UrlRequest.StatusListener listener;

    public StatusListenerAdapter(UrlRequest.StatusListener statusListener) {
        this.listener = statusListener;
    }

    public final void onStatus(int i) {
        this.listener.onStatus(i);
    }
}
