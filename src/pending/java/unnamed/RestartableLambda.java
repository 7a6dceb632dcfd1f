/*
 * Two-argument lambda that runs restartable content with a stored key and argument.
 */
package unnamed;

import kotlin.Unit;

public final class RestartableLambda implements SuspendFunction2 {
    public final int mode;
    public final RestartableContent content;
    public final int key;
    public final Object arg;

    /**
     * This constructor selects mode 0, in which the composer may skip the content.
     */
    public RestartableLambda(int key, RestartableContent restartableContent, Object composer) {
        this.mode = 0;
        this.content = restartableContent;
        this.key = key;
        this.arg = composer;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        UiComposer composer = (UiComposer) o;
        Integer changed = (Integer) o2;
        return switch (this.mode) {
            case 0 -> {
                int flags = changed;
                // Flags are taken from the changed value: with changed 3, the first argument is 1
                // and the second is true because 3 & 3 is not 2. When shouldSkip returns true the
                // content runs; otherwise the composer skips to the end of the group.
                if (composer.shouldSkip(flags & 1, (flags & 3) != 2)) {
                    this.content.run(this.key, this.arg, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            default -> {
                changed.getClass();
                // Mode 1 only null-checks changed and always runs the content with the flags from
                // ComposeUtils.flagsFor(1).
                this.content.run(this.key, this.arg, composer, ComposeUtils.flagsFor(1));
                yield Unit.INSTANCE;
            }
        };
    }

    public RestartableLambda(RestartableContent restartableContent, int key, Object arg, int flags) {
        this.mode = 1;
        this.content = restartableContent;
        this.key = key;
        this.arg = arg;
    }
}
