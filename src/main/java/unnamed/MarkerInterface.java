package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Adds no members; it only marks MutableSetLike types.
 */
public interface MarkerInterface extends KMappedMarker {
}
