package unnamed;

/**
 * Marker type with no members of its own; it only narrows DensityScope for WCDMA signal values.
 */
public interface WcdmaSignalStrengthMarker extends DensityScope {
}
