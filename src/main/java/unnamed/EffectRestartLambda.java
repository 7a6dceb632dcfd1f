package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes LocationEffect (kind 7). */
public final class EffectRestartLambda implements Function2<Composer, Integer, Unit> {
   public final MainActivityCompose activity;
   public final PermissionsState permissions;
   public final int changed;
   public final int kind;

   public EffectRestartLambda(MainActivityCompose activity, PermissionsState permissions, int changed, int kind) {
      this.activity = activity;
      this.permissions = permissions;
      this.changed = changed;
      this.kind = kind;
   }

   @Override
   public Unit invoke(Composer composer, Integer ignored) {
      activity.LocationEffect(permissions, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
