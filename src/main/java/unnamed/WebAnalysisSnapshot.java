package unnamed;

import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.AnalysisResult;
import com.zalrobex.weplansdk.UnknownEvent;
import com.zalrobex.weplansdk.WebSnapshot;
import com.zalrobex.weplansdk.WebTiming;

/**
 * Written here from its caller (SdkCollectorLambda 24, which hands it to WebAnalysisStore): the
 * web analysis job's finished analysis as the web store takes it, made by IndexedConsumer 28 when
 * the analysis ends. Taken at that moment; the job gets no host test, origin, opinion score or
 * device state (no built file gives an event's device state to a KPI record), so these are the
 * values that the event rows keep for an unknown one, as the other members (UnknownEvent).
 */
public final class WebAnalysisSnapshot extends UnknownEvent implements WebSnapshot {
    private final AnalysisResult analysis;
    private final WeplanDate date = new WeplanDate();

    public WebAnalysisSnapshot(AnalysisResult analysis) {
        this.analysis = analysis;
    }

    @Override
    public AnalysisResult getWebAnalysis() {
        return analysis;
    }

    @Override
    public long getDuration() {
        WebTiming timing = analysis.i();
        return timing != null ? timing.getDuration() : 0L;
    }

    @Override
    public WeplanDate getDate() {
        return date;
    }

}
