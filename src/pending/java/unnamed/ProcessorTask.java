/*
 * A Compose content lambda that passes nine captured values to ProcessorViews.render along with
 * the calling composer. The constructor stores every value once. Each invoke casts its first
 * argument to Composer, ignores the second, and renders again.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProcessorTask implements Function2 {
    public final Modifier config;
    public final PlayerState2 clock;
    public final SdkCore sdkCore;
    public final LayoutCallback sink;
    public final FloatOffset settings;
    public final ConfigHolder logger;
    public final boolean enabled;
    public final Scheduler scheduler;
    public final Callback callback;

    public ProcessorTask(Modifier config, PlayerState2 clock, SdkCore sdkCore, LayoutCallback sink, FloatOffset settings, ConfigHolder logger, boolean enabled, Scheduler scheduler, Callback callback, int i) {
        this.config = config;
        this.clock = clock;
        this.sdkCore = sdkCore;
        this.sink = sink;
        this.settings = settings;
        this.logger = logger;
        this.enabled = enabled;
        this.scheduler = scheduler;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        // The flags come from the fixed value 221185, not from the num argument, so every call
        // renders with the same changed flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(221185);
        ProcessorViews.render(this.config, this.clock, this.sdkCore, this.sink, this.settings, this.logger, this.enabled, this.scheduler, this.callback, composer, flags);
        // Returns Unit, since Function2 must return a value.
        return Unit.INSTANCE;
    }
}
