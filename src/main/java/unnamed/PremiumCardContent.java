package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Card content lambdas of the premium status screen, chosen by kind: 0 shows the premium state
 * (with its end date while premium is active).
 */
public final class PremiumCardContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final int kind;
    public final Context context;
    public final MutableState premiumState;

    public PremiumCardContent(int kind, Context context, MutableState premiumState) {
        this.kind = kind;
        this.context = context;
        this.premiumState = premiumState;
    }

    @Override
    public final Unit invoke(ColumnScope column, Composer composer, Integer changed) {
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            ScreenParts.PremiumCard(this.context, this.premiumState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
