/*
 * Builds a telephony event record from a parsed JSON object. The constructor reads each known key
 * in turn and falls back to a default when the key is absent or its value matches nothing. Nested
 * objects go to the shared parser from h80.parser(); integer or text codes are matched by a linear
 * search over candidate values, where 0 means no match and is replaced by 1. After construction
 * the getters return the stored fields, except that cell info is wrapped on each call and the
 * privacy level is a fixed default.
 */
package unnamed;

import java.util.List;

/**
 * All fields are final and set only in the constructor, so an instance does not change after it is
 * built.
 */
public final class TelephonyEventData implements AdInfo {
    public final ky6 timestamp;
    /**
     * Holds a code picked from ArrayFactory.values(10) by name match. It is 1 when the key is
     * missing or no name matches.
     */
    public final int eventTrigger;
    public final LocationData location;
    public final CellIdentity2 cellData;
    public final CellIdentity2 cellFallback;
    /**
     * Starts as ao1.a and is replaced only by a non-null list from the parser.
     */
    public final List neighbouringCellDataList;
    public final AdConfig wifiData;
    /**
     * Taken from the JSON when present; otherwise derived from whether wifiData was parsed.
     */
    public final boolean wifiEnabled;
    public final h87 connectionType;
    public final SettingsProvider dataConnectivity;
    public final DeviceState device;
    public final Handler2 serviceState;
    public final Cursor2 screenStatus;
    public final ActivityType mobility;
    public final int callStatus;
    public final Format3 callType;
    public final String callId;
    public final DisplayConfig processInfo;
    public final boolean isDataSubscription;
    public final int dataActivity;
    public final hp3 inferredClass;
    public final LcData lifecycle;
    public final String classId;
    public final CarrierOffloadState carrierNetworkOffload;
    /**
     * Tri-state: null means the key was absent, as distinct from an explicit false.
     */
    public final Boolean wifiSharingSubscriptionId;

