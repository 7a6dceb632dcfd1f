// Cut copy of the first commit's StatsRowMapper (src/pending/java/unnamed, same path): the readers
// of the old location cell (1), ping (2) and global throughput (3) rows and the layout of none (0),
// which the version 51 rebuilds of SchemaMigrator use, of the old indoor rows (4, version 56), of
// the old cell data rows (5, version 82) and of the old phone call rows (the default layout, version
// 83). The throughput's settings, the battery and the screen use have no member in any file: a
// stored one and the default alike read as one with none; the session statistics, Wi-Fi scans and
// sensors are parsed as their rows' own (GsonFactory, ScanWifiData, SensorEventInfo). Left out: the
// call direction (its codes are in no file), readFormat (its model is in no file) and the radio
// technology of a cell data row (no file gives the network types' codes). Its base, BaseRowMapper, is WeplanSdkDatabaseChange's EntityMigration (mapRow is its
// mapCursor); the cell, location and ping results are the built Cell, LocationReadable and
// PingMetrics, the cell codecs GsonFactory's converters of CellType's classes, and the lookups
// (CodeLookup, the enums' linear searches) the built enums' own (CellType.fromValue, get).
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.zalrobex.sdk.core.database.sdk.changes.WeplanSdkDatabaseChange;
import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model.SensorEventInfo;
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData;
import com.zalrobex.weplansdk.BatteryInfo;
import com.zalrobex.weplansdk.CellIdentity;
import com.zalrobex.weplansdk.CellSignalStrength;
import com.zalrobex.weplansdk.DataRoamingState;
import com.zalrobex.weplansdk.DuplexMode;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.NrFrequencyRange;
import com.zalrobex.weplansdk.NrState;
import com.zalrobex.weplansdk.PingMetrics;
import com.zalrobex.weplansdk.ScreenUsageInfo;
import com.zalrobex.weplansdk.ThroughputSessionStats;
import com.zalrobex.weplansdk.ThroughputSettings;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Reads one row of a cursor into a StatsRecord whose kind is fixed by recordType: 0 gives null, 1
 * to 5 each read their own column set into their own result type, and any other value reads a
 * layout with start and end halves. Row reading happens in mapCursor, the hook this class fills in
 * for EntityMigration; it only reads the current row and never moves the cursor, so the caller
 * must position it first.
 */
public final class StatsRowMapper extends WeplanSdkDatabaseChange.EntityMigration {

    // The defaults of the first commit's SessionSettingsDefaults.DEFAULT, UnknownBatteryInfo.INSTANCE
    // and UnknownScreenInfo.INSTANCE: their types have no member in any file.
    private static final ThroughputSettings DEFAULT_SETTINGS = new ThroughputSettings() {
    };
    /**
     * Shared fallback handed to every layout 4 row whose battery column is null, so that field is
     * never null and all such rows share one instance.
     */
    private static final BatteryInfo UNKNOWN_BATTERY = new BatteryInfo() {
    };
    /**
     * Shared fallback for a null screen column in layout 4, working like UNKNOWN_BATTERY.
     */
    private static final ScreenUsageInfo UNKNOWN_SCREEN = new ScreenUsageInfo() {
    };

    /**
     * Chosen once at construction, so one mapper reads one layout for every row; values outside 0
     * to 5, negatives included, take the default branch.
     */
    public final int recordType;

    /**
     * The connection source, database and action go to EntityMigration unchanged; only recordType
     * is kept here.
     */
    public StatsRowMapper(
            ConnectionSource connectionSource,
            SQLiteDatabase db,
            Action action,
            int recordType
    ) {
        super(connectionSource, db, action);
        this.recordType = recordType;
    }

