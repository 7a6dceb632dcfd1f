/*
 * Fixed pixel length: resolving against any rectangle yields the stored value unchanged.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PixelSize implements SizeProvider {
    public final float value;

    public PixelSize(float value) {
        this.value = value;
    }

    public float resolve(RectF rect) {
        return value;
    }

    /**
     * Comparison uses Float.compare, so 0f differs from -0f and NaN equals itself.
     */
    @Override
    public boolean equals(Object arg) {
        if (this == arg) return true;
        if (!(arg instanceof PixelSize)) return false;
        PixelSize it = (PixelSize) arg;
        return Float.compare(value, it.value) == 0;
    }

    @Override
    public int hashCode() {
        // Hashing the boxed float follows its bit pattern, which matches Float.compare equality,
        // so 0f and -0f hash differently.
        return Arrays.hashCode(new Object[]{Float.valueOf(value)});
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A value of 12.5f prints as "12.5px".
        builder.append(value);
        builder.append("px");
        return builder.toString();
    }
}
