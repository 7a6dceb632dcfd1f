/*
 * Composes the privacy screen's consent row: a full-width row with a title that takes the free
 * width and a 48-sized switch bound to a boolean MutableState. The constructor captures five
 * values and an index, and invoke casts them by index. Only index 1 has a body; any other index
 * throws. The switch's toggle handler is built from the coroutine scope, activity, context, host
 * and state, and is kept in the composer's remembered slot. It is rebuilt when one of the first
 * four instances changes or when nothing is remembered yet.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * One Callback4 serving four call sites, chosen by index. What arg0 to arg4 and the three invoke
 * parameters hold depends on index. Index 1 is the privacy screen's consent row (its caller names it
 * PolicyCardContent); the other indexes wait in src/pending/java/unnamed/ScreenContentLambda.java.
 */
public final class ScreenContentLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in invoke. arg0 to arg4 are used only as the types that branch casts them
     * to.
     */
    public final int index;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public ScreenContentLambda(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final int index) {
        this.index = index;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
        this.arg4 = fifth;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int index = this.index;
        final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        final Modifier instance = Modifier.Companion;
        switch (index) {
            case 1: {
                final CoroutineScope consentController = (CoroutineScope) this.arg0;
                final PrivacyPolicyActivityCompose privacyPolicyActivityCompose = (PrivacyPolicyActivityCompose) this.arg1;
                final Context context = (Context) this.arg2;
                final ComponentActivity activityHost = (ComponentActivity) this.arg3;
                final MutableState checkedState = (MutableState) this.arg4;
                final ColumnScope scope = (ColumnScope) o;
                final Composer composer = (Composer) o2;
                final int changed = (Integer) o3;
                final int mode = PrivacyPolicyActivityCompose.$stable;
                scope.getClass();
                // Skips only when the 0x11 bits equal exactly 16 and the composer allows skipping.
                // For example, changed = 16 with skipping on goes to skipToGroupEnd, while changed
                // = 17 always composes.
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    final Modifier rowModifier = ScreensUi.height(PaddingModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 0.0f, 2), 48.0f);
                    final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    // Children are placed from the row's start and centred vertically.
                    final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                    final int keyHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // Resolves composed modifier elements against the current composition, so the
                    // node receives a plain modifier.
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    // Reuses the existing node when not inserting. The measure policy, locals, key
                    // hash and modifier are then set in that order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    LayoutNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    final Integer keyHashValue = keyHash;
                    LayoutNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    LayoutNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    final String title = StringResources_androidKt.stringResource(R.string.weplan_analytics_data_collection_title, composer, 0);
                    final TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
                    // Weight 1 with fill makes the title take all the width the switch leaves. 16
                    // is passed as the helper's third edge value.
                    TextComposable.text(title, LayoutModifiers.paddingWithDefaults(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0.0f, 0.0f, 16.0f, 0.0f, 11), 0L, 0L, null, 0L, 0, 0L, 0, true, 0, 0, textStyle, composer, 0, 0, 0);
                    // Reading the state during composition subscribes this group, so a change to
                    // the value recomposes the row.
                    final boolean checked = (Boolean) checkedState.getValue();
                    // Uses | instead of || so every changedInstance call runs; together the four
                    // results decide whether the handler is reused.
                    final boolean inputsChanged = composer.changedInstance(consentController) | composer.changedInstance(privacyPolicyActivityCompose) | composer.changedInstance(context) | composer.changedInstance(activityHost);
                    Object handler = composer.rememberedValue();
                    // checkedState is not compared, so a new state object on its own keeps the old
                    // handler.
                    if (inputsChanged || handler == Composer.Companion.getEmpty()) {
                        final ConsentToggleAction action = new ConsentToggleAction(consentController, privacyPolicyActivityCompose, context, activityHost, checkedState, 5);
                        composer.updateRememberedValue(action);
                        handler = action;
                    }
                    // The switch shows checked, is enabled and calls the remembered handler when
                    // toggled. 384 and 104 are passed through as flags.
                    SwitchKt.Switch(checked, (Function1) handler, LayoutModifiers.size(instance, 48.0f), null, true, null, null, composer, 384, 104);
                    // Closes the row node opened by startReusableNode.
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Any index other than 1 reaches here, and the message carries the index; for
                // example, index 0 gives "ScreenContentLambda index 0".
                throw new IllegalStateException("ScreenContentLambda index " + index);
        }
    }
}
