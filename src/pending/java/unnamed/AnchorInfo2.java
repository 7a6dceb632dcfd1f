/*
 * Holds a layout anchor: an adapter position, a pixel coordinate, whether layout runs from the
 * end, and a valid flag. reset restores the sentinels (-1, Integer.MIN_VALUE, false, false) and
 * also runs in the constructor. orientationHelper must be set before either assign method runs,
 * because both dereference it. assignFromViewAndKeepVisibleRect always stores the given position.
 * The coordinate comes straight from the view's edge when the computed change is zero or positive.
 * Only a negative change makes it limit how far the coordinate moves.
 */
package unnamed;

import android.view.View;

public final class AnchorInfo2 {
    public xa4 orientationHelper;
    public int coordinate;
    public int position;
    public boolean layoutFromEnd;
    public boolean valid;

    public AnchorInfo2() {
        reset();
    }

    public final void assignCoordinateFromPadding() {
        coordinate = layoutFromEnd ? this.orientationHelper.g() : this.orientationHelper.k();
    }

    public final void assignFromViewAndKeepVisibleRect(int position, View view) {
        // Integer.MIN_VALUE in the helper's b field counts as no recorded value and yields 0,
        // which takes the direct branch.
        int overScan = Integer.MIN_VALUE == this.orientationHelper.b ? 0 : this.orientationHelper.l() - this.orientationHelper.b;
        if (overScan >= 0) {
           this.position = position;
            if (layoutFromEnd) {
                int child = this.orientationHelper.b(view);
                // Recomputes the same value as overScan, which is added to the view's b() result.
                int size = (Integer.MIN_VALUE == this.orientationHelper.b ? 0 : this.orientationHelper.l() - this.orientationHelper.b);
                coordinate = child + size;
            } else {
                coordinate = this.orientationHelper.e(view);
            }
        } else {
            this.position = position;
            if (layoutFromEnd) {
                // maxSize is the room between g() minus the change and the view's b() result. The
                // coordinate can only move when it is positive, and never by more than it.
                int maxSize = (this.orientationHelper.g() - overScan) - this.orientationHelper.b(view);
                coordinate = this.orientationHelper.g() - maxSize;
                if (maxSize > 0) {
                    int childSize = this.orientationHelper.c(view);
                    int endReference = (coordinate - childSize);
                    int absoluteStart = this.orientationHelper.k();
                    int startReference = absoluteStart + Math.min(this.orientationHelper.e(view) - absoluteStart, 0);
                    int delta = endReference - startReference;
                    // A negative delta pushes the coordinate forward by the smaller of maxSize and
                    // -delta, e.g. delta -30 with maxSize 20 adds 20.
                    if (delta < 0) {
                        coordinate += Math.min(maxSize, -delta);
                    }
                }
            } else {
                int start = this.orientationHelper.e(view);
                int beforePadding = start - this.orientationHelper.k();
                coordinate = start;
                // Adjusts only when the view starts past k(), and moves back by at most that gap,
                // e.g. gap 15 with endReference -40 subtracts 15.
                if (beforePadding > 0) {
                    int size = this.orientationHelper.c(view);
                    int hiddenStart = this.orientationHelper.g() - overScan;
                    int bottomSize = hiddenStart - this.orientationHelper.b(view);
                    int afterPadding = this.orientationHelper.g() - Math.min(0, bottomSize);
                    int endReference = afterPadding - (start + size);
                    if (endReference < 0) {
                        coordinate -= Math.min(beforePadding, -endReference);
                    }
                }
            }
        }
    }

    public final void reset() {
        position = -1;
        coordinate = Integer.MIN_VALUE;
        layoutFromEnd = false;
        valid = false;
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + position + ", mCoordinate=" + coordinate + ", mLayoutFromEnd=" + layoutFromEnd + ", mValid=" + valid + "}";
    }
}
