/*
 * Contract for a policy that adjusts floats, reports whether it has finished and runs a suspending
 * block. It counts as enabled and ready unless an implementation overrides those defaults.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ChoreographerPolicy {
    float adjust(float value);

    default boolean isEnabled() {
        return true;
    }

    boolean isFinished();

    default boolean isReady() {
        return true;
    }

    Object run(ResourceRegistry2 block, SuspendFunction suspendFunction, Continuation frame);
}
