/*
 * Placeholder timeline with one window and one period for a single media entry. Only
 * MaskingUids.PERIOD_UID resolves, to index 0. Each period and window it fills is marked as a
 * placeholder, with an unset duration and position 0. Index arguments are ignored, so every index
 * returns the same data.
 */
package unnamed;

public final class SingleWindowTimeline extends PlaybackTimeline {

    public final MediaEntry mediaItem;

    public SingleWindowTimeline(MediaEntry mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // The comparison is by identity, so an equal but distinct uid object returns -1.
        return obj == MaskingUids.PERIOD_UID ? 0 : -1;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        // When setIds is false, both id and uid are left null.
        Integer id = setIds ? Integer.valueOf(0) : null;
        Object uid = setIds ? MaskingUids.PERIOD_UID : null;
        AdState adState = AdState.NONE;
        period.id = id;
        period.uid = uid;
        period.windowIndex = 0;
        // -9223372036854775807L marks an unset duration.
        period.durationUs = -9223372036854775807L;
        period.positionInWindowUs = 0L;
        period.adState = adState;
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        return MaskingUids.PERIOD_UID;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long positionProjectionUs) {
        Object uid = TimelineWindow.DUMMY_UID;
        // The window carries the media item and uses the same unset-duration value as the period.
        window.set(mediaItem, false, true, null, 0L, -9223372036854775807L);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
