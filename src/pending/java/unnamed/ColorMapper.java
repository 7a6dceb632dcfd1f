/*
 * Function object whose behaviour is picked by kind. Kinds 0 to 2 cast the argument and return
 * Unit without using it. Kind 3 returns a new sl0 built from tt2.i(obj, Boolean.FALSE): sl0.g when
 * that is true, otherwise ro6.b applied to the argument cast to Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ColorMapper implements Function1 {
    public static final ColorMapper NOOP_PARAMS = new ColorMapper(0);
    public static final ColorMapper NOOP_FLOAT1 = new ColorMapper(1);
    public static final ColorMapper NOOP_FLOAT2 = new ColorMapper(2);
    public static final ColorMapper TO_COLOR = new ColorMapper(3);
    public final int kind;

    public ColorMapper(int i) {
        this.kind = i;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The casts still run in these no-op kinds, so an argument of the wrong type
                // throws ClassCastException instead of being ignored.
                pm4 layout2 = (pm4) obj;
                return unit;
            case 1:
                float[] values = ((lm3) obj).a;
                return unit;
            case 2:
                float[] values2 = ((lm3) obj).a;
                return unit;
            default:
                // On the false branch the argument must be an Integer; any other type throws
                // ClassCastException.
                return new sl0(tt2.i(obj, Boolean.FALSE) ? sl0.g : ro6.b((Integer) obj));
        }
    }
}
