package unnamed;

import android.content.Context;
import android.telephony.SubscriptionManager;

import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SyncableEventDataSource;

/**
 * Written here from its caller (SdkCollectorLambda 24, the web analysis job's finish): keeps the
 * job's finished analysis in the SDK's web table, whose rows the KPI record sync sends. The row
 * counts for the default data SIM (chosen here: the job knows no SIM of its own).
 */
public final class WebAnalysisStore {
    private WebAnalysisStore() {
    }

    public static void persist(Context context, WebAnalysisSnapshot snapshot) {
        int subscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
        new SyncableEventDataSource.Web(context).save(snapshot, () -> subscriptionId);
    }
}
