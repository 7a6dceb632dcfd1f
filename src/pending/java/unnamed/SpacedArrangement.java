/*
 * Places items along one axis with a fixed pixel gap between neighbours, starting from the near
 * edge, or from the far edge for Rtl, and keeps each item inside the available length. Nested
 * pre-scroll dispatch reuses the same layout with Ltr.
 */
package unnamed;

public final class SpacedArrangement implements Orientable, NestedScrollHandler {
    public final float spacing;
    public final ErrorLog alignment;
    public final float spacingCopy;

    public SpacedArrangement(float spacing, ErrorLog alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
        this.spacingCopy = spacing;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpacedArrangement)) {
            return false;
        }
        SpacedArrangement o = (SpacedArrangement) other;
        // Spacing is compared through DimensionUtils.equalsValue, while alignment is compared by
        // reference.
        return DimensionUtils.equalsValue(this.spacing, o.spacing) && alignment == o.alignment;
    }

    @Override
    public final int hashCode() {
        return alignment.hashCode() + HashCodes.mixBoolean(Float.hashCode(spacing) * 31, 31, true);
    }

    @Override
    public final float getDefaultValue2() {
        return spacingCopy;
    }

    @Override
    public final void onLayout(PixelDensity density, int n, int[] array, ReadingDirection direction, int[] array2) {
        if (array.length == 0) {
            return;
        }
        final int spacingPx = density.roundToPixels(spacing);
        final boolean rtl = direction == ReadingDirection.Rtl;
        int freeSpace;
        // Rtl walks back from the far end. With n=100, sizes [20,30] and a 10 px gap, the items
        // start at 80 and 40, and freeSpace comes out as 40.
        if (rtl) {
            int lastGap = 0;
            for (int k = 0; k < array.length; ++k) {
                array2[k] = Math.max(0, n - array[k]);
                lastGap = Math.min(spacingPx, array2[k]);
                n = array2[k] - lastGap;
            }
            freeSpace = n + lastGap;
        } else {
            int end = 0;
            int lastGap = 0;
            // Each gap shrinks to whatever room is left before n. With the same numbers, Ltr
            // places the items at 0 and 30, so freeSpace is 100 - 60 = 40.
            for (int l = 0; l < array.length; ++l) {
                final int size = array[l];
                array2[l] = Math.min(end, n - size);
                lastGap = Math.min(spacingPx, n - array2[l] - size);
                end = array2[l] + size + lastGap;
            }
            freeSpace = n - (end - lastGap);
        }
        if (freeSpace > 0) {
            // For Ltr the multiplier is 0, so the shift is 0. For Rtl the multiplier is 2, which
            // gives freeSpace, and the next step then subtracts freeSpace again.
            int round = Math.round((1.0f + ((direction == ReadingDirection.Ltr) ? -1.0f : 1.0f)) * (freeSpace / 2.0f));
            if (rtl) {
                round -= freeSpace;
            }
            if (round != 0) {
                for (int length3 = array2.length, index = 0; index < length3; ++index) {
                    array2[index] += round;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "Arrangement#spacedAligned(" + DimensionUtils.toDisplayString(spacing) + ", " + alignment + ')';
    }

    @Override
    public final void dispatchNestedPreScroll(PixelDensity density, int availableOffset, int[] consumed, int[] leftover) {
        onLayout(density, availableOffset, consumed, ReadingDirection.Ltr, leftover);
    }
}
