package unnamed;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 1: the drawer's body, a scaffold whose menu button opens the drawer around [content].
 * Kind 0: the themed root, DrawerScreen with that content.
 */
public final class DrawerBodyLambda implements Function2<Composer, Integer, Unit> {
   public final Function2 content;
   public final DialogState settings;
   public final TrafficMonitorViewModel viewModel;
   public final CoroutineScope scope;
   public final DrawerState drawer;
   public final MutableState confirmVisible;
   public final MainActivityCompose activity;
   public final int kind;

   public DrawerBodyLambda(Function2 content, DialogState settings, TrafficMonitorViewModel viewModel, CoroutineScope scope, DrawerState drawer, MutableState confirmVisible, int kind) {
      this.content = content;
      this.settings = settings;
      this.viewModel = viewModel;
      this.scope = scope;
      this.drawer = drawer;
      this.confirmVisible = confirmVisible;
      this.activity = null;
      this.kind = kind;
   }

   public DrawerBodyLambda(MainActivityCompose activity, DialogState settings, TrafficMonitorViewModel viewModel, Function2 content) {
      this.content = content;
      this.settings = settings;
      this.viewModel = viewModel;
      this.scope = null;
      this.drawer = null;
      this.confirmVisible = null;
      this.activity = activity;
      this.kind = 0;
   }

   @Override
   public Unit invoke(Composer composer, Integer changed) {
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
      if (kind == 0) {
         activity.DrawerScreen(settings, viewModel, content, composer, 0);
      } else {
         Drawers.MainScaffold((kotlin.jvm.functions.Function0) new DrawerAction(scope, drawer, 0), content, composer, 0);
      }
      return Unit.INSTANCE;
   }
}
