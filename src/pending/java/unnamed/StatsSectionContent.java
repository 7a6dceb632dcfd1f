/*
 * Composable content that resolves spacing and corner theme values and provides the spacing one as
 * the local theme. Within that scope it renders an AnimatedBorderContent built from the header,
 * colors, footer, the corner value and the start and end times.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class StatsSectionContent implements SuspendFunction {
    public final SuspendFunction header;
    public final ComposableEntry colors;
    public final SuspendFunction footer;
    public final long startTime;
    public final long endTime;

    public StatsSectionContent(SuspendFunction header, ComposableEntry entry, SuspendFunction footer, long j, long j2) {
        this.header = header;
        this.colors = entry;
        this.footer = footer;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // The low bit is passed as the force flag; otherwise the content runs unless flags & 3
        // equals 2, where the caller marked the input unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ThemeValue spacing = ThemeTokens.resolve(ArrayChecks.spacingToken, composer);
            ThemeValue corner = ThemeTokens.resolve(ArrayChecks.cornerToken, composer);
            ProvidedValue provide = ThemeLocals.localTheme.provides(spacing);
            LocalProvider.provide(provide, ComposableLambdaKt.rememberComposableLambda(969655473, true, new AnimatedBorderContent(this.header, this.colors, this.footer, corner, this.startTime, this.endTime), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
