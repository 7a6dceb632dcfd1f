/*
 * Reads and prunes locally stored KPI usage rows through an ORM data source. queryUsage fetches
 * the rows for one KPI name and connection value inside a date span. deleteExpired removes rows
 * whose timestamp is more than 30 days before the current time. Both methods swallow query
 * failures: a failed read yields an empty list, and in deleteExpired that means a batch with no
 * ids.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLiteKpiUsageDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.zalrobex.utils.date.WeplanDate;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import kotlin.collections.CollectionsKt;

public final class KpiUsageRepository {

    public final OrmLiteKpiUsageDataSource store;

    public KpiUsageRepository(OrmLiteKpiUsageDataSource store) {
        this.store = store;
    }

    /**
     * The window runs from the start of the period holding the first date up to one millisecond
     * before the period that follows the second date's period, and between includes both ends.
     */
    public final List queryUsage(NamedItem kpiDefinition, Connection connection, WeplanDate lifecycle, WeplanDate lifecycle2) {
        // Throws NullPointerException here if kpiDefinition is null, before any query runs.
        kpiDefinition.getClass();
        OrmLiteKpiUsageDataSource store = this.store;
        String kpiName = kpiDefinition.name;
        int kpiValue = connection.value;
        long startMillis = lifecycle.toLocalDate().startOfPeriod().getMillis();
        WeplanDate end = lifecycle2.toLocalDate().startOfPeriod().next();
        // The 1 ms subtraction keeps rows stamped exactly at the next period's start out of range;
        // a next start of 86,400,000 gives an end of 86,399,999.
        long endMillis = end.getMillis() - 1L;
        String timeZoneId = end.getTimezone();
        try {
            DateTimeZone.forID(timeZoneId).getClass();
        } catch (IllegalArgumentException e) {
            DateTimeZone.UTC.getClass();
        } catch (Exception e) {
            DateTimeZone.UTC.getClass();
        }
        kpiName.getClass();
        try {
            List list = store.getDao().queryBuilder().where().eq("kpi", kpiName).and().eq("connection", kpiValue).and()
                    .between("timestamp", startMillis, endMillis).query();
            list.getClass();
            return list;
        } catch (Exception e) {
            return CollectionsKt.emptyList();
        }
    }

    // Removes stored usage rows older than the computed cutoff time.
    public final void deleteExpired() {
        OrmLiteKpiUsageDataSource store = this.store;
        String utcId = DateTimeZone.UTC.toString();
        DateTimeZone zone;
        try {
            zone = DateTimeZone.forID(utcId);
            zone.getClass();
        } catch (IllegalArgumentException e) {
            zone = DateTimeZone.UTC;
            zone.getClass();
        } catch (Exception e) {
            zone = DateTimeZone.UTC;
            zone.getClass();
        }
        long millis;
        // From API 33 the network-synced clock is tried first; if it throws, for example when no
        // network time is available, the device clock read in UTC is used.
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                millis = SystemClock.currentNetworkTimeClock().millis();
            } catch (Exception e) {
                millis = DateTime.now(zone).getMillis();
            }
        } else {
            millis = DateTime.now(zone).getMillis();
        }
        String defaultId = DateTimeZone.getDefault().toString();
        DateTimeZone localZone;
        try {
            localZone = DateTimeZone.forID(defaultId);
            localZone.getClass();
        } catch (IllegalArgumentException e) {
            localZone = DateTimeZone.UTC;
            localZone.getClass();
        } catch (Exception e) {
            localZone = DateTimeZone.UTC;
            localZone.getClass();
        }
        DateTime time = new DateTime(millis, localZone);
        // The 30 days are subtracted through the default zone's chronology, so the cutoff keeps
        // the same local wall-clock time across a daylight-saving change rather than being exactly
        // 720 hours earlier.
        long cutoff = time.withMillis(time.getChronology().days().subtract(time.getMillis(), 30)).getMillis();
        long cutoffMillis = new WeplanDate(Long.valueOf(cutoff), defaultId).getMillis();
        Iterable iterable;
        try {
            // Only rows strictly below the cutoff are selected; a row stamped exactly at the
            // cutoff survives.
            iterable = store.getDao().queryBuilder().where().lt("timestamp", cutoffMillis).query();
            iterable.getClass();
        } catch (Exception e) {
            iterable = CollectionsKt.emptyList();
        }
        // If the query failed, the list stays empty and deleteBatch receives no ids.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (KpiUsageEntity entity : (Iterable<KpiUsageEntity>) iterable) {
            list.add(Integer.valueOf(entity.getId()));
        }
        store.deleteBatch(list);
    }
}
