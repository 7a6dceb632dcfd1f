/*
 * Contract for a layout step that receives child sizes and an output position array, with a
 * spacing that is zero unless an implementer overrides it.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface Orientable {
    public default float getSpacing() {
        return 0.0F;
    }

    public void onLayout(
            Density scope,
            int containerJustify,
            int[] size,
            LayoutDirection layoutDirection,
            int[] outPosition);
}
