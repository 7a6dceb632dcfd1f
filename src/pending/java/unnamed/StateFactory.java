/*
 * rememberMeasuredState keeps objects across calls in composer slots: a result holder, a yl built
 * from object and converter, a queue from ln6.a, and two effect bodies. The effect bodies are
 * rebuilt only when their inputs change. The method returns the holder's value when that is
 * non-null and animatable.c otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.Map;

public abstract class StateFactory {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Map map = yu6.a;
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
    }

    public static final hz5 rememberMeasuredState(Object object, rh6 converter, ym mapper, String string, i72 composer, int var) {
        gz7 sharedInstance = bq0.a;
        Object object2 = composer.L();
        // A slot equal to the shared sentinel bq0.a counts as empty. In that case a fresh object
        // is created and stored with g0; otherwise the stored one is reused.
        if (object2 == sharedInstance) {
            object2 = a7.t(null);
            composer.g0(object2);
        }
        hz5 resultState = (dy3) object2;
        object2 = composer.L();
        if (object2 == sharedInstance) {
            yl created = new yl(object, converter, null);
            composer.g0(created);
            object2 = created;
        }
        yl animatable = (yl) object2;
        dy3 emptyState = a7.F(null, composer);
        dy3 mapperState = a7.F(mapper, composer);
        Object remembered = composer.L();
        if (remembered == sharedInstance) {
            remembered = ln6.a(-1, 6, null);
            composer.g0(remembered);
        }
        hh0 queue = (hh0) remembered;
        // The bitwise | runs every h call, so each input is checked on every pass. A short-circuit
        // || would skip the later checks once one returned true.
        boolean cond = composer.h(queue) | composer.h(object);
        Object effect = composer.L();
        if (cond || effect == sharedInstance) {
            j runner = new j(5, queue, object);
            composer.g0(runner);
            effect = runner;
        }
        cn0.h((Function0) effect, composer);
        cond = composer.h(queue) | composer.h(animatable) | composer.f(mapperState) | composer.f(emptyState);
        effect = composer.L();
        if (cond || effect == sharedInstance) {
            zl launched = new zl(queue, animatable, mapperState, emptyState, null);
            composer.g0(launched);
            effect = launched;
        }
        cn0.e((Function2) effect, composer, queue);

        hz5 value = (hz5) resultState.getValue();
        return value == null ? animatable.c : value;
    }
}
