package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonParser;

/**
 * Written here from its caller (WebAnalysisStarter, which registers it on the web KPI action): takes
 * the analysis that the web analysis job broadcasts (extra "WebAnalysis", as WebAnalysisLaunch sends
 * it), unregisters and hands it to the holder's callback as a WebAnalysisEvent.
 */
public final class WebKpiReceiver extends BroadcastReceiver {
    private final WebAnalysisReceiverHolder holder;

    public WebKpiReceiver(WebAnalysisReceiverHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String analysis = intent.getStringExtra(WebAnalysisLaunch.EXTRA_ANALYSIS);
        if (analysis == null) {
            return;
        }
        try {
            holder.context.unregisterReceiver(this);
        } catch (IllegalArgumentException ignored) {
            // already unregistered
        }
        holder.registered = false;
        ChangeCallback callback = holder.callback;
        if (callback != null) {
            callback.invoke(new WebAnalysisEvent(JsonParser.parseString(analysis).getAsJsonObject()));
        }
    }
}
