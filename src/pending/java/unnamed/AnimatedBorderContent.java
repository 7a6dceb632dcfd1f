/*
 * Composable body that calls Broadcaster.drawContent with the six values captured at construction.
 */
package unnamed;

import kotlin.Unit;

public final class AnimatedBorderContent implements SuspendFunction {
    public final BorderStyle border;
    public final long duration;
    public final SuspendFunction innerColor;
    public final SuspendFunction outerColor;
    public final ComposableEntry shape;
    public final long startTime;

    /**
     * Argument order differs from drawContent's: drawContent takes shape first, then outerColor
     * and innerColor.
     */
    public AnimatedBorderContent(SuspendFunction suspendFunction, ComposableEntry composableEntry, SuspendFunction suspendFunction2, BorderStyle borderStyle, long j, long j2) {
        this.outerColor = suspendFunction;
        this.shape = composableEntry;
        this.innerColor = suspendFunction2;
        this.border = borderStyle;
        this.startTime = j;
        this.duration = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // obj2 carries the changed flags. composer.O receives their low bit and whether the low
        // two bits differ from 2. drawContent runs only when O returns true, wrapped between W
        // with a fixed key and p(false); otherwise R is called.
        if (composer.O(1 & intValue, (intValue & 3) != 2)) {
            composer.W(-168976609);
            Broadcaster.drawContent(this.shape, this.outerColor, this.innerColor, this.border, this.startTime, this.duration, composer, 0);
            composer.p(false);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
