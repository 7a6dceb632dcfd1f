/*
 * Holds one immutable entry of ids, images, progress states, lists and timing numbers, and exposes
 * each through the getters of its entry interface. The same object also serves as a download and
 * an upload speed test stream result. For both, getSamples and getResults hand back the children
 * list, and toJsonString defers to toJson, which encodes the whole object through the shared
 * MediaJson codec. The constructor takes a bit mask that swaps in defaults for two of its
 * arguments.
 */
package unnamed;

import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download.DownloadSpeedTestStreamResult;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload.UploadSpeedTestStreamResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MediaItem implements MediaEntry, DownloadSpeedTestStreamResult, UploadSpeedTestStreamResult {
    public final String id;
    public final SampleStatistics primaryImage;
    public final SampleStatistics cover;
    public final SampleStatistics thumbnail;
    public final SnapshotProgress label;
    /**
     * Backs getChildren, getSamples and getResults alike, since all three return this same
     * reference.
     */
    public final List children;
    public final ProgressState status;
    public final List refs;
    public final ProgressState extra;
    public final List links;
    public final long createdAt;
    public final String title;
    public final long updatedAt;
    public final long duration;
    public final long offset;
    public final List tags;
    public final int index;
    public final int size;
    
    /**
     * The defaultsMask chooses defaults: bit 0x20 replaces the children argument with an empty
     * list and bit 0x10 replaces the label with null, whatever was passed. For example, a mask of
     * 0x30 gives empty children and a null label, while 0 keeps both arguments as given; no other
     * bit is read here.
     */
    public MediaItem(final String id, final SampleStatistics primaryImage, final SampleStatistics cover, final SampleStatistics thumbnail, final SnapshotProgress label, final ArrayList children, final ProgressState status, final List refs, final ProgressState extra, final List links, final long createdAt, final String s, final long updatedAt, final long duration, final long offset, final List tags, final int index, final int size, final int defaultsMask) {
        final List childList = (defaultsMask & 0x20) != 0 ? CollectionsKt.emptyList() : children;
        // Throws NullPointerException when the title is null, before any field is set.
        s.getClass();
        final SnapshotProgress itemLabel = (defaultsMask & 0x10) != 0 ? null : label;
        this.id = id;
        this.primaryImage = primaryImage;
        this.cover = cover;
        this.thumbnail = thumbnail;
        this.label = itemLabel;
        this.children = childList;
        this.status = status;
        this.refs = refs;
        this.extra = extra;
        this.links = links;
        this.createdAt = createdAt;
        this.title = s;
        this.updatedAt = updatedAt;
        this.duration = duration;
        this.offset = offset;
        this.tags = tags;
        this.index = index;
        this.size = size;
    }
    
    @Override
    public final String toJson() {
        final MediaJson json = MediaJson.INSTANCE;
        MediaEntry.Companion.getClass();
        // Returns the codec's encoding of this item; toJsonString returns the same text.
        return MediaJson.codec().encode(this);
    }
    
    @Override
    public final List getRefs() {
        return this.refs;
    }
    
    @Override
    public final long getOffset() {
        return this.offset;
    }
    
    @Override
    public final List getLinks() {
        return this.links;
    }
    
    @Override
    public final long getDuration() {
        return this.duration;
    }
    
    @Override
    public final String getTitle() {
        return this.title;
    }
    
    @Override
    public final List getChildren() {
        return this.children;
    }
    
    /**
     * Returns the stored SampleStatistics under the wider Statistics type; the cover and primary
     * image getters do the same.
     */
    @Override
    public final Statistics getThumbnail() {
        return this.thumbnail;
    }
    
    @Override
    public final int getIndex() {
        return this.index;
    }
    
    @Override
    public final SnapshotProgress getLabel() {
        return this.label;
    }
    
    @Override
    public final int getSize() {
        return this.size;
    }
    
    @Override
    public final String getId() {
        return this.id;
    }
    
    @Override
    public final List getTags() {
        return this.tags;
    }
    
    @Override
    public final Statistics getCover() {
        return this.cover;
    }
    
    @Override
    public final long getCreatedAt() {
        return this.createdAt;
    }
    
    @Override
    public final ProgressState getExtra() {
        return this.extra;
    }
    
    @Override
    public final ProgressState getStatus() {
        return this.status;
    }
    
    @Override
    public final long getUpdatedAt() {
        return this.updatedAt;
    }
    
    @Override
    public final Statistics getPrimaryImage() {
        return this.primaryImage;
    }

    /** As a speed test's download or upload result (TestJob): its samples, and its JSON (toJson). */
    @Override
    public final List getSamples() {
        // Samples and results are the children list itself, so both always hold the same elements
        // as getChildren.
        return this.children;
    }

    @Override
    public final List getResults() {
        return this.children;
    }

    @Override
    public final String toJsonString() {
        return toJson();
    }
}
