/*
 * Holds a pending smooth-scroll request for a layout manager. update records offsets, duration and
 * interpolator and marks the request changed. performScroll then applies either a pending jump
 * position or the changed scroll, and clears the change flag.
 */
package unnamed;

import android.util.Log;
import android.view.animation.Interpolator;

public final class SmoothScrollAction {
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    public int targetPosition;
    public boolean changed;
    public int updateCount;

    public final void update(int i2, int i3, int i4, Interpolator interpolator) {
        this.dx = i2;
        this.dy = i3;
        this.duration = i4;
        this.interpolator = interpolator;
        this.changed = true;
    }

    public final void performScroll(androidx.recyclerview.widget.j layoutManager) {
        int i = this.targetPosition;
        // A jump position of 0 or more wins over a changed scroll and is consumed by setting it
        // back to -1.
        if (i >= 0) {
            this.targetPosition = -1;
            layoutManager.L(i);
            this.changed = false;
        } else if (this.changed) {
            Interpolator interpolator = this.interpolator;
            // With no interpolator, the duration check below reports a non-positive duration. With
            // an interpolator, a duration under 1 reports the interpolator message instead.
            if (interpolator == null || this.duration >= 1) {
                int i2 = this.duration;
                if (i2 < 1) {
                    Logger4.report("Scroll duration must be a positive number");
                    return;
                }
                layoutManager.c0.b(this.dx, this.dy, i2, interpolator);
                // Counts consecutive runs that applied a change: the 11th in a row logs an error,
                // and a run with nothing changed resets the count to 0.
                int i3 = this.updateCount + 1;
                this.updateCount = i3;
                if (i3 > 10) {
                    Log.e("RecyclerView", "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
                }
                this.changed = false;
                return;
            }
            Logger4.report("If you provide an interpolator, you must set a positive duration");
        } else {
            this.updateCount = 0;
        }
    }
}
