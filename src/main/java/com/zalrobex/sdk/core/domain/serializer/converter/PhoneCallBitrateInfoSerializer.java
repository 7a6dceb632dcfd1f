/*
 * Converts call bitrate measurements to and from Gson JSON trees at three levels of nesting. A
 * bitrate record holds four window analyses, each window holds a download and an upload
 * consumption analysis, and each of those holds flat byte and gap statistics. One private Gson
 * instance is built once in the static block and shared by every nested class. Because the window
 * and consumption serializers are registered on it, any fromJson or toJsonTree call with one of
 * those interface types is routed to the matching nested serializer. Reading wraps a JsonObject in
 * an immutable data class whose constructor resolves absent keys to defaults, and writing copies
 * getter values into a new JsonObject.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.PhoneCallBitrate;
import com.zalrobex.weplansdk.PhoneCallConsumptionAnalysis;
import com.zalrobex.weplansdk.PhoneCallWindowAnalysis;
import com.google.gson.reflect.TypeToken;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

/**
 * Top-level serializer for the bitrate record. deserialize returns the JSON-backed
 * PhoneCallBitrateInfo, and serialize writes the same keys that its constructor reads back.
 */
public final class PhoneCallBitrateInfoSerializer implements ItemSerializer<PhoneCallBitrate> {

    public static final Companion Companion = new Companion(null);
    /**
     * A TypeToken keeps the generic element type of the list, which a plain Class cannot express,
     * so Gson reads and writes the raw byte lists as lists of numbers rather than untyped values.
     */
    private static final Type rawByteListType = new TypeToken<List<? extends Long>>(){}.getType();
    /**
     * Used both by serialize and by the PhoneCallBitrateInfo constructor, so the availability list
     * is written and read with the same type.
     */
    private static final Type lcfRawAvailableListType = new TypeToken<List<? extends Boolean>>(){}.getType();
    /**
     * Shared by all the nested classes. It must carry the window and consumption adapters, because
     * the nested reads and writes hand those interface types to it instead of walking the JSON
     * themselves.
     */
    private static final Gson gson;

    static {
        // Each adapter is keyed by its own interface class, so the order of registration does not
        // matter. Without these registrations, the window and consumption objects would not pass
        // through the nested serializers below.
        Gson build = new GsonBuilder()
                .registerTypeAdapter(PhoneCallWindowAnalysis.class, new PhoneCallWindowAnalysisSerializer())
                .registerTypeAdapter(PhoneCallConsumptionAnalysis.class, new PhoneCallConsumptionAnalysisSerializer())
                .create();
        gson = build;
    }

    @Nullable
    @Override
    public PhoneCallBitrate deserialize(@Nullable JsonElement json, @Nullable Type type, @Nullable JsonDeserializationContext context) {
        // A null element yields null rather than an empty record. A non-object element fails the
        // cast below with ClassCastException.
        if (json == null) {
            return null;
        }
        // Every key lookup and every default is handled by the PhoneCallBitrateInfo constructor.
        return new PhoneCallBitrateInfo((JsonObject) json);
    }

