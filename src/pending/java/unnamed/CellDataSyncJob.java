/*
 * Stores and schedules cell-data KPI records. store merges each non-empty snapshot into the
 * database row matching the subscription, sdk_version 428, the aggregation period start, the
 * granularity and the snapshot key, creates the row when none is found, then invokes the callback.
 * getPendingItems computes a cutoff in UTC, preferring the network time clock on API 33 and later,
 * and passes it to getItemsBefore. shouldSync checks whether the oldest queued snapshot's date
 * plus the granularity has passed.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity;

import java.sql.SQLException;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class CellDataSyncJob extends KpiSyncJob {

    public final KpiDao repository;

    public CellDataSyncJob(KpiDao kpiDao, SyncDependencies dependencies) {
        super(kpiDao, dependencies);
        this.repository = kpiDao;
    }

    @Override
    public final KpiType getKpiType() {
        return KpiTypes.CELL_DATA;
    }

    @Override
    public final void store(StateHolder stateHolder, FlagsHolder flagsHolder, CompletionCallback callback) {
        // The cast assumes this job only receives CellDataSnapshot states; any other type throws
        // ClassCastException.
        CellDataSnapshot snapshot = (CellDataSnapshot) stateHolder;
        // nothing was recorded, so there is nothing to store
        if (snapshot.getTotalBytes() <= 0L && snapshot.getBytesIn() <= 0L && snapshot.getBytesOut() <= 0L
                && snapshot.getDuration() <= 0L && snapshot.getCount() <= 0) {
            callback.invoke();
            return;
        }
        // The key uses the start of the aggregation window that contains the snapshot date, so
        // snapshots in the same window look up the same row.
        AggregationDate date = ((CellDataKpiSettings) getSettings()).aggregate(snapshot.getDate()).getStartDate();
        int granularity = ((CellDataKpiSettings) getSettings()).getGranularity();
        long aggregationMillis = date.millis;
        BaseKpiDao kpiDao = this.repository;
        CellDataEntity entity = null;
        try {
            // Only rows whose sdk_version column equals 428 can match this query.
            entity = (CellDataEntity) kpiDao.entityDao.queryBuilder().where().eq("subscription_id", flagsHolder.getSubscriptionId()).and()
                    .eq("sdk_version", 428).and().eq("aggregation_timestamp", aggregationMillis).and().eq("granularity", granularity).and()
                    .eq("key", snapshot.getKey()).queryForFirst();
        } catch (SQLException e) {
            // a failed lookup is handled like a missing row
        }
        // A found row is given the snapshot; otherwise a new entity receives the granularity,
        // period date, subscription id and snapshot before the shared save below.
        if (entity != null) {
            entity.H1(snapshot);
        } else {
            entity = new CellDataEntity();
            entity.F1(granularity, date);
            entity.C1(flagsHolder.getSubscriptionId(), snapshot);
            entity.G1(snapshot);
        }
        kpiDao.save(entity);
        callback.invoke();
    }

    @Override
    public final KpiSettings getDefaultSettings() {
        return (CellDataKpiSettings) AppUtils.getSettingsSource(SettingsRegistry.INSTANCE, KpiTypes.CELL_DATA).getCurrent();
    }

    @Override
    public final List getPendingItems() {
        String zoneId = DateTimeZone.UTC.toString();
        DateTimeZone zone;
        try {
            zone = DateTimeZone.forID(zoneId);
        } catch (IllegalArgumentException e) {
            zone = DateTimeZone.UTC;
        } catch (Exception e) {
            zone = DateTimeZone.UTC;
        }
        long millis;
        // currentNetworkTimeClock throws when no network time is available, so the device clock in
        // UTC is used instead.
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                millis = SystemClock.currentNetworkTimeClock().millis();
            } catch (Exception e) {
                millis = DateTime.now(zone).getMillis();
            }
        } else {
            millis = DateTime.now(zone).getMillis();
        }
        int granularity = ((CellDataKpiSettings) getSettings()).getGranularity();
        DateTime time = new DateTime(millis, zone);
        // With granularity 0 the current instant itself is the cutoff; any other value derives the
        // cutoff from the granularity.
        long periodStart = (granularity != 0 ? time.h(time.a().v().i(granularity, time.getMillis())) : time).getMillis();
        try {
            DateTimeZone.forID(zoneId);
        } catch (IllegalArgumentException e) {
        } catch (Exception e) {
        }
        return getItemsBefore(periodStart);
    }

    @Override
    public final boolean shouldSync() {
        StateHolder first = queue.getFirst();
        AggregationDate date;
        if (first != null) {
            date = first.getDate();
        } else {
            date = null;
        }
        // An empty queue falls back to new AggregationDate(true), so the granularity check runs
        // without dereferencing null.
        return (date == null ? new AggregationDate(true) : date).plusGranularity(((CellDataKpiSettings) getSettings()).getGranularity()).hasPassed();
    }
}
