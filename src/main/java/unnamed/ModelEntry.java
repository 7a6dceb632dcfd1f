/*
 * Exposes a ModelData's ping results through the PingMetrics interface, reading each value
 * straight from the wrapped model on every call. The jitter value is held in a LazyValue2 built
 * from a FunctionAdapter that receives this entry. Only getStatistics reads that value, and it
 * joins it with the model's statistics and round-trip summary.
 */
package unnamed;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.PingExitCode;
import com.zalrobex.weplansdk.PingMetrics;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class ModelEntry implements PingMetrics {
    public final ModelData model;
    public final LazyValue2 lazyModel;

    public ModelEntry(ModelData modelData) {
        this.model = modelData;
        // The model is assigned before this line, so the adapter that is handed this entry already
        // sees it set.
        this.lazyModel = new LazyValue2(new FunctionAdapter(26, this));
    }

    @Override // com.zalrobex.weplansdk.PingMetrics
    public final String getUrl() {
        return this.model.host;
    }

    @Override // com.zalrobex.weplansdk.PingMetrics
    public final PingExitCode getExitValue() {
        return this.model.exitValue;
    }

    @Override // com.zalrobex.weplansdk.PingMetrics
    public final String getIp() {
        return this.model.ip;
    }

    @Override // com.zalrobex.weplansdk.PingMetrics
    public final PingRecord getResponse() {
        // Kotlin's first throws NoSuchElementException on an empty list, so the model needs at
        // least one response here.
        return (PingRecord) CollectionsKt.first(this.model.responses);
    }

    @Override // com.zalrobex.weplansdk.PingMetrics
    public final long getInterval() {
        return this.model.intervalMs;
    }

    @Override // com.zalrobex.weplansdk.PingMetrics
    public final List getPings() {
        return this.model.responses;
    }

    @Override // com.zalrobex.weplansdk.PingMetrics
    public final RoutedConnection getStatistics() {
        // Both the statistics and the round-trip summary must be present. If either is null the
        // result is null and the lazy jitter value is never requested.
        PingResult pingResult = this.model.statistics;
        if (pingResult != null) {
            StatsSummary statsSummary = this.model.roundTrip;
            if (statsSummary != null) {
                // The lazy value is cast to PingStats.Jitter, so the adapter behind it has to
                // produce one.
                return new RoutedConnection(pingResult, statsSummary, (PingStats.Jitter) this.lazyModel.getValue());
            }
        }
        return null;
    }

    @Override // com.zalrobex.weplansdk.PingMetrics
    public final int getCount() {
        return this.model.count;
    }

    @Override // com.zalrobex.weplansdk.PingMetrics
    public final String getErrorMessage() {
        return this.model.errorMessage;
    }

    public final String toJson() {
        return GsonFactory.Companion.create(PingMetrics.class).serialize(this);
    }
}
