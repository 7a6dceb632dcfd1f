/*
 * Declares one callback that returns a display density for a given Context.
 */
package unnamed;

import android.content.Context;

public interface DensityProvider {

    float getDensity(Context context);
}
