package com.zalrobex.sdk.core.repository.sqlite.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.App;
import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.SdkFromStart;
import com.zalrobex.sdk.core.repository.sqlite.user.UserDatabaseTest;
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkSimDataSource;
import com.zalrobex.weplansdk.SdkRegistration;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.sdk.core.database.sdk.SdkDatabaseHelper;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLiteKpiUsageDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLiteLocationCellDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlLocationGroupDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlPreferenceDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlWifiScanSnapshotDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqliteWifiProviderDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SyncableEventDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LatencyHttpEntity;
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkAccountDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.ScanWifiSnapshotEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SpeedTestEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PingEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.GlobalThroughputEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.IndoorEntity;
import com.zalrobex.weplansdk.ThroughputType;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlCellDataDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLitePingDataSource;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download.DownloadSpeedTestStreamResult;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload.UploadSpeedTestStreamResult;
import com.google.gson.JsonObject;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData;
import com.zalrobex.sdk.core.domain.controller.data.media.MediaState;
import com.zalrobex.weplansdk.CallStatus;
import com.zalrobex.weplansdk.CallType;
import com.zalrobex.weplansdk.CameraState;
import com.zalrobex.weplansdk.CarrierNetworkOffload;
import com.zalrobex.weplansdk.CellDataSnapshot;
import com.zalrobex.weplansdk.ConnectionType;
import com.zalrobex.weplansdk.DataActivity;
import com.zalrobex.weplansdk.DataConnectivity;
import com.zalrobex.weplansdk.DeviceSnapshot;
import com.zalrobex.weplansdk.ProcessStatusInfo;
import com.zalrobex.weplansdk.ScreenState;
import com.zalrobex.weplansdk.ServiceStateSnapshot;
import com.zalrobex.weplansdk.TriggerType;
import com.zalrobex.weplansdk.EventOrigin;
import com.zalrobex.weplansdk.LatencyHttpInfo;
import com.zalrobex.weplansdk.PingExitCode;
import com.zalrobex.weplansdk.LatencyHttpParams;
import com.zalrobex.weplansdk.LatencyHttpSnapshot;
import com.zalrobex.weplansdk.LatencyHttpTestPoint;
import com.zalrobex.weplansdk.LocationCellQuery;
import com.zalrobex.weplansdk.LocationCellSnapshot;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.PingMetrics;
import com.zalrobex.weplansdk.SpeedTestInfo;
import com.zalrobex.weplansdk.SpeedTestSnapshot;
import com.zalrobex.weplansdk.LocationGroup;
import com.zalrobex.weplansdk.SdkAccount;
import com.zalrobex.weplansdk.SerializationPolicy;
import com.zalrobex.weplansdk.SimConnectionStatus;
import com.zalrobex.weplansdk.WifiProvider;
import com.zalrobex.weplansdk.WifiScanSnapshot;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.WifiSecurity;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.VideoEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WebEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity;
import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.TraceRouteSnapshot;
import com.zalrobex.weplansdk.VideoAnalysis;
import com.zalrobex.weplansdk.VideoSnapshot;
import com.zalrobex.weplansdk.WebSnapshot;
import com.zalrobex.weplansdk.AnalysisResult;
import com.zalrobex.weplansdk.YoutubeSnapshot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.lang.reflect.Proxy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import server.SdkServer;

import unnamed.ActivityType;
import unnamed.AuthDatabaseHelper;
import unnamed.AutoRevokeHelper;
import unnamed.WeplanDatabaseHelper;

import unnamed.Connection;
import unnamed.KpiUsageRepository;
import unnamed.NamedItem;
import unnamed.ProcessImportance;
import unnamed.RingerMode;
import unnamed.SdkManager;
import unnamed.Settings2;
import unnamed.SpeedTestConfig;

