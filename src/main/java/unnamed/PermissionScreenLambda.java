/*
 * Composes one permission entry chosen by page: a padded column whose first child is a row holding
 * a weighted title and a Button, and whose second child is a body text. Each of the three branches
 * builds the same two nested layout nodes by hand, writes measure policy, locals, key hash and
 * modifier to each, then closes them with endNode, inner node first. The button is enabled only
 * while the matching PermissionState flag is false. Its click action is kept in a remembered slot,
 * so recomposition reuses it until one of its keys changes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.synodor.app.internetspeedmonitor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Called with a scope, the current Composer and the changed flags. State, context and page are
 * fixed at construction and read again on every call.
 */
public final class PermissionScreenLambda implements Function3<Object, Composer, Integer, Unit> {

    /**
     * Supplies the three flags that enable the buttons, and is passed on to each button's content
     * lambda.
     */
    public final PermissionState state;
    /**
     * Captured by the click actions to start settings activities, and used as a remember key.
     */
    public final Context context;
    /**
     * Only 0 and 1 have their own branches; every other value, negative ones included, goes to the
     * battery optimization branch.
     */
    public final int page;

    public PermissionScreenLambda(PermissionState state, Context context, int page) {
        this.page = page;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Unit invoke(Object scope, Composer composer, Integer changedFlags) {
        int flag = this.page;
        Unit result = Unit.INSTANCE;
        // Value a remembered slot holds before anything has been stored in it; each remember step
        // below compares the slot with it.
        Object sharedValue = Composer.Companion.getEmpty();
        // A single node factory is shared by all createNode calls, so every node built here comes
        // from this constructor.
        Function0<ComposeUiNode> providerFactory = ComposeUiNode.Companion.getConstructor();
        Context context = this.context;
        PermissionState state = this.state;
        // 0: overlay permission row, 1: usage stats row, otherwise battery optimization row
        switch (flag) {
            case 0:
                Object scopeObj = scope;
                Composer localComposer = composer;
                int changed = (Integer) changedFlags;
                // Calling getClass on a null scope throws NullPointerException, so a null scope
                // fails before any node is started.
                scopeObj.getClass();
                // When the group may be skipped, nothing is emitted and Unit is returned at once.
                // With changed = 16, (16 & 0x11) == 16, so the row is skipped while the composer
                // skips; with changed = 17 it is always composed.
                if ((changed & 0x11) == 16 && localComposer.getSkipping()) {
                    localComposer.skipToGroupEnd();
                    return result;
                }
                Modifier parentModifier = Modifier.Companion;
                // Only the outer column gets this padding of 16; the inner row is given the bare
                // Modifier.Companion at 91.
                Modifier innerModifier = LayoutModifiers.padding(parentModifier, 16.0F);
                // Children of the column stack from the top and align to the start edge.
                MeasurePolicy modifierConsumer = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), localComposer, 0);
                // The compound key hash is later stored on the node.
                int groupHash = localComposer.getCompoundKeyHash();
                CompositionLocalMap scopeHolder = localComposer.getCurrentCompositionLocalMap();
                // The modifier is materialized against the current composer before the node
                // exists, and is then written to the node at 86.
                Modifier modifier = ComposedModifierKt.materializeModifier(localComposer, innerModifier);
                ComposeUiNode.Companion.getClass();
                // Both sides of the inserting branch are followed by the same node updates, so any
                // change to that list must suit both.
                localComposer.startReusableNode();
                if (localComposer.getInserting()) {
                    localComposer.createNode(providerFactory);
                } else {
                    localComposer.useNode();
                }
                // The outer group and the inner group each write measure policy, locals, key hash
                // and modifier to their node.
                LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), localComposer, modifierConsumer);
                LayoutNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localComposer, scopeHolder);
                LayoutNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), localComposer, groupHash);
                LayoutNodes.set(ComposeUiNode.Companion.getSetModifier(), localComposer, modifier);
                Alignment.Vertical preservedOffset = Alignment.Companion.getCenterVertically();
                // The row lays out its children from the start and centers them vertically, so the
                // title and the button share a center line whatever their heights.
                MeasurePolicy internalModifier = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), preservedOffset, localComposer, 48);
                int groupHash2 = localComposer.getCompoundKeyHash();
                CompositionLocalMap scopeHolder2 = localComposer.getCurrentCompositionLocalMap();
                // Materializing the bare Modifier.Companion still gives the row node its own
                // modifier entry, even though that modifier adds no padding.
                Modifier parentModifier2 = ComposedModifierKt.materializeModifier(localComposer, parentModifier);
                localComposer.startReusableNode();
                if (localComposer.getInserting()) {
                    localComposer.createNode(providerFactory);
                } else {
                    localComposer.useNode();
                }
                LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), localComposer, internalModifier);
                LayoutNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localComposer, scopeHolder2);
                LayoutNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), localComposer, groupHash2);
                LayoutNodes.set(ComposeUiNode.Companion.getSetModifier(), localComposer, parentModifier2);
                // The title for the overlay row is read through the composer, so it is resolved
                // from the composition's resources.
                String title = StringResources_androidKt.stringResource(R.string.permission_management_title_overlay_permission, localComposer, 0);
                boolean overlayHeaderStyle = true;
                // Weight 1 with fill set to true makes the title take all the width the button
                // leaves, which places the button at the row's end edge. The true flag is passed
                // for titles, while the body text at 128 passes false.
                ScreensUi.styledText(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), overlayHeaderStyle, localComposer, 0);
                PaddingValues overlayRowPadding = ScreensUi.paddingValues(16.0F, 0.0F);
                // The button is enabled while hasOverlayPermission is false. Once that flag turns
                // true, the button renders disabled and its click action cannot run.
                boolean grantedOverlayOn = !state.hasOverlayPermission;
                // The non-short-circuit | makes both the state check and the context check run on
                // every pass. A new action is built and remembered only when one of them is true
                // or the slot is empty. Otherwise the earlier action is passed on.
                boolean keyChanged23 = localComposer.changed(state) | localComposer.changedInstance(context);
                Object layoutSizeAnimation = localComposer.rememberedValue();
                // On the first composition the slot holds the empty marker, so the action is
                // always created then. Later passes rebuild it only when a key has changed.
                if (keyChanged23 || layoutSizeAnimation == sharedValue) {
                    layoutSizeAnimation = (Function0<Unit>) () -> {
                        // Opens the system screen where the overlay permission is granted.
                        context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + context.getPackageName())));
                        return Unit.INSTANCE;
                    };
                    localComposer.updateRememberedValue(layoutSizeAnimation);
                }
                // The third argument is the enabled flag. The default mask 378 is
                // 2+8+16+32+64+256, one bit for each null argument, so modifier, shape, colors,
                // elevation, border and interaction source keep the Button defaults. The content
                // is PermissionButtonContent variant 1, remembered under a fixed key; each branch
                // uses its own key and variant.
                ButtonKt.Button((Function0<Unit>) layoutSizeAnimation, null, grantedOverlayOn, null, null, null, null, overlayRowPadding,
                        null, (Function3) ComposableLambdaKt.rememberComposableLambda(1081096687, true, new PermissionButtonContent(state, 1), localComposer, 54), localComposer, 805306368, 378);
                // This endNode pairs with the inner startReusableNode, and the last one with the
                // outer. Adding or removing a node breaks that pairing.
                localComposer.endNode();
                // This text is read after the row's endNode, so the body becomes a child of the
                // column placed under the row, not inside it.
                String bodyText = StringResources_androidKt.stringResource(R.string.permission_management_message_overlay_permission, localComposer, 0);
                boolean overlayBodyStyle = false;
                // paddingTop 8 on the bare modifier spaces the body from the row above. The false
                // flag selects the style the title does not use.
                ScreensUi.styledText(bodyText, ScreensUi.paddingTop(parentModifier, 8.0F), overlayBodyStyle, localComposer, 0);
                // Closes the outer column. Returning before this call would leave the column node
                // open.
                localComposer.endNode();
                return result;
            // Builds the same node structure as page 0. Only the strings, the
            // hasUsageStatsPermission flag, the intent and content variant 4 differ.
            case 1:
                Object scopeObj2 = scope;
                Composer localComposer2 = composer;
                int changed2 = (Integer) changedFlags;
                scopeObj2.getClass();
                if ((changed2 & 0x11) == 16 && localComposer2.getSkipping()) {
                    localComposer2.skipToGroupEnd();
                    return result;
                }
                Modifier parentModifier3 = Modifier.Companion;
                Modifier innerModifier2 = LayoutModifiers.padding(parentModifier3, 16.0F);
                MeasurePolicy modifierConsumer2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), localComposer2, 0);
                int groupHash3 = localComposer2.getCompoundKeyHash();
                CompositionLocalMap scopeHolder3 = localComposer2.getCurrentCompositionLocalMap();
                Modifier modifier2 = ComposedModifierKt.materializeModifier(localComposer2, innerModifier2);
                ComposeUiNode.Companion.getClass();
                localComposer2.startReusableNode();
                if (localComposer2.getInserting()) {
                    localComposer2.createNode(providerFactory);
                } else {
                    localComposer2.useNode();
                }
                LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), localComposer2, modifierConsumer2);
                LayoutNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localComposer2, scopeHolder3);
                LayoutNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), localComposer2, groupHash3);
                LayoutNodes.set(ComposeUiNode.Companion.getSetModifier(), localComposer2, modifier2);
                Alignment.Vertical preservedOffset2 = Alignment.Companion.getCenterVertically();
                MeasurePolicy internalModifier2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), preservedOffset2, localComposer2, 48);
                int groupHash4 = localComposer2.getCompoundKeyHash();
                CompositionLocalMap scopeHolder4 = localComposer2.getCurrentCompositionLocalMap();
                Modifier parentModifier4 = ComposedModifierKt.materializeModifier(localComposer2, parentModifier3);
                localComposer2.startReusableNode();
                if (localComposer2.getInserting()) {
                    localComposer2.createNode(providerFactory);
                } else {
                    localComposer2.useNode();
                }
                LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), localComposer2, internalModifier2);
                LayoutNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localComposer2, scopeHolder4);
                LayoutNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), localComposer2, groupHash4);
                LayoutNodes.set(ComposeUiNode.Companion.getSetModifier(), localComposer2, parentModifier4);
                String title2 = StringResources_androidKt.stringResource(R.string.permission_management_title_usage_stat_permission, localComposer2, 0);
                boolean usageStatsHeaderStyle = true;
                ScreensUi.styledText(title2, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), usageStatsHeaderStyle, localComposer2, 0);
                PaddingValues usageStatsRowPadding = ScreensUi.paddingValues(16.0F, 0.0F);
                // The button is enabled only while hasUsageStatsPermission is false.
                boolean grantedUsageStatsOn = !state.hasUsageStatsPermission;
                // Both state and context are keys here, so a new state object also rebuilds the
                // remembered action.
                boolean composed7 = localComposer2.changed(state) | localComposer2.changedInstance(context);
                Object anotherComposer = localComposer2.rememberedValue();
                if (composed7 || anotherComposer == sharedValue) {
                    anotherComposer = (Function0<Unit>) () -> {
                        // Opens the usage access settings.
                        context.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                        return Unit.INSTANCE;
                    };
                    localComposer2.updateRememberedValue(anotherComposer);
                }
                // Content variant 4 and a key of its own keep this button's content lambda apart
                // from those of the other rows.
                ButtonKt.Button((Function0<Unit>) anotherComposer, null, grantedUsageStatsOn, null, null, null, null, usageStatsRowPadding,
                        null, (Function3) ComposableLambdaKt.rememberComposableLambda(171988061, true, new PermissionButtonContent(state, 4), localComposer2, 54), localComposer2, 805306368, 378);
                // Closes the row, so the body text below belongs to the column.
                localComposer2.endNode();
                String bodyText2 = StringResources_androidKt.stringResource(R.string.permission_management_message_usage_stat_permission, localComposer2, 0);
                boolean usageStatsBodyStyle = false;
                ScreensUi.styledText(bodyText2, ScreensUi.paddingTop(parentModifier3, 8.0F), usageStatsBodyStyle, localComposer2, 0);
                // Closes the column node opened at 147.
                localComposer2.endNode();
                return result;
            // Reached for page 2 and for any other value outside 0 and 1.
            default:
                Object scopeObj3 = scope;
                Composer localComposer3 = composer;
                int changed3 = (Integer) changedFlags;
                scopeObj3.getClass();
                if ((changed3 & 0x11) == 16 && localComposer3.getSkipping()) {
                    localComposer3.skipToGroupEnd();
                    return result;
                }
                Modifier parentModifier5 = Modifier.Companion;
                Modifier innerModifier3 = LayoutModifiers.padding(parentModifier5, 16.0F);
                MeasurePolicy modifierConsumer3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), localComposer3, 0);
                int groupHash5 = localComposer3.getCompoundKeyHash();
                CompositionLocalMap scopeHolder5 = localComposer3.getCurrentCompositionLocalMap();
                Modifier modifier3 = ComposedModifierKt.materializeModifier(localComposer3, innerModifier3);
                ComposeUiNode.Companion.getClass();
                localComposer3.startReusableNode();
                if (localComposer3.getInserting()) {
                    localComposer3.createNode(providerFactory);
                } else {
                    localComposer3.useNode();
                }
                LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), localComposer3, modifierConsumer3);
                LayoutNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localComposer3, scopeHolder5);
                LayoutNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), localComposer3, groupHash5);
                LayoutNodes.set(ComposeUiNode.Companion.getSetModifier(), localComposer3, modifier3);
                Alignment.Vertical preservedOffset3 = Alignment.Companion.getCenterVertically();
                MeasurePolicy internalModifier3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), preservedOffset3, localComposer3, 48);
                int groupHash6 = localComposer3.getCompoundKeyHash();
                CompositionLocalMap scopeHolder6 = localComposer3.getCurrentCompositionLocalMap();
                Modifier parentModifier6 = ComposedModifierKt.materializeModifier(localComposer3, parentModifier5);
                localComposer3.startReusableNode();
                if (localComposer3.getInserting()) {
                    localComposer3.createNode(providerFactory);
                } else {
                    localComposer3.useNode();
                }
                LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), localComposer3, internalModifier3);
                LayoutNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localComposer3, scopeHolder6);
                LayoutNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), localComposer3, groupHash6);
                LayoutNodes.set(ComposeUiNode.Companion.getSetModifier(), localComposer3, parentModifier6);
                String title3 = StringResources_androidKt.stringResource(R.string.permission_management_title_battery_optimization, localComposer3, 0);
                boolean headerStyle = true;
                ScreensUi.styledText(title3, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), headerStyle, localComposer3, 0);
                PaddingValues batteryRowPadding = ScreensUi.paddingValues(16.0F, 0.0F);
                // The button is enabled while isIgnoringBatteryOptimizations is false and becomes
                // disabled once that flag is true.
                boolean notIgnoringOn = !state.isIgnoringBatteryOptimizations;
                // Only context is a key here, so a new state object keeps the remembered action.
                boolean composed6 = localComposer3.changedInstance(context);
                Object nextSlot = localComposer3.rememberedValue();
                if (composed6 || nextSlot == sharedValue) {
                    // The click action is a MenuActionProvider built from context with variant 15.
                    // It is cast to Function0 when it is passed to the Button.
                    nextSlot = new MenuActionProvider(context, 15);
                    localComposer3.updateRememberedValue(nextSlot);
                }
                ButtonKt.Button((Function0<Unit>) nextSlot, null, notIgnoringOn, null, null, null, null, batteryRowPadding,
                        null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2028146013, true, new PermissionButtonContent(state, 3), localComposer3, 54), localComposer3, 805306368, 378);
                localComposer3.endNode();
                String bodyText3 = StringResources_androidKt.stringResource(R.string.permission_management_message_battery_optimization, localComposer3, 0);
                boolean bodyStyle = false;
                ScreensUi.styledText(bodyText3, ScreensUi.paddingTop(parentModifier5, 8.0F), bodyStyle, localComposer3, 0);
                // Closes the column node opened at 211. All three branches return the same Unit
                // instance.
                localComposer3.endNode();
                return result;
        }
    }
}
