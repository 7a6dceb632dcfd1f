/*
 * Extends AdInfo with readiness and cancellation checks and an untyped item list.
 */
package unnamed;

import java.util.List;

public interface PlaybackItems extends AdInfo {
    boolean isReady();

    boolean isCancelled();

    List getItems();
}
