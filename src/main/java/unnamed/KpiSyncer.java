/*
 * Turns stored KPI usage rows into one set of totals, schedules tasks that carry them, then passes
 * each row's differences to its accumulate method and saves it. syncKpi queries the rows for one
 * KPI name, wraps each in a KpiUsageSnapshot and stops unless one is valid; it then sums
 * per-snapshot differences over all, mobile and connected snapshots into a KpiTotals. That object
 * is handed to one or two SwitchableLambda tasks through the scheduler, and writeParams copies its
 * fields into an AttributeStore under numeric keys. isConnected answers from the config predicate,
 * which setConfig can replace.
 */
package unnamed;

import android.content.Context;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.zalrobex.utils.date.WeplanDateUtils;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class KpiSyncer implements ConnectionAwareSyncer {
    public final AnalyticsTracker scheduler;
    public final KpiUsageRepository dataStore;
    public SyncPredicate config;
    public final KpiRecordSync recordSync;

    public KpiSyncer(Context context) {
        scheduler = ComponentRegistry.get(context).getTaskScheduler();
        dataStore = ComponentRegistry.get(context).getKpiUsageRepository();
        // The initial predicate is the connection state's value at construction, cast to
        // SyncPredicate; only setConfig changes it afterwards.
        config = (SyncPredicate) SdkDependencies.from(context).connectionState.getValue();
        recordSync = new KpiRecordSync(context);
    }

    /**
     * Attribute 9 is the string form of signalStrength > 0, for example "true" for 3 and "false"
     * for 0 or -2. Keys 13 to 15 are written only when the request type is an ExtendedKpiType, so
     * other types leave them unset.
     */
    public static void writeParams(AttributeStore attrs, KpiTotals params) {
        KpiRequest request = params.request;
        attrs.putStringAttribute(2, request.type.name);
        attrs.putIntAttribute(8, params.droppedPackets);
        int signalStrength = params.signalStrength;
        attrs.putIntAttribute(10, signalStrength);
        attrs.putStringAttribute(9, Boolean.toString(signalStrength > 0));
        attrs.putLongAttribute(3, params.mobileRxBytes);
        attrs.putLongAttribute(4, params.connectedRxBytes);
        attrs.putLongAttribute(5, params.mobileTxBytes);
        attrs.putLongAttribute(6, params.connectedTxBytes);
        attrs.putIntAttribute(11, params.mobilePackets);
        attrs.putIntAttribute(12, params.connectedPackets);
        if (request.type instanceof ExtendedKpiType) {
            attrs.putLongAttribute(13, params.connectionTime);
            attrs.putLongAttribute(14, params.timestampTotal);
            attrs.putIntAttribute(15, params.retryCount);
        }
    }

    public void syncKpi(KpiRequest request) {
        NamedItem type = request.type;
        // This and the later getClass call only throw NullPointerException on a null type or name
        // before any query runs.
        type.getClass();
        RuntimeExceptionDao dao = dataStore.store.getDao();
        String typeName = type.name;
        long timeStamp = WeplanDateUtils.nowMillis();
        typeName.getClass();
        Iterable items;
        try {
            // Selects rows whose kpi column equals the type name and whose timestamp lies between
            // 0 and now, both bounds included as in SQL BETWEEN. A failing query yields an empty
            // list, which leaves no snapshots and so ends the method at the validity check with
            // nothing scheduled or updated.
            items = dao.queryBuilder().where().eq("kpi", typeName).and().between("timestamp", 0L, timeStamp).query();
            items.getClass();
        } catch (Exception e) {
            items = CollectionsKt.emptyList();
        }

        // collectionSizeOrDefault gives the result's size when it is a Collection and 10
        // otherwise, used only as the initial capacity.
        ArrayList<KpiUsageStats> usageSnapshots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (KpiUsageStats stat : (Iterable<KpiUsageStats>) items) {
            usageSnapshots.add(new KpiUsageSnapshot(stat));
        }

        // Nothing is synced unless at least one snapshot is valid
        KpiUsageStats validSnapshot = null;
        for (KpiUsageStats snapshot : usageSnapshots) {
            if (snapshot.isValid()) {
                validSnapshot = snapshot;
                break;
            }
        }
        // Validity only gates the sync; once one snapshot passes, the totals below sum over every
        // snapshot, invalid ones included.
        if (validSnapshot == null) return;

        ArrayList<KpiUsageStats> mobileUsageSnapshots = new ArrayList<>();
        for (KpiUsageStats snapshot : usageSnapshots) {
            if (snapshot.getConnection() == Connection.MOBILE) {
                mobileUsageSnapshots.add(snapshot);
            }
        }
        // The mobile and connected filters are independent, so a snapshot may count in both, one
        // or neither of these lists.
        ArrayList<KpiUsageStats> connectedUsageSnapshots = new ArrayList<>();
        for (KpiUsageStats snapshot : usageSnapshots) {
            if (snapshot.getConnection().isConnected()) {
                connectedUsageSnapshots.add(snapshot);
            }
        }
        // Each total sums the difference of two getters per snapshot. For example, snapshots with
        // rx packets 10 and tx packets 4, and with 5 and 5, give 6 + 0 = 6; if only the first is
        // MOBILE, mobilePacketsRxTx is also 6.
        int totalDroppedPackets = 0;
        for (KpiUsageStats ss : usageSnapshots) {
            totalDroppedPackets += ss.getRxPackets() - ss.getTxPackets();
        }
        int totalSignalStrength = 0;
        for (KpiUsageStats ss : usageSnapshots) {
            totalSignalStrength += ss.getSignalLevel() - ss.getErrorCount();
        }
        long mobileRxBytes = 0L;
        for (KpiUsageStats ss : mobileUsageSnapshots) {
            mobileRxBytes += ss.getRxBytes() - ss.getDroppedBytes();
        }
        long connectedRxBytes = 0L;
        for (KpiUsageStats ss : connectedUsageSnapshots) {
            connectedRxBytes += ss.getRxBytes() - ss.getDroppedBytes();
        }
        long mobileTxBytes = 0L;
        for (KpiUsageStats ss : mobileUsageSnapshots) {
            mobileTxBytes += ss.getTxBytes() - ss.getIdleTime();
        }
        long connectedTxBytes = 0L;
        for (KpiUsageStats ss : connectedUsageSnapshots) {
            connectedTxBytes += ss.getTxBytes() - ss.getIdleTime();
        }
        int mobilePacketsRxTx = 0;
        for (KpiUsageStats ss : mobileUsageSnapshots) {
            mobilePacketsRxTx += ss.getRxPackets() - ss.getTxPackets();
        }
        int connectedPacketsRxTx = 0;
        for (KpiUsageStats ss : connectedUsageSnapshots) {
            connectedPacketsRxTx += ss.getRxPackets() - ss.getTxPackets();
        }
        long totalConnectionTime = 0L;
        for (KpiUsageStats ss : usageSnapshots) {
            totalConnectionTime += ss.getDuration() - ss.getUptime();
        }
        long totalConnectionTime2 = 0L;
        for (KpiUsageStats ss : usageSnapshots) {
            totalConnectionTime2 += ss.getTimestamp() - ss.getLatency();
        }
        int totalRetryCount = 0;
        for (KpiUsageStats ss : usageSnapshots) {
            totalRetryCount += ss.getState() - ss.getRetryCount();
        }
        KpiTotals params = new KpiTotals(request, totalDroppedPackets, totalSignalStrength, mobileRxBytes, connectedRxBytes, mobileTxBytes, connectedTxBytes, mobilePacketsRxTx, connectedPacketsRxTx, totalConnectionTime, totalConnectionTime2, totalRetryCount);
        // Both tasks receive the same params instance; the int argument is the only difference
        // between them.
        SwitchableLambda sendKpi = new SwitchableLambda(this, params, 0);
        scheduler.logEvent(SyncType.KpiSync, false, sendKpi);
        // The second task is scheduled only when the totals' geoEnabled flag is set.
        if (params.geoEnabled) {
            SwitchableLambda sendKpiGeo = new SwitchableLambda(this, params, 1);
            scheduler.logEvent(SyncType.KpiSyncGeo, false, sendKpiGeo);
        }
        // Loops over the raw query results rather than the snapshots, after the logEvent calls
        // have returned; each item must be a KpiUsageEntity or the cast throws. accumulate gets
        // differences computed from the entity's own getters with the same formulas as the totals,
        // and dao.update stores the result.
        for (KpiUsageStats stats : (Iterable<KpiUsageStats>) items) {
            KpiUsageEntity de = (KpiUsageEntity) stats;
            de.getClass();
            de.accumulate(0, 0, 0L, 0L, de.getRxBytes() - de.getDroppedBytes(), de.getTxBytes() - de.getIdleTime(), de.getRxPackets() - de.getTxPackets(), de.getSignalLevel() - de.getErrorCount(), 0L, 0L, 0, de.getDuration() - de.getUptime(), de.getTimestamp() - de.getLatency(), de.getState() - de.getRetryCount());
            dao.update(de);
        }
    }

    @Override
    public void run(Action callback) {
        // run does no work itself; it hands this syncer and the callback, wrapped in a
        // CommandTask, to AutoRevokeHelper.dispatch.
        AutoRevokeHelper.dispatch(this, new CommandTask(6, this, callback));
    }
    @Override
    public SyncPredicate getConfig() { return this.config; }
    @Override
    public void setConfig(SyncPredicate config) {
        // Rejects null by throwing NullPointerException before the field changes.
        config.getClass();
        this.config = config;
    }
    @Override
    public boolean isConnected() { return getConfig().isConnected(); }
    /**
     * Metered and paused states are fixed at false and cancel does nothing, whatever the config
     * says.
     */
    @Override
    public boolean isMetered() { return false; }
    @Override
    public boolean isPaused() { return false; }
    @Override
    public void cancel() {}
}