    /**
     * Reads every key through jsonObject.y and treats a null result as a missing key. A present
     * key is converted by its element's accessor (o, q, l, g, e or b) with no further shape check,
     * so malformed values depend on that accessor's behaviour. Most lines that load
     * AdInfoSerializer.jsonBuilder into a local never use it afterwards; parsing always goes
     * through h80.parser().
     */
    public TelephonyEventData(ly2 jsonObject) {
        int code;
        String timezone;
        h87 connection;
        cy2 timestampElement = jsonObject.y("timestamp");
        // A missing timestamp becomes 0L rather than leaving the record without a time.
        long timestampValue = timestampElement != null ? timestampElement.o() : 0L;
        cy2 timezoneElement = jsonObject.y("timezone");
        // The timezone is empty both when the key is missing and when its text value is null; it
        // is paired with the timestamp in a single ky6.
        this.timestamp = new ky6((timezoneElement == null || (timezone = timezoneElement.q()) == null) ? "" : timezone, Long.valueOf(timestampValue));
        cy2 eventTriggerElement = jsonObject.y("eventTrigger");
        if (eventTriggerElement == null) {
            code = 1;
        } else {
            String triggerText = eventTriggerElement.q();
            if (triggerText == null) {
                code = 1;
            } else {
                // Linear scan: the first candidate whose Bits.triggerName equals the JSON text is
                // kept. Running off the end sets code to 0, and the check below turns 0 into 1.
                // For example, text that matches no candidate name ends as 1, the same result as a
                // missing key.
                int[] triggers = ArrayFactory.values(10);
                int triggerCount = triggers.length;
                int index = 0;
                while (true) {
                    if (index >= triggerCount) {
                        code = 0;
                        break;
                    }
                    code = triggers[index];
                    if (Bits.triggerName(code).equals(triggerText)) {
                        break;
                    } else {
                        index++;
                    }
                }
                if (code == 0) {
                    code = 1;
                }
            }
        }
        this.eventTrigger = code;
        cy2 locationElement = jsonObject.y("location");
        LocationData locationData = null;
        if (locationElement != null) {
            ly2 locationObject = locationElement.l();
            AdJsonBuilder builder = AdInfoSerializer.jsonBuilder;
            // Stays null when the key is absent or the parser yields null; isLocationValid relies
            // on that null.
            locationData = (LocationData) ArrayFactory.fromJson(h80.parser(), LocationData.class, locationObject);
        }
        this.location = locationData;
        cy2 cellDataElement = jsonObject.y("cellData");
        CellIdentity2 cellIdentity = null;
        if (cellDataElement != null) {
            ly2 cellDataObject = cellDataElement.l();
            AdJsonBuilder builder = AdInfoSerializer.jsonBuilder;
            // Parsed directly with a dj6 type token instead of ArrayFactory.fromJson. The
            // following getClass() call throws NullPointerException if the parser returns null, so
            // a present cellData key has to parse to an object.
            Object parsedCellData = h80.parser().b(cellDataObject, new dj6(CellIdentity2.class));
            parsedCellData.getClass();
            cellIdentity = (CellIdentity2) parsedCellData;
        }
        this.cellData = cellIdentity;
        cy2 cellFallbackElement = jsonObject.y("cellFallback");
        CellIdentity2 fallbackIdentity = null;
        if (cellFallbackElement != null) {
            ly2 cellFallbackObject = cellFallbackElement.l();
            AdJsonBuilder builder = AdInfoSerializer.jsonBuilder;
            // Uses the same direct parse and null check as cellData, applied to the cellFallback
            // key.
            Object parsedFallback = h80.parser().b(cellFallbackObject, new dj6(CellIdentity2.class));
            parsedFallback.getClass();
            fallbackIdentity = (CellIdentity2) parsedFallback;
        }
        this.cellFallback = fallbackIdentity;
        cy2 neighboursElement = jsonObject.y("neighbouringCellDataList");
        List neighbours = ao1.a;
        if (neighboursElement != null) {
            tx2 neighboursArray = neighboursElement.g();
            AdJsonBuilder builder = AdInfoSerializer.jsonBuilder;
            // The element type of the list comes from AdInfoSerializer.listType; a null result
            // keeps the ao1.a default.
            List list = (List) h80.parser().c(neighboursArray, AdInfoSerializer.listType);
            if (list != null) {
                neighbours = list;
            }
        }
        this.neighbouringCellDataList = neighbours;
        cy2 wifiDataElement = jsonObject.y("wifiData");
        AdConfig adConfig = null;
        if (wifiDataElement != null) {
            ly2 wifiDataObject = wifiDataElement.l();
            AdJsonBuilder builder = AdInfoSerializer.jsonBuilder;
            adConfig = (AdConfig) ArrayFactory.fromJson(h80.parser(), AdConfig.class, wifiDataObject);
        }
        this.wifiData = adConfig;
        AdJsonBuilder jsonBuilder = AdInfoSerializer.jsonBuilder;
        cy2 wifiEnabledElement = jsonObject.y("wifiEnabled");
        // This has to run after wifiData is assigned. When the key is absent, Wi-Fi counts as
        // enabled exactly when a wifiData object was parsed, so missing wifiData and a missing
        // flag together give false.
        this.wifiEnabled = wifiEnabledElement != null ? wifiEnabledElement.b() : this.wifiData != null;
        cy2 connectionElement = jsonObject.y("connectionType");
        if (connectionElement == null) {
            connection = h87.UNKNOWN;
        } else {
            // Matches the integer against each h87 constant's code field. An integer that no
            // constant carries leaves connection null, which is then replaced by h87.UNKNOWN, the
            // same value used for a missing key.
            int connectionCode = connectionElement.e();
            h87[] connections = h87.values();
            int connectionCount = connections.length;
            int index = 0;
            while (true) {
                if (index < connectionCount) {
                    connection = connections[index];
                    if (connection.code != connectionCode) {
                        index++;
                    } else {
                        break;
                    }
                } else {
                    connection = null;
                    break;
                }
            }
            if (connection == null) {
                connection = h87.UNKNOWN;
            }
        }
        this.connectionType = connection;
        cy2 dataConnectivityElement = jsonObject.y("dataConnectivity");
        // The same default-then-override pattern serves dataConnectivity, device, serviceState,
        // processInfo, inferredClass, lc and carrierNetworkOffload. A parsed object replaces the
        // default only when the parser returns non-null, so these fields are never null unless
        // their DEFAULT constants are.
        SettingsProvider settingsProvider = DataConnectivityDefaults.DEFAULT;
        if (dataConnectivityElement != null) {
            ly2 dataConnectivityObject = dataConnectivityElement.l();
            AdJsonBuilder builder = AdInfoSerializer.jsonBuilder;
            SettingsProvider parsedProvider = (SettingsProvider) ArrayFactory.fromJson(h80.parser(), SettingsProvider.class, dataConnectivityObject);
            if (parsedProvider != null) {
                settingsProvider = parsedProvider;
            }
        }
        this.dataConnectivity = settingsProvider;
        cy2 deviceElement = jsonObject.y("device");
        DeviceState deviceState = DeviceDefaults.DEFAULT;
        if (deviceElement != null) {
            ly2 deviceObject = deviceElement.l();
            AdJsonBuilder builder = AdInfoSerializer.jsonBuilder;
            DeviceState parsedDevice = (DeviceState) ArrayFactory.fromJson(h80.parser(), DeviceState.class, deviceObject);
            if (parsedDevice != null) {
                deviceState = parsedDevice;
            }
        }
        this.device = deviceState;
        cy2 serviceStateElement = jsonObject.y("serviceState");
        Handler2 handler = ServiceStateDefaults.DEFAULT;
        if (serviceStateElement != null) {
            ly2 serviceStateObject = serviceStateElement.l();
            AdJsonBuilder builder = AdInfoSerializer.jsonBuilder;
            Handler2 parsedHandler = (Handler2) ArrayFactory.fromJson(h80.parser(), Handler2.class, serviceStateObject);
            if (parsedHandler != null) {
                handler = parsedHandler;
            }
        }
        this.serviceState = handler;
        cy2 screenStatusElement = jsonObject.y("screenStatus");
        Cursor2 status = Cursor2.UNKNOWN;
        if (screenStatusElement != null) {
            // Same search as connectionType, but the match is assigned inside the loop. A code
            // with no match briefly sets status to null before it falls back to Cursor2.UNKNOWN.
            int screenCode = screenStatusElement.e();
            Cursor2[] statuses = Cursor2.values();
            int statusCount = statuses.length;
            int index = 0;
            while (true) {
                if (index < statusCount) {
                    Cursor2 candidate = statuses[index];
                    if (candidate.code == screenCode) {
                        status = candidate;
                        break;
                    } else {
                        index++;
                    }
                } else {
                    status = null;
                    break;
                }
            }
            if (status == null) {
                status = Cursor2.UNKNOWN;
            }
        }
        this.screenStatus = status;
        cy2 mobilityElement = jsonObject.y("mobility");
        ActivityType activityType;
        if (mobilityElement == null) {
            activityType = ActivityType.UNKNOWN;
        } else {
            int mobilityCode = mobilityElement.e();
            // Throws NullPointerException if ActivityType.LOOKUP is null. The lookup itself goes
            // through EmptyState3.fromCode, and a null result becomes ActivityType.UNKNOWN.
            ActivityType.LOOKUP.getClass();
            ActivityType parsedType = EmptyState3.fromCode(mobilityCode);
            if (parsedType != null) {
                activityType = parsedType;
            } else {
                activityType = ActivityType.UNKNOWN;
            }
        }
        this.mobility = activityType;
        cy2 callStatusElement = jsonObject.y("callStatus");
        if (callStatusElement == null) {
            code = 1;
        } else {
            int callStatusValue = callStatusElement.e();
            // Compares the JSON integer with Bits.callStatusCode of each candidate from
            // ArrayFactory.values(4). As with eventTrigger, no match or a missing key gives 1.
            int[] callStatuses = ArrayFactory.values(4);
            int callStatusCount = callStatuses.length;
            int index = 0;
            while (true) {
                if (index >= callStatusCount) {
                    code = 0;
                    break;
                }
                code = callStatuses[index];
                if (Bits.callStatusCode(code) == callStatusValue) {
                    break;
                }
                index++;
            }
            if (code == 0) {
                code = 1;
            }
        }
        this.callStatus = code;
        cy2 callTypeElement = jsonObject.y("callType");
        // Without a key the type is Format3.None; with one, the result of CallTypeMapper.fromCode
        // is stored as returned.
        this.callType = callTypeElement != null ? CallTypeMapper.fromCode(callTypeElement.e()) : Format3.None;
        cy2 callIdElement = jsonObject.y("callId");
        // Stays null when absent; a present key stores whatever q() returns.
        this.callId = callIdElement != null ? callIdElement.q() : null;
        cy2 processInfoElement = jsonObject.y("processInfo");
        DisplayConfig displayConfig = ThreadPolicies.DEFAULT;
        if (processInfoElement != null) {
            ly2 processInfoObject = processInfoElement.l();
            AdJsonBuilder builder = AdInfoSerializer.jsonBuilder;
            DisplayConfig parsedConfig = (DisplayConfig) ArrayFactory.fromJson(h80.parser(), DisplayConfig.class, processInfoObject);
            if (parsedConfig != null) {
                displayConfig = parsedConfig;
            }
        }
        this.processInfo = displayConfig;
        cy2 dataSubscriptionElement = jsonObject.y("isDataSubscription");
        // An absent key means false.
        this.isDataSubscription = dataSubscriptionElement != null ? dataSubscriptionElement.b() : false;
        cy2 dataActivityElement = jsonObject.y("dataActivity");
        if (dataActivityElement == null) {
            code = 1;
        } else {
            int activityCode = dataActivityElement.e();
            // Written as a for-each loop but with the same contract as the loops above: code
            // starts at 0, the first candidate whose DataActivityMapper.code equals the JSON
            // integer wins, and 0 becomes 1.
            code = 0;
            for (int activity : ArrayFactory.values(6)) {
                if (DataActivityMapper.code(activity) == activityCode) {
                    code = activity;
                    break;
                }
            }
            if (code == 0) {
                code = 1;
            }
        }
        this.dataActivity = code;
        cy2 inferredClassElement = jsonObject.y("inferredClass");
        hp3 inferred = CallbackType.DEFAULT;
        if (inferredClassElement != null) {
            ly2 inferredClassObject = inferredClassElement.l();
            AdJsonBuilder builder = AdInfoSerializer.jsonBuilder;
            hp3 parsedInferred = (hp3) ArrayFactory.fromJson(h80.parser(), hp3.class, inferredClassObject);
            if (parsedInferred != null) {
                inferred = parsedInferred;
            }
        }
        this.inferredClass = inferred;
        // The JSON key is the short name "lc", while the value is stored in the lifecycle field.
        cy2 lcElement = jsonObject.y("lc");
        LcData lcData = ResultCodes.DEFAULT;
        if (lcElement != null) {
            ly2 lcObject = lcElement.l();
            AdJsonBuilder builder = AdInfoSerializer.jsonBuilder;
            LcData parsedLc = (LcData) ArrayFactory.fromJson(h80.parser(), LcData.class, lcObject);
            if (parsedLc != null) {
                lcData = parsedLc;
            }
        }
        this.lifecycle = lcData;
        cy2 classIdElement = jsonObject.y("classId");
        this.classId = classIdElement != null ? classIdElement.q() : null;
        cy2 offloadElement = jsonObject.y("carrierNetworkOffload");
        CarrierOffloadState carrierOffloadState = TypeCodes.DEFAULT;
        if (offloadElement != null) {
            ly2 offloadObject = offloadElement.l();
            AdJsonBuilder builder = AdInfoSerializer.jsonBuilder;
            CarrierOffloadState parsedOffload = (CarrierOffloadState) ArrayFactory.fromJson(h80.parser(), CarrierOffloadState.class, offloadObject);
            if (parsedOffload != null) {
                carrierOffloadState = parsedOffload;
            }
        }
        this.carrierNetworkOffload = carrierOffloadState;
        cy2 wifiSharingElement = jsonObject.y("wifiSharingSubscriptionId");
        // Boxed so that an absent key can stay null rather than default to false.
        this.wifiSharingSubscriptionId = wifiSharingElement != null ? Boolean.valueOf(wifiSharingElement.b()) : null;
    }

