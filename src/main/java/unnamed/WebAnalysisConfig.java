package unnamed;

/**
 * Written here from its caller (WebAnalysisStarter; SdkTaskRunner 10 takes it as its ValueHolder):
 * the origin of a web analysis run (SdkAuto or SdkManual).
 */
public final class WebAnalysisConfig {
    public final SwitchSource origin;

    public WebAnalysisConfig(SwitchSource origin) {
        this.origin = origin;
    }
}
