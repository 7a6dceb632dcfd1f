package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Content of the privacy screen's consent card (kind 1; the same row stands in
 * ScreenContentLambda case 1): the data-collection title and its switch.
 */
public final class PolicyCardContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final CoroutineScope scope;
    public final PrivacyPolicyActivityCompose activity;
    public final Context context;
    public final ComponentActivity host;
    public final MutableState checkedState;
    public final int kind;

    public PolicyCardContent(CoroutineScope scope, PrivacyPolicyActivityCompose activity, Context context, ComponentActivity host, MutableState checkedState, int kind) {
        this.scope = scope;
        this.activity = activity;
        this.context = context;
        this.host = host;
        this.checkedState = checkedState;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(ColumnScope column, Composer composer, Integer changed) {
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            ScreenParts.PolicyCard(this.scope, this.activity, this.context, this.host, this.checkedState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
