package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes a link row of the main screen: 0 StoreLinkItem, 1 SupportLinkItem, 2 InfoLinkItem. */
public final class ActivityRestartLambda implements Function2<Composer, Integer, Unit> {
   public final MainActivityCompose activity;
   public final int changed;
   public final int kind;

   public ActivityRestartLambda(MainActivityCompose activity, int changed, int kind) {
      this.activity = activity;
      this.changed = changed;
      this.kind = kind;
   }

   @Override
   public Unit invoke(Composer composer, Integer ignored) {
      int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      switch (kind) {
         case 0:
            activity.StoreLinkItem(flags, composer);
            break;
         case 1:
            activity.SupportLinkItem(flags, composer);
            break;
         default:
            activity.InfoLinkItem(flags, composer);
            break;
      }
      return Unit.INSTANCE;
   }
}
