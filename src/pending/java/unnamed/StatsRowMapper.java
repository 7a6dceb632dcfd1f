/*
 * Turns one cursor row into a StatsRecord, with recordType choosing the layout: 0 gives null, 1 to
 * 5 each read their own columns into their own result type, and any other value reads a row with
 * start and end halves. mapRow, the hook this class supplies to BaseRowMapper, reads only the
 * current row and never moves the cursor. JSON columns go through parsers and codecs obtained per
 * row, and numeric codes are resolved to enum constants by linear search. Many nullable columns
 * fall back to a default, while layouts 1 and 2 throw when their location or ping yields nothing.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;

import java.util.List;
import java.util.Objects;

/**
 * One instance reads one layout for every row, since recordType cannot change after construction.
 */
public final class StatsRowMapper extends BaseRowMapper {

    /**
     * Values outside 0 to 5, negatives included, take the default branch of mapRow.
     */
    public final int recordType;

    /**
     * The connection source, database and action go to BaseRowMapper unchanged; only recordType is
     * kept here.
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
     * Every case returns directly from the switch. CursorReader helpers come in three forms:
     * readString, readNumber, readLong and readBoolean take a column index from getColumnIndex;
     * readList, readWifi, readTimestamp, readContentType and similar take column names;
     * readVersion, readSettings, readDeviceState, readHandler and readFormat take only the cursor.
     * A null from readString, readNumber or readLong marks an absent value.
     */
    @Override
    public StatsRecord mapRow(Cursor cursor) {
        switch (recordType) {
            case 0:
                // Layout 0 reads nothing and returns null, so callers must accept a null record
                // for it.
                return null;

            case 1: {
                // Both cell columns are optional: a null string leaves that cell null and
                // CellInfoParser is not called.
                String latestCarrierCellJson = CursorReader.readString(cursor, cursor.getColumnIndex("latest_carrier_cell"));
                CellInfo latestCarrierCell;
                if (latestCarrierCellJson != null) {
                    latestCarrierCell = CellInfoParser.fromJson(latestCarrierCellJson);
                } else {
                    latestCarrierCell = null;
                }
                String currentCellJson = CursorReader.readString(cursor, cursor.getColumnIndex("current_cell"));
                CellInfo currentCell = null;
                if (currentCellJson != null) {
                    currentCell = CellInfoParser.fromJson(currentCellJson);
                }
                // The location is required: fromJson receives the string even when null, and
                // requireNonNull throws NullPointerException when it yields nothing, aborting this
                // row.
                LocationInfo location = LocationInfoParser.fromJson(
                        CursorReader.readString(cursor, cursor.getColumnIndex("location")));
                Objects.requireNonNull(location);
                // Positional arguments must match RequestConfig2's constructor order; geohash is
                // read with the cursor's own getString rather than a CursorReader helper.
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

            case 2: {
                // ping_info is required: a null column leaves pingInfo null and requireNonNull
                // throws, so no CellConnectionInfo is built without ping data.
                String pingJson = CursorReader.readString(cursor, cursor.getColumnIndex("ping_info"));
                PingInfo pingInfo = null;
                if (pingJson != null) {
                    pingInfo = PingInfoParser.fromJson(pingJson);
                }
                Objects.requireNonNull(pingInfo);
                // Same kinds of data as layout 1 under other column names: wifi_info,
                // screen_state, mobility_status and call_state.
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

            // Layout 3 builds a ConnectionAwareResponse with a derived test type, settings and
            // session stats.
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
                String settingsJson = CursorReader.readString(cursor, cursor.getColumnIndex("settings"));
                SessionSettings settings;
                if (settingsJson != null) {
                    // The codec comes from SessionSettingsJson.codec.getValue() and decodes the
                    // JSON into SessionSettings through a TypeRef; its result is taken as
                    // returned, null included.
                    JsonCodec settingsCodec = (JsonCodec) SessionSettingsJson.codec.getValue();
                    settings = (SessionSettings) settingsCodec.fromJson(settingsJson, new TypeRef<>(SessionSettings.class));
                } else {
                    settings = null;
                }
                // Both a null column and a null decode end here as
                // SessionSettingsDefaults.DEFAULT, so the response always gets settings.
                SessionSettings sessionSettings = settings == null ? SessionSettingsDefaults.DEFAULT : settings;
                // Stats use the exact column name sesion_stats and have no fallback: a null column
                // leaves sessionStats null in the response.
                String statsJson = CursorReader.readString(cursor, cursor.getColumnIndex("sesion_stats"));
                SessionStats sessionStats = null;
                if (statsJson != null) {
                    JsonCodec statsCodec = (JsonCodec) SessionStatsJson.codec.getValue();
                    sessionStats = (SessionStats) statsCodec.fromJson(statsJson, new TypeRef<>(SessionStats.class));
                }
                String foregroundPackage = CursorReader.readString(cursor, cursor.getColumnIndex("foreground_package_name"));
                // A null foreground package becomes the empty string; duration and bytes use
                // getLong directly with no null check.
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

            // Layout 4 builds a ConnectionSnapshot whose battery, ringer mode and screen each have
            // a non-null fallback.
            case 4: {
                // Battery has two paths to UnknownBatteryInfo.INSTANCE, a null column and JSON the
                // decoder turns into null, so the snapshot never gets a null battery.
                String batteryJson = CursorReader.readString(cursor, cursor.getColumnIndex("battery"));
                BatteryInfo battery;
                if (batteryJson != null) {
                    battery = (BatteryInfo) ((JsonDecoder) BatteryInfoJson.decoder.getValue()).decode(batteryJson);
                    if (battery == null) {
                        battery = UnknownBatteryInfo.INSTANCE;
                    }
                } else {
                    battery = UnknownBatteryInfo.INSTANCE;
                }
                Integer ringerCode = CursorReader.readNumber(cursor, cursor.getColumnIndex("ringer_mode"));
                // Linear search over RingerMode.values() for the first constant whose value equals
                // the stored code. A null column, or a code no constant carries (say a stored 9
                // with no constant of value 9), leaves RingerMode.Unknown, so ringerMode is never
                // null.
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
                // Screen follows the battery rule: a null column or a null decode gives
                // UnknownScreenInfo.INSTANCE.
                String screenJson = CursorReader.readString(cursor, cursor.getColumnIndex("screen"));
                ScreenInfo screen;
                if (screenJson != null) {
                    screen = (ScreenInfo) ((JsonDecoder) ScreenInfoJson.decoder.getValue()).decode(screenJson);
                    if (screen == null) {
                        screen = UnknownScreenInfo.INSTANCE;
                    }
                } else {
                    screen = UnknownScreenInfo.INSTANCE;
                }
                String scanWifiJson = CursorReader.readString(cursor, cursor.getColumnIndex("scan_wifi"));
                // EmptyListHolder.EMPTY is the shared fallback for both the scan and sensor lists,
                // so every row with null columns gets that same list object.
                List emptyList = EmptyListHolder.EMPTY;
                List scanWifi;
                if (scanWifiJson != null) {
                    // Scans are parsed by ScanWifiParser.parseList only when the column is
                    // non-null.
                    scanWifi = ScanWifiParser.parseList(scanWifiJson);
                } else {
                    scanWifi = emptyList;
                }
                String sensorJson = CursorReader.readString(cursor, cursor.getColumnIndex("sensor_status_list"));
                List sensorStatuses = emptyList;
                if (sensorJson != null) {
                    // Sensor statuses are decoded as a list through SensorStatusJson's decoder and
                    // listSerializer; a null column keeps the shared empty list.
                    sensorStatuses = (List) ((JsonDecoder) SensorStatusJson.decoder.getValue())
                            .decodeWith(sensorJson, SensorStatusJson.listSerializer);
                }
                // subscription_id comes first, read with getInt; battery, ringerMode and screen
                // are the non-null values found above.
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
                // A null reconnection count reads as 0, as does a null granularity below.
                int reconnectionCount = reconnection != null ? reconnection.intValue() : 0;
                Integer granularity = CursorReader.readNumber(cursor, cursor.getColumnIndex("granularity"));
                int granularityValue = granularity != null ? granularity.intValue() : 0;
                // A new AnalyticsRouterConfig around CellAttrsConfig(9) is built for each row of
                // this layout, and its getValue() supplies the codec for both the identity and the
                // signal JSON.
                AnalyticsRouterConfig attrsBox = new AnalyticsRouterConfig(new CellAttrsConfig(9));

                Integer typeCode = CursorReader.readNumber(cursor, cursor.getColumnIndex("type"));
                CellType cellType;
                if (typeCode != null) {
                    // A null from CodeLookup.cellTypeOf, like a null column, becomes
                    // CellType.UNKNOWN, so cellType is never null before its ordinal is used.
                    cellType = CodeLookup.cellTypeOf(typeCode);
                    if (cellType == null) {
                        cellType = CellType.UNKNOWN;
                    }
                } else {
                    cellType = CellType.UNKNOWN;
                }
                // The table is indexed by the cell type's ordinal: an entry of 1 skips identity
                // and signal, and any other entry, 0 included, reads them through the default
                // branches.
                int[] cellTypeSwitch = q78.$SwitchMap$unnamed$af4;
                // payloadClasses.first is the identity class and second the signal class that the
                // codec decodes into, so the JSON must match the stored type code.
                TypePair payloadClasses = cellType.payloadClasses;
                // The identity stays UnknownCellIdentity.INSTANCE unless a non-null decode
                // replaces it, so it is never null.
                CellIdentity identity = UnknownCellIdentity.INSTANCE;
                switch (cellTypeSwitch[cellType.ordinal()]) {
                    case 1:
                        break;
                    default: {
                        String identityJson = CursorReader.readString(cursor, cursor.getColumnIndex("identity"));
                        if (identityJson != null) {
                            JsonCodec codec = (JsonCodec) attrsBox.getValue();
                            Class identityClass = (Class) payloadClasses.first;
                            CellIdentity parsed = (CellIdentity) codec.fromJson(identityJson, new TypeRef<>(identityClass));
                            if (parsed != null) {
                                identity = parsed;
                            }
                        }
                        break;
                    }
                }
                // With entry 1 the signal is null. Otherwise a null column or a null decode falls
                // through to UnknownSignalStrength.INSTANCE; the inner break leaves the switch
                // before that fallback only when a value was decoded.
                SignalStrength signalStrength;
                switch (cellTypeSwitch[cellType.ordinal()]) {
                    case 1:
                        signalStrength = null;
                        break;
                    default: {
                        String signalJson = CursorReader.readString(cursor, cursor.getColumnIndex("signal_strength"));
                        if (signalJson != null) {
                            JsonCodec codec = (JsonCodec) attrsBox.getValue();
                            Class signalClass = (Class) payloadClasses.second;
                            signalStrength = (SignalStrength) codec.fromJson(signalJson, new TypeRef<>(signalClass));
                            if (signalStrength != null) {
                                break;
                            }
                        }
                        signalStrength = UnknownSignalStrength.INSTANCE;
                        break;
                    }
                }
                // Identity and signal are combined with CellDefaults.INSTANCE; no connection
                // columns are read for the cell.
                PayloadAdapter cell = new PayloadAdapter(
                        CellInfoParser.create(identity, signalStrength, CellDefaults.INSTANCE), 4);

                // This layout's network and coverage columns are network_type and coverage_type;
                // the network type then selects the radio technology through
                // CodeLookup.radioTechnologyOf.
                NetworkCoverage coverage = CursorReader.readContentType(cursor, "network_type", "coverage_type");
                RadioTechnology radioTechnology = CodeLookup.radioTechnologyOf(coverage.networkType);

                Integer duplexCode = CursorReader.readNumber(cursor, cursor.getColumnIndex("duplex_mode"));
                // Duplex, NR state, NR frequency range and roaming are resolved by the same linear
                // search: the first constant whose value equals the code, else the default.
                // Example: a null duplex column, or one holding a code no DuplexMode carries,
                // gives DuplexMode.Unknown.
                DuplexMode duplexMode = DuplexMode.Unknown;
                if (duplexCode != null) {
                    int code = duplexCode.intValue();
                    DuplexMode match = null;
                    for (DuplexMode candidate : DuplexMode.values()) {
                        if (candidate.value == code) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        duplexMode = match;
                    }
                }
                Integer channelValue = CursorReader.readNumber(cursor, cursor.getColumnIndex("channel"));
                // A null channel reads as 0.
                int channel = channelValue != null ? channelValue.intValue() : 0;
                boolean carrierAggregation = CursorReader.readBoolean(cursor, cursor.getColumnIndex("carrier_aggregation"));
                Integer nrStateCode = CursorReader.readNumber(cursor, cursor.getColumnIndex("nr_state"));
                // The NR state's fallback is None, not Unknown like the other three.
                NrState nrState = NrState.None;
                if (nrStateCode != null) {
                    int code = nrStateCode.intValue();
                    NrState match = null;
                    for (NrState candidate : NrState.values()) {
                        if (candidate.value == code) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        nrState = match;
                    }
                }
                Integer nrRangeCode = CursorReader.readNumber(cursor, cursor.getColumnIndex("nr_frequency_range"));
                NrFrequencyRange nrFrequencyRange = NrFrequencyRange.Unknown;
                if (nrRangeCode != null) {
                    int code = nrRangeCode.intValue();
                    NrFrequencyRange match = null;
                    for (NrFrequencyRange candidate : NrFrequencyRange.values()) {
                        if (candidate.value == code) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        nrFrequencyRange = match;
                    }
                }
                Integer roamingCode = CursorReader.readNumber(cursor, cursor.getColumnIndex("data_roaming"));
                RoamingState roaming = RoamingState.Unknown;
                if (roamingCode != null) {
                    int code = roamingCode.intValue();
                    RoamingState match = null;
                    for (RoamingState candidate : RoamingState.values()) {
                        if (candidate.value == code) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        roaming = match;
                    }
                }
                // Seven positional arguments, with the radio technology between the NR frequency
                // range and roaming.
                RadioSnapshot radio = new RadioSnapshot(
                        channel, duplexMode, carrierAggregation, nrState, nrFrequencyRange, radioTechnology, roaming);

                Integer wifiFrequency = CursorReader.readNumber(cursor, cursor.getColumnIndex("wifi_frequency"));
                // A null frequency or RSSI reads as 0, so a stored 0 and a missing value look
                // alike.
                int frequency = wifiFrequency != null ? wifiFrequency.intValue() : 0;
                Integer wifiRssi = CursorReader.readNumber(cursor, cursor.getColumnIndex("wifi_rssi"));
                int rssi = wifiRssi != null ? wifiRssi.intValue() : 0;
                String ssid = CursorReader.readString(cursor, cursor.getColumnIndex("wifi_ssid"));
                if (ssid == null) {
                    ssid = "";
                }
                String providerAsn = CursorReader.readString(cursor, cursor.getColumnIndex("wifiProviderAsn"));
                // A null provider ASN or IP range becomes the empty string, so WifiSnapshot
                // receives no null strings.
                String asn = providerAsn == null ? "" : providerAsn;
                String providerIpRange = CursorReader.readString(cursor, cursor.getColumnIndex("provider_ip_range"));
                String ipRange = providerIpRange == null ? "" : providerIpRange;
                // Wi-Fi details are only kept when an SSID was stored
                WifiSnapshot wifi = ssid.length() > 0 ? new WifiSnapshot(frequency, ssid, asn, rssi, ipRange) : null;

                // The location is optional here: fromJson's result goes into the record unchecked,
                // null included.
                LocationInfo location = LocationInfoParser.fromJson(
                        CursorReader.readString(cursor, cursor.getColumnIndex("location")));
                // The four range bounds stay nullable and are passed as read, so a missing bound
                // reaches DataUsageRecord as null, not 0.
                Integer cellDbmRangeStart = CursorReader.readNumber(cursor, cursor.getColumnIndex("cell_dbm_range_start"));
                Integer cellDbmRangeEnd = CursorReader.readNumber(cursor, cursor.getColumnIndex("cell_dbm_range_end"));
                Integer wifiRssiRangeStart = CursorReader.readNumber(cursor, cursor.getColumnIndex("wifi_rssi_range_start"));
                Integer wifiRssiRangeEnd = CursorReader.readNumber(cursor, cursor.getColumnIndex("wifi_rssi_range_end"));
                // Byte counts, durations, launches and idle times are read nullable and become 0
                // only at the constructor call.
                Long bytesIn = CursorReader.readLong(cursor, cursor.getColumnIndex("bytes_in"));
                Long bytesOut = CursorReader.readLong(cursor, cursor.getColumnIndex("bytes_out"));
                Long duration = CursorReader.readLong(cursor, cursor.getColumnIndex("duration"));
                Integer appLaunches = CursorReader.readNumber(cursor, cursor.getColumnIndex("app_launches"));
                Long appForegroundDuration = CursorReader.readLong(cursor, cursor.getColumnIndex("app_foreground_duration"));
                Long idleStateLight = CursorReader.readLong(cursor, cursor.getColumnIndex("idle_state_light"));
                Long idleStateDeep = CursorReader.readLong(cursor, cursor.getColumnIndex("idle_state_deep"));

                // The connection is read from connection_type, and two timestamps are passed,
                // cell_timestamp and then timestamp, with readFormat before them and granularity
                // after.
                return new DataUsageRecord(
                        cursor.getInt(cursor.getColumnIndex("subscription_id")),
                        cursor.getInt(cursor.getColumnIndex("sdk_version")),
                        CursorReader.readVersion(cursor),
                        CursorReader.readConnection(cursor, "connection_type"),
                        CursorReader.readInt(cursor, "call_status"),
                        CursorReader.readFormat(cursor),
                        CursorReader.readTimestamp(cursor, "cell_timestamp"),
                        CursorReader.readTimestamp(cursor, "timestamp"),
                        granularityValue,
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

            // Any recordType other than 0 to 5 reads this layout, a row with start and end halves
            // and a resolved call type.
            default: {
                // Resolve the stored call type code; 1 when absent or unmatched
                Integer typeCode = CursorReader.readNumber(cursor, cursor.getColumnIndex("type"));
                int callType;
                if (typeCode != null) {
                    int code = typeCode.intValue();
                    int match = 0;
                    // Candidates come from EnumCodes.values(4) and are compared through
                    // EnumCodes.typeCode; the loop keeps the first hit. match 0 stands for no hit,
                    // so an unmatched stored code, like a null column, gives callType 1.
                    for (int candidate : EnumCodes.values(4)) {
                        if (EnumCodes.typeCode(candidate) == code) {
                            match = candidate;
                            break;
                        }
                    }
                    callType = match == 0 ? 1 : match;
                } else {
                    callType = 1;
                }
                // Handover count, off-hook and CSFB times and the per-network durations each
                // default to 0 when their column is null.
                Integer handover = CursorReader.readNumber(cursor, cursor.getColumnIndex("handover_count"));
                Long offhookTime = CursorReader.readLong(cursor, cursor.getColumnIndex("offhook_time"));
                Long csfbTime = CursorReader.readLong(cursor, cursor.getColumnIndex("csfb_time"));
                Long duration2g = CursorReader.readLong(cursor, cursor.getColumnIndex("duration_2g"));
                Long duration3g = CursorReader.readLong(cursor, cursor.getColumnIndex("duration_3g"));
                Long duration4g = CursorReader.readLong(cursor, cursor.getColumnIndex("duration_4g"));
                Long duration5g = CursorReader.readLong(cursor, cursor.getColumnIndex("duration_5g"));
                Long durationWifi = CursorReader.readLong(cursor, cursor.getColumnIndex("duration_wifi"));
                // Each half reads its own *_start or *_end columns, including its network and
                // coverage pair, and both call readFormat on the whole cursor. timestamp_start
                // feeds both the record and its StartSnapshot, data_subscription feeds both
                // halves, and the end's SIM status comes from sim_connection_status.
                Long durationUnknown = CursorReader.readLong(cursor, cursor.getColumnIndex("duration_unknown"));
                return new CellSnapshot(
                        cursor.getInt(cursor.getColumnIndex("subscription_id")),
                        CursorReader.readBoolean(cursor, cursor.getColumnIndex("is_dual_sim")),
                        callType,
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
                                CursorReader.readBoolean(cursor, cursor.getColumnIndex("vowifi_available_start")),
                                CursorReader.readFormat(cursor),
                                CursorReader.readContentType(cursor, "network_type_start", "coverage_start")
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
                        CursorReader.readBoolean(cursor, cursor.getColumnIndex("vowifi_available_end")),
                        CursorReader.readFormat(cursor),
                        CursorReader.readContentType(cursor, "network_type_end", "coverage_end")
                );
            }
        }
    }
}
