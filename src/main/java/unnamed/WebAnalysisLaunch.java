package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.zalrobex.weplansdk.AnalysisResult;
import com.zalrobex.weplansdk.AnalysisSettings;
import com.zalrobex.weplansdk.TimingDelta;
import com.zalrobex.weplansdk.WebThroughput;

/**
 * Written here: the runnable that TaskFunction 15 posts to the main thread (its caller names it
 * WebAnalysisStarter, a name that the first commit gives to the starter's callback): it hands the
 * job's analysis request to TaskFunction 16 with a listener that tells the job's progress callbacks
 * and sends the result to the SDK on the web KPI action that the SDK's starter registers its
 * receiver for (package + ".zalrobex.weplansdk.webKpiReceiver"), as JSON in the extra "WebAnalysis".
 */
public final class WebAnalysisLaunch implements Runnable {
    public static final String EXTRA_ANALYSIS = "WebAnalysis";

    private final WebClientHolder clientHolder;
    private final IndexedConsumer consumer;
    private final String url;
    private final AnalysisSettings settings;
    private final IndexedProvider onEvent;
    private final IndexedSupplier onProgress;

    public WebAnalysisLaunch(WebClientHolder clientHolder, IndexedConsumer consumer, String url, AnalysisSettings settings,
                             IndexedProvider onEvent, IndexedSupplier onProgress) {
        this.clientHolder = clientHolder;
        this.consumer = consumer;
        this.url = url;
        this.settings = settings;
        this.onEvent = onEvent;
        this.onProgress = onProgress;
    }

    @Override
    public void run() {
        Context context = clientHolder.context;
        new TaskFunction(consumer, url, clientHolder, settings, 16).invoke(new AnalysisListener() {
            @Override
            public void onEvent() {
                onEvent.invoke();
            }

            @Override
            public void onProgress(int percent) {
                onProgress.invoke(percent);
            }

            @Override
            public void onResult(AnalysisResult result) {
                // An analysis that could not be set up gives no result to send.
                if (result != null) {
                    String action = context.getApplicationInfo().packageName + ".zalrobex.weplansdk.webKpiReceiver";
                    context.sendBroadcast(new Intent(action).setPackage(context.getPackageName())
                            .putExtra(EXTRA_ANALYSIS, toJson(result).toString()));
                }
            }
        });
    }

    /** The analysis' figures: page, error type, screen, timing deltas, resources and throughput. */
    static JsonObject toJson(AnalysisResult result) {
        JsonObject json = new JsonObject();
        json.addProperty("url", result.b());
        if (result.getError() != null) {
            json.addProperty("error", result.getError().a().name());
        }
        json.addProperty("width", result.c());
        json.addProperty("height", result.a());
        TimingDelta delta = result.g();
        if (delta != null) {
            JsonObject timing = new JsonObject();
            timing.addProperty("dns", delta.a());
            timing.addProperty("unload", delta.b());
            timing.addProperty("domProcessing", delta.c());
            timing.addProperty("contentDownload", delta.d());
            timing.addProperty("loadEvent", delta.e());
            timing.addProperty("appCache", delta.f());
            timing.addProperty("serverResponse", delta.g());
            timing.addProperty("redirect", delta.h());
            timing.addProperty("tcp", delta.i());
            timing.addProperty("domContentLoaded", delta.j());
            json.add("timing", timing);
        }
        if (result.e() != null) {
            json.addProperty("resources", result.e().a());
            json.addProperty("resourceErrors", result.e().b().size());
        }
        WebThroughput throughput = result.h();
        JsonObject rate = new JsonObject();
        rate.addProperty("resources", throughput.a());
        rate.addProperty("transferBytes", throughput.c());
        rate.addProperty("bodyBytes", throughput.f());
        rate.addProperty("bitsPerSecond", throughput.d().b());
        json.add("throughput", rate);
        return json;
    }
}
