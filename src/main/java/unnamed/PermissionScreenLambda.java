package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import com.synodor.app.internetspeedmonitor.R;

/**
 * Emits one permission row per page value. Each branch builds the same shape: a column with 16
 * units of padding, holding a row with a title and a button, then a body text. Only the strings,
 * the permission flag and the button action differ.
 */
public final class PermissionScreenLambda implements Function3<Object, Composer, Integer, Unit> {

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
    public final Unit invoke(Object scope, Composer composer, Integer changedFlags) {
        int flag = this.page;
        Unit result = Unit.INSTANCE;
        Object sharedValue = Composer.Companion.getEmpty();
        Context context = this.context;
        PermissionState state = this.state;
        // 0: overlay permission row, 1: usage stats row, otherwise battery optimization row
        switch (flag) {
            case 0:
                Object scopeObj = scope;
                Composer localComposer = composer;
                int changed = (Integer) changedFlags;
                scopeObj.getClass();
                // When O returns false, nothing is emitted and Unit.a is returned at once. With
                // changed = 16, (16 & 0x11) == 16, so the second argument is false; with changed =
                // 17 it is true.
                if ((changed & 0x11) == 16 && localComposer.getSkipping()) {
                    localComposer.skipToGroupEnd();
                    return result;
                }
                String title = StringResources_androidKt.stringResource(R.string.permission_management_title_overlay_permission, localComposer, 0);
                // The button is enabled only while the permission is missing.
                boolean grantedOverlayOn = !state.hasOverlayPermission;
                boolean keyChanged23 = localComposer.changed(state) | localComposer.changedInstance(context);
                Object layoutSizeAnimation = localComposer.rememberedValue();
                if (keyChanged23 || layoutSizeAnimation == sharedValue) {
                    // Opens the system settings screen where the user grants it.
                    layoutSizeAnimation = (Function0<Unit>) () -> {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return Unit.INSTANCE;
                    };
                    localComposer.updateRememberedValue(layoutSizeAnimation);
                }
                String bodyText = StringResources_androidKt.stringResource(R.string.permission_management_message_overlay_permission, localComposer, 0);
                ScreensUi.permissionRow(title, bodyText, grantedOverlayOn, (Function0<Unit>) layoutSizeAnimation,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(1081096687, true, new PermissionButtonContent(state, 1), localComposer, 54), localComposer, 0);
                return result;
            case 1:
                Object scopeObj2 = scope;
                Composer localComposer2 = composer;
                int changed2 = (Integer) changedFlags;
                scopeObj2.getClass();
                if ((changed2 & 0x11) == 16 && localComposer2.getSkipping()) {
                    localComposer2.skipToGroupEnd();
                    return result;
                }
                String title2 = StringResources_androidKt.stringResource(R.string.permission_management_title_usage_stat_permission, localComposer2, 0);
                // The button is enabled only while the permission is missing.
                boolean grantedUsageStatsOn = !state.hasUsageStatsPermission;
                boolean composed7 = localComposer2.changed(state) | localComposer2.changedInstance(context);
                Object anotherComposer = localComposer2.rememberedValue();
                if (composed7 || anotherComposer == sharedValue) {
                    // Opens the system settings screen where the user grants it.
                    anotherComposer = (Function0<Unit>) () -> {
                        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return Unit.INSTANCE;
                    };
                    localComposer2.updateRememberedValue(anotherComposer);
                }
                String bodyText2 = StringResources_androidKt.stringResource(R.string.permission_management_message_usage_stat_permission, localComposer2, 0);
                ScreensUi.permissionRow(title2, bodyText2, grantedUsageStatsOn, (Function0<Unit>) anotherComposer,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(171988061, true, new PermissionButtonContent(state, 4), localComposer2, 54), localComposer2, 0);
                return result;
            default:
                Object scopeObj3 = scope;
                Composer localComposer3 = composer;
                int changed3 = (Integer) changedFlags;
                scopeObj3.getClass();
                if ((changed3 & 0x11) == 16 && localComposer3.getSkipping()) {
                    localComposer3.skipToGroupEnd();
                    return result;
                }
                String title3 = StringResources_androidKt.stringResource(R.string.permission_management_title_battery_optimization, localComposer3, 0);
                // The button is enabled only while the permission is missing.
                boolean notIgnoringOn = !state.isIgnoringBatteryOptimizations;
                boolean composed6 = localComposer3.changedInstance(context);
                Object nextSlot = localComposer3.rememberedValue();
                if (composed6 || nextSlot == sharedValue) {
                    // Opens the system settings screen where the user grants it.
                    nextSlot = (Function0<Unit>) () -> {
                        Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return Unit.INSTANCE;
                    };
                    localComposer3.updateRememberedValue(nextSlot);
                }
                String bodyText3 = StringResources_androidKt.stringResource(R.string.permission_management_message_battery_optimization, localComposer3, 0);
                ScreensUi.permissionRow(title3, bodyText3, notIgnoringOn, (Function0<Unit>) nextSlot,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-2028146013, true, new PermissionButtonContent(state, 3), localComposer3, 54), localComposer3, 0);
                return result;
        }
    }
}