/** The SDK's KPI database: its settings store and its KPI data sources. */
@RunWith(AppTestRunner.class)
public class SdkDatabaseTest {
    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        if (WeplanDatabaseHelper.instance != null) {
            WeplanDatabaseHelper.instance.close();
            WeplanDatabaseHelper.instance = null;
        }
    }

    @Test
    public void preferencesAreStoredInTheSdkDatabase() {
        SqlPreferenceDataSource preferences = new SqlPreferenceDataSource(context);
        assertTrue(preferences.getBooleanPreference("sdk_enabled", true));
        assertEquals(5L, preferences.getLongPreference("heartbeat", 5L));
        assertFalse("a key never saved reads as the caller's default", preferences.getBooleanPreference("unset_key", false));

        preferences.saveBooleanPreference("sdk_enabled", false);
        preferences.saveLongPreference("heartbeat", 14_400_000L);
        preferences.saveStringPreference("sdk_server_url", "http://127.0.0.1:1");
        preferences.saveStringPreference("sdk_server_url", "http://127.0.0.1:2");

        SqlPreferenceDataSource reopened = new SqlPreferenceDataSource(context);
        assertFalse(reopened.getBooleanPreference("sdk_enabled", true));
        assertEquals(14_400_000L, reopened.getLongPreference("heartbeat", 5L));
        assertEquals("http://127.0.0.1:2", reopened.getStringPreference("sdk_server_url", ""));
        // A saved key is updated in its row, not added again.
        assertEquals(3L, reopened.getCount());
        assertTrue(context.getDatabasePath("weplan_sdk_data.db").exists());
    }

    @Test
    public void kpiUsageIsAddedInPlaceQueriedByPeriodAndDeleted() {
        OrmLiteKpiUsageDataSource usage = new OrmLiteKpiUsageDataSource(context);
        KpiUsageEntity row = usage.create("ping", 1_000L, Connection.WIFI.value);
        usage.addUsage(row, 2, 100L, 40L, 0L, 0L);
        usage.addUsage(usage.get("ping", Connection.WIFI.value, 1_000L), 1, 50L, 10L, 0L, 0L);
        usage.addUsage(usage.create("ping", 2_000L, Connection.MOBILE.value), 1, 7L, 0L, 0L, 0L);
        usage.addUsage(usage.create("ping", 3_000L, Connection.WIFI.value), 1, 9L, 0L, 0L, 0L);
        usage.addUsage(usage.create("web", 2_000L, Connection.WIFI.value), 1, 9L, 0L, 0L, 0L);

        KpiUsageEntity stored = usage.get("ping", Connection.WIFI.value, 1_000L);
        assertEquals(3, stored.getRxPackets());
        assertEquals(150L, stored.getRxBytes());
        assertEquals(50L, stored.getTxBytes());
        assertEquals(Connection.WIFI, stored.getConnection());
        assertNull(usage.get("ping", Connection.WIFI.value, 1_001L));
        // A row is found by its KPI, connection and time together.
        assertNull(usage.get("ping", Connection.MOBILE.value, 1_000L));
        assertNull(usage.get("web", Connection.WIFI.value, 1_000L));

        // The period includes both ends; with a connection it keeps that connection only.
        assertEquals(2, usage.getPeriod("ping", Connection.WIFI.value, 1_000L, 3_000L).size());
        assertEquals(1, usage.getPeriod("ping", Connection.WIFI.value, 1_001L, 3_000L).size());
        assertEquals(3, usage.getPeriod("ping", 1_000L, 3_000L).size());

        // Analytics counters catch up with the totals, so a second update adds nothing.
        usage.updateAnalyticsUsage(stored);
        usage.updateAnalyticsUsage(stored);
        KpiUsageEntity synced = usage.get("ping", Connection.WIFI.value, 1_000L);
        assertEquals(150L, synced.getDroppedBytes());
        assertEquals(50L, synced.getIdleTime());
        assertEquals(3, synced.getTxPackets());
        assertFalse(synced.isValid());

        // Rows strictly before the time are old; they are deleted in one batch.
        List<KpiUsageEntity> old = usage.getDataBefore(2_000L);
        assertEquals(1, old.size());
        usage.delete(old);
        assertEquals(3L, usage.getCount());
        assertNull(usage.get("ping", Connection.WIFI.value, 1_000L));
    }

    @Test
    public void loggedDataUsageKeepsItsGeoCountAndLaunches() {
        OrmLiteKpiUsageDataSource usage = new OrmLiteKpiUsageDataSource(context);
        NamedItem ping = new NamedItem("ping") {
        };
        AutoRevokeHelper.logDataUsage(new KpiUsageRepository(usage), new WeplanDate(1_000L, "UTC"), ping, Connection.WIFI,
                1, 2, 0L, 30L, 0L, 0L, 3, 0);

        KpiUsageEntity row = usage.getPeriod("ping", 0L, Long.MAX_VALUE).get(0);
        assertEquals(2, row.getSignalLevel());
        assertEquals(3, row.getState());
    }

    @Test
    public void kpiUsageRepositoryQueriesWholeDaysAndDeletesRowsOlderThan30Days() {
        OrmLiteKpiUsageDataSource usage = new OrmLiteKpiUsageDataSource(context);
        KpiUsageRepository repository = new KpiUsageRepository(usage);
        long day = new DateTime(2026, 3, 10, 0, 0).getMillis();
        String zone = DateTimeZone.getDefault().getID();
        usage.addUsage(usage.create("ping", day, Connection.MOBILE.value), 1, 1L, 0L, 0L, 0L);
        usage.addUsage(usage.create("ping", day + 86_399_999L, Connection.MOBILE.value), 1, 1L, 0L, 0L, 0L);
        usage.addUsage(usage.create("ping", day + 86_400_000L, Connection.MOBILE.value), 1, 1L, 0L, 0L, 0L);
        usage.addUsage(usage.create("ping", day + 3_600_000L, Connection.WIFI.value), 1, 1L, 0L, 0L, 0L);

        NamedItem ping = new NamedItem("ping") {
        };
        WeplanDate noon = new WeplanDate(day + 43_200_000L, zone);
        // From the start of the first date's day to the end of the last date's day, one connection.
        assertEquals(2, repository.queryUsage(ping, Connection.MOBILE, noon, noon).size());
        assertEquals(3, repository.queryUsage(ping, Connection.MOBILE, noon, noon.next()).size());

        // Robolectric's network clock counts from its own boot; without it the wall clock is used.
        ShadowSystemClock.setNetworkTimeAvailable(false);
        long now = System.currentTimeMillis();
        usage.addUsage(usage.create("web", now - 30L * 86_400_000L - 43_200_000L, Connection.WIFI.value), 1, 1L, 0L, 0L, 0L);
        usage.addUsage(usage.create("web", now - 29L * 86_400_000L, Connection.WIFI.value), 1, 1L, 0L, 0L, 0L);
        repository.deleteExpired();
        // Only the row of 29 days ago is left; the March rows and the one of 30 and a half days ago are old.
        List<KpiUsageEntity> left = usage.getDataBefore(now + 1L);
        assertEquals(1, left.size());
        assertEquals(1, usage.getPeriod("web", 0L, now).size());
    }

    @Test
    public void wifiProvidersAreFoundByIpOfAHiddenBssidOrByBssidAndHiddenOnesExpire() {
        SqliteWifiProviderDataSource providers = new SqliteWifiProviderDataSource(context);
        long now = System.currentTimeMillis();
        String hidden = "02:00:00:00:00:00";
        providers.save(provider("10.0.0.2", hidden, "AS100", now - 1_000L));
        providers.save(provider("10.0.0.2", hidden, "AS200", now + 60_000L));
        providers.save(provider("10.0.0.2", "aa:bb:cc:dd:ee:ff", "AS300", now - 1_000L));

        // By IP only rows of a hidden BSSID count, the newest first.
        WifiProvider byIp = providers.getUnknownWifiProviderByIp("10.0.0.2");
        assertEquals("AS200", byIp.getWifiProviderAsn());
        assertEquals("Provider AS200", byIp.getWifiProviderName());
        assertEquals(now + 60_000L, byIp.getExpiresAt());
        assertNull(providers.getUnknownWifiProviderByIp("10.0.0.3"));
        assertEquals("AS300", providers.getByBssid("aa:bb:cc:dd:ee:ff").getWifiProviderAsn());
        assertEquals("AS200", providers.getByBssid(hidden).getWifiProviderAsn());

        // Expiry removes hidden-BSSID rows past their time only; a known BSSID stays.
        providers.deleteExpired();
        assertEquals(2, providers.getAll().size());
        assertEquals("AS300", providers.getByBssid("aa:bb:cc:dd:ee:ff").getWifiProviderAsn());
        assertEquals("AS200", providers.getUnknownWifiProviderByIp("10.0.0.2").getWifiProviderAsn());

        providers.deleteAll();
        assertTrue(providers.getAll().isEmpty());
    }

    private static WifiProvider provider(String ip, String bssid, String asn, long expiresAt) {
        return new WifiProvider() {
            @Override
            public String getPrivateIp() {
                return ip;
            }

            @Override
            public String getWifiBssid() {
                return bssid;
            }

            @Override
            public String getRangeStart() {
                return "81.0.0.0";
            }

            @Override
            public String getRangeEnd() {
                return "81.0.255.255";
            }

            @Override
            public long getExpiresAt() {
                return expiresAt;
            }

            @Override
            public String getWifiProviderAsn() {
                return asn;
            }

            @Override
            public String getWifiProviderName() {
                return "Provider " + asn;
            }

            @Override
            public boolean hasWifiProviderInfo() {
                return true;
            }

            @Override
            public boolean supportsIpV6() {
                return false;
            }
        };
    }

    @Test
    public void wifiScansAreSyncedByTimeSpanAndLimitInInsertionOrderAndDeleted() {
        SqlWifiScanSnapshotDataSource scans = new SqlWifiScanSnapshotDataSource(context);
        assertNull(scans.getLast());
        scans.save(scan(3_000L, 7), SUBSCRIPTION_2);
        scans.save(scan(1_000L, 5), SUBSCRIPTION_2);
        scans.save(scan(2_000L, 6), SUBSCRIPTION_2);

        // Both ends of the span count, rows outside it none; rows come in insertion order and the limit keeps the first.
        List<ScanWifiSnapshotEntity> span = scans.getData(1_000L, 2_000L, 10L);
        assertEquals(Arrays.asList(5, 6), Arrays.asList(span.get(0).getTotalWifiCount(), span.get(1).getTotalWifiCount()));
        assertEquals(1, scans.getData(1_001L, 2_999L, 10L).size());
        List<ScanWifiSnapshotEntity> limited = scans.getData(0L, 5_000L, 2L);
        assertEquals(2, limited.size());
        assertEquals(7, limited.get(0).getTotalWifiCount());
        // The newest is the latest scan, not the last row written.
        ScanWifiSnapshotEntity last = scans.getLast();
        assertEquals(3_000L, last.getDate().getMillis());
        assertEquals(2, last.getSubscriptionId());
        assertEquals(ActivityType.WALKING, last.getMobilityStatus());
        // The networks seen are kept as JSON and read back (ScanWifiSerializer).
        ScanWifiData network = last.getScanWifiList().get(0);
        assertEquals(Arrays.asList("office", "aa:bb:cc:dd:ee:ff", -61, 5180, 3_000L, "[WPA2-PSK-CCMP][ESS]", 80),
                Arrays.asList(network.getSsid(), network.getBssid(), network.getRssi(), network.getFrequency(),
                        network.getTimestamp(), network.getCapabilities(), network.getChannelWidth()));
        assertEquals(36, network.getChannel(network.getFrequency()));

        // Synced rows are deleted, as objects or by id.
        assertEquals(2, scans.deleteData(limited));
        assertEquals(1, scans.deleteById(Collections.singletonList(span.get(1).getId())));
        assertTrue(scans.getData(0L, 5_000L, 10L).isEmpty());
    }

    @Test
    public void locationGroupsAreSyncedByTheirStartAndDeleted() {
        SqlLocationGroupDataSource groups = new SqlLocationGroupDataSource(context);
        groups.save(group(5_000L, 9_000L, 4), SUBSCRIPTION_2);
        groups.save(group(1_000L, 6_000L, 3), SUBSCRIPTION_2);

        // The span is on the group's start, whatever its end.
        List<LocationGroupEntity> starting = groups.getData(0L, 2_000L, 10L);
        assertEquals(1, starting.size());
        assertEquals(1, groups.getData(2_000L, 10_000L, 10L).size());
        LocationGroupEntity group = starting.get(0);
        assertEquals(3, group.getEventCount());
        assertEquals(6_000L, group.getDateEnd().getMillis());
        assertEquals(5_000L, group.getDurationInMillis());
        assertEquals(ActivityType.WALKING, group.getMobilityStatus());
        assertEquals(5_000L, groups.getLast().getDate().getMillis());
        // The limit keeps the first groups written.
        List<LocationGroupEntity> first = groups.getData(0L, 10_000L, 1L);
        assertEquals(1, first.size());
        assertEquals(4, first.get(0).getEventCount());

        assertEquals(1, groups.deleteData(starting));
        assertEquals(1, groups.getData(0L, 10_000L, 10L).size());
    }

    /**
     * The HTTP latency store (a syncable event store, table latency_http, made at the database's
     * creation; the speed test store shares its queries): a test's params and test point are kept,
     * rows of a time span come back for sync and are deleted once synced.
     */
    @Test
    public void httpLatencyTestsAreStoredReadBySpanAndDeleted() {
        SyncableEventDataSource.LatencyHttp tests = new SyncableEventDataSource.LatencyHttp(context);
        tests.save(latencyTest(4_000L, 2.0, 3, unansweredLatency()), SUBSCRIPTION_2);
        tests.save(latencyTest(1_000L, 0.5, 10, null), SUBSCRIPTION_2);
        tests.save(latencyTest(2_000L, 1.0, 5, null), SUBSCRIPTION_2);

        // Both ends of the span count, rows outside it none; rows come in insertion order and the limit keeps the first.
        List<LatencyHttpEntity> span = tests.getData(1_000L, 2_000L, 10L);
        assertEquals(Arrays.asList(10, 5), Arrays.asList(span.get(0).getParams().getCount(), span.get(1).getParams().getCount()));
        assertEquals(1, tests.getData(1_001L, 3_999L, 10L).size());
        List<LatencyHttpEntity> limited = tests.getData(0L, 5_000L, 1L);
        assertEquals(1, limited.size());
        assertEquals(3, limited.get(0).getParams().getCount());
        // The result is read back by LatencyHttpInfoSerializer: the ping fields and the probe list.
        LatencyHttpInfo result = limited.get(0).getLatencyHttpInfo();
        assertSame(PingExitCode.Error.INSTANCE, result.getExitCode());
        assertEquals(Arrays.asList(3, 0), Arrays.asList(result.getCount(), result.getSuccessCount()));
        assertSame(PingMetrics.PingStats.Latency.Default.INSTANCE, result.getLatency());
        assertEquals(Arrays.asList(503, "Service Unavailable"), Arrays.asList(result.getProbeList().get(0).getStatusCode(), result.getProbeList().get(0).getStatusMessage()));
        LatencyHttpEntity stored = span.get(0);
        assertEquals(2, stored.getSubscriptionId());
        assertEquals("the duration is the packet size times the count", 640L, stored.getDuration());
        assertEquals("127.0.0.1", stored.getTestPoint().getServer());
        assertNull(stored.getLatencyHttpInfo());
        assertEquals(ActivityType.WALKING, stored.getMobility());
        // The newest is the latest test, not the last row written.
        assertEquals(4_000L, tests.getLast().getDate().getMillis());

        assertEquals(2, tests.deleteData(span));
        List<LatencyHttpEntity> left = tests.getData(0L, 10_000L, 10L);
        assertEquals(1, left.size());
        assertEquals(3, left.get(0).getParams().getCount());
    }

    /** A test whose pings all failed (ping's exit code 2) and whose one HTTP probe got a 503. */
    private static LatencyHttpInfo unansweredLatency() {
        LatencyHttpInfo.PingProbe probe = new LatencyHttpInfo.PingProbe() {
            @Override public int getStatusCode() { return 503; }
            @Override public String getStatusMessage() { return "Service Unavailable"; }
            @Override public long getTimeToFirstByte() { return 40L; }
            @Override public long getResponseEndTime() { return 55L; }
        };
        return new LatencyHttpInfo() {
            @Override public List<PingProbe> getProbeList() { return Collections.singletonList(probe); }
            @Override public String toJsonString() { return LatencyHttpInfo.DefaultImpls.toJsonString(this); }
            @Override public PingMetrics.PingStats.Latency getLatency() { return PingMetrics.PingStats.Latency.Default.INSTANCE; }
            @Override public PingMetrics.PingStats.Jitter getJitter() { return PingMetrics.PingStats.Jitter.Default.INSTANCE; }
            @Override public int getCount() { return 3; }
            @Override public int getSuccessCount() { return 0; }
            @Override public PingExitCode getExitCode() { return PingExitCode.Error.INSTANCE; }
        };
    }

    private static LatencyHttpSnapshot latencyTest(long millis, double interval, int count, LatencyHttpInfo info) {
        LatencyHttpParams params = new LatencyHttpParams() {
            @Override public int getPacketSizeBytes() { return 64; }
            @Override public double getIntervalSeconds() { return interval; }
            @Override public int getCount() { return count; }
            @Override public String toJsonString() { return LatencyHttpParams.DefaultImpls.toJsonString(this); }
        };
        LatencyHttpTestPoint point = new LatencyHttpTestPoint() {
            @Override public String getServer() { return "127.0.0.1"; }
            @Override public String getPath() { return "/ping"; }
            @Override public String toJsonString() { return LatencyHttpTestPoint.DefaultImpls.toJsonString(this); }
        };
        Map<String, Object> own = new HashMap<>(Map.of("getTestPoint", point, "getParams", params, "getDuration", (long) (interval * count)));
        own.put("getLatencyHttpInfo", info);
        return event(LatencyHttpSnapshot.class, millis, own);
    }

    /**
     * The trace route, video, web and YouTube tables, made at the database's creation, and their stores:
     * each record's own columns come back as the measurement gave them, and the YouTube player error
     * is kept under the player's own number.
     */
    @Test
    public void traceRouteVideoWebAndYoutubeRecordsAreStoredInTheirTablesAndReadBack() {
        SyncableEventDataSource.TraceRoute routes = new SyncableEventDataSource.TraceRoute(context);
        TraceRouteParams params = TraceRouteParams.COMPANION.toTraceRouteParams("{\"probesPerHop\":3}");
        routes.save(event(TraceRouteSnapshot.class, 1_000L, Map.of("getDestination", "localhost", "getIpVersion", IpVersion.IpV6,
                "getParams", params, "getConnection", ConnectionType.WIFI, "getProcessStatusInfo",
                ProcessStatusInfo.Companion.fromJson("{\"appImportance\":100}"), "getCameraStatus",
                CameraState.Companion.fromJson("{\"activeList\":[{\"dir\":1,\"elapsedTime\":5}]}"))), SUBSCRIPTION_2);
        TraceRouteEntity route = routes.getData(0L, 2_000L, 10L).get(0);
        // The event's columns: codes and JSON read back, an unknown value stored as null read back as unknown.
        assertEquals(ConnectionType.WIFI, route.getConnection());
        assertEquals(ProcessImportance.FOREGROUND, route.getProcessStatusInfo().getAppImportance());
        assertEquals("Back", route.getCameraStatus().getKey());
        assertSame(DataConnectivity.Unknown.INSTANCE, route.getDataConnectivity());
        assertSame(MediaState.UnknownState.instance, route.getMediaState());
        assertEquals("localhost", route.getDestination());
        assertEquals(IpVersion.IpV6, route.getIpVersion());
        assertEquals(3, route.getParams().getProbes());
        assertNull(route.getResult());
        assertNull(route.getError());
        assertEquals(2, route.getSubscriptionId());

        SyncableEventDataSource.Video videos = new SyncableEventDataSource.Video(context);
        VideoAnalysis analysis = VideoAnalysis.COMPANION.fromJson("{\"duration\":5000}");
        videos.save(event(VideoSnapshot.class, 1_000L, Map.of("getHostTestId", "test-1", "getVideoAnalysis", analysis)), SUBSCRIPTION_2);
        VideoEntity video = videos.getData(0L, 2_000L, 10L).get(0);
        assertEquals("test-1", video.getHostTestId());
        assertEquals(5_000L, video.getDuration());

        SyncableEventDataSource.Web pages = new SyncableEventDataSource.Web(context);
        AnalysisResult page = AnalysisResult.fromJson("{\"url\":\"http://localhost/\",\"width\":1080,"
                + "\"timing\":{\"navigationStart\":1000,\"responseEnd\":1800,\"loadEventEnd\":3500}}");
        pages.save(event(WebSnapshot.class, 1_000L, Map.of("getWebAnalysis", page)), SUBSCRIPTION_2);
        WebEntity web = pages.getData(0L, 2_000L, 10L).get(0);
        assertEquals("http://localhost/", web.getWebAnalysis().b());
        assertEquals(1_080, web.getWebAnalysis().c());
        assertEquals(1_800L, web.getWebAnalysis().i().a().getMillis());
        assertEquals("the page's load time, navigation start to load end", 2_500L, web.getDuration());

        SyncableEventDataSource.Youtube youtube = new SyncableEventDataSource.Youtube(context);
        youtube.save(event(YoutubeSnapshot.class, 1_000L, Map.of("getVideoId", "abc", "getPlayerError", 4,
                "getParams", YoutubeParams.DefaultYoutubeParams.INSTANCE)), SUBSCRIPTION_2);
        YoutubeEntity played = youtube.getData(0L, 2_000L, 10L).get(0);
        assertEquals("abc", played.getVideoId());
        assertEquals(4, played.getPlayerError());
        assertEquals(1_920, played.getParams().getWidth());
        SQLiteDatabase db = WeplanDatabaseHelper.instance.getReadableDatabase();
        try (Cursor row = db.rawQuery("SELECT player_error FROM youtube", null)) {
            assertTrue(row.moveToFirst());
            assertEquals("the fourth player error is the player's 100", 100, row.getInt(0));
        }
    }

    /**
     * Stored values these rows do not know: an IP version number of no constant reads Unknown, a
     * player error number of no error the first (unknown) error, no player error none, and a video
     * or web row with no analysis the default one, of no duration.
     */
    @Test
    public void unknownStoredIpVersionPlayerErrorAndMissingAnalysesReadAsDefaults() {
        SyncableEventDataSource.TraceRoute routes = new SyncableEventDataSource.TraceRoute(context);
        routes.save(event(TraceRouteSnapshot.class, 1_000L, Map.of("getDestination", "localhost", "getIpVersion", IpVersion.IpV4,
                "getParams", TraceRouteParams.EmptyTraceRouteParams.INSTANCE)), SUBSCRIPTION_2);
        SyncableEventDataSource.Youtube youtube = new SyncableEventDataSource.Youtube(context);
        youtube.save(event(YoutubeSnapshot.class, 1_000L, Map.of("getVideoId", "abc", "getPlayerError", 0,
                "getParams", YoutubeParams.DefaultYoutubeParams.INSTANCE)), SUBSCRIPTION_2);
        assertEquals(0, youtube.getData(0L, 2_000L, 10L).get(0).getPlayerError());
        new SyncableEventDataSource.Video(context).save(event(VideoSnapshot.class, 1_000L, Map.of("getHostTestId", "",
                "getVideoAnalysis", VideoAnalysis.Default.INSTANCE)), SUBSCRIPTION_2);

        SyncableEventDataSource.Web pages = new SyncableEventDataSource.Web(context);
        pages.save(event(WebSnapshot.class, 1_000L, Map.of("getWebAnalysis",
                AnalysisResult.fromJson("{\"timing\":{\"navigationStart\":1000}}"))), SUBSCRIPTION_2);

        SQLiteDatabase db = WeplanDatabaseHelper.instance.getWritableDatabase();
        db.execSQL("UPDATE web SET web = NULL");
        assertEquals(AnalysisResult.Default.INSTANCE, pages.getData(0L, 2_000L, 10L).get(0).getWebAnalysis());
        db.execSQL("UPDATE traceroute SET ip_version = ?", new Object[]{5});
        db.execSQL("UPDATE youtube SET player_error = ?", new Object[]{999});
        db.execSQL("UPDATE video SET video = NULL");
        assertEquals(IpVersion.Unknown, routes.getData(0L, 2_000L, 10L).get(0).getIpVersion());
        assertEquals(1, youtube.getData(0L, 2_000L, 10L).get(0).getPlayerError());
        VideoEntity video = new SyncableEventDataSource.Video(context).getData(0L, 2_000L, 10L).get(0);
        assertEquals(VideoAnalysis.Default.INSTANCE, video.getVideoAnalysis());
        assertEquals(0L, video.getDuration());
    }

    /** A record of a measured KPI: its own members from the map, the event fields of a record taken at millis. */
    private static <T> T event(Class<T> type, long millis, Map<String, Object> own) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getHostTestId": return own.getOrDefault("getHostTestId", "");
                case "getOrigin": return EventOrigin.Unknown;
                case "getSerializationPolicy": return SerializationPolicy.Default.INSTANCE;
                case "getMobility": return ActivityType.WALKING;
                case "isWifiEnabled":
                case "isDataSubscription": return true;
                case "getCarrierNetworkOffload": return CarrierNetworkOffload.Default.INSTANCE;
                case "getDate": return new WeplanDate(millis, "UTC");
                case "getSimConnectionStatus": return SimConnectionStatus.Unknown.INSTANCE;
                default:
                    // A member not given reads as its type's default (0, false or null).
                    Object value = own.getOrDefault(method.getName(), UNKNOWN_EVENT.get(method.getName()));
                    return value == null && method.getReturnType().isPrimitive()
                            ? Array.get(Array.newInstance(method.getReturnType(), 1), 0) : value;
            }
        }));
    }

    /** What an event of nothing known gives for the members that the event rows copy. */
    private static final Map<String, Object> UNKNOWN_EVENT = Map.ofEntries(Map.entry("getCallStatus", CallStatus.Unknown),
            Map.entry("getCallType", CallType.None), Map.entry("getCameraStatus", CameraState.Unknown.INSTANCE),
            Map.entry("getConnection", ConnectionType.UNKNOWN), Map.entry("getDataActivity", DataActivity.UNKNOWN),
            Map.entry("getDataConnectivity", DataConnectivity.Unknown.INSTANCE),
            Map.entry("getDeviceSnapshot", DeviceSnapshot.Unknown.INSTANCE), Map.entry("getMediaState", MediaState.UnknownState.instance),
            Map.entry("getProcessStatusInfo", ProcessStatusInfo.Unknown.INSTANCE), Map.entry("getScreenState", ScreenState.UNKNOWN),
            Map.entry("getServiceState", ServiceStateSnapshot.Unknown.INSTANCE), Map.entry("getTrigger", TriggerType.Unknown));

    private static final LocationCellQuery SUBSCRIPTION_2 = () -> 2;

    private static WifiScanSnapshot scan(long millis, int totalWifi) {
        return new WifiScanSnapshot() {
            @Override
            public WeplanDate getDate() {
                return new WeplanDate(millis, "UTC");
            }

            @Override
            public SimConnectionStatus getSimConnectionStatus() {
                return SimConnectionStatus.Unknown.INSTANCE;
            }

            @Override
            public List<ScanWifiData> getScanWifiList() {
                return Collections.singletonList(network(millis));
            }

            @Override
            public IpCapabilities getWifiData() {
                return null;
            }

            @Override
            public LocationReadable getLocation() {
                return null;
            }

            @Override
            public ActivityType getMobilityStatus() {
                return ActivityType.WALKING;
            }

            @Override
            public int getTotalWifiCount() {
                return totalWifi;
            }
        };
    }

    private static ScanWifiData network(long millis) {
        return new ScanWifiData() {
            @Override
            public int getChannel(int frequency) {
                return ScanWifiData.DefaultImpls.getChannel(this, frequency);
            }

            @Override
            public long getTimestamp() {
                return millis;
            }

            @Override
            public int getRssi() {
                return -61;
            }

            @Override
            public int getFrequency() {
                return 5180;
            }

            @Override
            public String getSsid() {
                return "office";
            }

            @Override
            public WifiSecurity getSecurity() {
                return null;
            }

            @Override
            public String getBssid() {
                return "aa:bb:cc:dd:ee:ff";
            }

            @Override
            public String getCapabilities() {
                return "[WPA2-PSK-CCMP][ESS]";
            }

            @Override
            public Integer getChannelWidth() {
                return 80;
            }
        };
    }

    private static LocationGroup group(long start, long end, int events) {
        return new LocationGroup() {
            @Override
            public WeplanDate getDate() {
                return new WeplanDate(start, "UTC");
            }

            @Override
            public WeplanDate getDateSample() {
                return getDate();
            }

            @Override
            public WeplanDate getDateEnd() {
                return new WeplanDate(end, "UTC");
            }

            @Override
            public long getDurationInMillis() {
                return end - start;
            }

            @Override
            public SimConnectionStatus getSimConnectionStatus() {
                return SimConnectionStatus.Unknown.INSTANCE;
            }

            @Override
            public LocationReadable getLocation() {
                return null;
            }

            @Override
            public int getEventCount() {
                return events;
            }

            @Override
            public int getLimitInMeters() {
                return 100;
            }

            @Override
            public List<ScanWifiData> getScanWifiList() {
                return Collections.emptyList();
            }

            @Override
            public ActivityType getMobilityStatus() {
                return ActivityType.WALKING;
            }
        };
    }

    /** Closes the KPI database and opens an empty file in its place, for a test to lay an older schema. */
    private SQLiteDatabase olderKpiFile() {
        if (WeplanDatabaseHelper.instance != null) {
            WeplanDatabaseHelper.instance.close();
            WeplanDatabaseHelper.instance = null;
        }
        context.deleteDatabase("weplan_sdk_data.db");
        return SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("weplan_sdk_data.db"), null);
    }

    /**
     * A version 87 file (settings and Wi-Fi providers, no KPI usage table yet) in place of the KPI database (the
     * app's start may have created it already), left open for a test's own rows.
     */
    private SQLiteDatabase version87File() {
        SQLiteDatabase old = olderKpiFile();
        old.execSQL("CREATE TABLE preference (_id INTEGER PRIMARY KEY AUTOINCREMENT, key VARCHAR, value VARCHAR)");
        old.execSQL("INSERT INTO preference (key, value) VALUES ('sdk_enabled', 'false')");
        old.execSQL("CREATE TABLE ssid_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, private_ip VARCHAR, wifi_bssid VARCHAR,"
                + " range_start VARCHAR, range_end VARCHAR, asn VARCHAR, name VARCHAR, expires_at BIGINT)");
        old.execSQL("INSERT INTO ssid_info (private_ip, wifi_bssid, asn, name, expires_at) VALUES ('192.168.1.2', 'aa:bb', 'AS1', 'Isp', 0)");
        old.execSQL("CREATE TABLE speedtest (_id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp BIGINT)");
        old.execSQL("INSERT INTO speedtest (timestamp) VALUES (1000)");
        olderTables(old, "ping", "phone_call", "cell_data", "global_throughput");
        old.setVersion(87);
        return old;
    }

    /**
     * A version 87 file (settings and Wi-Fi providers, no KPI usage table yet) is upgraded by the
     * helper's steps: 88 creates kpi_usage, 95 gives the providers their IPv6 flag, 0 for the old
     * rows, 96 empties the speed test table, 108 creates latency_http, 93 and 101-107 give the ping,
     * phone call, cell data and throughput tables their columns; the old rows stay and the SDK's
     * stores work on the upgraded tables.
     */
    @Test
    public void version87DatabaseIsUpgradedWithItsRows() {
        version87File().close();

        assertFalse(new SqlPreferenceDataSource(context).getBooleanPreference("sdk_enabled", true));
        WifiProvider provider = new SqliteWifiProviderDataSource(context).getByBssid("aa:bb");
        assertEquals("AS1", provider.getWifiProviderAsn());
        assertFalse("version 95 gives old providers no IPv6 support", provider.supportsIpV6());
        OrmLiteKpiUsageDataSource usage = new OrmLiteKpiUsageDataSource(context);
        usage.addUsage(usage.create("ping", 1_000L, Connection.WIFI.value), 1, 7L, 0L, 0L, 0L);
        assertEquals("version 88 creates the KPI usage table", 1L, usage.getCount());

        SQLiteDatabase db = WeplanDatabaseHelper.instance.getReadableDatabase();
        assertEquals(115, db.getVersion());
        assertTrue(hasColumn(db, "kpi_usage", "count_analytics_event"));
        try (Cursor speedTests = db.rawQuery("SELECT COUNT(*) FROM speedtest", null)) {
            speedTests.moveToFirst();
            assertEquals("version 96 deletes the speed tests stored before", 0, speedTests.getInt(0));
        }
        assertTrue("version 108 creates the HTTP latency table", hasTable(db, "latency_http"));
        for (String column : new String[]{"ping.destination", "phone_call.opinion_score", "cell_data.da_in_millis",
                "cell_data.app_bytes_in", "global_throughput.bytes_app", "cell_data.element_id_count", "phone_call.bitrate_info"}) {
            assertTrue(column, hasColumn(db, column.split("\\.")[0], column.split("\\.")[1]));
        }
        assertEquals("-1", columnDefault(db, "phone_call", "handover_count_distinct"));
    }

    /**
     * The program's own start (App.initializeSdk in the next process after an update) upgrades the older files it
     * finds: the registration reads its server from the version 87 KPI file's settings (the start's first open of the
     * KPI database) and stores the account in the version 3 user file; both are upgraded with their old rows.
     */
    @Test
    public void theProgramsStartUpgradesTheOlderFilesItFinds() throws Exception {
        Application app = (Application) context;
        SdkServer server = SdkFromStart.server(app);
        server.registerClient(app.getString(R.string.WEPLAN_SDK_CLIENT_ID), app.getString(R.string.WEPLAN_SDK_CLIENT_SECRET));
        SQLiteDatabase old = version87File();
        old.execSQL("INSERT INTO preference (key, value) VALUES (?, ?)", new Object[]{ServiceLocator.KEY_SERVER_URL, server.url()});
        old.close();
        UserDatabaseTest.version3File(context);
        // A new process: the settings store of the app's first start (on the file replaced) is gone.
        Field locator = ServiceLocator.class.getDeclaredField("instance");
        locator.setAccessible(true);
        locator.set(null, null);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ((App) app).initializeSdk(continuation));
            AppTestRunner.awaitTasksHandedTo(SdkManager.class, 10);
            AppTestRunner.awaitTasksHandedTo(SdkRegistration.class, 10);

            assertEquals("registered at the server of the old file's settings", 1, server.accounts().size());
            assertEquals(115, WeplanDatabaseHelper.instance.getReadableDatabase().getVersion());
            assertEquals("AS1", new SqliteWifiProviderDataSource(context).getByBssid("aa:bb").getWifiProviderAsn());
            assertEquals(7, AuthDatabaseHelper.instance.getReadableDatabase().getVersion());
            assertEquals("4321", new SqlSdkSimDataSource(context).getSimSubscriptionList().get(0).getWeplanAccountId());
        } finally {
            SdkFromStart.stop(app, server);
        }
    }

    /**
     * The cell data store: a row is found again by its subscription, aggregation time, granularity and
     * cell key, and rows are read for sync by their aggregation time, not by their first sample.
     */
    @Test
    public void cellDataRowsAreFoundByTheirAggregationAndReadByItsTime() {
        SqlCellDataDataSource cells = new SqlCellDataDataSource(context);
        CellDataSnapshot lte = event(CellDataSnapshot.class, 9_000L, Map.of("getKey", "lte-1", "getCellDbmRange", new IntRange(-110, -80)));
        cells.update(cells.createCellData(lte, new WeplanDate(1_000L, "UTC"), 60, SUBSCRIPTION_2));
        cells.update(cells.createCellData(event(CellDataSnapshot.class, 500L, Map.of("getKey", "lte-2", "getCellDbmRange", new IntRange(-100, -90))),
                new WeplanDate(2_000L, "UTC"), 60, SUBSCRIPTION_2));

        assertEquals("lte-1", cells.getCellData(1_000L, 60, lte, SUBSCRIPTION_2).getKey());
        assertNull(cells.getCellData(1_000L, 15, lte, SUBSCRIPTION_2));
        assertNull(cells.getCellData(2_000L, 60, lte, SUBSCRIPTION_2));
        assertNull(cells.getCellData(1_000L, 60, lte, () -> 3));

        List<CellDataEntity> first = cells.getData(0L, 1_000L, 10L);
        assertEquals(1, first.size());
        assertEquals("lte-1", first.get(0).getKey());
        assertEquals("lte-2", cells.getData(1_001L, 2_000L, 10L).get(0).getKey());
        assertEquals("lte-1", cells.getData(0L, 2_000L, 1L).get(0).getKey());
        assertEquals("lte-2", cells.getLast().getKey());
        assertEquals(1, cells.deleteData(first));
        assertEquals(1, cells.getData(0L, 2_000L, 10L).size());
    }

    /**
     * A version 21 file: its Wi-Fi providers have no private IP (60), ASN (72) or IPv6 flag (95) yet,
     * its location groups no mobility (22), SIM status (33), SDK version (34) or subscription (52).
     * The upgrade adds them, so the stores write and read rows there; the old provider's ASN reads
     * empty.
     */
    @Test
    public void version21DatabaseGetsTheProvidersAndGroupsColumnsOfLaterVersions() {
        SQLiteDatabase old = olderKpiFile();
        old.execSQL("CREATE TABLE preference (_id INTEGER PRIMARY KEY AUTOINCREMENT, key VARCHAR, value VARCHAR)");
        old.execSQL("CREATE TABLE ssid_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, wifi_bssid VARCHAR, range_start VARCHAR,"
                + " range_end VARCHAR, name VARCHAR, expires_at BIGINT)");
        old.execSQL("INSERT INTO ssid_info (wifi_bssid, name, expires_at) VALUES ('aa:bb', 'Isp', 0)");
        old.execSQL("CREATE TABLE wifi_group (_id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp_start BIGINT, timezone VARCHAR,"
                + " timestamp_sample BIGINT, timestamp_end BIGINT, duration BIGINT, location VARCHAR,"
                + " event_count INTEGER, limit_in_meters INTEGER, scan_wifi_list VARCHAR)");
        olderTables(old, "cell_data", "ping", "global_throughput", "phone_call");
        old.setVersion(21);
        old.close();

        SqliteWifiProviderDataSource providers = new SqliteWifiProviderDataSource(context);
        assertEquals("", providers.getByBssid("aa:bb").getWifiProviderAsn());
        providers.save(provider("10.0.0.2", "cc:dd", "AS300", 0L));
        assertEquals("AS300", providers.getByBssid("cc:dd").getWifiProviderAsn());

        SqlLocationGroupDataSource groups = new SqlLocationGroupDataSource(context);
        groups.save(group(1_000L, 6_000L, 3), SUBSCRIPTION_2);
        List<LocationGroupEntity> stored = groups.getData(0L, 2_000L, 10L);
        assertEquals(1, stored.size());
        assertEquals(3, stored.get(0).getEventCount());
        assertEquals(ActivityType.WALKING, stored.get(0).getMobilityStatus());
        assertEquals(115, WeplanDatabaseHelper.instance.getReadableDatabase().getVersion());
    }

    /**
     * A version 72 file whose speed test table has no trigger (73), call type (80) or data activity
     * (91) yet, nor the cell fallback, data subscription and opinion score of 74, 75 and 89, nor the
     * columns of 92, 97 to 100, 106, 109 and 110: the upgrade adds them, the first three with the
     * defaults of a record of no known trigger, no call and an unknown activity, so the speed test
     * store writes and reads a row there.
     */
    @Test
    public void version72SpeedTestTableGetsTheTriggerCallTypeAndDataActivityColumns() {
        SQLiteDatabase old = olderKpiFile();
        old.execSQL("CREATE TABLE speedtest (_id INTEGER PRIMARY KEY AUTOINCREMENT, server VARCHAR, ping_icmp VARCHAR, ping VARCHAR,"
                + " download VARCHAR, upload VARCHAR, config VARCHAR, hostTestId VARCHAR, origin INTEGER,"
                + " screen INTEGER, connection INTEGER, wifi VARCHAR, data_connectivity VARCHAR, device VARCHAR,"
                + " service_state VARCHAR, process_info VARCHAR, call_status INTEGER, mobility INTEGER,"
                + " cell VARCHAR, secondary_cell_list VARCHAR, location VARCHAR, timestamp BIGINT, timezone VARCHAR,"
                + " sim_connection_status VARCHAR, subscription_id INTEGER, sdk_version INTEGER, sdk_version_name VARCHAR)");
        olderTables(old, "cell_data", "ping", "global_throughput", "phone_call", "pos", "location_cell", "video", "web");
        old.setVersion(72);
        old.close();

        SyncableEventDataSource.SpeedTest tests = new SyncableEventDataSource.SpeedTest(context);
        tests.save(speedTest(1_000L, "test-1"), SUBSCRIPTION_2);
        List<SpeedTestEntity> stored = tests.getData(0L, 2_000L, 10L);
        assertEquals(1, stored.size());
        assertEquals("test-1", stored.get(0).getHostTestId());
        assertEquals(2, stored.get(0).getSubscriptionId());

        SQLiteDatabase db = WeplanDatabaseHelper.instance.getReadableDatabase();
        assertEquals("'Unknown'", columnDefault(db, "speedtest", "trigger"));
        assertEquals("-1", columnDefault(db, "speedtest", "call_type"));
        assertEquals("-1", columnDefault(db, "speedtest", "data_activity"));
    }

    /**
     * A version 60 file whose video table has no origin or host test id (70, 71), trigger (73) nor the
     * columns of 74 to 110, and no web, trace route or YouTube table: the upgrade creates those (63,
     * 86, 87) and adds the video columns, so the video and trace route stores write and read rows
     * there.
     */
    @Test
    public void version60VideoTableGetsItsLaterColumnsAndTheOtherMeasurementTablesAreCreated() {
        SQLiteDatabase old = olderKpiFile();
        old.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY AUTOINCREMENT, video VARCHAR, screen INTEGER, connection INTEGER,"
                + " wifi VARCHAR, data_connectivity VARCHAR, device VARCHAR, service_state VARCHAR, process_info VARCHAR,"
                + " call_status INTEGER, mobility INTEGER, cell VARCHAR, secondary_cell_list VARCHAR, location VARCHAR,"
                + " timestamp BIGINT, timezone VARCHAR, sim_connection_status VARCHAR, subscription_id INTEGER,"
                + " sdk_version INTEGER, sdk_version_name VARCHAR)");
        olderTables(old, "cell_data", "ping", "global_throughput", "phone_call", "pos", "location_cell");
        old.setVersion(60);
        old.close();

        SyncableEventDataSource.Video videos = new SyncableEventDataSource.Video(context);
        videos.save(event(VideoSnapshot.class, 1_000L, Map.of("getHostTestId", "test-1",
                "getVideoAnalysis", VideoAnalysis.COMPANION.fromJson("{\"duration\":700}"))), SUBSCRIPTION_2);
        VideoEntity video = videos.getData(0L, 2_000L, 10L).get(0);
        assertEquals("test-1", video.getHostTestId());
        assertEquals(700L, video.getDuration());
        SyncableEventDataSource.TraceRoute routes = new SyncableEventDataSource.TraceRoute(context);
        routes.save(event(TraceRouteSnapshot.class, 1_000L, Map.of("getDestination", "localhost", "getIpVersion", IpVersion.IpV4,
                "getParams", TraceRouteParams.EmptyTraceRouteParams.INSTANCE)), SUBSCRIPTION_2);
        assertEquals("localhost", routes.getData(0L, 2_000L, 10L).get(0).getDestination());

        SQLiteDatabase db = WeplanDatabaseHelper.instance.getReadableDatabase();
        assertEquals(115, db.getVersion());
        assertTrue(hasTable(db, "web") && hasTable(db, "youtube"));
        assertEquals("-1", columnDefault(db, "video", "origin"));
        assertEquals("'Unknown'", columnDefault(db, "video", "trigger"));
        assertEquals("-1", columnDefault(db, "video", "data_activity"));
    }

    /**
     * A version 35 file with a ping row and no location cell table: 36 creates location_cell, where the
     * store finds the newest row of a subscription, cell and geohash in a time span; 51 rebuilds the
     * ping table from the entity and copies the old row with its result, and the copy reads as IPv4.
     */
    @Test
    public void version35FileGetsTheLocationCellTableAndItsPingRowsSurviveTheRebuildAsIpV4() {
        SQLiteDatabase old = olderKpiFile();
        old.execSQL("CREATE TABLE ping (_id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp BIGINT, timezone VARCHAR, ping_info VARCHAR,"
                + " sdk_version INTEGER, sdk_version_name VARCHAR)");
        old.execSQL("INSERT INTO ping (timestamp, timezone, ping_info, sdk_version, sdk_version_name)"
                + " VALUES (1000, 'UTC', '{\"url\":\"example.org\",\"ip\":\"localhost\",\"interval\":1000,\"count\":3}', 300, '3.0')");
        old.execSQL("CREATE TABLE global_throughput (_id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp BIGINT, timezone VARCHAR,"
                + " sdk_version INTEGER, duration BIGINT, bytes BIGINT, type INTEGER, settings VARCHAR)");
        old.execSQL("INSERT INTO global_throughput (timestamp, timezone, sdk_version, duration, bytes, type, settings)"
                + " VALUES (2000, 'UTC', 300, 60000, 4096, 1, '{}')");
        old.setVersion(35);
        old.close();

        OrmLiteLocationCellDataSource cells = new OrmLiteLocationCellDataSource(context);
        cells.save(event(LocationCellSnapshot.class, 1_000L, Map.of("getGeohash", "ezs42", "isRealTimeCellIdentity", false)), SUBSCRIPTION_2);
        cells.save(event(LocationCellSnapshot.class, 2_000L, Map.of("getGeohash", "ezs42", "isRealTimeCellIdentity", true)), SUBSCRIPTION_2);
        cells.save(event(LocationCellSnapshot.class, 3_000L, Map.of("getGeohash", "u4pru", "isRealTimeCellIdentity", false)), SUBSCRIPTION_2);
        long unknownCell = Integer.MAX_VALUE;
        assertTrue(cells.getLatest(SUBSCRIPTION_2, 0L, 2_500L, unknownCell, "ezs42").isRealTimeCellIdentity());
        assertNull(cells.getLatest(SUBSCRIPTION_2, 2_500L, 4_000L, unknownCell, "ezs42"));
        assertNull(cells.getLatest(() -> 3, 0L, 4_000L, unknownCell, "ezs42"));
        assertNull("another cell's rows are not its", cells.getLatest(SUBSCRIPTION_2, 0L, 2_500L, 77L, "ezs42"));

        PingEntity ping = new OrmLitePingDataSource(context).getLast();
        assertEquals(Arrays.asList(1_000L, "3.0", "example.org", 3, IpVersion.IpV4),
                Arrays.asList(ping.getDate().getMillis(), ping.getSdkVersionName(), ping.getPingInfo().getUrl(), ping.getPingInfo().getCount(), ping.getIpVersion()));
        assertFalse(hasTable(WeplanDatabaseHelper.instance.getReadableDatabase(), "ping_old"));

        GlobalThroughputEntity throughput = new SyncableEventDataSource.GlobalThroughput(context).getData(0L, 10_000L, 10L).get(0);
        assertEquals(Arrays.asList(2_000L, 300, 60_000L, 4_096L, "", ThroughputType.Unknown),
                Arrays.asList(throughput.getDate().getMillis(), throughput.getSdkVersion(), throughput.getDurationInMillis(),
                        throughput.getBytes(), throughput.getForegroundPackageName(), throughput.getType()));
        assertNotNull(throughput.getSettings());
        assertFalse(hasTable(WeplanDatabaseHelper.instance.getReadableDatabase(), "global_throughput_old"));
    }

    /**
     * A version 55 file with an old indoor row: 56 rebuilds the indoor table from the entity and copies
     * the row with its subscription, battery, screen use (its old "screen" column) and ringer mode.
     */
    @Test
    public void version55IndoorRowsSurviveTheRebuild() {
        SQLiteDatabase old = olderKpiFile();
        old.execSQL("CREATE TABLE pos (_id INTEGER PRIMARY KEY AUTOINCREMENT, subscription_id INTEGER, sdk_version INTEGER,"
                + " timestamp BIGINT, timezone VARCHAR, battery VARCHAR, screen VARCHAR, ringer_mode INTEGER, scan_wifi VARCHAR)");
        old.execSQL("INSERT INTO pos (subscription_id, sdk_version, timestamp, timezone, battery, screen, ringer_mode, scan_wifi)"
                + " VALUES (2, 300, 3000, 'UTC', '{}', '{}', 7, '[]')");
        old.setVersion(55);
        old.close();

        IndoorEntity indoor = new SyncableEventDataSource.Indoor(context).getData(0L, 10_000L, 10L).get(0);
        assertEquals(Arrays.asList(3_000L, 2, 300, RingerMode.Unknown, 0),
                Arrays.asList(indoor.getDate().getMillis(), indoor.getSubscriptionId(), indoor.getSdkVersion(), indoor.getRingerMode(),
                        indoor.getScanWifiList().size()));
        assertNotNull(indoor.getBatteryInfo());
        assertNotNull(indoor.getScreenUsageInfo());
        assertFalse(hasTable(WeplanDatabaseHelper.instance.getReadableDatabase(), "pos_old"));
    }

    /**
     * A version 81 file with an old cell data row: 82 rebuilds the cell data table from the entity and
     * copies the row: its LTE cell, counters, signal range and service state columns.
     */
    @Test
    public void version81CellDataRowsSurviveTheRebuildWithTheirCell() {
        SQLiteDatabase old = olderKpiFile();
        old.execSQL("CREATE TABLE cell_data (_id INTEGER PRIMARY KEY AUTOINCREMENT, subscription_id INTEGER, sdk_version INTEGER,"
                + " type INTEGER, identity VARCHAR, channel INTEGER, bytes_in BIGINT, cell_dbm_range_start INTEGER,"
                + " cell_dbm_range_end INTEGER, timestamp BIGINT, timezone VARCHAR)");
        old.execSQL("INSERT INTO cell_data (subscription_id, sdk_version, type, identity, channel, bytes_in, cell_dbm_range_start,"
                + " cell_dbm_range_end, timestamp, timezone) VALUES (2, 300, 4, '{\"ci\":77}', 9, 700, -110, -90, 5000, 'UTC')");
        old.setVersion(81);
        old.close();

        CellDataEntity row = new SqlCellDataDataSource(context).getLast();
        assertEquals(Arrays.asList(5_000L, 2, 300, 77L, 9, 700L, -110, -90),
                Arrays.asList(row.getDate().getMillis(), row.getSubscriptionId(), row.getSdkVersion(), row.getCellSdk().getIdentity().getCellId(),
                        row.getServiceState().getChannel(), row.getBytesIn(), row.getCellDbmRange().getFirst(), row.getCellDbmRange().getLast()));
        assertNull(row.getWifiRssiRange());
        assertFalse(hasTable(WeplanDatabaseHelper.instance.getReadableDatabase(), "cell_data_old"));
    }

    /**
     * A version 82 file with an old phone call row: 83 rebuilds the phone call table from the entity
     * and copies the row with the call's values and its start; the old rows were written by SDK 428.
     */
    @Test
    public void version82PhoneCallRowsSurviveTheRebuildWithTheirStart() {
        SQLiteDatabase old = olderKpiFile();
        old.execSQL("CREATE TABLE phone_call (_id INTEGER PRIMARY KEY AUTOINCREMENT, subscription_id INTEGER, is_dual_sim INTEGER,"
                + " handover_count INTEGER, duration_4g BIGINT, timestamp_start BIGINT, volte_available_start INTEGER,"
                + " timestamp BIGINT, timezone VARCHAR, vowifi_available_end INTEGER)");
        old.execSQL("INSERT INTO phone_call (subscription_id, is_dual_sim, handover_count, duration_4g, timestamp_start,"
                + " volte_available_start, timestamp, timezone, vowifi_available_end) VALUES (2, 1, 3, 4000, 1000, 1, 5000, 'UTC', 1)");
        old.setVersion(82);
        old.close();

        PhoneCallEntity call = new SyncableEventDataSource.PhoneCall(context).getData(0L, 10_000L, 10L).get(0);
        assertEquals(Arrays.asList(5_000L, 1_000L, 2, 428, true, 3, 4_000L, true, true),
                Arrays.asList(call.getDate().getMillis(), call.getCallStartDate().getMillis(), call.getSubscriptionId(), call.getSdkVersion(),
                        call.isDualSim(), call.getHandOverCount(), call.get4gDurationInMillis(),
                        call.getStartDimensions().getVolteAvailable(), call.getVoWifiAvailable()));
        assertFalse(hasTable(WeplanDatabaseHelper.instance.getReadableDatabase(), "phone_call_old"));
    }

    /**
     * A version 18 file whose Wi-Fi scans have no mobility or network count yet: version 19 adds them,
     * the rows stored before read as of unknown mobility (the type's label, which the scan rows keep)
     * and no networks.
     */
    @Test
    public void version18WifiScansGetTheirMobilityAndNetworkCount() {
        SQLiteDatabase old = olderKpiFile();
        old.execSQL("CREATE TABLE scan_wifi (_id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp BIGINT, timezone VARCHAR,"
                + " scan_wifi_list VARCHAR, location VARCHAR)");
        old.execSQL("INSERT INTO scan_wifi (timestamp, timezone, scan_wifi_list) VALUES (1000, 'UTC', '[]')");
        old.setVersion(18);
        old.close();

        SQLiteDatabase db = SdkDatabaseHelper.Companion.getInstance(context).getReadableDatabase();
        assertEquals(115, db.getVersion());
        try (Cursor scans = db.rawQuery("SELECT mobility, total_wifi FROM scan_wifi WHERE timestamp = 1000", null)) {
            assertTrue(scans.moveToFirst());
            assertEquals(ActivityType.UNKNOWN, ActivityType.valueOf(scans.getString(0)));
            assertEquals(0, scans.getInt(1));
        }
    }

    /**
     * A version 89 file whose KPI usage table has no event counts yet: version 90 adds them (0 for
     * the rows stored before), so the old row is read and usage is added to it.
     */
    @Test
    public void version89KpiUsageTableGetsItsEventCounts() {
        SQLiteDatabase old = olderKpiFile();
        old.execSQL("CREATE TABLE kpi_usage (_id INTEGER PRIMARY KEY AUTOINCREMENT, connection INTEGER, kpi VARCHAR, timestamp BIGINT,"
                + " duration BIGINT, duration_foreground BIGINT, bytes_gen BIGINT, bytes_sync BIGINT, bytes_analytics_gen BIGINT,"
                + " bytes_analytics_sync BIGINT, event_geo_count INTEGER, count_geo_analytics_event INTEGER, launches INTEGER,"
                + " duration_analytics BIGINT, launches_analytics INTEGER, duration_foreground_analytics BIGINT)");
        old.execSQL("INSERT INTO kpi_usage (connection, kpi, timestamp, bytes_gen) VALUES (?, 'ping', 1000, 70)", new Object[]{Connection.WIFI.value});
        old.setVersion(89);
        old.close();

        OrmLiteKpiUsageDataSource usage = new OrmLiteKpiUsageDataSource(context);
        usage.addUsage(usage.get("ping", Connection.WIFI.value, 1_000L), 2, 5L, 0L, 0L, 0L);
        KpiUsageEntity row = usage.get("ping", Connection.WIFI.value, 1_000L);
        assertEquals(2, row.getRxPackets());
        assertEquals(75L, row.getRxBytes());
        assertEquals(1L, usage.getCount());
    }

    private static SpeedTestSnapshot speedTest(long millis, String hostTestId) {
        SpeedTestInfo results = new SpeedTestInfo() {
            @Override public PingMetrics getPingIcmpInfo() { return null; }
            @Override public LatencyHttpInfo getLatencyHttpInfo() { return null; }
            @Override public DownloadSpeedTestStreamResult getDownloadResult() { return null; }
            @Override public UploadSpeedTestStreamResult getUploadResult() { return null; }
        };
        return event(SpeedTestSnapshot.class, millis, Map.of("getHostTestId", hostTestId, "getTestPoint", TestPoint.DefaultTestPoint.instance,
                "getConfig", new SpeedTestConfig(new JsonObject()), "getSpeedTest", results, "getDuration", 0L));
    }

    /**
     * A version 7 file: the version 8 step moves its account row to the user database and drops the
     * old account tables; 40, 57 and 79 drop the call, log and legacy KPI tables; 13, 14, 67, 88 and
     * 108 create the Wi-Fi scan, location group, speed test, KPI usage and HTTP latency tables; the
     * Wi-Fi providers get their BSSID (9) and range columns (12, which empties the table), and the
     * store keeps providers there.
     */
    @Test
    public void version7DatabaseMovesItsAccountToTheUserDatabaseAndDropsOldTables() {
        SQLiteDatabase old = olderKpiFile();
        old.execSQL("CREATE TABLE preference (_id INTEGER PRIMARY KEY AUTOINCREMENT, key VARCHAR, value VARCHAR)");
        old.execSQL("CREATE TABLE account_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, id_weplan_account INTEGER,"
                + " id_relation_line_plan INTEGER, creation_timestamp BIGINT)");
        old.execSQL("INSERT INTO account_info (id_weplan_account, id_relation_line_plan, creation_timestamp) VALUES (4321, 9, 1500000000000)");
        old.execSQL("CREATE TABLE ssid_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR, expires_at BIGINT)");
        old.execSQL("INSERT INTO ssid_info (name, expires_at) VALUES ('Isp', 0)");
        for (String table : new String[]{"access_token", "call", "log_info", "app_usage"}) {
            old.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
        }
        // No step creates the cell data table: a file of any version has it (11, 12, 72 give it columns).
        olderTables(old, "cell_data");
        old.setVersion(7);
        old.close();

        SQLiteDatabase db = SdkDatabaseHelper.Companion.getInstance(context).getReadableDatabase();
        assertEquals(115, db.getVersion());
        for (String table : new String[]{"account_info", "access_token", "call", "log_info", "app_usage"}) {
            assertFalse(table, hasTable(db, table));
        }
        for (String table : new String[]{"scan_wifi", "wifi_group", "speedtest", "kpi_usage", "latency_http"}) {
            assertTrue(table, hasTable(db, table));
        }
        SdkAccount account = new SqlSdkAccountDataSource(context).get();
        assertEquals("4321", account.getWeplanAccountId());
        assertEquals(1_500_000_000_000L, account.getCreationDate().getMillis());

        SqliteWifiProviderDataSource providers = new SqliteWifiProviderDataSource(context);
        assertTrue("version 12 deletes the providers stored before", providers.getAll().isEmpty());
        providers.save(provider("10.0.0.2", "cc:dd", "AS300", 0L));
        assertEquals("81.0.0.0", providers.getByBssid("cc:dd").getRangeStart());
    }

    /**
     * A newer file is downgraded table by table: the read-only settings keep their rows, the KPI
     * usage and the temporary tables (Wi-Fi scans) are rebuilt empty and usable.
     */
    @Test
    public void newerDatabaseKeepsSettingsAndRebuildsKpiUsageOnDowngrade() {
        new SqlPreferenceDataSource(context).saveBooleanPreference("sdk_enabled", false);
        OrmLiteKpiUsageDataSource before = new OrmLiteKpiUsageDataSource(context);
        before.addUsage(before.create("ping", 1_000L, Connection.WIFI.value), 1, 7L, 0L, 0L, 0L);
        assertEquals(1L, before.getCount());
        new SqlWifiScanSnapshotDataSource(context).save(scan(1_000L, 5), SUBSCRIPTION_2);
        WeplanDatabaseHelper.instance.close();
        SQLiteDatabase newer = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("weplan_sdk_data.db"), null);
        newer.setVersion(200);
        newer.close();

        assertFalse(new SqlPreferenceDataSource(context).getBooleanPreference("sdk_enabled", true));
        OrmLiteKpiUsageDataSource usage = new OrmLiteKpiUsageDataSource(context);
        assertEquals(0L, usage.getCount());
        assertNull(new SqlWifiScanSnapshotDataSource(context).getLast());
        usage.addUsage(usage.create("web", 2_000L, Connection.MOBILE.value), 1, 7L, 0L, 0L, 0L);
        assertEquals(1L, usage.getCount());
        assertEquals(115, WeplanDatabaseHelper.instance.getReadableDatabase().getVersion());
    }

    /**
     * The tables that a file of an older version also holds (the first commit's steps add columns to
     * them), bare: the steps of the tests' versions give them the columns they check.
     */
    private static void olderTables(SQLiteDatabase db, String... tables) {
        for (String table : tables) {
            db.execSQL("CREATE TABLE `" + table + "` (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
        }
    }

    private static boolean hasTable(SQLiteDatabase db, String name) {
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{name})) {
            return cursor.moveToFirst();
        }
    }

    private static String columnDefault(SQLiteDatabase db, String table, String column) {
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(`" + table + "`)", null)) {
            while (cursor.moveToNext()) {
                if (column.equals(cursor.getString(cursor.getColumnIndexOrThrow("name")))) {
                    return cursor.getString(cursor.getColumnIndexOrThrow("dflt_value"));
                }
            }
        }
        return null;
    }

    private static boolean hasColumn(SQLiteDatabase db, String table, String column) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM `" + table + "` LIMIT 0", null)) {
            return cursor.getColumnIndex(column) != -1;
        }
    }
}
