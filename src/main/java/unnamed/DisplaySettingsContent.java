/*
 * Emits Compose column content for display settings, chosen by kind. Kind 0 builds a column node
 * with a label showing the current display time and a slider over 0 to 30, then a divider and an
 * orientation list picker; any other kind shows a size header and a slider over 0 to 4. Slider
 * changes go to SettingsUpdateFunction objects bound to the view model. Each callback is kept in
 * the composer's slot table and rebuilt only when its key, the label text or the view model
 * instance, changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import com.synodor.app.internetspeedmonitor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class DisplaySettingsContent implements Function3<ColumnScope, Composer, Integer, Unit> {
   /**
    * 0 selects the time and orientation controls; any other value selects the size slider.
    */
   public final int kind;
   public final ConnectingAppMonitorSettingUiState state;
   public final ConnectingAppMonitorSettingViewModel viewModel;

   /**
    * kind comes last in the arguments even though it is the first field.
    */
   public DisplaySettingsContent(ConnectingAppMonitorSettingUiState state, ConnectingAppMonitorSettingViewModel viewModel, int kind) {
      this.kind = kind;
      this.state = state;
      this.viewModel = viewModel;
   }

   @Override
   public final Unit invoke(ColumnScope scopeArg, Composer composerArg, Integer changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Modifier modifier = Modifier.Companion;
      // Sentinel for a slot that was never written; each remember check compares a read value
      // against it.
      Object empty = Composer.Companion.getEmpty();
      ConnectingAppMonitorSettingUiState state = this.state;
      switch(kind) {
         case 0: {
            ColumnScope column = scopeArg;
            Composer composer = composerArg;
            int changed = changedArg;
            // Throws NullPointerException for a null scope before any content is emitted.
            column.getClass();
            // Skips only when (changed & 17) equals 16, meaning bit 4 is set and bit 0 is clear,
            // and the composer is skipping. So changed 16 may skip, while changed 17 or 0 always
            // emits.
            if((changed & 17) != 16 || !composer.getSkipping()) {
               // The time is a format argument, so the label text changes with the value, which in
               // turn rebuilds the remembered description setter.
               String timeLabel = StringResources_androidKt.stringResource(R.string.setting_label_display_time, new Object[]{state.appViewDisplayTime}, composer, 0);
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                              // This startReusableNode pairs with endNode() further down. Only the time label and
               // slider sit inside this column; the spacer and orientation list come after it.
               composer.startReusableNode();
               // A node is created on first composition and reused on later ones; either way, the
               // setters below are applied to it.
               if(composer.getInserting()) {
                  composer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               // Node values go in this order: measure policy, locals, key hash, then the
               // modifier.
               LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
               LayoutNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
               Integer keyHashValue = keyHash;
               LayoutNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
               LayoutNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
               ComposeInterop.primaryText(timeLabel, composer, 0);
               float displayTime = state.appViewDisplayTime;
               ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, 30.0F);
               Modifier heightModifier = ComposeInterop.heightIn(modifier, 48.0F, true);
               boolean labelChanged = composer.changed(timeLabel);
               Object descriptionSetter = composer.rememberedValue();
               // Built on first composition or when the label text changes. Otherwise the cached
               // setter is reused, so the semantics modifier keeps the same lambda.
               if(labelChanged || descriptionSetter == empty) {
                  descriptionSetter = new ContentDescriptionSetter(timeLabel, 3);
                  composer.updateRememberedValue(descriptionSetter);
               }

               Modifier sliderModifier = SemanticsModifierKt.semantics(heightModifier, false, (Function1)descriptionSetter);
               ConnectingAppMonitorSettingViewModel viewModel = this.viewModel;
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object changeHandler = composer.rememberedValue();
               // Keyed on the view model instance: a different view model gets a new handler, and
               // the same one keeps the cached handler.
               if(viewModelChanged || changeHandler == empty) {
                  changeHandler = new SettingsUpdateFunction(0, viewModel);
                  composer.updateRememberedValue(changeHandler);
               }

               // steps is 0, so the slider moves continuously over 0 to 30 rather than snapping.
               SliderKt.Slider(displayTime, (Function1)changeHandler, sliderModifier, false, range, 0, null, null, null, composer, 0, 488);
               composer.endNode();
               // Divider between the closed column and the orientation picker.
               ComposeInterop.divider(composer, 0);
               String orientationLabel = StringResources_androidKt.stringResource(R.string.setting_label_display_orientation, composer, 0);
               String[] orientationEntries = StringResources_androidKt.stringArrayResource(R.array.connecting_app_display_orientation_entries, composer, 0);
               int orientation = state.appViewDisplayOrientation;
               // rememberedValue takes no key, so these slot reads must happen in the same order on
               // every pass.
               boolean orientationChanged = composer.changedInstance(viewModel);
               Object orientationSetter = composer.rememberedValue();
               if(orientationChanged || orientationSetter == empty) {
                  // Bound reference to setAppViewDisplayOrientation, which takes an int, matching
                  // the int appViewDisplayOrientation shown as the current selection.
                  SetterReference reference = new SetterReference(1, viewModel, ConnectingAppMonitorSettingViewModel.class, "setAppViewDisplayOrientation", "setAppViewDisplayOrientation(I)V", 0, 3);
                  composer.updateRememberedValue(reference);
                  orientationSetter = reference;
               }

               // Changes to the chosen entry go to the view model through the remembered setter
               // reference.
               SettingWidgets.listPreference(orientationLabel, orientationEntries, orientation, (Function1)orientationSetter, null, composer, 0, 16);
            } else {
               // Leaves everything this group emitted last time in place.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            ColumnScope column = scopeArg;
            Composer composer = composerArg;
            int changed = changedArg;
            column.getClass();
            if((changed & 17) != 16 || !composer.getSkipping()) {
               String sizeLabel = StringResources_androidKt.stringResource(R.string.setting_label_display_size, composer, 0);
               // The header text is the raw appViewSize through String.valueOf, with no unit or
               // rounding.
               SettingWidgets.valueHeader(sizeLabel, String.valueOf(state.appViewSize), composer, 0);
               float displaySize = state.appViewSize;
               // With steps 3 below, a range of 0 to 4 gives five stops, 0, 1, 2, 3 and 4, one
               // apart.
               ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, 4.0F);
               Modifier heightModifier = ComposeInterop.heightIn(modifier, 48.0F, false);
               boolean labelChanged = composer.changed(sizeLabel);
               Object descriptionSetter = composer.rememberedValue();
               // Same remember rule as kind 0, keyed on the size label.
               if(labelChanged || descriptionSetter == empty) {
                  descriptionSetter = new ContentDescriptionSetter(sizeLabel, 2);
                  composer.updateRememberedValue(descriptionSetter);
               }

               Modifier sliderModifier = SemanticsModifierKt.semantics(heightModifier, false, (Function1)descriptionSetter);
               ConnectingAppMonitorSettingViewModel viewModel = this.viewModel;
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object changeHandler = composer.rememberedValue();
               // Mirrors kind 0, but builds the handler with first argument 1 instead of 0.
               if(viewModelChanged || changeHandler == empty) {
                  changeHandler = new SettingsUpdateFunction(1, viewModel);
                  composer.updateRememberedValue(changeHandler);
               }

               SliderKt.Slider(displaySize, (Function1)changeHandler, sliderModifier, false, range, 3, null, null, null, composer, 196608, 456);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
