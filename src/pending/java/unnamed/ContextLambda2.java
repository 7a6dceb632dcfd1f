/*
 * Composable body with two variants chosen by id, both capturing a Context. Id 0 draws a top bar
 * whose action content is itself an id-1 ContextLambda2. Any other id draws an icon button wired
 * to a MenuActionProvider built for that context.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;

public final class ContextLambda2 implements BiInvokable {
    public final int id;
    public final Context context;

    public ContextLambda2(Context context, int id) {
        this.id = id;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                ComposeContext composer = (ComposeContext) obj;
                int intValue = (Integer) obj2;
                // The low bits of the change flags are passed to shouldRun, and when it declines,
                // the composer skips this group instead.
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    ComposableBlock title = FormatUtils.titleContent;
                    Context context = this.context;
                    ComposableBlock content = ComposableLambdaKt.rememberComposableLambda(-309103866, true, new ContextLambda2(context, 1), composer, 54);
                    Keystore keystore = EmptyHolder.colorsKey;
                    long background = ((ColorSpec) composer.read(keystore)).background;
                    long foreground = ((ColorSpec) composer.read(keystore)).foreground;
                    // Colors are read from the ColorSpec under colorsKey and passed to barColors
                    // as background, foreground, foreground and 0L.
                    TopBars.render(title, null, content, null, 0.0F, null, GraphUtils.barColors(background, ((ColorSpec) composer.read(keystore)).foreground, foreground, 0L, composer, 50), composer, 390, 186);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }

            default: {
                ComposeContext composer2 = (ComposeContext) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldRun(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Context context2 = this.context;
                    boolean changed = composer2.changed(context2);
                    Object slot = composer2.nextSlot();
                    // The provider is remembered in a composer slot and rebuilt only when the
                    // context changed or the slot holds SharedHolder.sharedInstance, so
                    // recompositions reuse the same instance.
                    if (changed || slot == SharedHolder.sharedInstance) {
                        slot = new MenuActionProvider(context2, 20);
                        composer2.updateSlot(slot);
                    }
                    StatsMath.iconButton(1572864, (Invokable) slot, FormatUtils.iconContent, composer2, null, null, null, false);
                } else {
                    composer2.skip();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
