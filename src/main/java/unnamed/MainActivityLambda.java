/*
 * Compose content lambda that, when invoked with a Composer, renders one of three link items of
 * MainActivityCompose chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainActivityLambda
implements Function2 {
    public final int kind;
    public final MainActivityCompose activity;
    public final int index;

    /**
     * The argument order differs from the field order: the second argument becomes index and the
     * third becomes kind.
     */
    public MainActivityLambda(MainActivityCompose activity, int n, int n2) {
        this.kind = n2;
        this.activity = activity;
        this.index = n;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            default: {
                // index | 1 always sets the low bit before updateChangedFlags. Kinds other than 0 and 1
                // call InfoLinkItem.
                this.activity.InfoLinkItem(RecomposeScopeImplKt.updateChangedFlags(this.index | 1), (Composer) composer);
                break;
            }
            case 1: {
                this.activity.SupportLinkItem(RecomposeScopeImplKt.updateChangedFlags(this.index | 1), (Composer) composer);
                break;
            }
            case 0: {
                this.activity.StoreLinkItem(RecomposeScopeImplKt.updateChangedFlags(this.index | 1), (Composer) composer);
            }
        }
        // The changed argument is ignored, and every branch returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
