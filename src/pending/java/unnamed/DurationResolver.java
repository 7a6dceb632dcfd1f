/*
 * Resolves a transition's duration by checking, in order, the effect state, a slide spec read from
 * the data store and a color-format default, and returning the first usable one.
 */
package unnamed;

public final class DurationResolver implements DurationSource {
    public final Object source;

    public DurationResolver(Object obj) {
        this.source = obj;
    }

    public long resolveDuration() {
        TransitionTarget transition = (TransitionTarget) this.source;

        // 16L marks an unset value; each source falls back to the next one
        long specDuration = ((ScaleEffect) transition.listener.state).durationMillis;
        if (specDuration != 16L) {
            return specDuration;
        }
        long globalDuration;
        Object slideSpec = DataStore.read(transition, BorderStrokeDefaults.defaultSpec);
        // A missing slide spec skips straight to the last fallback.
        if (slideSpec != null) {
            globalDuration = ((SpecValue) slideSpec).value;
            if (globalDuration != 16L) {
                return globalDuration;
            }
        }

        // The final source is returned without the 16 check, so it may itself be 16.
        return ((ColorFormat) DataStore.read(transition, ColorDefaults.local)).value;
    }
}
