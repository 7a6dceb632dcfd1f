/*
 * Adds display cutout handling on top of StableInsetsWindowInsets. It exposes the platform insets'
 * cutout, builds insets with the cutout consumed, and defines equality over the platform insets,
 * insetsCache and cutout.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends StableInsetsWindowInsets {
    public DisplayCutoutInsets(m27 owner, WindowInsets windowInsets) {
        super(owner, windowInsets);
    }

    @Override
    public m27 consumeInsets() {
        // consumeDisplayCutout gives new platform insets without the cutout, which are passed to
        // m27.c with a null second argument.
        return m27.c(this.platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        }
        DisplayCutoutInsets displayCutoutInsets = (DisplayCutoutInsets) obj;
        // The cutout fields are compared with WindowInsetsImpl.equalsDisplayCutout rather than
        // Objects.equals.
        if (!Objects.equals(this.platformInsets, displayCutoutInsets.platformInsets) || !Objects.equals(this.insetsCache, displayCutoutInsets.insetsCache) || !WindowInsetsImpl.equalsDisplayCutout(this.displayCutout, displayCutoutInsets.displayCutout)) {
            return false;
        }
        return true;
    }

    @Override
    public ge1 getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // A window with no cutout yields null rather than an empty wrapper.
        if (displayCutout == null) {
            return null;
        }
        return new ge1(displayCutout);
    }

    @Override
    public int hashCode() {
        // Equal objects have equal platform insets, so hashing those alone stays consistent with
        // equals.
        return this.platformInsets.hashCode();
    }

    public DisplayCutoutInsets(m27 owner, DisplayCutoutInsets other) {
        super(owner, other);
    }
}
