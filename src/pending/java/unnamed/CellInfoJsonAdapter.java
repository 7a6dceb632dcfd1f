/*
 * Turns an Item snapshot into a StateSource tree, and wraps a stored tree back as a ParsedItem.
 * Serialization starts from the shared itemSerializer output and then adds fields under the key
 * strings set in the constructor. Each optional section is gated by an include flag and is usually
 * skipped when its value is null or empty. Cell data takes the most steps: neighbouring and
 * additional cells are merged, searched for a secondary NR cell, trimmed by the cellLimiter
 * policy, and then summarised per radio technology with counts of registered, secondary and
 * neighbour cells. The include flags and cellLimiter are public fields read on every call, so
 * changing them affects later serializations.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CellInfoJsonAdapter implements Provider2 {
 /**
  * Shared across instances; it builds the base object that toJsonObject then extends with the
  * fields below.
  */
 public static final ItemSerializer itemSerializer = new ItemSerializer(0);
 /**
  * Type token for a List of ProgressState, needed so the trimmed neighbour list serializes as one
  * typed array.
  */
 public static final Type listType = TypeHolder.of(List.class, ProgressState.class).type;
 public static final LazyHolder lazySupplier = new LazyHolder(new SerializerSupplier(10));
 public final String connectionTypeKey;
 /**
  * Not final: the constructor picks between "mobility" and "mobilityStatus", and callers can still
  * reassign it.
  */
 public String mobilityKey;
 public final String cellDataKey;
 public final String cellFallbackKey;
 public final String secondaryNrCellDataKey;
 public final String neighbouringCellDataListKey;
 public final String neighbourInfoKey;
 public final String wifiDataKey;
 public final String eventTriggerKey;
 public final String carrierNetworkOffloadKey;
 public final String screenStatusKey;
 public final String callStatusKey;
 public final String dataConnectivityKey;
 public final String deviceKey;
 public final String callTypeKey;
 public final String dataSubscriptionKey;
 public final String serviceStateKey;
 public final String processInfoKey;
 public final String dataActivityKey;
 public final String inferredClassKey;
 public final String classIdKey;
 public final String wifiSharingSubscriptionIdKey;
 public final String locationKey;
 /**
  * The mutable public flags are read on every toJsonObject call; includeDevice,
  * includeDataActivity and includeCarrierOffload are final and always true.
  */
 public boolean includeCellData;
 public boolean includeSecondaryNr;
 public final String lcKey;
 /**
  * Supplies the neighbour limit passed to CellLists.limit; it defaults to
  * CellLimitPolicies.DEFAULT.
  */
 public CellLimitPolicy cellLimiter;
 public boolean includeLocation;
 public boolean includeScreenStatus;
 public boolean includeCallStatus;
 public boolean includeDataConnectivity;
 public final boolean includeDevice;
 public boolean includeServiceState;
 public boolean includeProcessInfo;
 public final boolean includeDataActivity;
 public boolean includeInferredClass;
 public boolean includeClassId;
 public final boolean includeCarrierOffload;
 public boolean includeWifiSubscription;
 public boolean includeWifi;
 public boolean includeLc;

 /**
  * Passes -1, whose bits are all set, so the "mobility" key, cell data and location are all
  * enabled.
  */
 public CellInfoJsonAdapter() {
  this((-1));
 }

 // Bit 0x800000 selects the short mobility key, 0x1000000 enables cell data, 0x4000000 enables location
 public CellInfoJsonAdapter(int i) {
  // Example: i = 0x1000000 yields the "mobilityStatus" key with cell data on and location off; all
  // other include flags below start true whatever i is.
  String mobilityKey = (0x800000 & i) != 0 ? "mobility" : "mobilityStatus";
  boolean includeCellData = (0x1000000 & i) != 0;
  boolean includeLocation = ((0x4000000) & i) != 0;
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
  this.dataSubscriptionKey = "isDataSubscription";
  this.dataActivityKey = "dataActivity";
  this.inferredClassKey = "inferredClass";
  this.lcKey = "lc";
  this.classIdKey = "classId";
  this.carrierNetworkOffloadKey = "carrierNetworkOffload";
  this.wifiSharingSubscriptionIdKey = "wifiSharingSubscriptionId";
  this.mobilityKey = mobilityKey;
  this.includeCellData = includeCellData;
  this.includeSecondaryNr = true;
  this.includeLocation = includeLocation;
  this.includeScreenStatus = true;
  this.includeCallStatus = true;
  this.includeDataConnectivity = true;
  this.includeDevice = true;
  this.includeServiceState = true;
  this.includeProcessInfo = true;
  this.includeDataActivity = true;
  this.includeInferredClass = true;
  this.includeLc = true;
  this.includeClassId = true;
  this.includeCarrierOffload = true;
  this.includeWifiSubscription = true;
  this.includeWifi = true;
  this.cellLimiter = CellLimitPolicies.DEFAULT;
 }

 /**
  * Casts the value to Item, so any other type fails with ClassCastException; a null value yields
  * null from toJsonObject.
  */
 @Override
 public final StateValue serialize(Object toJsonObject, Type type, MultiTypeAdapter context) {
  return this.toJsonObject(((Item) toJsonObject));
 }

 /**
  * Wraps a non-null tree as a ParsedItem without reading the configured keys or flags; the value
  * must be a StateSource or the cast fails.
  */
 @Override
 public final Object deserialize(StateValue stateValue, Type targetType, MultiTypeAdapter context) {
  if (stateValue != null) {
   return new ParsedItem((StateSource) stateValue);
  }
  return null;
 }

 /**
  * Returns null for a null item; otherwise every block below writes into the one StateSource
  * returned by itemSerializer.
  */
 public final StateSource toJsonObject(Item context) {
  if (context != null) {
   StateSource result = itemSerializer.serialize(context);
   // The event trigger is written on every call, with no include flag.
   String eventTrigger = EventTriggers.toKey(context.getEventTrigger());
   result.putString(this.eventTriggerKey, eventTrigger);

   Iterator iterator;
   CellInfoSnapshot cellInfo = context.getCellInfo();
   if (cellInfo != null) {
    // Only the serving cell is gated by includeCellData; the fallback cell below is written
    // whenever it exists.
    if (this.includeCellData) {
     result.put(this.cellDataKey, Serializers.get().toTree(cellInfo.getServingCell(), ProgressState.class));
    }
    ProgressState primaryCell = cellInfo.getFallbackCell();
    if (primaryCell != null) {
     result.put(this.cellFallbackKey, Serializers.get().toTree(primaryCell, ProgressState.class));
    }
    // Neighbouring cells come first, then additional cells; this merged order is what the
    // secondary NR search and the limit see.
    List neighbouringCellList = new ArrayList();
    neighbouringCellList.addAll(cellInfo.getNeighbouringCells());
    neighbouringCellList.addAll(cellInfo.getAdditionalCells());
    new StringBuilder("NeighbouringCellList size: ").append(neighbouringCellList.size());
    // The secondary NR cell is searched for in the untrimmed list, so it can be reported even when
    // the limit below drops it.
    if (this.includeSecondaryNr) {
     NrCellData secondaryNr = SecondaryCells.findSecondaryNr(neighbouringCellList);
     if (secondaryNr != null) {
      result.put(this.secondaryNrCellDataKey, Serializers.get().toTree(secondaryNr, ProgressState.class));
     }
    }
    // Everything after this point, including the per-technology counts, uses only the trimmed
    // list.
    List limitedNeighbouringCellList = CellLists.limit(this.cellLimiter.getNeighbourLimit(), neighbouringCellList);
    new StringBuilder("LimitedNeighbouringCellList size: ").append(limitedNeighbouringCellList.size());
    // With an empty trimmed list, neither the list nor neighbourInfo is written.
    if (!limitedNeighbouringCellList.isEmpty()) {
     result.put(this.neighbouringCellDataListKey, Serializers.get().toTree(limitedNeighbouringCellList, listType));
     StateSource neighbourInfo = new StateSource();
     // Collects, in RadioTechnology declaration order, just the technologies that at least one
     // trimmed cell uses, so neighbourInfo has entries only for technologies present in the list.
     RadioTechnology[] ratArray = RadioTechnology.values();
     ArrayList availableRats = new ArrayList();
     int length = ratArray.length;
     for (int i = 0; i < length; i++) {
      RadioTechnology rat = ratArray[i];
      Iterator cellIterator = limitedNeighbouringCellList.iterator();
      Object element = null;
      // element is reset to null after each miss, so it stays non-null only when a cell with this
      // technology was found before the list ran out.
      while (true) {
       boolean found = false;
       if (!cellIterator.hasNext()) {
        break;
       }
       element = cellIterator.next();
       if (((ProgressState) element).getTechnology() == rat) {
        found = true;
       }
       if (found) {
        break;
       }
       element = null;
      }
      if (element != null) {
       availableRats.add(rat);
      }
     }
     iterator = availableRats.iterator();
     while (iterator.hasNext()) {
      RadioTechnology rat = (RadioTechnology) iterator.next();
      // Gathers this technology's cells in list order for the three counts below.
      ArrayList filteredCells = new ArrayList();
      Iterator cellIterator = limitedNeighbouringCellList.iterator();
      while (true) {
       boolean isSameRat = true;
       if (!cellIterator.hasNext()) {
        break;
       }
       Object element = cellIterator.next();
       if (((ProgressState) element).getTechnology() != rat) {
        isSameRat = false;
       }
       if (isSameRat) {
        filteredCells.add(element);
       }
      }
      final String ratString;
      // Any constant not listed here reaches the default, which ends the whole method with null if
      // WhenBranches.noMatch returns.
      switch (rat) {
        case GSM:
        ratString = "GSM";
        break;
        case WCDMA:
        ratString = "WCDMA";
        break;
        case LTE:
        ratString = "LTE";
        break;
        case NR:
        ratString = "NR";
        break;
        case CDMA:
        ratString = "CDMA";
        break;
        case UNKNOWN:
        ratString = "UNKNOWN";
        break;
       default:
        WhenBranches.noMatch();
        return null;
      }
      StateSource stats = new StateSource();
      // A null isRegistered counts as not registered.
      int registered = 0;
      if (!filteredCells.isEmpty()) {
       int filteredCellSize = filteredCells.size();
       int reg = 0;
       while (reg < filteredCellSize) {
        ProgressState cell = (ProgressState) filteredCells.get(reg);
        reg++;

        Boolean isEnabled = cell.getRegistrationInfo().isRegistered();

        if (isEnabled != null ? isEnabled.booleanValue() : false) {
         registered++;
         // The count only turns negative after passing Integer.MAX_VALUE, and there
         // throwCountOverflow raises an error instead of letting it wrap.
         if (registered < 0) {
          CollectionsKt.throwCountOverflow();
          throw null;
         }
        }
       }
      }
      stats.putNumber(registered, "registered");

      // Counts cells whose connection status is 4; this check is independent of the registered
      // count, so one cell can add to both.
      int secondary = 0;
      if (!filteredCells.isEmpty()) {
       int filteredCellSize = filteredCells.size();
       int sec = 0;
       while (sec < filteredCellSize) {
        ProgressState cell = (ProgressState) filteredCells.get(sec);
        sec++;
        if (cell.getRegistrationInfo().getConnectionStatus() == 4) {
         secondary++;
         if (secondary < 0) {
          CollectionsKt.throwCountOverflow();
          throw null;
         }
        }
       }
      }
      stats.putNumber(secondary, "secondary");

      // Counts cells with connection status 1 or 2. Example: two LTE cells, one registered with
      // status 4 and one with isRegistered null and status 2, give LTE registered 1, secondary 1,
      // neighbour 1.
      int neighbour = 0;
      if (!filteredCells.isEmpty()) {
       int filteredCellSize = filteredCells.size();
       int nei = 0;
       while (nei < filteredCellSize) {
        ProgressState cell = (ProgressState) filteredCells.get(nei);
        nei++;
        int cellConnectionState = cell.getRegistrationInfo().getConnectionStatus();
        if (cellConnectionState == 2 || cellConnectionState == 1) {
         neighbour++;
         if (neighbour < 0) {
          CollectionsKt.throwCountOverflow();
          throw null;
         }
        }
      }
      }
      stats.putNumber(neighbour, "neighbour");
      // Keys are the upper-case technology names, and each holds its three counts.
      neighbourInfo.put(ratString, stats);
     }
     result.put(this.neighbourInfoKey, neighbourInfo);
    }
   }
   // Location is written only when the constructor bit enabled it and a snapshot is present.
   if (this.includeLocation) {
    LocationSnapshot location = context.getLocation();
    if (location != null) {
     StateValue serializedLocation = Serializers.get().toTree(location, LocationSnapshot.class);
     result.put(this.locationKey, serializedLocation);
    }
   }
   // wifiEnabled uses a literal key and is written even when includeWifi is false; includeWifi
   // governs only the detailed wifiData.
   result.putBoolean("wifiEnabled", context.isWifiEnabled());
   if (this.includeWifi) {
    WifiData wifiData = context.getWifiData();
    if (wifiData != null) {
     result.put(this.wifiDataKey, Serializers.get().toTree(wifiData, WifiData.class));
    }
   }
   // Connection type is always written as its numeric value.
   result.putNumber(context.getConnection().value, this.connectionTypeKey);
   if (this.includeScreenStatus) {
    result.putNumber(context.getScreenStatus().value, this.screenStatusKey);
   }
   // includeCallStatus gates the mobility value under mobilityKey; the call status itself is
   // written on the next line without any flag.
   if (this.includeCallStatus) {
    result.putNumber(context.getMobility().value, this.mobilityKey);
   }
   result.putNumber(CallStatuses.toValue(context.getCallStatus()), this.callStatusKey);
   result.putNumber(context.getCallType().value, this.callTypeKey);
   // callId has a literal key and is left out when null.
   String callId = context.getCallId();
   if (callId != null) {
    result.putString("callId", callId);
   }
   Boolean dataSubscription = context.isDataSubscription();
   result.putBoolean(this.dataSubscriptionKey, dataSubscription);
   // Each of the following sections is gated by its flag and skipped when its value reports
   // isEmpty.
   if (this.includeDataConnectivity) {
    DataConnectivity dataConnectivity = context.getDataConnectivity();
    if (!dataConnectivity.isEmpty()) {
     result.put(this.dataConnectivityKey, Serializers.get().toTree(dataConnectivity, DataConnectivity.class));
    }
   }
   if (this.includeDevice) {
    DeviceInfo device = context.getDevice();
    if (!device.isEmpty()) {
     result.put(this.deviceKey, Serializers.get().toTree(device, DeviceInfo.class));
    }
   }
   if (this.includeServiceState) {
    ServiceStateInfo serviceState = context.getServiceState();
    if (!serviceState.isEmpty()) {
     result.put(this.serviceStateKey, Serializers.get().toTree(serviceState, ServiceStateInfo.class));
    }
   }
   if (this.includeProcessInfo) {
    ProcessInfo processInfo = context.getProcessInfo();
    if (!processInfo.isEmpty()) {
     result.put(this.processInfoKey, Serializers.get().toTree(processInfo, ProcessInfo.class));
    }
   }
   if (this.includeDataActivity) {
    // Zero reaches throw null, which raises a NullPointerException; 1 is left out, and any other
    // value is converted by DataActivities.toValue.
    int dataActivity = context.getDataActivity();
    if (dataActivity == 0) {
     throw null;
    }
    if (dataActivity != 1) {
     result.putNumber(DataActivities.toValue(dataActivity), this.dataActivityKey);
    }
   }
   if (this.includeInferredClass) {
    InferredClass inferredClass = context.getInferredClass();
    // Written whenever the flag is set, with no null or empty check.
    result.put(this.inferredClassKey, Serializers.get().toTree(inferredClass, InferredClass.class));
   }
   if (this.includeLc) {
    ConfigEntry lc = context.getLc();
    // The lc value must be non-empty and hold at least one entry to be written.
    if (!lc.isEmpty() && !lc.getEntries().isEmpty()) {
     result.put(this.lcKey, Serializers.get().toTree(lc, ConfigEntry.class));
    }
   }
   if (this.includeClassId) {
    String classId = context.getClassId();
    if (classId != null) {
     result.putString(this.classIdKey, classId);
    }
   }
   if (this.includeCarrierOffload) {
    CarrierNetworkOffload carrierNetworkOffload = context.getCarrierNetworkOffload();
    if (!carrierNetworkOffload.isEmpty()) {
     result.put(this.carrierNetworkOffloadKey, Serializers.get().toTree(carrierNetworkOffload, CarrierNetworkOffload.class));
    }
   }
   if (this.includeWifiSubscription) {
    Boolean wifiSharingSubscriptionId = context.getWifiSharingSubscriptionId();
    // Left out when null.
    if (wifiSharingSubscriptionId != null) {
     result.putBoolean(this.wifiSharingSubscriptionIdKey, wifiSharingSubscriptionId);
    }
   }
   return result;
  }
  return null;
 }
}
