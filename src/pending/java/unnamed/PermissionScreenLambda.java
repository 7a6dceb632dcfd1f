package unnamed;

import android.content.Context;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.PermissionRequestActivityCompose;

/**
 * Emits one permission row per page value. Each branch builds the same shape: a column with 16
 * units of padding, holding a row with a title and a button, then a body text. Only the strings,
 * the permission flag and the button action differ.
 */
public final class PermissionScreenLambda implements Callback4 {

    public final PermissionState state;
    public final Context context;
    public final int page;

    /**
     * Any page other than 0 or 1 selects the battery optimization branch; no value is rejected.
     */
    public PermissionScreenLambda(PermissionState state, Context context, int page) {
        this.page = page;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        int flag = this.page;
        Unit result = Unit.a;
        SharedValue sharedValue = SharedHolder.sharedInstance;
        ProviderFactory providerFactory = CacheMarker.nodeFactory;
        Context context = this.context;
        PermissionState state = this.state;
        // 0: overlay permission row, 1: usage stats row, otherwise battery optimization row
        switch (flag) {
            case 0:
                ContentScope scopeObj = (ContentScope) scope;
                Composer localComposer = (Composer) composer;
                int changed = (Integer) changedFlags;
                int mask = PermissionRequestActivityCompose.initMarker;
                scopeObj.getClass();
                // When O returns false, nothing is emitted and Unit.a is returned at once. With
                // changed = 16, (16 & 0x11) == 16, so the second argument is false; with changed =
                // 17 it is true.
                if (!localComposer.O(changed & 1, (changed & 0x11) != 16)) {
                    com.synodor.app.internetspeedmonitor.R();
                    return result;
                }
                NoOpModifier parentModifier = NoOpModifier.INSTANCE;
                ActionContext innerModifier = PaddingModifiers.padding(parentModifier, 16.0F);
                MemoState modifierConsumer = RememberHelper.create(SharedHelpers2.pollLock, DebugLogger.columnAlignment, localComposer, 0);
                // Long.hashCode folds the 64-bit T into the int that is later stored through
                // setKeyHash.
                int groupHash = Long.hashCode(localComposer.T);
                ScopeHolder scopeHolder = localComposer.l();
                ActionContext modifier = AppUtils.rememberWrapped(localComposer, innerModifier);
                ColorTokens.Companion.getClass();
                // Both sides of the S branch are followed by the same slot updates, so any change
                // to that list must suit both.
                localComposer.Z();
                if (localComposer.S) {
                    localComposer.k(providerFactory);
                } else {
                    localComposer.j0();
                }
                // The outer group writes memo, scope holder, key hash, applyPending, then
                // modifier. The inner group keeps the same order but writes the key hash through
                // FieldUtils.p.
                ItemCallback setMemo = ComposerSlots.setMemo;
                ComposerBindings.update(setMemo, localComposer, modifierConsumer);
                ItemCallback setScopeHolder = ComposerSlots.setScopeHolder;
                ComposerBindings.update(setScopeHolder, localComposer, scopeHolder);
                Integer groupHashBoxed = groupHash;
                ItemCallback setKeyHash = ComposerSlots.setKeyHash;
                ComposerBindings.update(setKeyHash, localComposer, groupHashBoxed);
                ComposerBindings.applyPending(localComposer);
                ItemCallback setModifier = ComposerSlots.setModifier;
                ComposerBindings.update(setModifier, localComposer, modifier);
                FloatOffset preservedOffset = DebugLogger.rowAlignment;
                RowPolicy internalModifier = RowPolicies.create(SharedHelpers2.smallPool, preservedOffset, localComposer, 48);
                int groupHash2 = Long.hashCode(localComposer.T);
                ScopeHolder scopeHolder2 = localComposer.l();
                ActionContext parentModifier2 = AppUtils.rememberWrapped(localComposer, parentModifier);
                localComposer.Z();
                if (localComposer.S) {
                    localComposer.k(providerFactory);
                } else {
                    localComposer.j0();
                }
                ComposerBindings.update(setMemo, localComposer, internalModifier);
                ComposerBindings.update(setScopeHolder, localComposer, scopeHolder2);
                FieldUtils.p(groupHash2, localComposer, setKeyHash, localComposer);
                ComposerBindings.update(setModifier, localComposer, parentModifier2);
                String title = PackageUtilsKt.string(R.string.permission_management_title_overlay_permission, localComposer);
                LocalKey typographyPlaceholder = ThemeLocals.typeScale;
                TextStyleSpec overlayHeaderStyle = ((TypeScale) localComposer.j(typographyPlaceholder)).title;
                // The title gets weight 1 with fill true, so it takes the width the button leaves
                // free in the row.
                TextComposables.text(title, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, overlayHeaderStyle, localComposer, 0, 0, 131068);
                PaddingInsets overlayRowPadding = new PaddingInsets(16.0F, 0.0F, 16.0F, 0.0F);
                // The flag passed to the button is true only while overlay permission is missing.
                boolean grantedOverlayOn = !state.hasOverlayPermission;
                // The non-short-circuit | makes both the state check and the context check run on
                // every pass. A new action is built and handed to g0 only when one of them is true
                // or the read value is the shared sentinel. Otherwise the earlier action is passed
                // on.
                boolean keyChanged23 = localComposer.f(state) | localComposer.h(context);
                Object layoutSizeAnimation = localComposer.L();
                if (keyChanged23 || layoutSizeAnimation == sharedValue) {
                    layoutSizeAnimation = new PermissionRequestAction(state, context, 0);
                    localComposer.g0(layoutSizeAnimation);
                }
                // Each row passes its own fixed key to rememberLambda with a different
                // PermissionButtonContent variant. Keep the keys distinct between rows.
                Broadcaster.button((Action) layoutSizeAnimation, null, grantedOverlayOn, null, null, null, null, overlayRowPadding,
                        CoroutineUtils2.rememberLambda(1081096687, new PermissionButtonContent(state, 1), localComposer), localComposer, 805306368, 378);
                // This p(true) pairs with the inner Z(), and the last p(true) pairs with the outer
                // Z(). Adding or removing a group breaks that pairing.
                localComposer.p(true);
                String bodyText = PackageUtilsKt.string(R.string.permission_management_message_overlay_permission, localComposer);
                TextStyleSpec overlayBodyStyle = ((TypeScale) localComposer.j(typographyPlaceholder)).body;
                // The mask 13 = 1 + 4 + 8 leaves only the second value unmarked, so the body text
                // gets 8 units of padding on that side alone.
                TextComposables.text(bodyText, PaddingModifiers.paddingDefaults(parentModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, overlayBodyStyle, localComposer, 48, 0, 131068);
                localComposer.p(true);
                return result;
            case 1:
                ContentScope scopeObj2 = (ContentScope) scope;
                Composer localComposer2 = (Composer) composer;
                int changed2 = (Integer) changedFlags;
                int mask2 = PermissionRequestActivityCompose.initMarker;
                scopeObj2.getClass();
                if (!localComposer2.O(changed2 & 1, (changed2 & 0x11) != 16)) {
                    com.synodor.app.internetspeedmonitor.R();
                    return result;
                }
                NoOpModifier parentModifier3 = NoOpModifier.INSTANCE;
                ActionContext innerModifier2 = PaddingModifiers.padding(parentModifier3, 16.0F);
                MemoState modifierConsumer2 = RememberHelper.create(SharedHelpers2.pollLock, DebugLogger.columnAlignment, localComposer2, 0);
                int groupHash3 = Long.hashCode(localComposer2.T);
                ScopeHolder scopeHolder3 = localComposer2.l();
                ActionContext modifier2 = AppUtils.rememberWrapped(localComposer2, innerModifier2);
                ColorTokens.Companion.getClass();
                localComposer2.Z();
                if (localComposer2.S) {
                    localComposer2.k(providerFactory);
                } else {
                    localComposer2.j0();
                }
                ItemCallback setMemo2 = ComposerSlots.setMemo;
                ComposerBindings.update(setMemo2, localComposer2, modifierConsumer2);
                ItemCallback setScopeHolder2 = ComposerSlots.setScopeHolder;
                ComposerBindings.update(setScopeHolder2, localComposer2, scopeHolder3);
                Integer groupHashBoxed2 = groupHash3;
                ItemCallback setKeyHash2 = ComposerSlots.setKeyHash;
                ComposerBindings.update(setKeyHash2, localComposer2, groupHashBoxed2);
                ComposerBindings.applyPending(localComposer2);
                ItemCallback setModifier2 = ComposerSlots.setModifier;
                ComposerBindings.update(setModifier2, localComposer2, modifier2);
                FloatOffset preservedOffset2 = DebugLogger.rowAlignment;
                RowPolicy internalModifier2 = RowPolicies.create(SharedHelpers2.smallPool, preservedOffset2, localComposer2, 48);
                int groupHash4 = Long.hashCode(localComposer2.T);
                ScopeHolder scopeHolder4 = localComposer2.l();
                ActionContext parentModifier4 = AppUtils.rememberWrapped(localComposer2, parentModifier3);
                localComposer2.Z();
                if (localComposer2.S) {
                    localComposer2.k(providerFactory);
                } else {
                    localComposer2.j0();
                }
                ComposerBindings.update(setMemo2, localComposer2, internalModifier2);
                ComposerBindings.update(setScopeHolder2, localComposer2, scopeHolder4);
                FieldUtils.p(groupHash4, localComposer2, setKeyHash2, localComposer2);
                ComposerBindings.update(setModifier2, localComposer2, parentModifier4);
                String title2 = PackageUtilsKt.string(R.string.permission_management_title_usage_stat_permission, localComposer2);
                LocalKey typographyPlaceholder2 = ThemeLocals.typeScale;
                TextStyleSpec usageStatsHeaderStyle = ((TypeScale) localComposer2.j(typographyPlaceholder2)).title;
                TextComposables.text(title2, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, usageStatsHeaderStyle, localComposer2, 0, 0, 131068);
                PaddingInsets usageStatsRowPadding = new PaddingInsets(16.0F, 0.0F, 16.0F, 0.0F);
                // True only while usage stats permission is missing. Otherwise this mirrors the
                // overlay branch, with action variant 1.
                boolean grantedUsageStatsOn = !state.hasUsageStatsPermission;
                // Both checks always run because of the non-short-circuit |, as in the overlay
                // branch.
                boolean composed7 = localComposer2.f(state) | localComposer2.h(context);
                Object anotherComposer = localComposer2.L();
                if (composed7 || anotherComposer == sharedValue) {
                    anotherComposer = new PermissionRequestAction(state, context, 1);
                    localComposer2.g0(anotherComposer);
                }
                Broadcaster.button((Action) anotherComposer, null, grantedUsageStatsOn, null, null, null, null, usageStatsRowPadding,
                        CoroutineUtils2.rememberLambda(171988061, new PermissionButtonContent(state, 4), localComposer2), localComposer2, 805306368, 378);
                localComposer2.p(true);
                String bodyText2 = PackageUtilsKt.string(R.string.permission_management_message_usage_stat_permission, localComposer2);
                TextStyleSpec usageStatsBodyStyle = ((TypeScale) localComposer2.j(typographyPlaceholder2)).body;
                TextComposables.text(bodyText2, PaddingModifiers.paddingDefaults(parentModifier3, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, usageStatsBodyStyle, localComposer2, 48, 0, 131068);
                localComposer2.p(true);
                return result;
            default:
                ContentScope scopeObj3 = (ContentScope) scope;
                Composer localComposer3 = (Composer) composer;
                int changed3 = (Integer) changedFlags;
                int mask3 = PermissionRequestActivityCompose.initMarker;
                scopeObj3.getClass();
                if (!localComposer3.O(changed3 & 1, (changed3 & 0x11) != 16)) {
                    com.synodor.app.internetspeedmonitor.R();
                    return result;
                }
                NoOpModifier parentModifier5 = NoOpModifier.INSTANCE;
                ActionContext innerModifier3 = PaddingModifiers.padding(parentModifier5, 16.0F);
                MemoState modifierConsumer3 = RememberHelper.create(SharedHelpers2.pollLock, DebugLogger.columnAlignment, localComposer3, 0);
                int groupHash5 = Long.hashCode(localComposer3.T);
                ScopeHolder scopeHolder5 = localComposer3.l();
                ActionContext modifier3 = AppUtils.rememberWrapped(localComposer3, innerModifier3);
                ColorTokens.Companion.getClass();
                localComposer3.Z();
                if (localComposer3.S) {
                    localComposer3.k(providerFactory);
                } else {
                    localComposer3.j0();
                }
                ItemCallback setMemo3 = ComposerSlots.setMemo;
                ComposerBindings.update(setMemo3, localComposer3, modifierConsumer3);
                ItemCallback setScopeHolder3 = ComposerSlots.setScopeHolder;
                ComposerBindings.update(setScopeHolder3, localComposer3, scopeHolder5);
                Integer groupHashBoxed3 = groupHash5;
                ItemCallback setKeyHash3 = ComposerSlots.setKeyHash;
                ComposerBindings.update(setKeyHash3, localComposer3, groupHashBoxed3);
                ComposerBindings.applyPending(localComposer3);
                ItemCallback setModifier3 = ComposerSlots.setModifier;
                ComposerBindings.update(setModifier3, localComposer3, modifier3);
                FloatOffset preservedOffset3 = DebugLogger.rowAlignment;
                RowPolicy internalModifier3 = RowPolicies.create(SharedHelpers2.smallPool, preservedOffset3, localComposer3, 48);
                int groupHash6 = Long.hashCode(localComposer3.T);
                ScopeHolder scopeHolder6 = localComposer3.l();
                ActionContext parentModifier6 = AppUtils.rememberWrapped(localComposer3, parentModifier5);
                localComposer3.Z();
                if (localComposer3.S) {
                    localComposer3.k(providerFactory);
                } else {
                    localComposer3.j0();
                }
                ComposerBindings.update(setMemo3, localComposer3, internalModifier3);
                ComposerBindings.update(setScopeHolder3, localComposer3, scopeHolder6);
                FieldUtils.p(groupHash6, localComposer3, setKeyHash3, localComposer3);
                ComposerBindings.update(setModifier3, localComposer3, parentModifier6);
                String title3 = PackageUtilsKt.string(R.string.permission_management_title_battery_optimization, localComposer3);
                LocalKey typographyPlaceholder3 = ThemeLocals.typeScale;
                TextStyleSpec headerStyle = ((TypeScale) localComposer3.j(typographyPlaceholder3)).title;
                TextComposables.text(title3, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, headerStyle, localComposer3, 0, 0, 131068);
                PaddingInsets batteryRowPadding = new PaddingInsets(16.0F, 0.0F, 16.0F, 0.0F);
                // True only while the app is not ignoring battery optimizations.
                boolean notIgnoringOn = !state.isIgnoringBatteryOptimizations;
                // Only context is checked here: the action does not read state, so a state change
                // alone keeps the stored MenuActionProvider.
                boolean composed6 = localComposer3.h(context);
                Object nextSlot = localComposer3.L();
                if (composed6 || nextSlot == sharedValue) {
                    nextSlot = new MenuActionProvider(context, 15);
                    localComposer3.g0(nextSlot);
                }
                Broadcaster.button((Action) nextSlot, null, notIgnoringOn, null, null, null, null, batteryRowPadding,
                        CoroutineUtils2.rememberLambda(-2028146013, new PermissionButtonContent(state, 3), localComposer3), localComposer3, 805306368, 378);
                localComposer3.p(true);
                String bodyText3 = PackageUtilsKt.string(R.string.permission_management_message_battery_optimization, localComposer3);
                TextStyleSpec bodyStyle = ((TypeScale) localComposer3.j(typographyPlaceholder3)).body;
                TextComposables.text(bodyText3, PaddingModifiers.paddingDefaults(parentModifier5, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, localComposer3, 48, 0, 131068);
                localComposer3.p(true);
                return result;
        }
    }
}
