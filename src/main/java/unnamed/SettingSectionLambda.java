package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's option rows. Kind 0 is the options content (all rows in order); 1, 2, 4, 5, 6, 7
 * recompose one section: Notification, AutoHide, Service, Display, Extra, System.
 */
public final class SettingSectionLambda implements Function2<Composer, Integer, Unit> {
   public final MainActivityCompose activity;
   public final TrafficMonitorViewModel viewModel;
   public final DialogState settings;
   public final int changed;
   public final int kind;

   public SettingSectionLambda(MainActivityCompose activity, TrafficMonitorViewModel viewModel, DialogState settings, int kind) {
      this(activity, viewModel, settings, 0, kind);
   }

   public SettingSectionLambda(MainActivityCompose activity, TrafficMonitorViewModel viewModel, DialogState settings, int changed, int kind) {
      this.activity = activity;
      this.viewModel = viewModel;
      this.settings = settings;
      this.changed = changed;
      this.kind = kind;
   }

   @Override
   public Unit invoke(Composer composer, Integer changedArg) {
      int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      switch (kind) {
         case 0:
            if ((changedArg & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               break;
            }
            activity.SystemOptionSection(viewModel, settings, composer, 0);
            activity.DisplayOptionSection(viewModel, settings, composer, 0);
            activity.NotificationOptionSection(viewModel, settings, composer, 0);
            activity.ServiceOptionSection(viewModel, settings, composer, 0);
            activity.ExtraOptionSection(viewModel, settings, composer, 0);
            activity.AutoHideSection(viewModel, settings, composer, 0);
            break;
         case 1:
            activity.NotificationOptionSection(viewModel, settings, composer, flags);
            break;
         case 2:
            activity.AutoHideSection(viewModel, settings, composer, flags);
            break;
         case 4:
            activity.ServiceOptionSection(viewModel, settings, composer, flags);
            break;
         case 5:
            activity.DisplayOptionSection(viewModel, settings, composer, flags);
            break;
         case 6:
            activity.ExtraOptionSection(viewModel, settings, composer, flags);
            break;
         default:
            activity.SystemOptionSection(viewModel, settings, composer, flags);
            break;
      }
      return Unit.INSTANCE;
   }
}
