package unnamed;

import android.content.Context;

/**
 * Written here from its callers (WebAnalysisStarter, TestTrigger, ServiceProvider 17): the SDK's
 * receiver of the web analysis job's result, with the callback that a started analysis hands it.
 * blocked: no file sets it, so it stays false.
 */
public final class WebAnalysisReceiverHolder {
    public final Context context;
    public final WebKpiReceiver receiver;
    public volatile boolean registered;
    public volatile ChangeCallback callback;
    public volatile boolean blocked;

    public WebAnalysisReceiverHolder(Context context) {
        this.context = context;
        this.receiver = new WebKpiReceiver(this);
    }
}
