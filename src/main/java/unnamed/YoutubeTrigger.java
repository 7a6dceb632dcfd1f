package unnamed;

import android.content.Context;
import android.telephony.SubscriptionManager;

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeSettings;
import com.zalrobex.sdk.core.repository.kpi.youtube.datasource.iframe.YoutubeIframeDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SyncableEventDataSource;
import com.zalrobex.weplansdk.ScreenState;
import com.zalrobex.weplansdk.ServiceLocator;

/**
 * Written here: no file starts the video test (the first commit's starter, StepRunner 7, waits in
 * src/pending and nothing creates it). Like the web analysis' TestTrigger it starts a run when the
 * KPI session hands it the screen's ACTIVE state, while the SDK is enabled and no test of its own is
 * out: on the session's queue, when the KPIs are active, it plays a video of the SDK's YouTube
 * settings (their summary: one of their videos at random; none listed: no test) with their
 * parameters (YoutubeIframeDataSource), and keeps the finished test in the YouTube table, which the
 * KPI record sync sends, counted for the default data SIM (as the web analysis' record).
 */
public final class YoutubeTrigger extends KpiTrigger {
    private final Session scope;
    private volatile boolean running;

    public YoutubeTrigger(Session scope, KpiState state, KpiPriority priority, ServiceContainer container) {
        super(KpiType.YOUTUBE, scope, container, priority, state);
        this.scope = scope;
    }

    @Override
    public void onEvent(Object event) {
        if (event != ScreenState.ACTIVE || !scope.isKpiGenEnabled() || running) {
            return;
        }
        Context context = scope.context;
        YoutubeSettings settings = ServiceLocator.get(context).sdkSettings().kpiSettings().youtubeSettings().get();
        if (settings.getKpiSettings().getKpis().isEmpty()) {
            return;
        }
        String videoId = settings.getSummary();
        running = true;
        beginRun();
        enqueue(active -> {
            if (!(Boolean) active) {
                running = false;
                return UnitValue.INSTANCE;
            }
            new YoutubeIframeDataSource(context).play(videoId, settings.getParams(), (result, playerError) -> {
                YoutubeTestSnapshot test = new YoutubeTestSnapshot(videoId, settings.getParams(), result, playerError);
                int subscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
                new SyncableEventDataSource.Youtube(context).save(test, () -> subscriptionId);
                kpiState.lastResult = test;
                running = false;
            });
            return UnitValue.INSTANCE;
        });
    }
}
