package unnamed;

import com.zalrobex.weplansdk.SpeedTestError;
import com.zalrobex.weplansdk.SpeedTestResult;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;

import java.util.List;

/**
 * A speed-test stream's result: its sample statistics, failure, networks, times, bytes and samples.
 * In the order of MediaItem's constructor these are the members that SpeedTestStreamResultSerializer
 * (src/pending) reads from a SpeedTestResult, with the samples after the error: profile name, session
 * stats, stats, stats trimmed of zeros, error, samples, primary cell and secondary cells at the start and
 * at the end, DNS lookup time (getCreatedAt), server (getTitle), device and app bytes (getUpdatedAt,
 * getDuration), sampling interval (getOffset), snapshot bytes, leading and trailing zero samples.
 * Under the serializer's names (SpeedTestResult) each member hands on to its slot.
 */
public interface MediaEntry extends SpeedTestResult {
    Companion Companion = new Companion();

    String getId();

    Statistics getPrimaryImage();

    Statistics getCover();

    Statistics getThumbnail();

    SnapshotProgress getLabel();

    List getChildren();

    ProgressState getStatus();

    List getRefs();

    ProgressState getExtra();

    List getLinks();

    long getCreatedAt();

    String getTitle();

    long getUpdatedAt();

    long getDuration();

    long getOffset();

    List getTags();

    int getIndex();

    int getSize();

    String toJson();

    default String getProfileName() { return getId(); }

    default Statistics getStatsSession() { return getPrimaryImage(); }

    default Statistics getStats() { return getCover(); }

    default Statistics getStatsTrimmedZeros() { return getThumbnail(); }

    default SpeedTestError getError() { return getLabel(); }

    default Cell getPrimaryCellStart() { return (Cell) getStatus(); }

    default List<Cell> getSecondaryCellListStart() { return getRefs(); }

    default Cell getPrimaryCellEnd() { return (Cell) getExtra(); }

    default List<Cell> getSecondaryCellListEnd() { return getLinks(); }

    default long getDnsLookupTimeMillis() { return getCreatedAt(); }

    default String getServerInfo() { return getTitle(); }

    default long getBytesGlobal() { return getUpdatedAt(); }

    default long getBytesApp() { return getDuration(); }

    default long getSnapshotSamplingMillis() { return getOffset(); }

    default List<Long> getSnapshotByteList() { return getTags(); }

    default int getSnapshotZerosStart() { return getIndex(); }

    default int getSnapshotZerosEnd() { return getSize(); }

    final class Companion {
        private Companion() {
        }
    }
}