    @Override
    public final boolean isLocationValid() {
        LocationData locationData = this.location;
        if (locationData != null) {
            return locationData.isValid();
        }
        return false;
    }

    @Override
    public final LcData getLifecycle() {
        return this.lifecycle;
    }

    @Override
    public final boolean isDataSubscription() {
        return this.isDataSubscription;
    }

    @Override
    public final Cursor2 getScreenStatus() {
        return this.screenStatus;
    }

    @Override
    public final String getCallId() {
        return this.callId;
    }

    @Override
    public final int getEventTrigger() {
        return this.eventTrigger;
    }

    @Override
    public final boolean isWifiEnabled() {
        return this.wifiEnabled;
    }

    @Override
    public final AnalyticsConfig getPrivacyLevel() {
        // Not read from the JSON; every instance reports PrivacyLevels.DEFAULT.
        return PrivacyLevels.DEFAULT;
    }

    @Override
    public final int getCallStatus() {
        return this.callStatus;
    }

    @Override
    public final Handler2 getServiceState() {
        return this.serviceState;
    }

    @Override
    public final int getDataActivity() {
        return this.dataActivity;
    }

    @Override
    public final DeviceState getDevice() {
        return this.device;
    }

    @Override
    public final h87 getConnection() {
        return this.connectionType;
    }

