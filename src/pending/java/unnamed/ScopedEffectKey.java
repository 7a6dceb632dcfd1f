/*
 * Holds an update scheduler, a click function and an action, next to a lock object and an
 * insertion-ordered set that are shared by all instances.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.LinkedHashSet;

public final class ScopedEffectKey {
    public static final Object lock = new Object();
    public static final LinkedHashSet activeKeys = new LinkedHashSet();
    public final UpdateScheduler scheduler;
    public final Function1 onClick;
    public final Action onAction;

    public ScopedEffectKey(UpdateScheduler update, Function1 function, Action align) {
        this.scheduler = update;
        this.onClick = function;
        this.onAction = align;
    }
}