    /**
     * Columns are found by name through getColumnIndex on every call. CursorReader helpers are
     * used in three forms: readString, readNumber, readLong and readBoolean take a column index;
     * readList, readWifi, readTimestamp and the other named readers take a column name;
     * readVersion, readSettings, readDeviceState and readHandler take only the cursor. A null from
     * readString, readNumber or readLong marks an absent value, handled case by case below.
     */
    @Override
    public StatsRecord mapCursor(Cursor cursor) {
        // Every case returns, so nothing runs after the switch.
        switch (recordType) {
            case 0:
                // Layout 0 reads nothing, so callers of this layout must accept a null record.
                return null;

            case 1: {
                // Both cell columns are optional: a null JSON string leaves that cell null and the
                // parser is not called.
                String latestCarrierCellJson = CursorReader.readString(cursor, cursor.getColumnIndex("latest_carrier_cell"));
                Cell latestCarrierCell;
                if (latestCarrierCellJson != null) {
                    latestCarrierCell = Cell.Companion.fromJson(latestCarrierCellJson);
                } else {
                    latestCarrierCell = null;
                }
                // current_cell follows the same rule, starting from null and parsed only when
                // present.
                String currentCellJson = CursorReader.readString(cursor, cursor.getColumnIndex("current_cell"));
                Cell currentCell = null;
                if (currentCellJson != null) {
                    currentCell = Cell.Companion.fromJson(currentCellJson);
                }
                // The location is required here: the string is passed to fromJson even when null,
                // and requireNonNull throws NullPointerException when no location comes back,
                // failing the whole row.
                LocationReadable location = LocationReadable.companion.fromJson(
                        CursorReader.readString(cursor, cursor.getColumnIndex("location")));
                Objects.requireNonNull(location);
                // Arguments are positional and must follow the RequestConfig2 constructor's order;
                // geohash is read with the cursor's own getString instead of a CursorReader
                // helper.
                return new RequestConfig2(
                        cursor.getInt(cursor.getColumnIndex("sdk_version")),
                        CursorReader.readVersion(cursor),
                        location,
                        cursor.getString(cursor.getColumnIndex("geohash")),
                        CursorReader.readBoolean(cursor, cursor.getColumnIndex("is_real_time_cell")),
                        latestCarrierCell,
                        CursorReader.readList(cursor, "secondary_cells"),
                        currentCell,
                        CursorReader.readWifi(cursor, "wifi"),
                        CursorReader.readConnection(cursor, "connection"),
                        CursorReader.readSettings(cursor),
                        CursorReader.readDeviceState(cursor),
                        CursorReader.readHandler(cursor),
                        CursorReader.readScreen(cursor, "screen"),
                        CursorReader.readActivityType(cursor, "mobility"),
                        CursorReader.readInt(cursor, "call_status"),
                        CursorReader.readTimestamp(cursor, "timestamp"),
                        CursorReader.readSimConnectionStatus(cursor, "data_sim_connection_status")
                );
            }

            // Layout 2 builds a CellConnectionInfo around a required ping result.
            case 2: {
                // ping_info is required: when the column is null, pingInfo stays null and
                // requireNonNull throws, so a row without ping data aborts mapping. A GsonFactory
                // deserializer for PingMetrics is created for each row that has one.
                String pingJson = CursorReader.readString(cursor, cursor.getColumnIndex("ping_info"));
                PingMetrics pingInfo = null;
                if (pingJson != null) {
                    pingInfo = (PingMetrics) GsonFactory.Companion.create(PingMetrics.class).deserialize(pingJson);
                }
                Objects.requireNonNull(pingInfo);
                // Same kinds of data as layout 1 under other column names (wifi_info,
                // screen_state, mobility_status, call_state); readContentType receives the network
                // and coverage column names as a pair.
                return new CellConnectionInfo(
                        cursor.getInt(cursor.getColumnIndex("sdk_version")),
                        CursorReader.readVersion(cursor),
                        pingInfo,
                        CursorReader.readContentType(cursor, "network", "coverage"),
                        CursorReader.readCellData(cursor, "cell_data"),
                        CursorReader.readWifi(cursor, "wifi_info"),
                        CursorReader.readConnection(cursor, "connection"),
                        CursorReader.readSettings(cursor),
                        CursorReader.readDeviceState(cursor),
                        CursorReader.readHandler(cursor),
                        CursorReader.readScreen(cursor, "screen_state"),
                        CursorReader.readActivityType(cursor, "mobility_status"),
                        CursorReader.readInt(cursor, "call_state"),
                        CursorReader.readTimestamp(cursor, "timestamp"),
                        CursorReader.readSimConnectionStatus(cursor, "data_sim_connection_status")
                );
            }

            // Layout 3 builds a ConnectionAwareResponse whose testType is derived from the stored
            // type code.
            case 3: {
                // Stored type code 1 maps to 2, 2 maps to 3, anything else to 1
                Integer typeCode = CursorReader.readNumber(cursor, cursor.getColumnIndex("type"));
                int testType;
                if (typeCode != null) {
                    int code = typeCode.intValue();
                    // Example: a stored 2 fails the first test and passes the second, giving 3; a
                    // stored 5 passes neither and gives 1, as does a null column in the else
                    // branch.
                    testType = code == 1 ? 2 : code == 2 ? 3 : 1;
                } else {
                    testType = 1;
                }
                // Missing settings are replaced by DEFAULT_SETTINGS, so the response always carries
                // settings.
                String settingsJson = CursorReader.readString(cursor, cursor.getColumnIndex("settings"));
                ThroughputSettings settings;
                if (settingsJson != null) {
                    settings = new ThroughputSettings() {
                    };
                } else {
                    settings = null;
                }
                ThroughputSettings sessionSettings = settings == null ? DEFAULT_SETTINGS : settings;
                // The stats are looked up under the exact name sesion_stats. Unlike the settings
                // they have no fallback: a null column leaves sessionStats null in the response.
                String statsJson = CursorReader.readString(cursor, cursor.getColumnIndex("sesion_stats"));
                ThroughputSessionStats sessionStats = null;
                if (statsJson != null) {
                    // A GsonFactory deserializer for ThroughputSessionStats is created for each
                    // row that has stats; its result is cast and used as returned.
                    sessionStats = (ThroughputSessionStats) GsonFactory.Companion.create(ThroughputSessionStats.class).deserialize(statsJson);
                }
                String foregroundPackage = CursorReader.readString(cursor, cursor.getColumnIndex("foreground_package_name"));
                // A null foreground package becomes the empty string, while duration and bytes
                // come straight from getLong with no null check, so their null handling is the
                // cursor's own.
                return new ConnectionAwareResponse(
                        cursor.getInt(cursor.getColumnIndex("sdk_version")),
                        CursorReader.readVersion(cursor),
                        CursorReader.readContentType(cursor, "network", "coverage"),
                        cursor.getLong(cursor.getColumnIndex("duration")),
                        cursor.getLong(cursor.getColumnIndex("bytes")),
                        testType,
                        sessionSettings,
                        sessionStats,
                        foregroundPackage == null ? "" : foregroundPackage,
                        CursorReader.readCellData(cursor, "cell_data"),
                        CursorReader.readWifi(cursor, "wifi_data"),
                        CursorReader.readConnection(cursor, "connection"),
                        CursorReader.readSettings(cursor),
                        CursorReader.readDeviceState(cursor),
                        CursorReader.readHandler(cursor),
                        CursorReader.readActivityType(cursor, "mobility"),
                        CursorReader.readTimestamp(cursor, "timestamp"),
                        CursorReader.readSimConnectionStatus(cursor, "data_sim_connection_status")
                );
            }

            // Layout 4 builds a ConnectionSnapshot in which battery, ringer mode and screen each
            // have a non-null fallback.
            case 4: {
                // The battery falls back to UNKNOWN_BATTERY when the column is null. The constructor
                // never sees a null battery.
                String batteryJson = CursorReader.readString(cursor, cursor.getColumnIndex("battery"));
                BatteryInfo battery;
                if (batteryJson != null) {
                    battery = new BatteryInfo() {
                    };
                } else {
                    battery = UNKNOWN_BATTERY;
                }
                // Linear search over RingerMode.values() for the first constant whose value equals
                // the stored code. A null column, or a code no constant carries (say a stored 9
                // with no constant of value 9), leaves RingerMode.Unknown, so ringerMode is never
                // null.
                Integer ringerCode = CursorReader.readNumber(cursor, cursor.getColumnIndex("ringer_mode"));
                RingerMode ringerMode = RingerMode.Unknown;
                if (ringerCode != null) {
                    int code = ringerCode.intValue();
                    RingerMode match = null;
                    for (RingerMode candidate : RingerMode.values()) {
                        if (candidate.value == code) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        ringerMode = match;
                    }
                }
                // This uses the same fallback as battery, with UNKNOWN_SCREEN for a null column.
                String screenJson = CursorReader.readString(cursor, cursor.getColumnIndex("screen"));
                ScreenUsageInfo screen;
                if (screenJson != null) {
                    screen = new ScreenUsageInfo() {
                    };
                } else {
                    screen = UNKNOWN_SCREEN;
                }
                String scanWifiJson = CursorReader.readString(cursor, cursor.getColumnIndex("scan_wifi"));
                // One Collections.emptyList() instance serves as fallback for both lists; it is
                // immutable, so consumers of the snapshot must not add to a list that came from a
                // null column.
                List emptyList = Collections.emptyList();
                List scanWifi;
                if (scanWifiJson != null) {
                    // Wi-Fi scans are parsed only when the column holds a string; the result of
                    // ScanWifiData's fromJson is passed on as returned.
                    scanWifi = ScanWifiData.COMPANION.fromJson(scanWifiJson);
                } else {
                    scanWifi = emptyList;
                }
                String sensorJson = CursorReader.readString(cursor, cursor.getColumnIndex("sensor_status_list"));
                List sensorStatuses = emptyList;
                if (sensorJson != null) {
                    // Sensor statuses follow the same rule, parsed with SensorEventInfo's fromJson
                    // only when the column is non-null.
                    sensorStatuses = SensorEventInfo.COMPANION.fromJson(sensorJson);
                }
                // subscription_id is read first with getInt; battery, ringerMode and screen come
                // from the steps above, and secondary_cells is read by name as in layout 1.
                return new ConnectionSnapshot(
                        cursor.getInt(cursor.getColumnIndex("subscription_id")),
                        cursor.getInt(cursor.getColumnIndex("sdk_version")),
                        CursorReader.readVersion(cursor),
                        CursorReader.readContentType(cursor, "network", "coverage"),
                        CursorReader.readCellData(cursor, "cell_data"),
                        CursorReader.readWifi(cursor, "wifi_data"),
                        CursorReader.readConnection(cursor, "connection"),
                        CursorReader.readSettings(cursor),
                        CursorReader.readDeviceState(cursor),
                        CursorReader.readHandler(cursor),
                        CursorReader.readActivityType(cursor, "mobility"),
                        CursorReader.readTimestamp(cursor, "timestamp"),
                        CursorReader.readSimConnectionStatus(cursor, "data_sim_connection_status"),
                        battery,
                        ringerMode,
                        screen,
                        CursorReader.readList(cursor, "secondary_cells"),
                        scanWifi,
                        sensorStatuses
                );
            }

            // Layout 5 assembles a DataUsageRecord from a cell, radio details, optional Wi-Fi, a
            // location and usage counters.
            case 5: {
                Integer reconnection = CursorReader.readNumber(cursor, cursor.getColumnIndex("reconnection"));
                // A null reconnection column counts as 0, the same as a stored 0.
                int reconnectionCount = reconnection != null ? reconnection.intValue() : 0;

                // Both a missing type and a code CellType cannot resolve become
                // CellType.UNKNOWN.
                Integer typeCode = CursorReader.readNumber(cursor, cursor.getColumnIndex("type"));
                CellType cellType;
                if (typeCode != null) {
                    // CellType.fromValue resolves a stored code; only a null column is mapped to
                    // UNKNOWN directly here.
                    cellType = CellType.fromValue(typeCode);
                } else {
                    cellType = CellType.UNKNOWN;
                }
                // The type's classes name the identity and signal classes GsonFactory decodes
                // into, so the stored JSON must match the shape of the stored type code.
                CellType.Classes payloadClasses = cellType.classes;
                // The identity starts as CellIdentity.Unknown.instance and is only replaced by a
                // non-null parse, so it is never null when the cell is built.
                CellIdentity identity = CellIdentity.Unknown.instance;
                // An unknown type reads no identity and no signal. Any other type tries to parse
                // them; a missing or unparseable signal reads as none.
                CellSignalStrength signalStrength = null;
                if (cellType != CellType.UNKNOWN) {
                    String identityJson = CursorReader.readString(cursor, cursor.getColumnIndex("identity"));
                    if (identityJson != null) {
                        // GsonFactory builds a deserializer for the type's identity class on each
                        // call; the cast requires that class to yield a CellIdentity.
                        CellIdentity parsed = (CellIdentity) GsonFactory.Companion.create(payloadClasses.identity).deserialize(identityJson);
                        if (parsed != null) {
                            identity = parsed;
                        }
                    }
                    String signalJson = CursorReader.readString(cursor, cursor.getColumnIndex("signal_strength"));
                    if (signalJson != null) {
                        signalStrength = (CellSignalStrength) GsonFactory.Companion.create(payloadClasses.signal).deserialize(signalJson);
                    }
                }
                // No connection columns are read for the cell; it takes the connection info of
                // Cell.Unknown.INSTANCE, next to the parsed identity and a signal that may be
                // null.
                Cell cell = Cell.Companion.create(identity, signalStrength, Cell.Unknown.INSTANCE.getConnectionInfo());

                Integer duplexCode = CursorReader.readNumber(cursor, cursor.getColumnIndex("duplex_mode"));
                // Each present code goes through its enum's get lookup; a null column gives
                // Unknown without calling get.
                DuplexMode duplexMode = duplexCode != null ? DuplexMode.get(duplexCode) : DuplexMode.Unknown;
                Integer channelValue = CursorReader.readNumber(cursor, cursor.getColumnIndex("channel"));
                int channel = channelValue != null ? channelValue.intValue() : 0;
                // A null channel reads as 0, and carrier_aggregation is read as a boolean.
                boolean carrierAggregation = CursorReader.readBoolean(cursor, cursor.getColumnIndex("carrier_aggregation"));
                Integer nrStateCode = CursorReader.readNumber(cursor, cursor.getColumnIndex("nr_state"));
                // The NR state's fallback is None, not Unknown like the other codes here.
                NrState nrState = nrStateCode != null ? NrState.get(nrStateCode) : NrState.None;
                Integer nrRangeCode = CursorReader.readNumber(cursor, cursor.getColumnIndex("nr_frequency_range"));
                NrFrequencyRange nrFrequencyRange = nrRangeCode != null ? NrFrequencyRange.get(nrRangeCode) : NrFrequencyRange.Unknown;
                Integer roamingCode = CursorReader.readNumber(cursor, cursor.getColumnIndex("data_roaming"));
                DataRoamingState roaming = roamingCode != null ? DataRoamingState.get(roamingCode) : DataRoamingState.Unknown;
                // RadioSnapshot arguments are positional: channel, duplex, carrier aggregation, NR
                // state, NR frequency range, roaming.
                RadioSnapshot radio = new RadioSnapshot(channel, duplexMode, carrierAggregation, nrState, nrFrequencyRange, roaming);

                Integer wifiFrequency = CursorReader.readNumber(cursor, cursor.getColumnIndex("wifi_frequency"));
                // A null frequency or RSSI reads as 0, so in the snapshot a stored 0 and a missing
                // value look the same.
                int frequency = wifiFrequency != null ? wifiFrequency.intValue() : 0;
                Integer wifiRssi = CursorReader.readNumber(cursor, cursor.getColumnIndex("wifi_rssi"));
                int rssi = wifiRssi != null ? wifiRssi.intValue() : 0;
                String ssid = CursorReader.readString(cursor, cursor.getColumnIndex("wifi_ssid"));
                // A null SSID becomes empty, which the length test below treats as no Wi-Fi.
                if (ssid == null) {
                    ssid = "";
                }
                String providerAsn = CursorReader.readString(cursor, cursor.getColumnIndex("wifiProviderAsn"));
                // A null provider ASN becomes the empty string, so WifiSnapshot never gets null
                // for it.
                String asn = providerAsn == null ? "" : providerAsn;
                // Wi-Fi details are only kept when an SSID was stored
                WifiSnapshot wifi = ssid.length() > 0 ? new WifiSnapshot(frequency, asn, rssi) : null;

                // Here the location is optional: whatever fromJson returns, null included, goes
                // into the record without a check.
                LocationReadable location = LocationReadable.companion.fromJson(
                        CursorReader.readString(cursor, cursor.getColumnIndex("location")));
                // The four range bounds stay nullable Integer and are passed as read, so a missing
                // bound reaches DataUsageRecord as null, not 0.
                Integer cellDbmRangeStart = CursorReader.readNumber(cursor, cursor.getColumnIndex("cell_dbm_range_start"));
                Integer cellDbmRangeEnd = CursorReader.readNumber(cursor, cursor.getColumnIndex("cell_dbm_range_end"));
                Integer wifiRssiRangeStart = CursorReader.readNumber(cursor, cursor.getColumnIndex("wifi_rssi_range_start"));
                Integer wifiRssiRangeEnd = CursorReader.readNumber(cursor, cursor.getColumnIndex("wifi_rssi_range_end"));
                // Byte counts, durations, launches and idle times are read as nullable values and
                // turned into 0 only at the constructor call.
                Long bytesIn = CursorReader.readLong(cursor, cursor.getColumnIndex("bytes_in"));
                Long bytesOut = CursorReader.readLong(cursor, cursor.getColumnIndex("bytes_out"));
                Long duration = CursorReader.readLong(cursor, cursor.getColumnIndex("duration"));
                Integer appLaunches = CursorReader.readNumber(cursor, cursor.getColumnIndex("app_launches"));
                Long appForegroundDuration = CursorReader.readLong(cursor, cursor.getColumnIndex("app_foreground_duration"));
                Long idleStateLight = CursorReader.readLong(cursor, cursor.getColumnIndex("idle_state_light"));
                Long idleStateDeep = CursorReader.readLong(cursor, cursor.getColumnIndex("idle_state_deep"));

                // The connection is read from connection_type here, where layouts 1 to 4 use
                // connection.
                return new DataUsageRecord(
                        cursor.getInt(cursor.getColumnIndex("subscription_id")),
                        cursor.getInt(cursor.getColumnIndex("sdk_version")),
                        CursorReader.readVersion(cursor),
                        CursorReader.readConnection(cursor, "connection_type"),
                        CursorReader.readInt(cursor, "call_status"),
                        CursorReader.readTimestamp(cursor, "timestamp"),
                        cell,
                        location,
                        radio,
                        wifi,
                        CursorReader.readSimConnectionStatus(cursor, "data_sim_connection_status"),
                        reconnectionCount,
                        bytesIn != null ? bytesIn.longValue() : 0L,
                        bytesOut != null ? bytesOut.longValue() : 0L,
                        duration != null ? duration.longValue() : 0L,
                        appForegroundDuration != null ? appForegroundDuration.longValue() : 0L,
                        appLaunches != null ? appLaunches.intValue() : 0,
                        idleStateLight != null ? idleStateLight.longValue() : 0L,
                        idleStateDeep != null ? idleStateDeep.longValue() : 0L,
                        CursorReader.readBoolean(cursor, cursor.getColumnIndex("data_subscription")),
                        cellDbmRangeStart,
                        cellDbmRangeEnd,
                        wifiRssiRangeStart,
                        wifiRssiRangeEnd
                );
            }

            default: {
                // Any recordType other than 0 to 5 reads this layout, a row with start and end
                // halves. The handover count, off-hook and CSFB times and each per-network
                // duration default to 0 when their column is null.
                Integer handover = CursorReader.readNumber(cursor, cursor.getColumnIndex("handover_count"));
                Long offhookTime = CursorReader.readLong(cursor, cursor.getColumnIndex("offhook_time"));
                Long csfbTime = CursorReader.readLong(cursor, cursor.getColumnIndex("csfb_time"));
                // The durations are kept per network kind, 2g to 5g plus Wi-Fi and unknown, each
                // read and defaulted separately; no total is computed or checked.
                Long duration2g = CursorReader.readLong(cursor, cursor.getColumnIndex("duration_2g"));
                Long duration3g = CursorReader.readLong(cursor, cursor.getColumnIndex("duration_3g"));
                Long duration4g = CursorReader.readLong(cursor, cursor.getColumnIndex("duration_4g"));
                Long duration5g = CursorReader.readLong(cursor, cursor.getColumnIndex("duration_5g"));
                Long durationWifi = CursorReader.readLong(cursor, cursor.getColumnIndex("duration_wifi"));
                // The start half reads the *_start columns and the end half the *_end ones, and
                // the end's SIM status comes from sim_connection_status rather than the
                // data_sim_connection_status used by layouts 1 to 5.
                Long durationUnknown = CursorReader.readLong(cursor, cursor.getColumnIndex("duration_unknown"));
                // timestamp_start is read twice, once for the record and once for its
                // StartSnapshot. data_subscription is also shared by the start and end halves.
                return new CellSnapshot(
                        cursor.getInt(cursor.getColumnIndex("subscription_id")),
                        CursorReader.readBoolean(cursor, cursor.getColumnIndex("is_dual_sim")),
                        handover != null ? handover.intValue() : 0,
                        offhookTime != null ? offhookTime.longValue() : 0L,
                        CursorReader.readBoolean(cursor, cursor.getColumnIndex("has_csfb")),
                        csfbTime != null ? csfbTime.longValue() : 0L,
                        duration2g != null ? duration2g.longValue() : 0L,
                        duration3g != null ? duration3g.longValue() : 0L,
                        duration4g != null ? duration4g.longValue() : 0L,
                        duration5g != null ? duration5g.longValue() : 0L,
                        durationWifi != null ? durationWifi.longValue() : 0L,
                        durationUnknown != null ? durationUnknown.longValue() : 0L,
                        CursorReader.readTimestamp(cursor, "timestamp_start"),
                        new StartSnapshot(
                                CursorReader.readTimestamp(cursor, "timestamp_start"),
                                CursorReader.readCellData(cursor, "cell_data_start"),
                                CursorReader.readWifi(cursor, "wifi_start"),
                                CursorReader.readList(cursor, "neighbouring_cells_start"),
                                CursorReader.readConnection(cursor, "connection_type_start"),
                                CursorReader.readActivityType(cursor, "mobility_start"),
                                CursorReader.readBoolean(cursor, cursor.getColumnIndex("data_subscription")),
                                CursorReader.readBoolean(cursor, cursor.getColumnIndex("volte_available_start")),
                                CursorReader.readBoolean(cursor, cursor.getColumnIndex("vowifi_available_start"))
                        ),
                        CursorReader.readTimestamp(cursor, "timestamp"),
                        CursorReader.readCellData(cursor, "cell_data_end"),
                        CursorReader.readWifi(cursor, "wifi_end"),
                        CursorReader.readList(cursor, "neighbouring_cells_end"),
                        CursorReader.readDeviceState(cursor),
                        CursorReader.readConnection(cursor, "connection_type_end"),
                        CursorReader.readActivityType(cursor, "mobility_end"),
                        CursorReader.readSimConnectionStatus(cursor, "sim_connection_status"),
                        CursorReader.readBoolean(cursor, cursor.getColumnIndex("data_subscription")),
                        CursorReader.readBoolean(cursor, cursor.getColumnIndex("volte_available_end")),
                        CursorReader.readBoolean(cursor, cursor.getColumnIndex("vowifi_available_end"))
                );
            }
        }
    }
}
