package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Mutable record describing one window of a media timeline: its identity, the item it plays, its
 * period range, its timings and its seek, dynamic and live flags. A new instance starts with
 * DUMMY_UID and PLACEHOLDER_TIMELINE; set overwrites every field, so a reused instance keeps
 * nothing from earlier. equals and hashCode compare the same fields, and neither uses manifest or
 * hasLiveConfiguration.
 */
public final class TimelineWindow {

    /**
     * Shared sentinel identity; all windows holding it compare equal on uid.
     */
    public static final Object DUMMY_UID = new Object();

    public static final PlaybackItem PLACEHOLDER_TIMELINE;

    static {
        // Builds the placeholder item from a fixed id, a default clipping spec, and a local spec
        // on Uri.EMPTY with empty lists and null elsewhere. It is built only when Uri.EMPTY is
        // non-null.
        List emptyList = Collections.EMPTY_LIST;
        Map emptyMap = Collections.EMPTY_MAP;
        Uri uri = Uri.EMPTY;
        LocalSpec localSpec = uri != null
            ? new LocalSpec(uri, null, null, null, emptyList, null, emptyList, null)
            : null;
        PLACEHOLDER_TIMELINE =
            new PlaybackItem(
                "com.google.android.exoplayer2.Timeline",
                new ClippingSpec(),
                localSpec,
                new LiveSpec(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                    -3.4028235E38F, -3.4028235E38F),
                ItemMetadata.EMPTY);
    }

    /**
     * set always resets this to DUMMY_UID, so any other uid has to be assigned after each set
     * call.
     */
    public Object uid;

    public PlaybackItem timeline;

    public int firstPeriodIndex;

    public int lastPeriodIndex;

    public long positionInFirstPeriodUs;

    public long durationUs;

    public long defaultPositionUs;

    public long presentationStartTimeMs;

    public long windowStartTimeMs;

    public long elapsedRealtimeEpochOffsetMs;

    public boolean isSeekable;

    public boolean isDynamic;

    public boolean isPlaceholder;

    /**
     * Derived in set from liveConfiguration != null; equals does not compare it.
     */
    public boolean hasLiveConfiguration;

    public LiveSpec liveConfiguration;

    /**
     * Copied from the item's local spec tag by set; it takes no part in equals or hashCode.
     */
    public Object manifest;

    /**
     * Fields other than uid and timeline keep Java defaults (0, false, null). Unlike set, the
     * constructor leaves the three timing fields at 0 rather than the sentinel.
     */
    public TimelineWindow() {
        uid = DUMMY_UID;
        timeline = PLACEHOLDER_TIMELINE;
    }

    /** Resets the window to the given item; timing values become unset and period data zero. */
    public final void set(
        PlaybackItem timeline,
        boolean isSeekable,
        boolean isDynamic,
        LiveSpec liveConfiguration,
        long defaultPositionUs,
        long durationUs) {
        this.uid = DUMMY_UID;
        // A null item falls back to the placeholder, so timeline is never null after set.
        this.timeline = timeline != null ? timeline : PLACEHOLDER_TIMELINE;
        // The manifest needs both the item and its local spec; otherwise it is null.
        this.manifest = timeline != null && timeline.localSpec != null ? timeline.localSpec.tag : null;
        this.presentationStartTimeMs = -9223372036854775807L;
        this.windowStartTimeMs = -9223372036854775807L;
        this.elapsedRealtimeEpochOffsetMs = -9223372036854775807L;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.hasLiveConfiguration = liveConfiguration != null;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = 0;
        this.lastPeriodIndex = 0;
        this.positionInFirstPeriodUs = 0L;
        this.isPlaceholder = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check behaves like a type check here, because the class is final.
        if (o == null || !TimelineWindow.class.equals(o.getClass())) {
            return false;
        }
        TimelineWindow that = (TimelineWindow) o;
        // Intrinsics.areEqual is a null-safe equals for the three object fields.
        return Intrinsics.areEqual(uid, that.uid) &&
            Intrinsics.areEqual(timeline, that.timeline) &&
            Intrinsics.areEqual(liveConfiguration, that.liveConfiguration) &&
            presentationStartTimeMs == that.presentationStartTimeMs &&
            windowStartTimeMs == that.windowStartTimeMs &&
            elapsedRealtimeEpochOffsetMs == that.elapsedRealtimeEpochOffsetMs &&
            isSeekable == that.isSeekable &&
            isDynamic == that.isDynamic &&
            isPlaceholder == that.isPlaceholder &&
            defaultPositionUs == that.defaultPositionUs &&
            durationUs == that.durationUs &&
            firstPeriodIndex == that.firstPeriodIndex &&
            lastPeriodIndex == that.lastPeriodIndex &&
            positionInFirstPeriodUs == that.positionInFirstPeriodUs;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with 7 and folds each field in with factor 31. Each long is reduced
        // to an int by XOR-ing its high and low 32 bits, and each boolean adds 1 or 0.
        int result = 7;
        result = 31 * result + uid.hashCode();
        result = 31 * result + timeline.hashCode();
        result = 31 * 31 * result + (null == liveConfiguration ? 0 : liveConfiguration.hashCode());
        result = 31 * result + (int) (presentationStartTimeMs ^ (presentationStartTimeMs >>> 32));
        result = 31 * result + (int) (windowStartTimeMs ^ (windowStartTimeMs >>> 32));
        result = 31 * result + (int) (elapsedRealtimeEpochOffsetMs ^ (elapsedRealtimeEpochOffsetMs >>> 32));
        result = 31 * result + (isSeekable ? 1 : 0);
        result = 31 * result + (isDynamic ? 1 : 0);
        result = 31 * result + (isPlaceholder ? 1 : 0);
        result = 31 * result + (int) (defaultPositionUs ^ (defaultPositionUs >>> 32));
        result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
        result = 31 * result + firstPeriodIndex;
        result = 31 * result + lastPeriodIndex;
        result = 31 * result + (int) (positionInFirstPeriodUs ^ (positionInFirstPeriodUs >>> 32));
        return result;
    }
}
