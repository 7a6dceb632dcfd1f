package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Scaffold content lambdas, chosen by kind: 7 lays out the premium status screen's body inside the
 * scaffold's inner padding.
 */
public final class ActivityLambda implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final int kind;
    public final Object activity;

    public ActivityLambda(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        int dirty = changed;
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            ((PremiumStatusActivityCompose) this.activity).PremiumFeatures(PaddingKt.padding(Modifier.Companion, padding), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