    @Override
    public final DisplayConfig getProcessInfo() {
        return this.processInfo;
    }

    @Override
    public final LocationData getLocation() {
        return this.location;
    }

    @Override
    public final CellIdentity2 getCellData() {
        // Goes through getCellInfo instead of returning the field directly. The cast holds because
        // getCellInfo only ever returns a CellInfoSource or null, and a null cellData gives null.
        ContentSource2 cellInfo = getCellInfo();
        if (cellInfo != null) {
            return ((CellInfoSource) cellInfo).getCellData();
        }
        return null;
    }

    @Override
    public final String getClassId() {
        return this.classId;
    }

    @Override
    public final ActivityType getMobility() {
        return this.mobility;
    }

    @Override
    public final AdConfig getWifiData() {
        return this.wifiData;
    }

    @Override
    public final Format3 getCallType() {
        return this.callType;
    }

    @Override
    public final CarrierOffloadState getCarrierNetworkOffload() {
        return this.carrierNetworkOffload;
    }

    @Override
    public final SettingsProvider getDataConnectivity() {
        return this.dataConnectivity;
    }

    @Override
    public final Boolean getWifiSharingSubscriptionId() {
        return this.wifiSharingSubscriptionId;
    }

    @Override
    public final ky6 getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final hp3 getInferredClass() {
        return this.inferredClass;
    }

    @Override
    public final ContentSource2 getCellInfo() {
        // Builds a new CellInfoSource on each call from cellData, this record and the value 2, so
        // callers get a different wrapper each time. cellFallback plays no part here.
        CellIdentity2 cellIdentity = this.cellData;
        if (cellIdentity != null) {
            return new CellInfoSource(cellIdentity, this, 2);
        }
        return null;
    }
}
