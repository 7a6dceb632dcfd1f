package unnamed;

import com.google.gson.JsonObject;

/**
 * Written here from its callers (WebAnalysisStarter, WebKpiReceiver): the analysis that a web
 * analysis job sent back, as the job's JSON.
 */
public final class WebAnalysisEvent {
    public final JsonObject analysis;

    public WebAnalysisEvent(JsonObject analysis) {
        this.analysis = analysis;
    }
}
