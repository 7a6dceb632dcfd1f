package unnamed;

import java.util.List;

/**
 * A speed-test stream's result: its sample statistics, failure, networks, times, bytes and samples.
 * In the order of MediaItem's constructor these are the members that SpeedTestStreamResultSerializer
 * (src/pending) reads from a SpeedTestResult, with the samples after the error: profile name, session
 * stats, stats, stats trimmed of zeros, error, samples, primary cell and secondary cells at the start and
 * at the end, DNS lookup time (getCreatedAt), server (getTitle), device and app bytes (getUpdatedAt,
 * getDuration), sampling interval (getOffset), snapshot bytes, leading and trailing zero samples.
 */
public interface MediaEntry {
    Companion Companion = new Companion();

    String getId();

    Statistics getPrimaryImage();

    Statistics getCover();

    Statistics getThumbnail();

    ItemLabel getLabel();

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

    final class Companion {
        private Companion() {
        }
    }
}
