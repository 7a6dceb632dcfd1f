package tbird.sdk.core.base.platform.http;

import java.io.IOException;

/**
 * Part of the stand-in of the TweetyBird SDK core (tbird.sdk.core, in no file and not served), as far as its entry points (com.lorsatia.tbird) and the consent screens call it. Sends the SDK's requests. The SDK's server is not here and no address for it is known, so
 * every request that is not cancelled fails.
 */
public final class RequestDispatcher {

    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    private RequestDispatcher() {
    }

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(HttpRequest request) {
        if (!request.cancelled) {
            request.callback.onFailure(new IOException("no TweetyBird server: " + request.endpoint));
        }
    }

    public void cancel(HttpRequest request) {
        if (request != null) {
            request.cancelled = true;
        }
    }
}
