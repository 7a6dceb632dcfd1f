/*
 * One Function2 class serves two composable bodies, chosen by tag. Both treat p1 as the composer
 * and p2 as an int change mask, and both return Unit. Tag 0 reads a text style from the composer
 * and hands key, that style and a wrapped lambda to gq7.m. Any other tag builds colors from key
 * and calls rb9.i with a remembered callback and a lambda over the content string.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambda implements Function2 {
    public final int tag;
    /**
     * Used as the first argument to gq7.m for tag 0 and to ra0.b for the color lookup otherwise.
     */
    public final long key;
    public final Object state;
    public final Object content;

    public ComposableLambda(int tag, long key, Object state, Object content) {
        this.tag = tag;
        this.key = key;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        Object state = this.state;
        switch (tag) {
            case 0: {
                i72 composer = (i72) p1;
                int changed = ((Number) p2).intValue();
                // The body runs only when composer.O returns true for bit 0 of the mask and for
                // whether the low two bits differ from 2. For example, changed = 2 passes 0 and
                // false, while changed = 3 passes 1 and true. Otherwise R() is called and nothing
                // is emitted.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    oa6 textStyle = ((qj6) composer.j(tj6.a)).m;
                    ro0 lambda = t31.S(417635459, new h50(1, (sf4) state, (ro0) content), composer);
                    gq7.m(this.key, textStyle, lambda, composer, 384);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                i72 composer2 = (i72) p1;
                int changed = ((Number) p2).intValue();
                is5 action = (is5) state;
                if (composer2.O(changed & 1, (changed & 3) != 2)) {
                    uf4 contentPadding = ra0.a;
                    qa0 colors = ra0.b(this.key, composer2);
                    boolean actionChanged = composer2.f(action);
                    Object rememberedValue = composer2.L();
                    // A new es5 is built and stored with g0 only when f(action) returns true or
                    // the slot still holds the bq0.a marker. Otherwise the object stored on an
                    // earlier pass is reused as the click callback.
                    if (actionChanged || rememberedValue == bq0.a) {
                        rememberedValue = new es5(action, 1);
                        composer2.g0(rememberedValue);
                    }
                    rb9.i((Function0) rememberedValue, null, false, null, colors, null, t31.S(521110564, new eo5((String) content, 1), composer2), composer2, 805306368, 494);
                } else {
                    composer2.R();
                }
                return unit;
            }
        }
    }
}
