/*
 * Holds video playback measurements and exposes them through the YoutubeResult getters and its
 * JSON serializer: a buffering count, two lists of per-quality durations, download and upload
 * throughput summaries and a start time. One constructor converts a builder's pairs and byte lists
 * into StateDuration entries and ByteIntervalStats. The other rebuilds the same fields from a
 * JsonObject. When both list keys yield no entries, it falls back to flat per-state keys, and it
 * derives the start time when that key is absent. Every field is final and set once by whichever
 * constructor runs.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeResult;
import com.zalrobex.weplansdk.DataSummary;
import com.zalrobex.weplansdk.PlaybackQuality;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Built either from a builder or from parsed JSON; kind records which path was used. It is the
 * video result (YoutubeResult, which names the buffering count count, the buffering and playing
 * durations download and upload samples, the throughputs summaries and the video start time total
 * bytes).
 */
public final class PlaybackMetrics implements YoutubeResult {
    // 0 when built from a builder, 1 when parsed from JSON
    public final int kind;
    /**
     * Returned by getTotalBytes. The JSON constructor reads it from videoStartTime or derives it
     * from the buffering durations.
     */
    public final long videoStartTime;
    public final int bufferingCount;
    /**
     * StateDuration entries returned by getDownloadSamples, while playingStates is what
     * getUploadSamples returns.
     */
    public final ArrayList bufferingStates;
    public final ArrayList playingStates;
    /**
     * Holds the shared DataSummary.Empty instance when the JSON lacks the matching throughput key.
     */
    public final DataSummary throughputDownload;
    public final DataSummary throughputUpload;

    /**
     * Any missing key leaves its default: count 0, empty summaries, empty lists, and a start time
     * of -1 unless it can be derived.
     */
    public PlaybackMetrics(JsonObject builder3) {
        this.kind = 1;
        DataSummary create = DataSummary.Empty.INSTANCE;
        long asLong = -1;
        JsonElement jsonElement = builder3.get("bufferingCounter");
        this.bufferingCount = jsonElement != null ? jsonElement.getAsInt() : 0;
        JsonElement jsonElement2 = builder3.get("throughputInfoDownload");
        // ByteIntervalStats gets 0 for the download object and 1 for the upload object.
        create = jsonElement2 != null ? new ByteIntervalStats(jsonElement2.getAsJsonObject(), 0) : create;
        this.throughputDownload = create;
        JsonElement jsonElement3 = builder3.get("throughputInfoUpload");
        DataSummary throughput = DataSummary.Empty.INSTANCE;
        this.throughputUpload = jsonElement3 != null ? new ByteIntervalStats(jsonElement3.getAsJsonObject(), 1) : throughput;
        this.bufferingStates = new ArrayList();
        this.playingStates = new ArrayList();
        JsonElement jsonElement4 = builder3.get("bufferingStateList");
        // Shared default for both lists; the playing list replaces it only when its key parses to
        // a non-null list.
        Iterable emptyList = EmptyList.INSTANCE;
        Iterable buffering;
        if (jsonElement4 != null) {
            JsonArray array = jsonElement4.getAsJsonArray();
            buffering = (List) MetricsKeys.LIST_ADAPTER.fromJson(array, MetricsKeys.LIST_TYPE);
            // A null result from the adapter is treated the same as a missing key.
            if (buffering == null) {
                buffering = emptyList;
            }
        } else {
            buffering = emptyList;
        }
        JsonElement jsonElement5 = builder3.get("playingStateList");
        if (jsonElement5 != null) {
            JsonArray array2 = jsonElement5.getAsJsonArray();
            List result2 = (List) MetricsKeys.LIST_ADAPTER.fromJson(array2, MetricsKeys.LIST_TYPE);
            if (result2 != null) {
                emptyList = result2;
            }
        }
        // Copies the parsed entries into the fresh mutable lists, so neither list is the adapter's
        // own list.
        for (StateDuration t3 : (Iterable<StateDuration>) buffering) {
            this.bufferingStates.add(t3);
        }
        for (StateDuration t5 : (Iterable<StateDuration>) emptyList) {
            this.playingStates.add(t5);
        }
        // The flat keys are consulted only when neither list produced an entry; a single parsed
        // entry in either list skips this whole block.
        if (this.bufferingStates.isEmpty() && this.playingStates.isEmpty()) {
            // Fall back to flat keys such as a list prefix followed by a player state label
            for (int state : CommonHelpers.rangeOf(6)) {
                for (PlaybackQuality t10 : PlaybackQuality.values()) {
                    String p0;
                    // State values 1 to 6 each map to a key prefix; any other value throws.
                    switch (state) {
                        case 1:
                            p0 = "unknown";
                            break;
                        case 2:
                            p0 = "ended";
                            break;
                        case 3:
                            p0 = "playing";
                            break;
                        case 4:
                            p0 = "paused";
                            break;
                        case 5:
                            p0 = "buffering";
                            break;
                        case 6:
                            p0 = "cued";
                            break;
                        default:
                            throw null;
                    }
                    String p1 = t10.label;
                    Locale locale = Locale.ENGLISH;
                    locale.getClass();
                    // The key is the state label followed by the quality label lowercased with the
                    // English locale, so the lookup does not vary with the device locale.
                    JsonElement jsonElement7 = builder3.get(p0.concat(p1.toLowerCase(locale)));
                    if (jsonElement7 != null) {
                        StateDuration stateDuration = new StateDuration(t10, jsonElement7.getAsLong());
                        ArrayList target;
                        // A mapped value of 1 files the duration under buffering and 2 under
                        // playing. Values 3 to 6 drop it and move on to the next quality; anything
                        // else fails.
                        switch (PlaybackStateMappings.ORDINALS[CommonHelpers.ordinalOf(state)]) {
                            case 1:
                                target = this.bufferingStates;
                                break;
                            case 2:
                                target = this.playingStates;
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                continue;
                            default:
                                SdkAssertions.noWhenBranchMatched();
                                throw null;
                        }
                        target.add(stateDuration);
                    }
                }
            }
        }
        // An explicit key wins. Otherwise, with exactly one buffering event, the start time is the
        // sum of the buffering durations, e.g. 300 and 200 give 500. Any other count keeps -1.
        JsonElement jsonElement8 = builder3.get("videoStartTime");
        if (jsonElement8 != null) {
            asLong = jsonElement8.getAsLong();
        } else if (this.bufferingCount == 1) {
            Iterable result1 = this.bufferingStates;

            asLong = 0L;

            for (Object obj : result1) {
                long duration = ((Number) ((StateDuration) obj).duration).longValue();
                asLong += duration;
            }
        }
        this.videoStartTime = asLong;
    }

