package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * The main screen's content. Kind 19: collects the settings and permission states and shows the
 * themed drawer screen (dark when the dark-mode setting is on). Kind 21: the drawer's content,
 * ContentSection.
 */
public final class RootContentLambda implements Function2<Composer, Integer, Unit> {
   public final int kind;
   public final MainActivityCompose activity;
   public final ScreenViewModel screenViewModel;
   public final DialogState settings;
   public final PermissionsState permissions;
   public final boolean permissionsChecked;
   public final boolean usageAccessSupported;

   public RootContentLambda(int kind, MainActivityCompose activity, ScreenViewModel screenViewModel) {
      this(kind, activity, screenViewModel, null, null, false, false);
   }

   private RootContentLambda(int kind, MainActivityCompose activity, ScreenViewModel screenViewModel, DialogState settings, PermissionsState permissions, boolean permissionsChecked, boolean usageAccessSupported) {
      this.kind = kind;
      this.activity = activity;
      this.screenViewModel = screenViewModel;
      this.settings = settings;
      this.permissions = permissions;
      this.permissionsChecked = permissionsChecked;
      this.usageAccessSupported = usageAccessSupported;
   }

   @Override
   public Unit invoke(Composer composer, Integer changed) {
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
      TrafficMonitorViewModel viewModel = activity.mainSettingViewModel;
      if (kind == 21) {
         activity.ContentSection(Modifier.Companion, settings, permissions, permissionsChecked, usageAccessSupported, viewModel, composer, 0);
         return Unit.INSTANCE;
      }
      // Collected on Main: the view models write these flows from IO threads, and under an unconfined
      // effect dispatcher (the Compose test rule's) the collector would recompose and measure there.
      State settingsState = SnapshotStateKt.collectAsState(viewModel.getUiState(), Dispatchers.getMain(), composer, 0, 0);
      State permissionsState = SnapshotStateKt.collectAsState(screenViewModel.getPermissions(), Dispatchers.getMain(), composer, 0, 0);
      State checkedState = SnapshotStateKt.collectAsState(screenViewModel.getPermissionsChecked(), Dispatchers.getMain(), composer, 0, 0);
      State usageState = SnapshotStateKt.collectAsState(screenViewModel.getUsageAccessSupported(), Dispatchers.getMain(), composer, 0, 0);
      DialogState settings = (DialogState) settingsState.getValue();
      RootContentLambda content = new RootContentLambda(21, activity, screenViewModel, settings, (PermissionsState) permissionsState.getValue(), (Boolean) checkedState.getValue(), (Boolean) usageState.getValue());
      Function2 screen = ComposableLambdas.remember(-1474397605, new DrawerBodyLambda(activity, settings, viewModel, ComposableLambdas.remember(-1474397606, content, composer)), composer);
      Drawers.AppTheme(settings.systemOptionEnabled, screen, composer, 0);
      return Unit.INSTANCE;
   }
}
