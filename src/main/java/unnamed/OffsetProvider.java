/*
 * Single-method callback that turns two long positions and a layout direction into a long offset.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface OffsetProvider {
    long offset(long layoutCoordsEnd, long childEnd, LayoutDirection layoutDirection);
}
