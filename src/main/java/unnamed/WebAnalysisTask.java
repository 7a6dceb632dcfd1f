package unnamed;

import com.zalrobex.weplansdk.AnalysisSettings;

/**
 * Written here from its caller (SdkTaskRunner 10): the web KPI's record of one analysis: its origin,
 * the analysis with the web settings' parts, and the analysis settings. No file gives it more.
 */
public final class WebAnalysisTask {
    public final WebAnalysisConfig config;
    public final WebAnalysisData analysis;
    public final AnalysisSettings settings;

    public WebAnalysisTask(WebAnalysisConfig config, WebAnalysisData analysis, AnalysisSettings settings) {
        this.config = config;
        this.analysis = analysis;
        this.settings = settings;
    }
}