    @Override
    public final int getCount() {
            return this.bufferingCount;
    }

    @Override
    public final List getDownloadSamples() {
            return this.bufferingStates;
    }

    @Override
    public final List getUploadSamples() {
            return this.playingStates;
    }

    @Override
    public final DataSummary getDownloadSummary() {
            return this.throughputDownload;
    }

    @Override
    public final DataSummary getUploadSummary() {
            return this.throughputUpload;
    }

    /**
     * The interface's total-bytes getter carries the video start time here.
     */
    @Override
    public final long getTotalBytes() {
            return this.videoStartTime;
    }

    @Override
    public final String toJsonString() {
        return YoutubeResult.YoutubeResultUtils.toJson(this);
    }

    /**
     * Builder path: converts the builder's pairs into StateDuration lists and wraps its byte lists
     * in ByteIntervalStats.
     */
    public PlaybackMetrics(PlaybackMetricsBuilder builder) {
        this.kind = 0;
        this.videoStartTime = builder.videoStartTime;
        this.bufferingCount = builder.bufferingCount;

        Iterable w = builder.bufferingStates;

        // Presizes to the source size when it is a Collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(w, 10));
        for (ObjectPair objectPair : (Iterable<ObjectPair>) w) {
            // Each pair's first element becomes the quality and its second the duration.
            arrayList.add(new StateDuration((PlaybackQuality) objectPair.first, (Long) objectPair.second));
        }

        this.bufferingStates = arrayList;

        Iterable w2 = builder.playingStates;

        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(w2, 10));
        for (ObjectPair objectPair2 : (Iterable<ObjectPair>) w2) {
            arrayList2.add(new StateDuration((PlaybackQuality) objectPair2.first, (Long) objectPair2.second));
        }

        this.playingStates = arrayList2;
        // Both throughput stats are built with this one value from the builder's intervalSource.
        int intervalMillis = builder.intervalSource.getPercentage();
        ArrayList arrayList3 = new ArrayList();
        // Copied into new lists, so later additions to the builder's lists do not reach these
        // stats.
        arrayList3.addAll(builder.downloadBytes);
        ArrayList arrayList4 = new ArrayList();
        arrayList4.addAll(builder.uploadBytes);
        this.throughputDownload = new ByteIntervalStats(intervalMillis, arrayList3);
        this.throughputUpload = new ByteIntervalStats(intervalMillis, arrayList4);
    }
}
