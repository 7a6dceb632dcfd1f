/*
 * A Function3 that draws its drawable through DebugLogger.DEFAULT when the composer says the group
 * must run, and otherwise skips to the end of the group. Both type branches do the same work, and
 * the result is always Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import android.graphics.drawable.Drawable;

public final class DrawableRippleAction implements Function3 {
    public final int type;
    public final Drawable drawable;

    public DrawableRippleAction(Drawable drawable, int i) {
        this.type = i;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object value, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                {
                    long packed = ((PackedValue) value).packed;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // changed is a bit mask: bit 0 is passed on, and (changed & 0x11) != 16 tells
                    // shouldExecute whether work may be needed. For example, changed 16 gives
                    // false and changed 17 gives true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        DebugLogger.DEFAULT.render(this.drawable, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
            default:
                {
                    long packed = ((PackedValue) value).packed;
                    Composer composer2 = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer2.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        DebugLogger.DEFAULT.render(this.drawable, composer2, 48);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    break;
                }
        }
        return unit;
    }
}
