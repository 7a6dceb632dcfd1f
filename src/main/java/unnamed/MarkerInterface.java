package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Adds no members; it only marks KMappedMarker types.
 */
public interface MarkerInterface extends KMappedMarker {
}
