/*
 * Converts a whole speed test result between Gson JSON and ResultSnapshot, an immutable value that
 * can also be used as a download or upload stream result. Nested statistics, cells and errors pass
 * through one shared Gson built lazily by TypeAdapterProvider, and the generic list Types for
 * cells and Long values are kept in static fields. Reading gives each missing key a default, and
 * for the sampling interval and the byte list it first looks inside the nested stats object.
 * Writing leaves out null statistics, cells and errors, negative byte counts and an empty byte
 * list, and the reader restores defaults for exactly those gaps. The zero-run counts are written
 * explicitly and are only recounted from the byte list when their keys are absent.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download.DownloadSpeedTestStreamResult;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload.UploadSpeedTestStreamResult;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.SpeedTestError;
import com.zalrobex.weplansdk.SpeedTestResult;
import unnamed.Statistics;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SpeedTestStreamResultSerializer implements ItemSerializer<SpeedTestResult> {

    /**
     * Built only from a JSON object; every field, including the two non-final zero counts, is set
     * once in the constructor, so the getters just return stored values.
     */
    public static final class ResultSnapshot implements SpeedTestResult, DownloadSpeedTestStreamResult, UploadSpeedTestStreamResult {
        private final String profileName;
        private final Statistics statsSession;
        private final Statistics stats;
        private final Statistics statsTrimmedZeros;
        private final SpeedTestError error;
        private final Cell primaryCellStart;
        private final List<Cell> secondaryCellListStart;
        private final Cell primaryCellEnd;
        private final List<Cell> secondaryCellListEnd;
        private final long dnsLookupTimeMillis;
        private final String serverInfo;
        private final long bytesGlobal;
        private final long bytesApp;
        private final long snapshotSamplingMillis;
        private final List<Long> snapshotByteList;
        /**
         * Counts derived from snapshotByteList; they are only evaluated when the JSON lacks the
         * stored counts, and Kotlin's lazy caches the first result.
         */
        private final Lazy<Integer> zerosStartCounter;
        private final Lazy<Integer> zerosEndCounter;
        private int snapshotZerosStart;
        private int snapshotZerosEnd;

        public ResultSnapshot(JsonObject jsonObject) {
            JsonObject asJsonObject;
            JsonObject asJsonObject2;
            JsonObject asJsonObject3;
            JsonObject asJsonObject6;
            JsonArray asJsonArray3;
            JsonArray asJsonArray4;
            JsonElement jsonElement;

            // getClass throws NullPointerException on a null object before any key is read.
            jsonObject.getClass();
            JsonElement jsonElement2 = jsonObject.get("profileName");
            String asString = jsonElement2 == null ? null : jsonElement2.getAsString();
            if (asString == null) {
                // A missing profile name reads back as "Unknown", so a snapshot's getProfileName
                // is not null for that case.
                asString = "Unknown";
            }
            this.profileName = asString;
            JsonElement jsonElement3 = jsonObject.get("statsSession");
            // The three statistics objects and the error are decoded by the shared Gson and stay
            // null when their key is absent; serialize omits them when null, so null round-trips
            // as an absent key.
            Statistics speedTestStats = (jsonElement3 == null || (asJsonObject3 = jsonElement3.getAsJsonObject()) == null) ? null : (Statistics) Companion.adapterOf(Companion).fromJson((JsonElement) asJsonObject3, Statistics.class);
            this.statsSession = speedTestStats;
            JsonElement jsonElement4 = jsonObject.get("stats");
            Statistics speedTestStats2 = (jsonElement4 == null || (asJsonObject2 = jsonElement4.getAsJsonObject()) == null) ? null : (Statistics) Companion.adapterOf(Companion).fromJson((JsonElement) asJsonObject2, Statistics.class);
            this.stats = speedTestStats2;
            JsonElement jsonElement5 = jsonObject.get("statsTrimmedZeros");
            Statistics speedTestStats3 = (jsonElement5 == null || (asJsonObject = jsonElement5.getAsJsonObject()) == null) ? null : (Statistics) Companion.adapterOf(Companion).fromJson((JsonElement) asJsonObject, Statistics.class);
            this.statsTrimmedZeros = speedTestStats3;
            JsonElement jsonElement6 = jsonObject.get("error");
            SpeedTestError speedTestError = (jsonElement6 == null || (asJsonObject6 = jsonElement6.getAsJsonObject()) == null) ? null : (SpeedTestError) Companion.adapterOf(Companion).fromJson((JsonElement) asJsonObject6, SpeedTestError.class);
            this.error = speedTestError;
            JsonElement jsonElement7 = jsonObject.get("primaryCellStart");
            // Gson's fromJson returns null for a null element, so an absent cell needs no separate
            // branch here, unlike the cell lists below.
            Cell cell = (Cell) Companion.adapterOf(Companion).fromJson(jsonElement7 == null ? null : jsonElement7.getAsJsonObject(), Cell.class);
            this.primaryCellStart = cell;
            JsonElement jsonElement8 = jsonObject.get("secondaryCellListStart");
            List list = (jsonElement8 == null || (asJsonArray3 = jsonElement8.getAsJsonArray()) == null) ? null : (List) Companion.adapterOf(Companion).fromJson((JsonElement) asJsonArray3, SpeedTestStreamResultSerializer.getCellListType());
            // An absent cell list becomes an empty list rather than null; serialize always writes
            // both lists, so this default only applies to JSON not written by serialize.
            List<Cell> list2 = list == null ? CollectionsKt.emptyList() : list;
            this.secondaryCellListStart = list2;
            JsonElement jsonElement9 = jsonObject.get("primaryCellEnd");
            Cell cell2 = (Cell) Companion.adapterOf(Companion).fromJson(jsonElement9 == null ? null : jsonElement9.getAsJsonObject(), Cell.class);
            this.primaryCellEnd = cell2;
            JsonElement jsonElement10 = jsonObject.get("secondaryCellListEnd");
            List list3 = (jsonElement10 == null || (asJsonArray4 = jsonElement10.getAsJsonArray()) == null) ? null : (List) Companion.adapterOf(Companion).fromJson((JsonElement) asJsonArray4, SpeedTestStreamResultSerializer.getCellListType());
            List<Cell> list4 = list3 == null ? CollectionsKt.emptyList() : list3;
            this.secondaryCellListEnd = list4;
            JsonElement jsonElement11 = jsonObject.get("dnsLookupTimeMillis");
            // -1 marks an unknown lookup time; serialize writes this value even when negative, so
            // -1 comes back as -1.
            long asLong = jsonElement11 == null ? -1L : jsonElement11.getAsLong();
            this.dnsLookupTimeMillis = asLong;
            JsonElement jsonElement12 = jsonObject.get("serverInfo");
            String asString2 = jsonElement12 == null ? null : jsonElement12.getAsString();
            if (asString2 == null) {
                // A missing server info becomes the empty string.
                asString2 = "";
            }
            this.serverInfo = asString2;
            JsonElement jsonElement13 = jsonObject.get("bytesGlobal");
            // -1 means unknown for both byte counts; serialize drops any negative count and this
            // default restores it, so a bytesApp of -5 is written as no key and reads back as -1.
            long asLong2 = jsonElement13 == null ? -1L : jsonElement13.getAsLong();
            this.bytesGlobal = asLong2;
            JsonElement jsonElement14 = jsonObject.get("bytesApp");
            long asLong3 = jsonElement14 == null ? -1L : jsonElement14.getAsLong();
            this.bytesApp = asLong3;
            JsonElement jsonElement15 = jsonObject.get("snapshotSamplingMillis");
            // The sampling interval is taken from the top level first, then from the nested stats
            // object, and only when both miss does it become -1;
            // {"stats":{"snapshotSamplingMillis":250}} gives 250.
            Long valueOf = jsonElement15 == null ? null : jsonElement15.getAsLong();
            if (valueOf == null && (jsonElement = jsonObject.get("stats")) != null) {
                JsonObject asJsonObject4 = jsonElement.getAsJsonObject();
                if (asJsonObject4 != null) {
                    JsonElement jsonElement16 = asJsonObject4.get("snapshotSamplingMillis");
                    valueOf = jsonElement16 == null ? null : jsonElement16.getAsLong();
                }
            }
            long longValue = valueOf == null ? -1L : valueOf.longValue();
            this.snapshotSamplingMillis = longValue;
            // getAsJsonArray returns null for a missing key; the byte list then falls back to
            // stats.snapshotByteList and finally to an empty list, so the field is never null.
            JsonArray asJsonArray = jsonObject.getAsJsonArray("snapshotByteList");
            // longListTypeOf supplies the List<? extends Long> Type, so Gson builds Long elements,
            // which the zero counters read back as Number.
            List list5 = asJsonArray == null ? null : (List) Companion.adapterOf(Companion).fromJson(asJsonArray, Companion.longListTypeOf(Companion));
            if (list5 == null) {
                JsonElement jsonElement17 = jsonObject.get("stats");
                JsonArray asJsonArray2 = null;
                if (jsonElement17 != null) {
                    JsonObject asJsonObject5 = jsonElement17.getAsJsonObject();
                    if (asJsonObject5 != null) {
                        asJsonArray2 = asJsonObject5.getAsJsonArray("snapshotByteList");
                    }
                }
                list5 = asJsonArray2 == null ? null : (List) Companion.adapterOf(Companion).fromJson(asJsonArray2, Companion.longListTypeOf(Companion));
                if (list5 == null) {
                    list5 = CollectionsKt.emptyList();
                }
            }
            // The byte list must be assigned before the zero counts at the end of the constructor
            // are resolved, because the counters read this field when they run.
            this.snapshotByteList = list5;

            // Number of leading snapshots without transferred bytes
            final class ZerosStartCounter extends Lambda<Integer> implements Function0<Integer> {
                /**
                 * super(0) declares the arity of a Kotlin function taking no arguments.
                 */
                ZerosStartCounter() {
                    super(0);
                }

                @Override
                public final Integer invoke() {
                    // Stops at the first value above 0, so negative values count as zeros; [0, 0,
                    // 5, 0] gives 2 and an empty list gives 0.
                    List<?> byteList = ResultSnapshot.this.snapshotByteList;
                    int size = byteList.size();
                    int count = 0;
                    for (int index = 0; index < size; index++) {
                        if (((Number) byteList.get(index)).longValue() > 0L) {
                            break;
                        }
                        count++;
                    }
                    return count;
                }
            }
            this.zerosStartCounter = LazyKt.lazy(new ZerosStartCounter());

            // Number of trailing snapshots without transferred bytes
            final class ZerosEndCounter extends Lambda<Integer> implements Function0<Integer> {
                ZerosEndCounter() {
                    super(0);
                }

                @Override
                public final Integer invoke() {
                    List<?> byteList = ResultSnapshot.this.snapshotByteList;
                    int count = 0;
                    // Walks backwards with the same rule; [0, 0, 5, 0] gives 1, and an all-zero
                    // list [0, 0] gives 2 here as well as from the start.
                    for (int index = byteList.size() - 1; index >= 0; index--) {
                        if (((Number) byteList.get(index)).longValue() > 0L) {
                            break;
                        }
                        count++;
                    }
                    return count;
                }
            }
            this.zerosEndCounter = LazyKt.lazy(new ZerosEndCounter());
            // A stored count wins and only a missing key triggers the lazy count, which is why
            // both lazy fields are assigned above; output from serialize always carries both keys,
            // so it is never recounted on read.
            JsonElement jsonElement18 = jsonObject.get("snapshotZerosStart");
            Integer valueOf2 = jsonElement18 == null ? null : Integer.valueOf(jsonElement18.getAsInt());
            this.snapshotZerosStart = valueOf2 == null ? getZerosStartCount() : valueOf2.intValue();
            JsonElement jsonElement19 = jsonObject.get("snapshotZerosEnd");
            Integer valueOf3 = jsonElement19 != null ? Integer.valueOf(jsonElement19.getAsInt()) : null;
            this.snapshotZerosEnd = valueOf3 == null ? getZerosEndCount() : valueOf3.intValue();
        }


        /**
         * getValue runs ZerosEndCounter on the first call and returns the cached count afterwards.
         */
        private final int getZerosEndCount() {
            return ((Number) this.zerosEndCounter.getValue()).intValue();
        }


        /**
         * Same as the end count, but running ZerosStartCounter.
         */
        private final int getZerosStartCount() {
            return ((Number) this.zerosStartCounter.getValue()).intValue();
        }

        @Override
        public long getSnapshotSamplingMillis() {
            return this.snapshotSamplingMillis;
        }

        @Override // com.zalrobex.weplansdk.SpeedTestResult
        public String getProfileName() {
            return this.profileName;
        }

        @Override // com.zalrobex.weplansdk.SpeedTestResult
        public int getSnapshotZerosEnd() {
            return this.snapshotZerosEnd;
        }

        @Override // com.zalrobex.weplansdk.SpeedTestResult
        public int getSnapshotZerosStart() {
            return this.snapshotZerosStart;
        }


        @Override
        public List<Long> getSnapshotByteList() {
            return this.snapshotByteList;
        }

        @Override // com.zalrobex.weplansdk.SpeedTestResult
        public long getBytesGlobal() {
            return this.bytesGlobal;
        }

        @Override // com.zalrobex.weplansdk.SpeedTestResult
        public Statistics getStatsSession() {
            return this.statsSession;
        }


        @Override
        public Cell getPrimaryCellStart() {
            return this.primaryCellStart;
        }

        @Override // com.zalrobex.weplansdk.SpeedTestResult
        public long getDnsLookupTimeMillis() {
            return this.dnsLookupTimeMillis;
        }

        @Override // com.zalrobex.weplansdk.SpeedTestResult
        public SpeedTestError getError() {
            return this.error;
        }

        @Override
        public List<Cell> getSecondaryCellListEnd() {
            return this.secondaryCellListEnd;
        }

        @Override // com.zalrobex.weplansdk.SpeedTestResult
        public List<Cell> getSecondaryCellListStart() {
            return this.secondaryCellListStart;
        }

        @Override
        public Statistics getStatsTrimmedZeros() {
            return this.statsTrimmedZeros;
        }

        @Override
        public Statistics getStats() {
            return this.stats;
        }

        @Override // com.zalrobex.weplansdk.SpeedTestResult
        public Cell getPrimaryCellEnd() {
            return this.primaryCellEnd;
        }


        @Override // com.zalrobex.weplansdk.SpeedTestResult
        public long getBytesApp() {
            return this.bytesApp;
        }

        @Override
        public String getServerInfo() {
            return this.serverInfo;
        }

        /** As a stored download or upload result: the JSON keeps no samples. */
        @Override
        public List getSamples() {
            return CollectionsKt.emptyList();
        }

        @Override
        public List getResults() {
            return CollectionsKt.emptyList();
        }

        @Override
        public String toJsonString() {
            // Delegates the text form to the download result helper, whichever of the three
            // interfaces the caller holds this snapshot as.
            return DownloadSpeedTestStreamResult.DownloadSpeedTestStreamResultHelper.toJson(this);
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Both lazies use Kotlin's default synchronized mode, so the Long list Type and the Gson are
     * each built at most once, on first use.
     */
    private static final Lazy longListTypeLazy = LazyKt.lazy(LongListTypeProvider.INSTANCE);
    /**
     * The anonymous TypeToken subclass keeps the List<? extends Cell> generic type, which Gson
     * needs to build Cell elements for both secondary cell lists.
     */
    private static final Type cellListType = new TypeToken<List<? extends Cell>>() {
    }.getType();
    private static final Lazy adapterLazy = LazyKt.lazy(TypeAdapterProvider.INSTANCE);

    public static final Type getCellListType() {
        return cellListType;
    }

    public static final Lazy getAdapter() {
        return adapterLazy;
    }

    public static final Lazy getLongListType() {
        return longListTypeLazy;
    }

    @Override
    public SpeedTestResult deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        if (jsonElement == null) {
            return null;
        }
        // Any element that is not a JSON object makes this cast throw ClassCastException.
        return new ResultSnapshot((JsonObject) jsonElement);
    }

    @Override
    public JsonElement serialize(SpeedTestResult speedTestResult, Type type, JsonSerializationContext jsonSerializationContext) {
        if (speedTestResult == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        // The profile name and server info are written unconditionally, while the nested objects
        // below are added only when non-null.
        jsonObject.addProperty("profileName", speedTestResult.getProfileName());
        Statistics statsSession = speedTestResult.getStatsSession();
        if (statsSession != null) {
            jsonObject.add("statsSession", Companion.adapterOf(Companion).toJsonTree(statsSession, Statistics.class));
        }
        Statistics stats = speedTestResult.getStats();
        if (stats != null) {
            jsonObject.add("stats", Companion.adapterOf(Companion).toJsonTree(stats, Statistics.class));
        }
        Statistics statsTrimmedZeros = speedTestResult.getStatsTrimmedZeros();
        if (statsTrimmedZeros != null) {
            jsonObject.add("statsTrimmedZeros", Companion.adapterOf(Companion).toJsonTree(statsTrimmedZeros, Statistics.class));
        }
        SpeedTestError error = speedTestResult.getError();
        if (error != null) {
            jsonObject.add("error", Companion.adapterOf(Companion).toJsonTree(error, SpeedTestError.class));
        }
        Cell primaryCellStart = speedTestResult.getPrimaryCellStart();
        if (primaryCellStart != null) {
            jsonObject.add("primaryCellStart", Companion.adapterOf(Companion).toJsonTree(primaryCellStart, Cell.class));
        }
        // Cell lists are written even when empty, so a reader always finds both list keys.
        jsonObject.add("secondaryCellListStart", Companion.adapterOf(Companion).toJsonTree(speedTestResult.getSecondaryCellListStart(), getCellListType()));
        Cell primaryCellEnd = speedTestResult.getPrimaryCellEnd();
        if (primaryCellEnd != null) {
            jsonObject.add("primaryCellEnd", Companion.adapterOf(Companion).toJsonTree(primaryCellEnd, Cell.class));
        }
        jsonObject.add("secondaryCellListEnd", Companion.adapterOf(Companion).toJsonTree(speedTestResult.getSecondaryCellListEnd(), getCellListType()));
        // The lookup time is written even when -1, unlike the byte counts that follow.
        jsonObject.addProperty("dnsLookupTimeMillis", speedTestResult.getDnsLookupTimeMillis());
        jsonObject.addProperty("serverInfo", speedTestResult.getServerInfo());
        long bytesGlobal = speedTestResult.getBytesGlobal();
        if (bytesGlobal >= 0) {
            jsonObject.addProperty("bytesGlobal", bytesGlobal);
        }
        long bytesApp = speedTestResult.getBytesApp();
        if (bytesApp >= 0) {
            jsonObject.addProperty("bytesApp", bytesApp);
        }
        // Written at the top level; the reader only consults the stats object for this key when it
        // is missing here.
        jsonObject.addProperty("snapshotSamplingMillis", speedTestResult.getSnapshotSamplingMillis());

        Collection<Long> snapshotByteList = speedTestResult.getSnapshotByteList();
        // An empty list is omitted; on read its absence makes the reader try the stats object's
        // snapshotByteList and then an empty list.
        if (!snapshotByteList.isEmpty()) {
            jsonObject.add("snapshotByteList", Companion.adapterOf(Companion).toJsonTree(snapshotByteList, Companion.longListTypeOf(Companion)));
        }

        // Both counts are always written from the source result's getters, so a reader never
        // recounts them from the byte list.
        jsonObject.addProperty("snapshotZerosStart", speedTestResult.getSnapshotZerosStart());
        jsonObject.addProperty("snapshotZerosEnd", speedTestResult.getSnapshotZerosEnd());
        return jsonObject;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * getValue builds the Gson through TypeAdapterProvider on the first call and returns that
         * same instance afterwards.
         */
        private final Gson getAdapterInstance() {
            return (Gson) SpeedTestStreamResultSerializer.getAdapter().getValue();
        }

        /**
         * Static accessor that takes the companion as its argument; every call in this file passes
         * the single Companion field.
         */
        public static final Gson adapterOf(Companion companion) {
            return companion.getAdapterInstance();
        }

        private final Type getLongListTypeInstance() {
            return (Type) SpeedTestStreamResultSerializer.getLongListType().getValue();
        }

        /**
         * Forces the Long list lazy the same way, so the Type is built on the first list
         * conversion.
         */
        public static final Type longListTypeOf(Companion companion) {
            return companion.getLongListTypeInstance();
        }
    }
}
