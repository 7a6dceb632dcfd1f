package tbird.sdk.core.engine.api;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tbird.sdk.core.base.platform.http.HttpRequest;
import tbird.sdk.core.engine.model.Consent;
import tbird.sdk.core.engine.task.TaskListener;

/** Part of the stand-in of the TweetyBird SDK core (tbird.sdk.core, in no file and not served), as far as its entry points (com.lorsatia.tbird) and the consent screens call it. The consent upload request of one installation (its guid). */
public final class ConsentApi {

    /** Builds requests to the SDK's API. */
    public static final class Client {
        public HttpRequest createRequest(String version, String endpoint, Map<String, String> headers, String body, HttpRequest.Callback callback) {
            return new HttpRequest(version, endpoint, headers, body, callback);
        }
    }

    public final Client client = new Client();
    private final String guid;

    public ConsentApi(TaskListener listener, String guid) {
        this.guid = guid;
    }

    public Map<String, String> buildHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("X-Installation-Id", guid);
        return headers;
    }

    public String buildBody(Consent consent, String time) {
        try {
            return new JSONObject().put("guid", guid).put("consent", consent.granted).put("time", time).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
