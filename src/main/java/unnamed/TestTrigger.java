/*
 * Turns device events into web-analysis KPI runs. onEvent filters events and calls startAnalysis
 * with the provider's current KpiSource and an automatic or manual origin. startAnalysis opens a
 * run, then either enqueues a TriggerCall or answers the starter with FALSE at once, depending on
 * the receiver holder from consentState and on whether CookieManager can be obtained.
 */
package unnamed;

import android.webkit.CookieManager;

import com.zalrobex.weplansdk.ScreenState;

public final class TestTrigger extends KpiTrigger {
    public final Session scope;
    /**
     * Lazily built from the tick provider; startAnalysis reads its value as a
     * WebAnalysisReceiverHolder.
     */
    public final LazyValue consentState;

    public TestTrigger(final Session scope, final KpiState state, final KpiPriority priority, final ServiceContainer tickProvider) {
        super(KpiType.WEB_ANALYSIS, scope, tickProvider, priority, state);
        this.scope = scope;
        final ServiceProvider serviceProvider = new ServiceProvider(tickProvider, 5);
        this.consentState = new LazyValue2(serviceProvider);
    }

    @Override
    public final void onEvent(final Object o) {
        // No event starts a run, manual ones included, while the scope has KPI generation off.
        if (!this.scope.isKpiGenEnabled()) {
            return;
        }
        final KpiProvider kpiProvider = this.kpiProvider;
        // Screen-on, ScreenState.ACTIVE and PowerState.PowerOn fall through to the automatic
        // start; other values of those three types return early.
        if (o instanceof ScreenStateEvent) {
            if (!((ScreenStateEvent) o).isOn()) {
                return;
            }
        }
        else if (o instanceof ScreenState) {
            if (o != ScreenState.ACTIVE) {
                return;
            }
        }
        else {
            if (o instanceof PowerState) {
                if (o != PowerState.PowerOn) {
                    return;
                }
            }
            else {
                // Only ManualStartEvent starts a run with the manual origin; any other event type
                // is ignored.
                if (o instanceof ManualStartEvent) {
                    this.startAnalysis((KpiSource) kpiProvider.current(), SwitchSource.SdkManual);
                }
                return;
            }
        }
        this.startAnalysis((KpiSource) kpiProvider.current(), SwitchSource.SdkAuto);
    }

    public final void startAnalysis(final KpiSource kpiSource, final SwitchSource origin) {
        final WebAnalysisStarter webAnalysisStarter = new WebAnalysisStarter(this, kpiSource, origin, 0);
        // beginRun is called before the checks, so a run is begun even when the starter then gets
        // FALSE.
        this.beginRun();
        // While an analysis is out (the holder's receiver registered), the starter is told FALSE at once and
        // nothing is enqueued.
        if (!((WebAnalysisReceiverHolder) this.consentState.getValue()).registered) {
            // Fails when no WebView is available
            try {
                CookieManager.getInstance();
            }
            catch (Exception ex) {
                webAnalysisStarter.invoke(Boolean.FALSE);
                return;
            }
            this.enqueue(new TriggerCall(9, webAnalysisStarter, origin));
            return;
        }
        webAnalysisStarter.invoke(Boolean.FALSE);
    }
}
