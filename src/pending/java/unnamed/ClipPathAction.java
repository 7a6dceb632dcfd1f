/*
 * Draws, on the given FloatSourceWrapper, a rounded path filled with the stored color, carrying
 * the action and enabled flag into the draw step.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClipPathAction implements Function1 {

    public final long color;

    public final Action action;

    public final boolean enabled;

    public ClipPathAction(long color, Action action, boolean enabled) {
        this.color = color;
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        FloatSourceWrapper floatSourceWrapper = (FloatSourceWrapper) obj;
        // The upper 32 bits of the packed size are read as a float and halved for the rounding, so
        // a first size component of 48 gives 24.
        return floatSourceWrapper.draw(new DrawAction(0, this.action, AutoRevokeHelper.roundedPath(floatSourceWrapper, Float.intBitsToFloat((int) (floatSourceWrapper.scope.getSize() >> 32)) / 2.0f), new ColorFilterSpec(5, this.color), this.enabled));
    }
}
