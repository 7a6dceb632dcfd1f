/*
 * Gson adapter that turns an AdInfo into a JsonRecord of telephony and device fields, and reads a
 * JsonRecord back as TelephonyEventData. serialize hands off to toJsonObject, which starts from
 * the shared jsonBuilder record and appends keyed sections. The constructor's flag bits and the
 * public include flags decide which optional sections appear. Neighbouring cells are filtered
 * through neighbourCellFilter and summarised per cell type as counts of registered, secondary and
 * neighbour cells. Every key name is fixed at construction except mobilityKey, which is a mutable
 * field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdInfoSerializer implements JsonSerializer, JsonDeserializer {
    /**
     * Shared by all instances; its build call produces the base record that each serialized ad
     * extends.
     */
    public static final AdJsonBuilder jsonBuilder = new AdJsonBuilder();
    /**
     * Carries the generic element type so a neighbour list is serialized as a List of
     * CellIdentity2 and not as raw objects.
     */
    public static final Type listType;
    public static final LazyValue2 instanceProvider;
    public final String locationKey;
    public final String cellDataKey;
    public final String cellFallbackKey;
    public final String secondaryNrCellDataKey;

    public final String neighbouringCellDataListKey;
    public final String neighbourInfoKey;
    public final String wifiDataKey;
    public final String connectionTypeKey;
    public final String screenStatusKey;
    public final String callStatusKey;
    public final String callTypeKey;
    public final String dataConnectivityKey;
    public final String deviceKey;
    public final String serviceStateKey;
    public final String processInfoKey;
    public final String eventTriggerKey;
    public final String isDataSubscriptionKey;
    public final String dataActivityKey;
    public final String inferredClassKey;
    public final String lcKey;
    public final String classIdKey;
    public final String carrierNetworkOffloadKey;
    public final String wifiSharingSubscriptionIdKey;

    /**
     * Chosen in the constructor from the flag word, but public and mutable, so a later write
     * changes the key used for mobility.
     */
    public String mobilityKey;
    /**
     * Only includeCellData and includeLocation depend on the constructor flags; every other
     * include flag starts true. All of them are public and can be changed after construction.
     */
    public boolean includeCellData;
    public boolean includeSecondaryCell;
    public boolean includeLocation;
    public boolean includeScreenStatus;
    public boolean includeServiceState;
    public boolean includeWifiData;
    public boolean includeDataConnectivity;
    public boolean includeProcessInfo;
    public boolean includeMobilityStatus;
    public boolean includeInferredClass;
    public boolean includeLc;
    public boolean includeClassId;
    public boolean includeWifiSharing;
    /**
     * Its getNeighbourConfig result decides which cells count as neighbours in toJsonObject.
     */
    public SettingsSource neighbourCellFilter;

    public AdInfoSerializer(int i) {
        this.locationKey = "location";
        this.cellDataKey = "cellData";
        this.cellFallbackKey = "cellFallback";
        this.secondaryNrCellDataKey = "secondaryNrCellData";
        this.neighbouringCellDataListKey = "neighbouringCellDataList";
        this.neighbourInfoKey = "neighbourInfo";
        this.wifiDataKey = "wifiData";
        this.connectionTypeKey = "connectionType";
        this.screenStatusKey = "screenStatus";
        this.callStatusKey = "callStatus";
        this.callTypeKey = "callType";
        this.dataConnectivityKey = "dataConnectivity";
        this.deviceKey = "device";
        this.serviceStateKey = "serviceState";
        this.processInfoKey = "processInfo";
        this.eventTriggerKey = "eventTrigger";
        this.isDataSubscriptionKey = "isDataSubscription";
        this.dataActivityKey = "dataActivity";
        this.inferredClassKey = "inferredClass";
        this.lcKey = "lc";
        this.classIdKey = "classId";
        this.carrierNetworkOffloadKey = "carrierNetworkOffload";
        this.wifiSharingSubscriptionIdKey = "wifiSharingSubscriptionId";
        // Flag bits select the mobility key and the optional cell data and location sections
        String str = (8388608 & i) != 0 ? "mobility" : "mobilityStatus";
        this.mobilityKey = str;
        this.includeCellData = (16777216 & i) != 0;
        this.includeSecondaryCell = true;
        this.includeLocation = (67108864 & i) != 0;
        this.includeScreenStatus = true;
        this.includeServiceState = true;
        this.includeWifiData = true;
        this.includeDataConnectivity = true;
        this.includeProcessInfo = true;
        this.includeMobilityStatus = true;
        this.includeInferredClass = true;
        this.includeLc = true;
        this.includeClassId = true;
        this.includeWifiSharing = true;
        this.neighbourCellFilter = UnknownStatusProvider.INSTANCE;
    }

    static {
        // The anonymous TypeToken subclass keeps the List<CellIdentity2> type argument, which a
        // plain List.class would lose.
        Type type = new TypeToken<List<CellIdentity2>>() {}.getType();
        listType = type;
        LazyValue2 lazyValue2 = new LazyValue2(new IntArgFactory(0));
        instanceProvider = lazyValue2;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonContext) {
        Object result;
        // A non-null element that is not a JsonRecord throws ClassCastException from this cast; a
        // null element yields null.
        if (jsonElement != null) {
            result = new TelephonyEventData((JsonRecord) jsonElement);
        } else {
            result = null;
        }
        return result;
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        // Objects that are not AdInfo throw ClassCastException; the type and context arguments are
        // ignored.
        return toJsonObject((AdInfo) obj);
    }

    /**
     * Returns null for a null ad. Otherwise, fields that have no include flag are always written
     * (trigger, wifiEnabled, connection type, call status, call type, data subscription), while
     * the remaining sections are gated by include flags, by null checks, or by emptiness and
     * enabled checks on the value.
     */
    public final JsonRecord toJsonObject(AdInfo ad) {
        List<CellIdentity2> neighbours;
        AdJsonBuilder builder = jsonBuilder;
        JsonRecord json = null;
        if (ad != null) {
            // Every key below is appended to the record produced by the shared builder.
            JsonRecord b = builder.build(ad);
            b.addString(this.eventTriggerKey, BoolHash.triggerName(ad.getEventTrigger()));
            ContentSource2 event2 = ad.getCellInfo();
            // With no cell info, the cell data, fallback, secondary NR, neighbour list and
            // neighbour summary are all left out.
            if (event2 != null) {
                if (this.includeCellData) {
                    // Note that cellData takes the secondary identity while cellFallback takes the
                    // primary one.
                    b.add(this.cellDataKey, ColorUtils.serializer().toTree(event2.getSecondary(), CellIdentity2.class));
                }

                CellIdentity2 cell = event2.getPrimary();
                if (cell != null) {
                    b.add(this.cellFallbackKey, ColorUtils.serializer().toTree(cell, CellIdentity2.class));
                }

                // Items come first and then sections; both the secondary pick and the neighbour
                // filter run over this combined list.
                ArrayList c = new ArrayList();
                c.addAll(event2.getItems());
                c.addAll(event2.getSections());
                if (this.includeSecondaryCell) {
                    SecondaryCellData secondaryCell = SharedHelpers.pickBestCandidate(c);
                    if (secondaryCell != null) {
                        b.add(this.secondaryNrCellDataKey, ColorUtils.serializer().toTree(secondaryCell, CellIdentity2.class));
                    }
                }

                neighbours = CoroutineUtils2.filterByConfig(this.neighbourCellFilter.getNeighbourConfig(), c);
                // When the filter leaves nothing, both the neighbour list and the neighbourInfo
                // summary are omitted.
                if (!neighbours.isEmpty()) {
                    b.add(this.neighbouringCellDataListKey, ColorUtils.serializer().toTree(neighbours, listType));
                    // Maps each cell type name to a record of three counts.
                    JsonRecord obj = new JsonRecord();
                    CellType[] cellTypes = CellType.values();
                    List<CellType> presentTypes = new ArrayList<>();
                    int size = cellTypes.length;

                    // Collect, in enum order, the cell types that occur among the neighbours
                    for (int index = 0; index < size; ++index) {
                        CellType cellType = cellTypes[index];
                        Iterator neighbourIterator = neighbours.iterator();

                        while (true) {
                            CellIdentity2 cellDataItem;
                            if (neighbourIterator.hasNext()) {
                                cellDataItem = (CellIdentity2) neighbourIterator.next();
                                if (cellDataItem.getCellType() != cellType) {
                                    continue;
                                }
                            } else {
                                cellDataItem = null;
                            }

                            if (cellDataItem != null) {
                                presentTypes.add(cellType);
                            }

                            break;
                        }
                    }

                    // Second pass: for each present type, in enum declaration order, collect its
                    // neighbours and count them by status.
                    Iterator typeIterator = presentTypes.iterator();

                    while (typeIterator.hasNext()) {
                        CellType cellType = (CellType) typeIterator.next();
                        Iterator iterator = neighbours.iterator();
                        List list = new ArrayList();

                        while (iterator.hasNext()) {
                            Object iteratorElement = iterator.next();
                            if (((CellIdentity2) iteratorElement).getCellType() == cellType) {
                                list.add(iteratorElement);
                            }
                        }
                        // The type name written here is the JSON key of that type's counts.
                        String name;
                        switch (cellType) {
                            case UNKNOWN:
                                name = "UNKNOWN";
                                break;
                            case CDMA:
                                name = "CDMA";
                                break;
                            case GSM:
                                name = "GSM";
                                break;
                            case WCDMA:
                                name = "WCDMA";
                                break;
                            case LTE:
                                name = "LTE";
                                break;
                            case NR:
                                name = "NR";
                                break;
                            default:
                                WhenBranches.noMatch();
                                return null;
                        }

                        // Example: neighbours LTE (registered, status 4), LTE (status 1) and NR
                        // (status 2) give LTE {registered 1, secondary 1, neighbour 1} and NR
                        // {registered 0, secondary 0, neighbour 1}.
                        JsonRecord counts = new JsonRecord();
                        int countRegistered;
                        if (list.isEmpty()) {
                            countRegistered = 0;
                        } else {
                            Iterator iterator1 = list.iterator();
                            countRegistered = 0;
                            while (iterator1.hasNext()) {
                                Object cellIdentity = iterator1.next();
                                Boolean registered = ((CellIdentity2) cellIdentity).getStatus().isRegistered();
                                // A null registration flag counts as not registered; a count that
                                // wraps negative throws via throwCountOverflow.
                                if ((registered != null ? registered.booleanValue() : false) && ++countRegistered < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        counts.addNumber(countRegistered, "registered");

                        // Connection status 4 marks a secondary cell
                        int countSecondary;
                        if (list.isEmpty()) {
                            countSecondary = 0;
                        } else {
                            Iterator iterator2 = list.iterator();
                            countSecondary = 0;
                            while (iterator2.hasNext()) {
                                Object cellIdentity = iterator2.next();
                                if (((CellIdentity2) cellIdentity).getStatus().getConnectionStatus() == 4 && ++countSecondary < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }

                        counts.addNumber(countSecondary, "secondary");

                        // Connection status 1 or 2 marks a neighbouring cell
                        int countNeighbour;
                        if (list.isEmpty()) {
                            countNeighbour = 0;
                        } else {
                            Iterator iterator3 = list.iterator();
                            countNeighbour = 0;
                            while (iterator3.hasNext()) {
                                Object cellIdentity = iterator3.next();
                                int status = ((CellIdentity2) cellIdentity).getStatus().getConnectionStatus();
                                // Statuses 1 and 2 count together; any other status, including 4,
                                // is not counted here.
                                if ((status == 2 || status == 1) && ++countNeighbour < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }

                        counts.addNumber(countNeighbour, "neighbour");
                        obj.add(name, counts);
                    }

                    b.add(this.neighbourInfoKey, obj);
                }
            }

            // Added only when enabled by constructor bit 26 and the ad has a location.
            if (this.includeLocation) {
                LocationData location = ad.getLocation();
                if (location != null) {
                    b.add(this.locationKey, ColorUtils.serializer().toTree(location, LocationData.class));
                }
            }

            // Always written, whatever includeWifiData says.
            b.addBoolean("wifiEnabled", ad.isWifiEnabled());
            if (this.includeWifiData) {
                AdConfig wifiData = ad.getWifiData();
                if (wifiData != null) {
                    b.add(this.wifiDataKey, ColorUtils.serializer().toTree(wifiData, AdConfig.class));
                }
            }

            // Connection type and the later call status and call type are written unconditionally
            // as numeric codes.
            b.addNumber(ad.getConnection().code, this.connectionTypeKey);
            if (this.includeScreenStatus) {
                b.addNumber(ad.getScreenStatus().code, this.screenStatusKey);
            }

            if (this.includeMobilityStatus) {
                String mobility = this.mobilityKey;
                // Keyed by mobilityKey, so the same code appears under "mobility" or
                // "mobilityStatus".
                b.addNumber(ad.getMobilityStatus().code, mobility);
            }

            b.addNumber(BoolHash.callStatusCode(ad.getCallStatus()), this.callStatusKey);
            b.addNumber(ad.getCallType().code, this.callTypeKey);
            // Call id is the only call field that is checked for null before writing.
            String callId = ad.getCallId();
            if (callId != null) {
                b.addString("callId", callId);
            }

            Boolean dataSubscription = ad.isDataSubscription();
            // Written without a null check, unlike callId and the wifi sharing value.
            b.addBoolean(this.isDataSubscriptionKey, dataSubscription);
            if (this.includeDataConnectivity) {
                SettingsProvider connectivity = ad.getDataConnectivity();
                // Written only when connectivity reports it is not enabled.
                if (!connectivity.isEnabled()) {
                    b.add(this.dataConnectivityKey, ColorUtils.serializer().toTree(connectivity, SettingsProvider.class));
                }
            }

            DeviceState device = ad.getDevice();
            // Device data is not gated by any include flag; it is skipped only when empty.
            if (!device.isEmpty()) {
                b.add(this.deviceKey, ColorUtils.serializer().toTree(device, DeviceState.class));
            }

            if (this.includeServiceState) {
                Handler2 serviceState = ad.getServiceState();
                if (!serviceState.isEmpty()) {
                    b.add(this.serviceStateKey, ColorUtils.serializer().toTree(serviceState, Handler2.class));
                }
            }

            if (this.includeProcessInfo) {
                DisplayConfig processInfo = ad.getProcessInfo();
                // As with connectivity, written only when isEnabled returns false.
                if (!processInfo.isEnabled()) {
                    b.add(this.processInfoKey, ColorUtils.serializer().toTree(processInfo, DisplayConfig.class));
                }
            }

            int dataActivity = ad.getDataActivity();
            // Zero throws NullPointerException, 1 writes nothing, and any other value is written
            // as its DataActivityMapper code.
            if (dataActivity == 0) {
                throw null;
            }

            if (dataActivity != 1) {
                b.addNumber(DataActivityMapper.toCode(dataActivity), this.dataActivityKey);
            }

            if (this.includeInferredClass) {
                CacheKeyFactory inferredClass = ad.getInferredClass();
                // Written with no null or emptiness check whenever includeInferredClass is set.
                b.add(this.inferredClassKey, ColorUtils.serializer().toTree(inferredClass, CacheKeyFactory.class));
            }

            if (this.includeLc) {
                LcData lcData = ad.getLc();
                // Needs the lc data to be non-empty and to have at least one entry.
                if (!lcData.isEmpty() && !lcData.getEntries().isEmpty()) {
                    b.add(this.lcKey, ColorUtils.serializer().toTree(lcData, LcData.class));
                }
            }

            if (this.includeClassId) {
                String classId = ad.getClassId();
                if (classId != null) {
                    b.addString(this.classIdKey, classId);
                }
            }

            CarrierOffloadState offloadState = ad.getCarrierNetworkOffload();
            // Not gated by an include flag; skipped only when the offload state is empty.
            if (!offloadState.isEmpty()) {
                b.add(this.carrierNetworkOffloadKey, ColorUtils.serializer().toTree(offloadState, CarrierOffloadState.class));
            }

            if (this.includeWifiSharing) {
                Boolean wifiSharing = ad.getWifiSharingSubscriptionId();
                if (wifiSharing != null) {
                    b.addBoolean(this.wifiSharingSubscriptionIdKey, wifiSharing);
                }
            }

            json = b;
        }

        // Null only when ad was null.
        return json;
    }
}
