package unnamed;

import android.content.Context;

/**
 * Written here from its callers (WebAnalysisStarter, TestTrigger, ServiceProvider 17): the SDK's
 * receiver of the web analysis job's result, with the callback that a started analysis hands it.
 * registered: an analysis is out (TestTrigger reads it as blocked: no new run starts meanwhile).
 */
public final class WebAnalysisReceiverHolder {
    public final Context context;
    public final WebKpiReceiver receiver;
    public volatile boolean registered;
    public volatile ChangeCallback callback;

    public WebAnalysisReceiverHolder(Context context) {
        this.context = context;
        this.receiver = new WebKpiReceiver(this);
    }
}
