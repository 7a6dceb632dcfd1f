/*
 * Layout hook given two Density values and two int arrays; getSpacing defaults to 0.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface LayoutCallback {
    void layout(Density verticalArrangement, int i, int[] iArr, Density density, int[] iArr2);

    default float getSpacing() {
        return 0;
    }
}
