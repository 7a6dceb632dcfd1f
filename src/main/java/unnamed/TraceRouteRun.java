package unnamed;

import android.content.Context;
import android.telephony.SubscriptionManager;

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteError;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SyncableEventDataSource;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.TraceRouteSnapshot;
import com.zalrobex.weplansdk.TraceRouteSyncable;
import com.zalrobex.weplansdk.UnknownEvent;

/**
 * Written here (see TraceRouteTrigger): one trace route run as its session's callback and, once it ends, its
 * record, as the trace route store takes it: the destination and parameters, the result with its analysis
 * or the failure's code and reason, the IP version of the address traced (none known after a failure), no
 * host test, origin or opinion score, and of the device the values an unknown event keeps (UnknownEvent).
 * When the settings save results, it is stored for the default data SIM (as the web analysis' record), and
 * it is the trigger's last result.
 */
public final class TraceRouteRun extends UnknownEvent implements TracerouteListener, TraceRouteSnapshot {
    public final String destination;
    private final Context context;
    private final TraceRouteParams params;
    private final boolean save;
    private final KpiState state;
    private final WeplanDate date = new WeplanDate();
    private TraceRouteResult result;
    private TraceRouteError error;

    public TraceRouteRun(Context context, String destination, TraceRouteParams params, boolean save, KpiState state) {
        this.context = context;
        this.destination = destination;
        this.params = params;
        this.save = save;
        this.state = state;
    }

    @Override
    public void onHop(TracerouteHop hop) {
    }

    @Override
    public void onComplete(TracerouteResult result) {
        this.result = result;
        finish();
    }

    @Override
    public void onFailed(int code, String reason) {
        this.error = new TraceRouteError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return reason;
            }

            @Override
            public String toJsonString() {
                return TraceRouteError.DefaultImpls.toJsonString(this);
            }
        };
        finish();
    }

    private void finish() {
        if (save) {
            int subscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
            new SyncableEventDataSource.TraceRoute(context).save(this, () -> subscriptionId);
        }
        state.lastResult = this;
    }

    @Override
    public WeplanDate getDate() {
        return date;
    }

    @Override
    public String getDestination() {
        return destination;
    }

    @Override
    public TraceRouteParams getParams() {
        return params;
    }

    @Override
    public TraceRouteResult getResult() {
        return result;
    }

    @Override
    public TraceRouteError getError() {
        return error;
    }

    @Override
    public TraceRouteAnalysis getAnalysis() {
        return result != null ? result.getAnalysis() : null;
    }

    @Override
    public IpVersion getIpVersion() {
        if (result == null) {
            return IpVersion.Unknown;
        }
        return result.getSource().contains(":") ? IpVersion.IpV6 : IpVersion.IpV4;
    }

    @Override
    public long getDuration() {
        return TraceRouteSyncable.DefaultImpls.getDuration(this);
    }
}
