package unnamed;

import com.google.gson.JsonObject;

/**
 * Written here from its caller (WebAnalysisStarter; SdkTaskRunner 10 takes it as its WebAnalysis):
 * an analysis that came back, with the parts of the web settings that it was run under.
 */
public final class WebAnalysisData {
    public final WebAnalysisEvent event;
    public final JsonObject settingsInfo;
    public final JsonObject analysisInfo;
    public final JsonObject extraSettings;

    public WebAnalysisData(WebAnalysisEvent event, JsonObject settingsInfo, JsonObject analysisInfo, JsonObject extraSettings) {
        this.event = event;
        this.settingsInfo = settingsInfo;
        this.analysisInfo = analysisInfo;
        this.extraSettings = extraSettings;
    }
}
