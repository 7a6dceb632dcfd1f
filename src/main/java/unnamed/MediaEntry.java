package unnamed;

import java.util.List;

/**
 * A speed-test stream's result: its sample statistics, failure, networks, times, bytes and samples.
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
