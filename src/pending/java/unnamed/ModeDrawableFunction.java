/*
 * Draws a fixed drawable as an image in a compose scope when called with a packed long, the scope
 * and an integer of flags. The mode is stored and switched on, but both branches run the same
 * steps, and each call returns VoidResult.INSTANCE.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ModeDrawableFunction implements ThreeArgFunction {
    public final int mode;
    public final Drawable drawable;

    public ModeDrawableFunction(Drawable drawable, int mode) {
        this.mode = mode;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int mode = this.mode;
        VoidResult unit = VoidResult.INSTANCE;
        Drawable drawable = this.drawable;
        boolean flag = false;
        switch (mode) {
            case 0:
                {
                    long value = ((PackedLong) o).value;
                    ComposeScope scope = (ComposeScope) o1;
                    int intValue = ((Number) o2).intValue();
                    // Bit 1 of the flags goes in as the first argument. The second is false only
                    // when bits 0x11 equal exactly 16: flags 16 give false, while 17 or 0 give
                    // true.
                    if (scope.shouldRender(intValue & 1, (intValue & 0x11) != 16 ? true : flag)) {
                        DrawableComposables.image.render(drawable, scope, 48);
                    } else {
                        // When the scope declines to render, its content is skipped instead of
                        // drawn.
                        scope.skipContent();
                    }
                    return unit;
                }
            default:
                {
                    long value = ((PackedLong) o).value;
                    ComposeScope scope = (ComposeScope) o1;
                    int intValue = ((Number) o2).intValue();
                    if (scope.shouldRender(intValue & 1, (intValue & 0x11) != 16 ? true : flag)) {
                        DrawableComposables.image.render(drawable, scope, 48);
                    } else {
                        scope.skipContent();
                    }
                    return unit;
                }
        }
    }
}