    @Nullable
    @Override
    public JsonElement serialize(@Nullable PhoneCallBitrate src, @Nullable Type typeOfSrc, @Nullable JsonSerializationContext context) {
        // Null input gives a null tree, which mirrors the null handling in deserialize.
        if (src == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        // The three scalar counters are always written, even when they are zero, so a round trip
        // never falls back to the defaults for them.
        jsonObject.addProperty("snapshotCount", src.getSnapshotCount());
        jsonObject.addProperty("downloadBytes", src.getDownloadBytes());
        jsonObject.addProperty("uploadBytes", src.getUploadBytes());
        List<Long> downloadRawByteList = src.getDownloadRawByteList();
        // Each raw list is written only when it is non-null, and an omitted key is read back as
        // null. A null list therefore survives a round trip as null, while an empty list is
        // written as [] and comes back as an empty list.
        if (downloadRawByteList != null) {
            // Both byte lists use the same TypeToken, so the download and upload keys have
            // identical shapes.
            jsonObject.add("downloadRawByteList", gson.toJsonTree(downloadRawByteList, rawByteListType));
        }
        List<Long> uploadRawByteList = src.getUploadRawByteList();
        if (uploadRawByteList != null) {
            jsonObject.add("uploadRawByteList", gson.toJsonTree(uploadRawByteList, rawByteListType));
        }
        List<Boolean> lcfRawAvailableList = src.getLcfRawAvailableList();
        if (lcfRawAvailableList != null) {
            jsonObject.add("lcfRawAvailableList", gson.toJsonTree(lcfRawAvailableList, lcfRawAvailableListType));
        }
        // A window whose isEmpty returns true is left out. The reader substitutes
        // PhoneCallWindowAnalysis.Empty.INSTANCE for any missing window key, so an empty window
        // comes back as that shared instance rather than as the original object.
        if (!src.getWindowCall().isEmpty()) {
            // Passing the interface class rather than the runtime class makes Gson choose the
            // registered PhoneCallWindowAnalysisSerializer. That serializer in turn writes
            // download and upload through the consumption serializer.
            jsonObject.add("windowCall", gson.toJsonTree(src.getWindowCall(), PhoneCallWindowAnalysis.class));
        }
        // The same skip rule and the same adapter path apply to the last-N-seconds, LCN and LCF
        // windows.
        if (!src.getWindowLastNSeconds().isEmpty()) {
            jsonObject.add("windowLastNSeconds", gson.toJsonTree(src.getWindowLastNSeconds(), PhoneCallWindowAnalysis.class));
        }
        if (!src.getWindowLCN().isEmpty()) {
            jsonObject.add("windowLCN", gson.toJsonTree(src.getWindowLCN(), PhoneCallWindowAnalysis.class));
        }
        if (!src.getWindowLCF().isEmpty()) {
            jsonObject.add("windowLCF", gson.toJsonTree(src.getWindowLCF(), PhoneCallWindowAnalysis.class));
        }
        return jsonObject;
    }

    /**
     * Has no state and no members. The public constructor takes a marker argument only to reach
     * the private no-argument one, which is how the static Companion field above is created.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Serializes one window as a pair of consumption analyses under the keys download and upload.
     * Within this file it is reached only through the shared gson, from the outer serializer and
     * from the PhoneCallBitrateInfo constructor.
     */
    public static final class PhoneCallWindowAnalysisSerializer implements ItemSerializer<PhoneCallWindowAnalysis> {

        public static final Companion Companion = new Companion(null);

        @Nullable
        @Override
        public PhoneCallWindowAnalysis deserialize(@Nullable JsonElement json, @Nullable Type type, @Nullable JsonDeserializationContext context) {
            if (json == null) {
                return null;
            }
            // The cast requires an object element. Absent download or upload keys are handled
            // inside PhoneCallWindowAnalysisData.
            return new PhoneCallWindowAnalysisData((JsonObject) json);
        }

        @Nullable
        @Override
        public JsonElement serialize(@Nullable PhoneCallWindowAnalysis src, @Nullable Type typeOfSrc, @Nullable JsonSerializationContext context) {
            if (src == null) {
                return null;
            }
            JsonObject jsonObject = new JsonObject();
            // Both halves are written unconditionally, unlike the optional keys of the outer
            // serializer. Every window that reaches this method therefore gets both keys, each
            // produced by the registered consumption serializer.
            jsonObject.add("download", gson.toJsonTree(src.getDownload(), PhoneCallConsumptionAnalysis.class));
            jsonObject.add("upload", gson.toJsonTree(src.getUpload(), PhoneCallConsumptionAnalysis.class));
            return jsonObject;
        }

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public final static class PhoneCallWindowAnalysisData implements PhoneCallWindowAnalysis {
            private final PhoneCallConsumptionAnalysis download;
            private final PhoneCallConsumptionAnalysis upload;

            public PhoneCallWindowAnalysisData(JsonObject json) {
                JsonElement jsonElement = json.get("download");
                PhoneCallConsumptionAnalysis phoneCallConsumptionAnalysis = null;
                // getAsJsonObject throws IllegalStateException if the key holds a non-object, such
                // as a number or JSON null. Only an absent key, for which get returns Java null,
                // takes the fallback.
                JsonObject downloadJson = jsonElement == null ? null : jsonElement.getAsJsonObject();
                if (downloadJson != null) {
                    // Routed through the shared gson to
                    // PhoneCallConsumptionAnalysisSerializer.deserialize, which builds a
                    // PhoneCallConsumptionAnalysisData.
                    phoneCallConsumptionAnalysis = gson.fromJson(downloadJson, PhoneCallConsumptionAnalysis.class);
                }
                // For example, {"upload":{"bytesSum":10}} has no download key, so download becomes
                // the Empty instance while upload is parsed with bytesSum 10.
                this.download = phoneCallConsumptionAnalysis == null ? PhoneCallConsumptionAnalysis.Empty.INSTANCE : phoneCallConsumptionAnalysis;
                JsonElement jsonElement1 = json.get("upload");
                PhoneCallConsumptionAnalysis phoneCallConsumptionAnalysis2 = null;
                // Repeats the download steps for the upload key, with the same exception for a
                // non-object value.
                JsonObject uploadJson = jsonElement1 == null ? null : jsonElement1.getAsJsonObject();
                if (uploadJson != null) {
                    phoneCallConsumptionAnalysis2 = gson.fromJson(uploadJson, PhoneCallConsumptionAnalysis.class);
                }
                this.upload = phoneCallConsumptionAnalysis2 == null ? PhoneCallConsumptionAnalysis.Empty.INSTANCE : phoneCallConsumptionAnalysis2;
            }

            @NotNull
            @Override
            public PhoneCallConsumptionAnalysis getDownload() {
                return this.download;
            }

            @NotNull
            @Override
            public PhoneCallConsumptionAnalysis getUpload() {
                return this.upload;
            }

            @Override
            public boolean isEmpty() {
                // Emptiness is delegated to PhoneCallWindowAnalysis.Helper. The outer serialize
                // uses this result to decide whether to write a window key at all.
                return PhoneCallWindowAnalysis.Helper.isEmpty(this);
            }
        }
    }

    /**
     * Immutable bitrate record read from JSON. When their keys are absent, scalars fall back to
     * PhoneCallBitrate.Default.INSTANCE, raw lists to null, and windows to
     * PhoneCallWindowAnalysis.Empty.INSTANCE.
     */
    public static final class PhoneCallBitrateInfo implements PhoneCallBitrate {
        private final int snapshotCount;
        private final long downloadBytes;
        private final long uploadBytes;
        /**
         * Null here means the key was absent, which is distinct from an empty list. serialize
         * omits the key again in that case.
         */
        private final @org.jetbrains.annotations.Nullable List<Long> downloadRawByteList;
        private final @org.jetbrains.annotations.Nullable List<Long> uploadRawByteList;
        private final @org.jetbrains.annotations.Nullable List<Boolean> lcfRawAvailableList;
        /**
         * The four window fields are never null once the constructor finishes.
         */
        private final PhoneCallWindowAnalysis windowCall;
        private final PhoneCallWindowAnalysis windowLastNSeconds;
        private final PhoneCallWindowAnalysis windowLCN;
        private final PhoneCallWindowAnalysis windowLCF;

        public PhoneCallBitrateInfo(JsonObject json) {
            JsonElement jsonElement = json.get("snapshotCount");
            // The ternary boxes the value into Integer so that null can mark an absent key. A key
            // that holds JSON null is a JsonNull element rather than Java null, so it reaches
            // getAsInt instead of the default.
            Integer snapshotCountInt = jsonElement == null ? null : jsonElement.getAsInt();
            // For example, {"downloadBytes":10} takes snapshotCount from the Default instance,
            // sets downloadBytes to 10, and takes uploadBytes from the Default instance again.
            this.snapshotCount = snapshotCountInt == null ? PhoneCallBitrate.Default.INSTANCE.getSnapshotCount() : snapshotCountInt;

            JsonElement downloadBytesElement = json.get("downloadBytes");
            Long downloadBytesLong = downloadBytesElement == null ? null : downloadBytesElement.getAsLong();
            this.downloadBytes = downloadBytesLong == null ? PhoneCallBitrate.Default.INSTANCE.getDownloadBytes() : downloadBytesLong;

            JsonElement uploadBytesElement = json.get("uploadBytes");
            Long uploadBytesLong = uploadBytesElement == null ? null : uploadBytesElement.getAsLong();
            this.uploadBytes = uploadBytesLong == null ? PhoneCallBitrate.Default.INSTANCE.getUploadBytes() : uploadBytesLong;

            JsonElement downloadRawByteListElement = json.get("downloadRawByteList");
            // The raw list is decoded by the shared gson with the same TypeToken that serialize
            // uses to write it.
            this.downloadRawByteList = downloadRawByteListElement == null ? null : gson.fromJson(downloadRawByteListElement, rawByteListType);

            JsonElement uploadRawByteListElement = json.get("uploadRawByteList");
            this.uploadRawByteList = uploadRawByteListElement == null ? null : gson.fromJson(uploadRawByteListElement, rawByteListType);

            JsonElement lcfAvailableRawListElement = json.get("lcfRawAvailableList");
            this.lcfRawAvailableList = lcfAvailableRawListElement == null ? null : gson.fromJson(lcfAvailableRawListElement, lcfRawAvailableListType);

            JsonElement windowCallElement = json.get("windowCall");
            JsonObject windowCallJson = windowCallElement == null ? null : windowCallElement.getAsJsonObject();
            // Decoding goes through the registered window serializer, which builds a
            // PhoneCallWindowAnalysisData and, inside it, the download and upload consumption
            // objects.
            PhoneCallWindowAnalysis windowCallObj = windowCallJson == null ? null : gson.fromJson(windowCallJson, PhoneCallWindowAnalysis.class);
            // Falling back to the Empty instance means getWindowCall never returns null. The same
            // three steps repeat below for the other three windows.
            this.windowCall = windowCallObj == null ? PhoneCallWindowAnalysis.Empty.INSTANCE : windowCallObj;

            JsonElement windowLastNSecondsElement = json.get("windowLastNSeconds");
            JsonObject windowLastNSecondsJson = windowLastNSecondsElement == null ? null : windowLastNSecondsElement.getAsJsonObject();
            PhoneCallWindowAnalysis windowLastNSecondsObj = windowLastNSecondsJson == null ? null : gson.fromJson(windowLastNSecondsJson, PhoneCallWindowAnalysis.class);
            this.windowLastNSeconds = windowLastNSecondsObj == null ? PhoneCallWindowAnalysis.Empty.INSTANCE : windowLastNSecondsObj;

            JsonElement windowLCNElement = json.get("windowLCN");
            JsonObject windowLCNJson = windowLCNElement == null ? null : windowLCNElement.getAsJsonObject();
            PhoneCallWindowAnalysis windowLCNObj = windowLCNJson == null ? null : gson.fromJson(windowLCNJson, PhoneCallWindowAnalysis.class);
            this.windowLCN = windowLCNObj == null ? PhoneCallWindowAnalysis.Empty.INSTANCE : windowLCNObj;

            JsonElement windowLCFElement = json.get("windowLCF");
            JsonObject windowLCFJson = windowLCFElement == null ? null : windowLCFElement.getAsJsonObject();
            PhoneCallWindowAnalysis windowLCFObj = windowLCFJson == null ? null : gson.fromJson(windowLCFJson, PhoneCallWindowAnalysis.class);
            this.windowLCF = windowLCFObj == null ? PhoneCallWindowAnalysis.Empty.INSTANCE : windowLCFObj;
        }

        @Override
        public int getSnapshotCount() {
            return this.snapshotCount;
        }

        @Override
        public long getDownloadBytes() {
            return this.downloadBytes;
        }

        @Override
        public long getUploadBytes() {
            return this.uploadBytes;
        }

        @org.jetbrains.annotations.Nullable
        @Override
        public List<Long> getDownloadRawByteList() {
            return this.downloadRawByteList;
        }

        @org.jetbrains.annotations.Nullable
        @Override
        public List<Long> getUploadRawByteList() {
            return this.uploadRawByteList;
        }

        @org.jetbrains.annotations.Nullable
        @Override
        public List<Boolean> getLcfRawAvailableList() {
            return this.lcfRawAvailableList;
        }

        @NotNull
        @Override
        public PhoneCallWindowAnalysis getWindowCall() {
            return this.windowCall;
        }

        @NotNull
        @Override
        public PhoneCallWindowAnalysis getWindowLastNSeconds() {
            return this.windowLastNSeconds;
        }

        @NotNull
        @Override
        public PhoneCallWindowAnalysis getWindowLCN() {
            return this.windowLCN;
        }

        @NotNull
        @Override
        public PhoneCallWindowAnalysis getWindowLCF() {
            return this.windowLCF;
        }

        @Override
        public String toJsonString() {
            // Conversion to a string is delegated to PhoneCallBitrate.JsonSupport; this class only
            // supplies the values.
            return PhoneCallBitrate.JsonSupport.toJson(this);
        }

    }

    /**
     * Serializes the flat statistics of one traffic direction. It writes 23 numeric keys, every
     * one of them on write and every one optional on read.
     */
    public final static class PhoneCallConsumptionAnalysisSerializer implements ItemSerializer<PhoneCallConsumptionAnalysis> {

        public static final Companion Companion = new Companion(null);

        @Nullable
        @Override
        public PhoneCallConsumptionAnalysis deserialize(@Nullable JsonElement json, @Nullable Type type, @Nullable JsonDeserializationContext context) {
            if (json == null) {
                return null;
            }
            // The cast requires an object element. The constructor resolves each of the 23 keys on
            // its own.
            return new PhoneCallConsumptionAnalysisData((JsonObject) json);
        }

        @Nullable
        @Override
        public JsonElement serialize(@Nullable PhoneCallConsumptionAnalysis src, @Nullable Type typeOfSrc, @Nullable JsonSerializationContext context) {
            if (src == null) {
                return null;
            }
            JsonObject jsonObject = new JsonObject();
            // No statistic is skipped, so reading this object back never uses the zero defaults.
            jsonObject.addProperty("snapshotCount", src.getSnapshotCount());
            jsonObject.addProperty("bytesSum", src.getBytesSum());
            jsonObject.addProperty("bytesAvg", src.getBytesAvg());
            jsonObject.addProperty("bytesMin", src.getBytesMin());
            jsonObject.addProperty("bytesMax", src.getBytesMax());
            jsonObject.addProperty("bytesStDev", src.getBytesStDev());
            jsonObject.addProperty("bytesMedian", src.getBytesMedian());
            jsonObject.addProperty("bytesP5", src.getBytesP5());
            jsonObject.addProperty("bytesP25", src.getBytesP25());
            jsonObject.addProperty("bytesP75", src.getBytesP75());
            jsonObject.addProperty("bytesP95", src.getBytesP95());
            jsonObject.addProperty("gapCount", src.getGapCount());
            jsonObject.addProperty("gapSum", src.getGapSum());
            jsonObject.addProperty("gapAvg", src.getGapAvg());
            jsonObject.addProperty("gapMin", src.getGapMin());
            jsonObject.addProperty("gapMax", src.getGapMax());
            jsonObject.addProperty("gapStDev", src.getGapStDev());
            jsonObject.addProperty("gapMedian", src.getGapMedian());
            jsonObject.addProperty("gapP5", src.getGapP5());
            jsonObject.addProperty("gapP25", src.getGapP25());
            jsonObject.addProperty("gapP75", src.getGapP75());
            jsonObject.addProperty("gapP95", src.getGapP95());
            jsonObject.addProperty("gapEndSize", src.getGapEndSize());
            return jsonObject;
        }

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * Unlike the other readers in this file, missing keys here fall back to a literal zero
         * rather than to a Default instance. For example, {"bytesSum":2048} gives bytesSum 2048
         * and 0 for every other statistic.
         */
        public static final class PhoneCallConsumptionAnalysisData implements PhoneCallConsumptionAnalysis {
            private final int snapshotCount;
            private final long bytesSum;
            private final double bytesAvg;
            private final long bytesMin;
            private final long bytesMax;
            private final double bytesStDev;
            private final double bytesMedian;
            private final double bytesP5;
            private final double bytesP25;
            private final double bytesP75;
            private final double bytesP95;
            private final int gapCount;
            /**
             * gapSum and the other gap counts are ints, while bytesSum, bytesMin and bytesMax are
             * longs. Both serialize and this constructor keep those widths.
             */
            private final int gapSum;
            private final double gapAvg;
            private final int gapMin;
            private final int gapMax;
            private final double gapStDev;
            private final double gapMedian;
            private final double gapP5;
            private final double gapP25;
            private final double gapP75;
            private final double gapP95;
            private final int gapEndSize;

            public PhoneCallConsumptionAnalysisData(JsonObject json) {
                JsonElement jsonElement = json.get("snapshotCount");
                // Only an absent key takes the 0 default. A key holding JSON null is a JsonNull
                // element and still goes to getAsInt.
                this.snapshotCount = jsonElement == null ? 0 : jsonElement.getAsInt();

                JsonElement jsonElement1 = json.get("bytesSum");
                this.bytesSum = jsonElement1 == null ? 0 : jsonElement1.getAsLong();

                JsonElement jsonElement2 = json.get("bytesAvg");
                // The int literal 0 widens to 0.0 for the double statistics.
                this.bytesAvg = jsonElement2 == null ? 0 : jsonElement2.getAsDouble();

                JsonElement jsonElement3 = json.get("bytesMin");
                this.bytesMin = jsonElement3 == null ? 0 : jsonElement3.getAsLong();

                JsonElement jsonElement4 = json.get("bytesMax");
                this.bytesMax = jsonElement4 == null ? 0 : jsonElement4.getAsLong();

                JsonElement jsonElement5 = json.get("bytesStDev");
                this.bytesStDev = jsonElement5 == null ? 0 : jsonElement5.getAsDouble();

                JsonElement jsonElement6 = json.get("bytesMedian");
                this.bytesMedian = jsonElement6 == null ? 0 : jsonElement6.getAsDouble();

                JsonElement jsonElement7 = json.get("bytesP5");
                this.bytesP5 = jsonElement7 == null ? 0 : jsonElement7.getAsDouble();

                JsonElement jsonElement8 = json.get("bytesP25");
                this.bytesP25 = jsonElement8 == null ? 0 : jsonElement8.getAsDouble();

                JsonElement jsonElement9 = json.get("bytesP75");
                this.bytesP75 = jsonElement9 == null ? 0 : jsonElement9.getAsDouble();

                JsonElement jsonElement10 = json.get("bytesP95");
                this.bytesP95 = jsonElement10 == null ? 0 : jsonElement10.getAsDouble();

                JsonElement jsonElement11 = json.get("gapCount");
                this.gapCount = jsonElement11 == null ? 0 : jsonElement11.getAsInt();

                JsonElement jsonElement12 = json.get("gapSum");
                this.gapSum = jsonElement12 == null ? 0 : jsonElement12.getAsInt();

                JsonElement jsonElement13 = json.get("gapAvg");
                this.gapAvg = jsonElement13 == null ? 0 : jsonElement13.getAsDouble();

                JsonElement jsonElement14 = json.get("gapMin");
                this.gapMin = jsonElement14 == null ? 0 : jsonElement14.getAsInt();

                JsonElement jsonElement15 = json.get("gapMax");
                this.gapMax = jsonElement15 == null ? 0 : jsonElement15.getAsInt();

                JsonElement jsonElement16 = json.get("gapStDev");
                this.gapStDev = jsonElement16 == null ? 0 : jsonElement16.getAsDouble();

                JsonElement jsonElement17 = json.get("gapMedian");
                this.gapMedian = jsonElement17 == null ? 0 : jsonElement17.getAsDouble();

                JsonElement jsonElement18 = json.get("gapP5");
                this.gapP5 = jsonElement18 == null ? 0 : jsonElement18.getAsDouble();

                JsonElement jsonElement19 = json.get("gapP25");
                this.gapP25 = jsonElement19 == null ? 0 : jsonElement19.getAsDouble();

                JsonElement jsonElement20 = json.get("gapP75");
                this.gapP75 = jsonElement20 == null ? 0 : jsonElement20.getAsDouble();

                JsonElement jsonElement21 = json.get("gapP95");
                this.gapP95 = jsonElement21 == null ? 0 : jsonElement21.getAsDouble();

                JsonElement jsonElement22 = json.get("gapEndSize");
                this.gapEndSize = jsonElement22 == null ? 0 : jsonElement22.getAsInt();
            }

            @Override
            public int getSnapshotCount() {
                return this.snapshotCount;
            }

            @Override
            public long getBytesSum() {
                return this.bytesSum;
            }

            @Override
            public double getBytesAvg() {
                return this.bytesAvg;
            }

            @Override
            public long getBytesMin() {
                return this.bytesMin;
            }

            @Override
            public long getBytesMax() {
                return this.bytesMax;
            }

            @Override
            public double getBytesStDev() {
                return this.bytesStDev;
            }

            @Override
            public double getBytesMedian() {
                return this.bytesMedian;
            }

            @Override
            public double getBytesP5() {
                return this.bytesP5;
            }

            @Override
            public double getBytesP25() {
                return this.bytesP25;
            }

            @Override
            public double getBytesP75() {
                return this.bytesP75;
            }

            @Override
            public double getBytesP95() {
                return this.bytesP95;
            }

            @Override
            public int getGapCount() {
                return this.gapCount;
            }

            @Override
            public int getGapSum() {
                return this.gapSum;
            }

            @Override
            public double getGapAvg() {
                return this.gapAvg;
            }

            @Override
            public int getGapMin() {
                return this.gapMin;
            }

            @Override
            public int getGapMax() {
                return this.gapMax;
            }

            @Override
            public double getGapStDev() {
                return this.gapStDev;
            }

            @Override
            public double getGapMedian() {
                return this.gapMedian;
            }

            @Override
            public double getGapP5() {
                return this.gapP5;
            }

            @Override
            public double getGapP25() {
                return this.gapP25;
            }

            @Override
            public double getGapP75() {
                return this.gapP75;
            }

            @Override
            public double getGapP95() {
                return this.gapP95;
            }

            @Override
            public int getGapEndSize() {
                return this.gapEndSize;
            }
        }
    }
}
