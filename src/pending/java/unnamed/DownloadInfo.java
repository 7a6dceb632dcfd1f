/*
 * Declares getters for time, priority, name, path, MIME type and state, and exposes a shared
 * TagSplitter.
 */
package unnamed;

public interface DownloadInfo extends ai8 {

    TagSplitter TIMEOUT_CONFIG = TagSplitter.INSTANCE;

    long getTimeMillis();

    int getPriority();

    String getName();

    String getPath();

    String getMimeType();

    TimestampValue getState();

}
