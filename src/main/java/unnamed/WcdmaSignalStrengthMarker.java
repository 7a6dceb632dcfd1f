package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * Marker type with no members of its own; it only narrows Density for WCDMA signal values.
 */
public interface WcdmaSignalStrengthMarker extends Density {
}
