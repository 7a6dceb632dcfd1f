/*
 * Composable body that reads two composition locals, content color and content alpha. It provides
 * a value resolved from the color, and inside that scope renders an AnimatedContentContent. The
 * content, transition, exit and both durations go to that inner content unchanged, together with
 * the alpha read here.
 */
package unnamed;

import kotlin.Unit;

public final class AnimatedContentBlock implements SuspendFunction2 {
    public final SuspendFunction2 content;
    public final StateHolder transition;
    public final SuspendFunction2 exit;
    public final long enterDurationMillis;
    public final long exitDurationMillis;

    public AnimatedContentBlock(SuspendFunction2 content,
                                StateHolder transition,
                                SuspendFunction2 exit,
                                long enterDurationMillis,
                                long exitDurationMillis) {
        this.content = content;
        this.transition = transition;
        this.exit = exit;
        this.enterDurationMillis = enterDurationMillis;
        this.exitDurationMillis = exitDurationMillis;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        final ComposeScope scope = (ComposeScope) o1;
        final int flags = ((Number) o2).intValue();

        // skip is true when the low two bits of flags equal 2. changedTwoBits gets bit 0 and the
        // negation of skip; when it returns false, the whole group is skipped instead of
        // recomposed.
        final boolean skip = (flags & 3) == 2;
        if (scope.changedTwoBits(flags & 1, !skip)) {
            final LocalValue a = CompositionLocalUtil.read(Locals.CONTENT_COLOR, scope);
            final LocalValue b = CompositionLocalUtil.read(Locals.CONTENT_ALPHA, scope);
            final ProvidedValue provided = Locales.INSTANCE.resolve(a);

            CompositionProvider.provide(provided,
                    ComposableLambdas.composableLambda(969655473,
                            new AnimatedContentContent(content, transition, exit, b, enterDurationMillis, exitDurationMillis),
                            scope),
                    scope, 56);
        } else {
            scope.skipCurrentGroup();
        }

        return Unit.INSTANCE;
    }
}
