/*
 * Presents a timeline with exactly one window and one period for a single media item. The window
 * spans durationUs and carries the item's live configuration only when the timeline is live. The
 * period covers the same duration with no ads. The shared PLACEHOLDER object is the period's only
 * uid, so a lookup by any other uid finds nothing.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class StaticTimeline extends ResultState {
    public final MediaEntry mediaItem;
    public final LiveConfig manifestWindow;
    public final long startTimeUs;
    public final long durationUs;
    public final boolean isDynamic;

    public static final Object PLACEHOLDER = new Object();

    static {
        List list = Collections.EMPTY_LIST;
        Map map = Collections.EMPTY_MAP;
        Uri uri = Uri.EMPTY;
        MediaMetadataInfo metadata = MediaMetadataInfo.EMPTY;
    }


    public StaticTimeline(long durationUs, boolean isDynamic, boolean isLive, MediaEntry mediaItem) {
        LiveConfig liveConfig;
        if (isLive) {
            liveConfig = mediaItem.liveConfig;
        } else {
            liveConfig = null;
        }
        // Both startTimeUs and durationUs take the same argument, so the period and the window
        // report the same length.
        this.startTimeUs = durationUs;
        this.durationUs = durationUs;
        this.isDynamic = isDynamic;
        // getClass() throws NullPointerException on a null item, so a missing item is rejected
        // before it is stored.
        mediaItem.getClass();
        this.mediaItem = mediaItem;
        this.manifestWindow = liveConfig;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Compares by identity: only the PLACEHOLDER instance maps to index 0, and anything else,
        // including null, gives -1.
        return PLACEHOLDER == uid ? 0 : -1;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        // The index is checked against a count of 1, so 0 is the only expected value.
        Checks.checkIndex(periodIndex, 1);
        // The uid is filled in only when setIds is true.
        Object uid = setIds ? PLACEHOLDER : null;
        period.getClass();
        AdPlaybackInfo adState = AdPlaybackInfo.NONE;
        // Every field is overwritten, so a reused period object keeps nothing from earlier calls.
        period.id = null;
        period.uid = uid;
        period.windowIndex = 0;
        period.durationUs = this.startTimeUs;
        period.positionInWindowUs = 0L;
        period.adState = adState;
        period.isPlaceholder = false;
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int uidIndex) {
        Checks.checkIndex(uidIndex, 1);
        return PLACEHOLDER;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        Checks.checkIndex(windowIndex, 1);
        Object uid = TimelineWindow.SINGLE_WINDOW_UID;
        // Fills the caller's window object in place from the stored item, dynamic flag and live
        // configuration, starting at 0 and spanning durationUs.
        window.set(this.mediaItem, this.isDynamic, false, this.manifestWindow, 0L, this.durationUs);
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
