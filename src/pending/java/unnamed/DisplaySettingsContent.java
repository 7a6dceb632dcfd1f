package unnamed;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.ConnectingAppMonitorSettingActivityCompose;

/**
 * One composable body serving two settings blocks. Kind 0 draws the display time label, slider and
 * orientation list. Every other kind draws the display size header and slider.
 */
public final class DisplaySettingsContent implements ComposeLambda3 {
   public final int kind;
   public final AppMonitorSettings state;
   public final ScopeOwner viewModel;

   public DisplaySettingsContent(AppMonitorSettings state, ScopeOwner viewModel, int kind) {
      this.kind = kind;
      this.state = state;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      ModifierRoot modifier = ModifierRoot.INSTANCE;
      SlotMarker empty = EmptyMarker2.EMPTY;
      AppMonitorSettings state = this.state;
      switch(kind) {
         case 0: {
            PreferenceScope column = (PreferenceScope)scopeArg;
            UiComposer composer = (UiComposer)composerArg;
            int changed = (Integer)changedArg;
            int initialInt = ConnectingAppMonitorSettingActivityCompose.INITIAL_INT;
            column.getClass();
            // The body runs unless the changed mask reports nothing new and the composer allows
            // skipping. In that case the else branch skips the whole group instead.
            if(composer.shouldRun(changed & 1, (changed & 17) != 16)) {
               String timeLabel = ResourceUtils.formatString(R.string.setting_label_display_time, new Object[]{state.displayTime}, composer);
               ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(LifecycleUtils.TOP, composer, 0);
               int keyHash = Long.hashCode(composer.keyHash);
               LocalsMap locals = composer.currentLocals();
               UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
               NodeFactories.COMPANION.getClass();
               // This startNode pairs with endNode(true) further down. Only the time label and
               // slider sit inside this column; the spacer and orientation list come after it.
               composer.startNode();
               // A new layout node is created only while inserting. On recomposition the existing
               // node is reused.
               if(composer.inserting) {
                  composer.createNode(NodeConstructors.LAYOUT_NODE);
               } else {
                  composer.reuseNode();
               }

               // Node values go in this order: measure policy, locals and key hash, then
               // finishNodeSetup, then the modifier.
               PreferenceWidgets.setNodeValue(NodeSetters.MEASURE_POLICY, composer, columnPolicy);
               PreferenceWidgets.setNodeValue(NodeSetters.LOCALS, composer, locals);
               Integer keyHashValue = keyHash;
               PreferenceWidgets.setNodeValue(NodeSetters.KEY_HASH, composer, keyHashValue);
               PreferenceWidgets.finishNodeSetup(composer);
               PreferenceWidgets.setNodeValue(NodeSetters.MODIFIER, composer, materialized);
               TextStyleSpec bodyStyle = ((TypographySet)composer.read(TypographyLocals.TYPOGRAPHY)).bodyStyle;
               LocalKey colorKey = ColorLocals.COLOR_SCHEME;
               TextWidgets.text(timeLabel, null, ((ColorPalette)composer.read(colorKey)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
               float displayTime = state.displayTime;
               // The slider covers 0 to 30 and passes 0 steps, so displayTime can take any value
               // in between.
               ValueRange range = new ValueRange(0.0F, 30.0F);
               UiModifier heightModifier = SizeModifiers.heightIn(SizeModifiers.FILL_WIDTH, 48.0F, 0.0F, 2);
               // The description setter is rebuilt only when the label text changes or the cache
               // slot is still empty.
               boolean labelChanged = composer.changed(timeLabel);
               Object descriptionSetter = composer.readCached();
               if(labelChanged || descriptionSetter == empty) {
                  descriptionSetter = new ContentDescriptionSetter(timeLabel, 3);
                  composer.writeCached(descriptionSetter);
               }

               UiModifier sliderModifier = SemanticsModifiers.semantics(heightModifier, false, (ChangeCallback)descriptionSetter);
               ScopeOwner viewModel = this.viewModel;
               // The change handler is rebuilt only when the viewModel reference changes, so the
               // slider keeps one callback across recompositions.
               boolean viewModelChanged = composer.changedRef(viewModel);
               Object changeHandler = composer.readCached();
               if(viewModelChanged || changeHandler == empty) {
                  changeHandler = new SliderChangeHandler(viewModel, 1);
                  composer.writeCached(changeHandler);
               }

               SliderWidgets.slider(displayTime, (ChangeCallback)changeHandler, sliderModifier, false, range, 0, null, null, composer, 0, 488);
               composer.endNode(true);
               NetworkUtils.drawSpacerImpl(null, 0.0F, ((ColorPalette)composer.read(colorKey)).divider, composer, 0, 3);
               String orientationLabel = ResourceUtils.getString(R.string.setting_label_display_orientation, composer);
               String[] orientationEntries = ResourceUtils.getStringArray(R.array.connecting_app_display_orientation_entries, composer);
               int orientation = state.displayOrientation;
               // readCached takes no key, so these cache reads must happen in the same order on
               // every pass.
               boolean orientationChanged = composer.changedRef(viewModel);
               Object orientationSetter = composer.readCached();
               if(orientationChanged || orientationSetter == empty) {
                  // Bound reference to setAppViewDisplayOrientation, which takes an int, matching
                  // the int displayOrientation shown as the current selection.
                  BoundMethodReference reference = new BoundMethodReference(1, viewModel, ScopeOwner.class, "setAppViewDisplayOrientation", "setAppViewDisplayOrientation(I)V", 0, 3);
                  composer.writeCached(reference);
                  orientationSetter = reference;
               }

               PreferenceWidgets.listPreference(orientationLabel, orientationEntries, orientation, (ChangeCallback)(FunctionRef)orientationSetter, null, composer, 0, 16);
            } else {
               composer.skipGroup();
            }

            return unit;
         }
         default: {
            PreferenceScope column = (PreferenceScope)scopeArg;
            UiComposer composer = (UiComposer)composerArg;
            int changed = (Integer)changedArg;
            int initialInt = ConnectingAppMonitorSettingActivityCompose.INITIAL_INT;
            column.getClass();
            if(composer.shouldRun(changed & 1, (changed & 17) != 16)) {
               String sizeLabel = ResourceUtils.getString(R.string.setting_label_display_size, composer);
               PreferenceWidgets.valueHeader(sizeLabel, String.valueOf(state.displaySize), composer, 0);
               float displaySize = state.displaySize;
               // A range of 0 to 4 with the 3 steps passed below gives five positions: 0, 1, 2, 3
               // and 4.
               ValueRange range = new ValueRange(0.0F, 4.0F);
               // Unlike the time slider, this slider is not stretched to full width. It only gets
               // 48 as its height bound.
               UiModifier heightModifier = SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2);
               boolean labelChanged = composer.changed(sizeLabel);
               Object descriptionSetter = composer.readCached();
               if(labelChanged || descriptionSetter == empty) {
                  descriptionSetter = new ContentDescriptionSetter(sizeLabel, 2);
                  composer.writeCached(descriptionSetter);
               }

               UiModifier sliderModifier = SemanticsModifiers.semantics(heightModifier, false, (ChangeCallback)descriptionSetter);
               ScopeOwner viewModel = this.viewModel;
               boolean viewModelChanged = composer.changedRef(viewModel);
               Object changeHandler = composer.readCached();
               if(viewModelChanged || changeHandler == empty) {
                  changeHandler = new SliderChangeHandler(viewModel, 0);
                  composer.writeCached(changeHandler);
               }

               SliderWidgets.slider(displaySize, (ChangeCallback)changeHandler, sliderModifier, false, range, 3, null, null, composer, 196608, 456);
            } else {
               composer.skipGroup();
            }

            return unit;
         }
      }
   }
}
