/*
 * Wraps a platform DisplayCutout so callers get its waterfall insets in the compat Insets type on
 * any API level. Two wrappers compare equal, hash alike and print alike exactly when their wrapped
 * cutouts do.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;
import androidx.core.graphics.Insets;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    /**
     * Below API 30 this always returns Insets.NONE; only from API 30 are the insets derived from the
     * wrapped cutout.
     */
    public final Insets waterfallInsets() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The platform insets are converted into the compat Insets type, so callers get the
            // same type on every API level.
            return Insets.toCompatInsets(this.cutout.getWaterfallInsets());
        }
        return Insets.NONE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DisplayCutoutCompat.class != obj.getClass()) {
            return false;
        }
        // Equality and hashCode both read only the wrapped cutout, so a wrapper built around null
        // throws NullPointerException from either method.
        return this.cutout.equals(((DisplayCutoutCompat) obj).cutout);
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
