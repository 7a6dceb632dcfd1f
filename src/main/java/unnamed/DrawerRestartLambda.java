package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes DrawerScreen (kind 3). */
public final class DrawerRestartLambda implements Function2<Composer, Integer, Unit> {
   public final MainActivityCompose activity;
   public final DialogState settings;
   public final TrafficMonitorViewModel viewModel;
   public final Function2 content;
   public final int changed;
   public final int kind;

   public DrawerRestartLambda(MainActivityCompose activity, DialogState settings, TrafficMonitorViewModel viewModel, Function2 content, int changed, int kind) {
      this.activity = activity;
      this.settings = settings;
      this.viewModel = viewModel;
      this.content = content;
      this.changed = changed;
      this.kind = kind;
   }

   @Override
   public Unit invoke(Composer composer, Integer ignored) {
      activity.DrawerScreen(settings, viewModel, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
