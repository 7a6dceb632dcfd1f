package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's body: the traffic-app detection row and the link rows (first constructor), or
 * the restart of UsageOverlaySection (second).
 */
public final class SectionContentLambda implements Function2<Composer, Integer, Unit> {
   public final MainActivityCompose activity;
   public final TrafficMonitorViewModel viewModel;
   public final DialogState settings;
   public final PermissionsState permissions;
   public final boolean permissionsChecked;
   public final int changed;
   public final boolean restart;

   public SectionContentLambda(MainActivityCompose activity, TrafficMonitorViewModel viewModel, DialogState settings, PermissionsState permissions, boolean permissionsChecked) {
      this(activity, viewModel, settings, permissions, permissionsChecked, 0, false);
   }

   public SectionContentLambda(MainActivityCompose activity, TrafficMonitorViewModel viewModel, DialogState settings, PermissionsState permissions, boolean permissionsChecked, int changed) {
      this(activity, viewModel, settings, permissions, permissionsChecked, changed, true);
   }

   private SectionContentLambda(MainActivityCompose activity, TrafficMonitorViewModel viewModel, DialogState settings, PermissionsState permissions, boolean permissionsChecked, int changed, boolean restart) {
      this.activity = activity;
      this.viewModel = viewModel;
      this.settings = settings;
      this.permissions = permissions;
      this.permissionsChecked = permissionsChecked;
      this.changed = changed;
      this.restart = restart;
   }

   @Override
   public Unit invoke(Composer composer, Integer changedArg) {
      if (restart) {
         activity.UsageOverlaySection(viewModel, settings, permissions, permissionsChecked, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         return Unit.INSTANCE;
      }
      if ((changedArg & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
      activity.UsageOverlaySection(viewModel, settings, permissions, permissionsChecked, composer, 0);
      activity.InfoLinkItem(0, composer);
      activity.SupportLinkItem(0, composer);
      activity.StoreLinkItem(0, composer);
      return Unit.INSTANCE;
   }
}
