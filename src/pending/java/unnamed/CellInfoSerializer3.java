/*
 * Turns a CompositeService into a JSON object whose keys depend on the descriptor in the service
 * settings. serialize first builds a fresh AdInfoSerializer bound to those settings, sets its
 * boolean fields by descriptor case, and has it produce the base JSON from the service. A second
 * switch on the same descriptor then adds paired start and end snapshots (case 1), a start
 * dimensions block and a few single values (case 2), or nothing (case 3). Every case then receives
 * the same common fields. Nested objects are passed to json as the output of a separate
 * JsonBuilder.toJson call.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

public final class CellInfoSerializer3 implements JsonSerializer2 {

    /**
     * This is one shared instance. Each serialize call builds its own instance the same way and
     * sets the dataSource and boolean fields on that one.
     */
    public static final AdInfoSerializer flags = new AdInfoSerializer(-1);
    public static final LazyValue2 primaryMapperProvider;
    public static final LazyValue2 secondaryMapperProvider;


    static {
        ValueFactory primaryFactory = new ValueFactory(24);
        primaryMapperProvider = new LazyValue2(primaryFactory);

        // secondaryMapperProvider supplies the JsonBuilder used for the case 2 dimensionsStart
        // value.
        ValueFactory secondaryFactory = new ValueFactory(25);
        secondaryMapperProvider = new LazyValue2(secondaryFactory);
    }

    /**
     * Returns null for a null value; otherwise casts it to CompositeService, so a value of any
     * other type fails with ClassCastException. The type and context arguments are not read.
     */
    @Override
    public final cy2 serialize(Object value, Type type, AppServiceHelper context) {
        CompositeService service = (CompositeService) value;
        if (service == null) return null;

        DataSource2 settings = service.getSettings();
        AdInfoSerializer serializer = new AdInfoSerializer(-1);
        // The getClass calls throw NullPointerException when serializer or settings is null,
        // before settings is stored on the serializer.
        serializer.getClass();
        settings.getClass();
        serializer.dataSource = settings;

        ContentDescriptor descriptor = service.getSettings().getDescriptor();
        // The mapping turns the descriptor's ordinal into case label 1, 2 or 3; any other result
        // goes to default.
        int[] mapping = EnumMappings.$SwitchMap$unnamed$t57;
        // Case 1 clears all twelve flags. Case 2 sets only seven of them, and case 3 sets none.
        // Any flag not set here keeps the value given by the AdInfoSerializer constructor.
        switch (mapping[descriptor.ordinal()]) {
            case 1: {
                serializer.y = false;
                serializer.C = false;
                serializer.A = false;
                serializer.D = false;
                serializer.E = false;
                serializer.F = false;
                serializer.G = false;
                serializer.H = false;
                serializer.I = false;
                serializer.J = false;
                serializer.z = false;
                serializer.K = false;
                break;
            }
            case 2: {
                serializer.y = true;
                serializer.C = true;
                serializer.A = true;
                serializer.D = true;
                serializer.E = true;
                serializer.F = true;
                serializer.G = true;
                break;
            }
            case 3: {
                break;
            }
            // If throwEncodingError returns instead of throwing, serialize returns null and no
            // JSON is built.
            default: {
                ThrowUtilsKt.throwEncodingError();
                return null;
            }
        }

        // The flags are set before this call so toJson sees them; json.getClass then throws if
        // toJson returned null.
        ly2 json = serializer.toJson(service);
        json.getClass();

        // Re-reads the descriptor through the same mapping, so these cases pair with those of the
        // first switch: case 1 gets the full start and end record, case 2 the short one.
        switch (mapping[service.getSettings().getDescriptor().ordinal()]) {
            case 1: {
                // Start and end properties
                json.t(service.getStartTime().timestamp, "timestamp");

                // Start values come from the PlaybackItems snapshot returned by getStartItems; the
                // end block below calls the same getters directly on the service.
                PlaybackItems items = service.getStartItems();
                NetworkTypes networkTypes = ContentType.NETWORK_TYPES;
                int startNetwork = items.getNetworkInfo().getNetwork().type.value;
                int startCoverage = items.getNetworkInfo().getCoverage().value;
                // networkTypes.getClass only checks ContentType.NETWORK_TYPES for null, since of
                // is called statically. networkStart is one code derived from both the network
                // type value and the coverage value, while coverageStart repeats the coverage
                // alone.
                networkTypes.getClass();
                json.t(NetworkTypes.of(startNetwork, startCoverage).value, "networkStart");

                json.t(items.getNetworkInfo().getCoverage().value, "coverageStart");
                json.t(items.getConnection().value, "connectionStart");

                ContentSource2 contentSource = items.getCellSource();
                // Cell data is added only when a cell source exists; identity.getClass then throws
                // if that source has no primary cell.
                if (contentSource != null) {
                    JsonBuilder gson = CoroutineUtils2.getJsonBuilder();
                    CellIdentity2 identity = contentSource.getPrimaryCell();
                    LocationData location = items.getLocation();
                    identity.getClass();
                    // The primary cell is serialized together with the snapshot's location as a
                    // CellDataModel.
                    json.s("cellDataStart", gson.toJson(new CellLocationPair(identity, location), CellDataModel.class));

                    // Regular and extra cells are merged into one list, regular first, and
                    // pickBestCandidate returns at most one; when it returns null the secondary NR
                    // key is left out.
                    ArrayList cells = new ArrayList();
                    cells.addAll(contentSource.getCells());
                    cells.addAll(contentSource.getExtraCells());
                    CellDataItem secondaryNr = SharedHelpers.pickBestCandidate(cells);
                    if (secondaryNr != null) {
                        json.s("secondaryNrCellDataStart",
                                CoroutineUtils2.getJsonBuilder().toJson(secondaryNr, CellIdentity2.class));
                    }
                }

                items.getCellSource();
                json.u("volteStart", items.isCancelled());
                json.u("voWifiStart", items.isReady());

                json.v("mobilityStart", items.getMobility().name);
                json.u("wifiEnabledStart", items.isWifiEnabled());

                // Optional start values (wifi sharing, wifi config, class id) are left out when
                // null, and neighbouring cells when the collection is empty.
                Boolean sharing = items.getWifiSharingSubId();
                if (sharing != null) {
                    json.u("wifiSharingSubIdStart", sharing);
                }

                AdConfig wifi = items.getWifi();
                if (wifi != null) {
                    json.s("wifiStart", CoroutineUtils2.getJsonBuilder().toJson(wifi, AdConfig.class));
                }

                Collection neighbours = items.getItems();
                if (!neighbours.isEmpty()) {
                    json.s("neighbouringCellsStart",
                            CoroutineUtils2.getJsonBuilder().toJson(neighbours, NeighbouringCellType.TOKEN.type));
                }

                json.t(items.getNetworkInfo().getNrState().value, "nrStateStart");
                json.t(items.getNetworkInfo().getNrFrequencyRange().value, "nrFrequencyRangeStart");

                String classId = items.getClassId();
                if (classId != null) {
                    json.v("classIdStart", classId);
                }

                // End properties
                json.t(service.getEndTime().timestamp, "timestampEnd");

                // networkEnd combines the service's own network type and coverage values the same
                // way networkStart does.
                json.t(NetworkTypes.of(service.getNetworkInfo().getNetwork().type.value, service.getNetworkInfo().getCoverage().value).value, "networkEnd");
                json.t(service.getNetworkInfo().getCoverage().value, "coverageEnd");
                json.t(service.getConnection().value, "connectionEnd");

                // Mirrors the start cell block, using the service's cell source and location and
                // the End key suffix.
                ContentSource2 endContentSource = service.getCellSource();
                if (endContentSource != null) {
                    JsonBuilder gson = CoroutineUtils2.getJsonBuilder();
                    CellIdentity2 identity = endContentSource.getPrimaryCell();
                    LocationData location = service.getLocation();
                    identity.getClass();
                    json.s("cellDataEnd", gson.toJson(new CellLocationPair(identity, location), CellDataModel.class));

                    ArrayList cells = new ArrayList();
                    cells.addAll(endContentSource.getCells());
                    cells.addAll(endContentSource.getExtraCells());
                    CellDataItem secondaryNr = SharedHelpers.pickBestCandidate(cells);
                    if (secondaryNr != null) {
                        json.s("secondaryNrCellDataEnd",
                                CoroutineUtils2.getJsonBuilder().toJson(secondaryNr, CellIdentity2.class));
                    }
                }

                json.u("volteEnd", service.isCancelled());
                json.u("voWifiEnd", service.isReady());

                json.v("mobilityEnd", service.getMobility().name);
                json.u("wifiEnabledEnd", service.isWifiEnabled());

                Boolean endSharing = service.getWifiSharingSubId();
                if (endSharing != null) {
                    json.u("wifiSharingSubIdEnd", endSharing);
                }

                AdConfig wifiEnd = service.getWifi();
                if (wifiEnd != null) {
                    json.s("wifiEnd", CoroutineUtils2.getJsonBuilder().toJson(wifiEnd, AdConfig.class));
                }

                Collection neighboursEnd = service.getItems();
                if (!neighboursEnd.isEmpty()) {
                    json.s("neighbouringCellsEnd",
                            CoroutineUtils2.getJsonBuilder().toJson(neighboursEnd, NeighbouringCellType.TOKEN.type));
                }

                json.t(service.getNetworkInfo().getNrState().value, "nrStateEnd");
                json.t(service.getNetworkInfo().getNrFrequencyRange().value, "nrFrequencyRangeEnd");

                String classIdEnd = service.getClassId();
                if (classIdEnd != null) {
                    json.v("classIdEnd", classIdEnd);
                }
                break;
            }
            case 2: {
                // Dimensions and single properties
                JsonBuilder dimensions = (JsonBuilder) CellInfoSerializer3.secondaryMapperProvider.getValue();
                dimensions.getClass();
                // This builder comes from secondaryMapperProvider rather than
                // CoroutineUtils2.getJsonBuilder, and it serializes the whole start snapshot as
                // PlaybackItems.
                json.s("dimensionsStart", dimensions.toJson(service.getStartItems(), PlaybackItems.class));

                // Case 2 uses volte, voWifi and neighbouringCells keys with no Start or End
                // suffix, and includes only the start timestamp.
                json.u("volte", service.isCancelled());
                json.u("voWifi", service.isReady());
                json.t(service.getStartTime().timestamp, "timestampStart");

                Collection neighbours = service.getItems();
                if (!neighbours.isEmpty()) {
                    json.s("neighbouringCells",
                            CoroutineUtils2.getJsonBuilder().toJson(neighbours, NeighbouringCellType.TOKEN.type));
                }
                break;
            }
            // Case 3 adds nothing here, so its output is the base JSON plus the common fields
            // below.
            case 3: {
                break;
            }
            // Same fallback as the first switch: serialize returns null if throwEncodingError
            // returns.
            default: {
                ThrowUtilsKt.throwEncodingError();
                return null;
            }
        }

        // Common fields
        json.t(ArrayFactory.toTypeCode(service.getType()), "type");
        // timezone always comes from the end time, even in cases 2 and 3, where no end timestamp
        // is passed.
        json.v("timezone", service.getEndTime().timezone);
        json.u("hasCsfb", service.hasCsfb());

        // Each signal average and duration is handed with its key to an AppHelpers method, which
        // decides whether to add it to json.
        AppHelpers.putNonZeroDouble(json, "averageDbm", service.getAverageDbm());
        AppHelpers.putNonZeroDouble(json, "averageDbmCdma", service.getAverageDbmCdma());
        AppHelpers.putNonZeroDouble(json, "averageDbmGsm", service.getAverageDbmGsm());
        AppHelpers.putNonZeroDouble(json, "averageDbmWcdma", service.getAverageDbmWcdma());
        AppHelpers.putNonZeroDouble(json, "averageDbmLte", service.getAverageDbmLte());
        AppHelpers.putNonZeroDouble(json, "averageDbmNr", service.getAverageDbmNr());

        AppHelpers.putPositiveLong(json, "duration2G", service.getDuration2G());
        AppHelpers.putPositiveLong(json, "duration3G", service.getDuration3G());
        AppHelpers.putPositiveLong(json, "duration4G", service.getDuration4G());
        AppHelpers.putPositiveLong(json, "duration5G", service.getDuration5G());
        AppHelpers.putPositiveLong(json, "durationWifi", service.getDurationWifi());
        AppHelpers.putPositiveLong(json, "durationUnknown", service.getDurationUnknown());

        // handoverCount, csfbTime and offhookTime are passed unconditionally, unlike the distinct
        // count below.
        json.t(service.getHandoverCount(), "handoverCount");

        // A negative distinct count, such as -1, leaves handoverCountDistinct out; zero is still
        // passed.
        int distinct = service.getHandoverCountDistinct();
        if (distinct >= 0) {
            json.t(distinct, "handoverCountDistinct");
        }

        json.u("isDualSim", service.isDualSim());
        json.t(service.getCsfbTime(), "csfbTime");
        json.t(service.getOffhookTime(), "offhookTime");

        // callAnalysis and opinionScore are optional nested objects, added only when non-null.
        CallAnalysis analysis = service.getCallAnalysis();
        if (analysis != null) {
            json.s("callAnalysis", CoroutineUtils2.getJsonBuilder().toJson(analysis, CallAnalysis.class));
        }

        OpinionScore opinion = service.getOpinionScore();
        if (opinion != null) {
            json.s("opinionScore", CoroutineUtils2.getJsonBuilder().toJson(opinion, OpinionScore.class));
        }

        // This is the same object toJson returned, now holding the case-specific and common keys.
        return json;
    }
}
