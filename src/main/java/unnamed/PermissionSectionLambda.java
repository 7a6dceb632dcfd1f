package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The permission checklist slot of the main screen (first constructor) or its restart (second). */
public final class PermissionSectionLambda implements Function2<Composer, Integer, Unit> {
   public final MainActivityCompose activity;
   public final PermissionsState permissions;
   public final boolean permissionsChecked;
   public final boolean usageAccessSupported;
   public final int changed;
   public final boolean restart;

   public PermissionSectionLambda(MainActivityCompose activity, PermissionsState permissions, boolean permissionsChecked, boolean usageAccessSupported) {
      this(activity, permissions, permissionsChecked, usageAccessSupported, 0, false);
   }

   public PermissionSectionLambda(MainActivityCompose activity, PermissionsState permissions, boolean permissionsChecked, boolean usageAccessSupported, int changed) {
      this(activity, permissions, permissionsChecked, usageAccessSupported, changed, true);
   }

   private PermissionSectionLambda(MainActivityCompose activity, PermissionsState permissions, boolean permissionsChecked, boolean usageAccessSupported, int changed, boolean restart) {
      this.activity = activity;
      this.permissions = permissions;
      this.permissionsChecked = permissionsChecked;
      this.usageAccessSupported = usageAccessSupported;
      this.changed = changed;
      this.restart = restart;
   }

   @Override
   public Unit invoke(Composer composer, Integer changedArg) {
      if (!restart && (changedArg & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
      activity.PermissionSection(permissions, permissionsChecked, usageAccessSupported, composer, restart ? RecomposeScopeImplKt.updateChangedFlags(changed | 1) : 0);
      return Unit.INSTANCE;
   }
}
