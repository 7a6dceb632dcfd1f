/*
 * Recompose callback shared by two composables. It captures their common arguments and, when
 * invoked with a composer, calls ContentComposables.content when type is 0 and
 * ItemComposables.item for any other type.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentItemRecompose implements Function2 {
    /**
     * Selects the target: 0 means content, and every other value means item.
     */
    public final int type;
    public final Function2 value;
    public final Function0 block;
    public final Modifier action;
    public final boolean enabled;
    public final SixLongKey item;
    public final ContentState state;
    /**
     * Change flags from the original call; both branches OR in 1 before passing them through
     * updateChangedFlags.
     */
    public final int changedBits;

    /**
     * type is the last constructor argument but is stored first; every other argument is forwarded
     * in its constructor order.
     */
    public ContentItemRecompose(Function2 value, Function0 block, Modifier action, boolean enabled, SixLongKey item, ContentState state, int changedBits, int type) {
        this.type = type;
        this.value = value;
        this.block = block;
        this.action = action;
        this.enabled = enabled;
        this.item = item;
        this.state = state;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        int type2 = this.type;
        Unit a = Unit.INSTANCE;
        int changedBits = this.changedBits;
        switch (type2) {
            case 0: {
                Composer composer = (Composer) p;
                ((Number) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ContentComposables.content(this.value, this.block, this.action, this.enabled, this.item, this.state, composer, i);
                return a;
            }
            default: {
                Composer composer = (Composer) p;
                ((Number) p2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ItemComposables.item(this.value, this.block, this.action, this.enabled, this.item, this.state, composer, i2);
                return a;
            }
        }
    }
}
