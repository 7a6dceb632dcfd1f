package tbird.sdk.core.base.platform.http;

import java.util.Map;

/** Part of the stand-in of the TweetyBird SDK core (tbird.sdk.core, in no file and not served), as far as its entry points (com.lorsatia.tbird) and the consent screens call it. One request to the SDK's server and the callback that gets its answer (its version, headers and body go nowhere: there is no server). */
public final class HttpRequest {

    public interface Callback {
        void onFailure(Exception error);
    }

    public final String endpoint;
    public final Callback callback;
    public volatile boolean cancelled;

    public HttpRequest(String version, String endpoint, Map<String, String> headers, String body, Callback callback) {
        this.endpoint = endpoint;
        this.callback = callback;
    }
}
