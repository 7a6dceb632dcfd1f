package unnamed;

import org.chromium.net.UrlRequest;

/**
 * Wrapper for {@link UrlRequest.StatusListener} that holds a reference to an actual listener object.
 */
public final class StatusListenerWrapper extends UrlRequest.StatusListener {

  public final UrlRequest.StatusListener delegate;

  public StatusListenerWrapper(UrlRequest.StatusListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onStatus(int status) {
    delegate.onStatus(status);
  }
}
