package com.synodor.app.internetspeedmonitor.compose.activity;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import unnamed.ActionCallback;
import unnamed.ActivityLambda;
import unnamed.BaseComponentActivity;
import unnamed.ColorPalette;
import unnamed.ColorSchemes;
import unnamed.ColorSettingsUi;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ComposeScope;
import unnamed.ComposeUtils;
import unnamed.CompositionLocalKey;
import unnamed.CompositionLocals;
import unnamed.ContentSetter;
import unnamed.ContextAction;
import unnamed.CoroutineScopeRef;
import unnamed.DefaultDispatcher;
import unnamed.DispatchFunction;
import unnamed.DispatcherRegistry;
import unnamed.DisplaySettings;
import unnamed.DisplaySettingsUi;
import unnamed.EmptyMarker2;
import unnamed.EmptyValue;
import unnamed.ErrorLog;
import unnamed.Formatter;
import unnamed.IoDispatcher;
import unnamed.KClassReference;
import unnamed.LambdaFactory;
import unnamed.Launcher;
import unnamed.LocalMap;
import unnamed.ModelProvider;
import unnamed.ModifierElement;
import unnamed.ModifierMaterializer;
import unnamed.MonitorSettingViewModel;
import unnamed.NodeFactories;
import unnamed.NodeSetters;
import unnamed.Paddings;
import unnamed.PreferenceWidgets;
import unnamed.ProbeHolder;
import unnamed.Reflections;
import unnamed.Request;
import unnamed.RestartScope;
import unnamed.ScreenRestartLambda;
import unnamed.ScrollModifiers;
import unnamed.ScrollPosition;
import unnamed.SectionRestartLambda;
import unnamed.SetterReference;
import unnamed.SettingLoadTask;
import unnamed.SizeSettingsUi;
import unnamed.SpacedArrangement;
import unnamed.StateHolder;
import unnamed.StatefulLoader;
import unnamed.TopBarColors;
import unnamed.TopBars;
import unnamed.ValueProducer;
import unnamed.ViewModelScopes;

/**
 * Activity that shows the monitor display settings and forwards each edit to
 * MonitorSettingViewModel.
 */
public final class MonitorSettingActivityCompose extends BaseComponentActivity {
    public static final int $stable = 0;

    /**
     * Color options section. Bits 2 and 4 of i describe viewModel, and bits 16 and 32 describe
     * settings. A zero pair means the caller left that argument unchecked, so it is compared here.
     */
    public final void ColorSection(final MonitorSettingViewModel viewModel, final DisplaySettings settings, ComposeScope scope, final int i) {
        int i2;
        scope.startReplaceableGroup(1748795754);
        // Change mask: bits record whether each argument differs from the previous composition
        if ((i & 6) == 0) {
            if (scope.changed(viewModel)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        int i3 = i2;
        // If the caller already set the settings bits, they are kept as they are and settings is
        // not compared again.
        if ((i & 48) == 0) {
            if (scope.changedInstance(settings)) {
                i3 |= 32;
            } else {
                i3 |= 16;
            }
        }
        // Skips only when both arguments are known unchanged and no run is forced. For example,
        // viewModel same (2) plus settings same (16) gives 18, which is the skip case. A changed
        // viewModel gives 4|16 masked by 19 to 16, so the body runs.
        if (scope.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            boolean changed = scope.changed(viewModel);
            Object rememberedValue = scope.rememberedValue();
            EmptyValue empty = EmptyMarker2.EMPTY;
            // A callback is rebuilt only for a new viewModel or an empty slot, so the child gets
            // the same instance across recompositions. Remembered values are read back in order,
            // so adding or reordering these blocks changes which stored value each block receives.
            if (changed || rememberedValue == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayColorBar", "setDisplayColorBar(Z)V", 0, 10);
                scope.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            ActionCallback actionCallback = (ActionCallback) rememberedValue;
            StatefulLoader colorState = viewModel.colorState;
            boolean changed2 = scope.changed(viewModel);
            Object rememberedValue2 = scope.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                DispatchFunction applyColorEdit = new DispatchFunction(0, viewModel, MonitorSettingViewModel.class, "applyColorEdit", "applyColorEdit$app_release()V", 0, 12);
                scope.updateRememberedValue(applyColorEdit);
                rememberedValue2 = applyColorEdit;
            }
            // Moves the settings bits into the callee's first-argument slot: 32 (changed) >> 3 =
            // 4, and 16 (same) >> 3 = 2.
            ColorSettingsUi.colorSection(settings, actionCallback, colorState, (ValueProducer) rememberedValue2, scope, i3 >> 3 & 14);
        } else {
            scope.skipToGroupEnd();
        }
        // The group's restart block is stored with the caller's original mask i, not the computed
        // i3, so a restart begins from the same inputs.
        RestartScope endRestartGroup = scope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionRestartLambda(this, viewModel, settings, i, 1);
        }
    }

    /**
     * Update-rate section, with the same change-mask handling as ColorSection.
     */
    public final void UpdateRateSection(final MonitorSettingViewModel viewModel, final DisplaySettings settings, ComposeScope scope, final int i) {
        int i2;
        scope.startReplaceableGroup(-1504682723);
        if ((i & 6) == 0) {
            if (scope.changed(viewModel)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        int i3 = i2;
        if ((i & 48) == 0) {
            if (scope.changedInstance(settings)) {
                i3 |= 32;
            } else {
                i3 |= 16;
            }
        }
        if (scope.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            boolean changed = scope.changed(viewModel);
            Object rememberedValue = scope.rememberedValue();
            if (changed || rememberedValue == EmptyMarker2.EMPTY) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setUpdateRate", "setUpdateRate(I)V", 0, 11);
                scope.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            DisplaySettingsUi.updateRateSection(settings, (ActionCallback) rememberedValue, scope, i3 >> 3 & 14);
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope endRestartGroup = scope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionRestartLambda(this, viewModel, settings, i, 3);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key matches ViewModelProvider's default key, so this lookup returns the instance
        // held in this activity's ViewModelStore.
        ModelProvider viewModelProvider = new ModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        KClassReference kClass = Reflections.getOrCreateKotlinClass(MonitorSettingViewModel.class);
        String canonicalName = kClass.getQualifiedName();
        // A null qualified name means a local or anonymous class, which cannot form the key; that
        // case ends in ErrorLog.fail.
        if (canonicalName != null) {
            MonitorSettingViewModel viewModel = (MonitorSettingViewModel) viewModelProvider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            // The ViewModel can outlive the activity, so setup and the settings load run once per
            // instance, not on every onCreate.
            if (!viewModel.initialized) {
                viewModel.initialized = true;
                Context applicationContext = getApplicationContext();
                // The application context is stored rather than this activity, so the ViewModel
                // holds no reference to the activity. The cast assumes the application context is
                // an Application.
                viewModel.application = (Application) applicationContext;
                viewModel.repository = ProbeHolder.Companion.get(getApplicationContext());
                CoroutineScopeRef viewModelScope = ViewModelScopes.of(viewModel);
                DefaultDispatcher dispatcherDefault = DispatcherRegistry.defaultDispatcher;
                // The initial settings load runs on the IO dispatcher inside the ViewModel's
                // scope, not the activity's.
                Launcher.launch(viewModelScope, IoDispatcher.instance, new SettingLoadTask(viewModel, null, 1), 2);
            }
            // Content is set on every onCreate, including after recreation, and reuses the same
            // ViewModel.
            Request content = new Request(21, viewModel, this);
            ContentSetter.setContent(this, new StateHolder(content, true, 1772032060));
            return;
        }
        ErrorLog.fail("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Position section, with the same mask handling as ColorSection. The local Context it reads is
     * captured only by the last callback.
     */
    public final void PositionSection(final MonitorSettingViewModel viewModel, final DisplaySettings settings, ComposeScope scope, final int i) {
        int i2;
        scope.startReplaceableGroup(-1953418552);
        if ((i & 6) == 0) {
            if (scope.changed(viewModel)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        int i3 = i2;
        if ((i & 48) == 0) {
            if (scope.changedInstance(settings)) {
                i3 |= 32;
            } else {
                i3 |= 16;
            }
        }
        if (scope.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            Context context = (Context) scope.consume(CompositionLocals.localContext);
            boolean changed = scope.changed(viewModel);
            Object rememberedValue = scope.rememberedValue();
            EmptyValue empty = EmptyMarker2.EMPTY;
            if (changed || rememberedValue == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayPositionLandscapeEnabled",
                        "setDisplayPositionLandscapeEnabled(Z)V", 0, 12);
                scope.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            ActionCallback actionCallback = (ActionCallback) rememberedValue;
            boolean changed2 = scope.changed(viewModel);
            Object rememberedValue2 = scope.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayPositionXLandscape", "setDisplayPositionXLandscape(I)V", 0,
                        13);
                scope.updateRememberedValue(reference);
                rememberedValue2 = reference;
            }
            ActionCallback actionCallback2 = (ActionCallback) rememberedValue2;
            boolean changed3 = scope.changed(viewModel);
            Object rememberedValue3 = scope.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayPositionX", "setDisplayPositionX(I)V", 0, 14);
                scope.updateRememberedValue(reference);
                rememberedValue3 = reference;
            }
            ActionCallback actionCallback3 = (ActionCallback) rememberedValue3;
            boolean changed4 = scope.changed(viewModel);
            Object rememberedValue4 = scope.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayPositionYLandscape", "setDisplayPositionYLandscape(I)V", 0,
                        15);
                scope.updateRememberedValue(reference);
                rememberedValue4 = reference;
            }
            ActionCallback actionCallback4 = (ActionCallback) rememberedValue4;
            boolean changed5 = scope.changed(viewModel);
            Object rememberedValue5 = scope.rememberedValue();
            if (changed5 || rememberedValue5 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayPositionY", "setDisplayPositionY(I)V", 0, 16);
                scope.updateRememberedValue(reference);
                rememberedValue5 = reference;
            }
            ActionCallback actionCallback5 = (ActionCallback) rememberedValue5;
            boolean changed6 = scope.changed(viewModel);
            Object rememberedValue6 = scope.rememberedValue();
            if (changed6 || rememberedValue6 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setEnableMoveNotificationArea", "setEnableMoveNotificationArea(Z)V", 0,
                        17);
                scope.updateRememberedValue(reference);
                rememberedValue6 = reference;
            }
            ActionCallback actionCallback6 = (ActionCallback) rememberedValue6;
            boolean changed7 = scope.changed(viewModel);
            Object rememberedValue7 = scope.rememberedValue();
            if (changed7 || rememberedValue7 == empty) {
                rememberedValue7 = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayOrientation", "setDisplayOrientation(I)V", 0, 18);
                scope.updateRememberedValue(rememberedValue7);
            }
            ActionCallback actionCallback7 = (ActionCallback) rememberedValue7;
            // The non-short-circuit | makes sure scope.changed(context) is still evaluated when
            // viewModel has changed, so both comparisons are recorded on every pass.
            boolean changed8 = scope.changed(viewModel) | scope.changed(context);
            Object rememberedValue8 = scope.rememberedValue();
            if (changed8 || rememberedValue8 == empty) {
                // Rebuilt when either viewModel or context changes, since it captures both.
                rememberedValue8 = new ContextAction(7, viewModel, context);
                scope.updateRememberedValue(rememberedValue8);
            }
            ComposeUtils.positionSection(settings, actionCallback, actionCallback2, actionCallback3, actionCallback4, actionCallback5, actionCallback6, actionCallback7, (ActionCallback) rememberedValue8, scope, i3 >> 3 & 14);
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope endRestartGroup = scope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionRestartLambda(this, viewModel, settings, i, 2);
        }
    }

    /**
     * Scrollable column holding every section. Unlike the sections, this always compares every
     * argument, including this activity, and ORs the results onto i.
     */
    public final void SettingsScreen(final ModifierElement modifierElement, final MonitorSettingViewModel viewModel, final DisplaySettings settings, ComposeScope scope, final int i) {
        scope.startReplaceableGroup(-677133472);
        int changed = i | (scope.changedInstance(modifierElement) ? 4 : 2) | (scope.changed(viewModel) ? 32 : 16) | (scope.changedInstance(settings) ? 256 : 128) | (scope.changed(this) ? 2048 : 1024);
        // 1171 selects the "same" bit of each argument plus the force bit. 1170 means modifier
        // (2), viewModel (16), settings (128) and this (1024) are all unchanged with no forced
        // run, which is the only case that skips.
        if (scope.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            ScrollPosition scrollState = ScrollModifiers.rememberScrollState(scope);
            // Children are spaced 16 apart.
            SpacedArrangement arrangement = new SpacedArrangement(16.0f, new ErrorLog(1));
            ModifierElement columnModifier = Paddings.padding(ScrollModifiers.verticalScroll(modifierElement, scrollState), 0.0f, 16.0f, 1);
            ColumnPolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, scope, 6);
            int hashCode = Long.hashCode(scope.compoundKeyHash);
            LocalMap localMap = scope.currentLocalMap();
            ModifierElement materialized = ModifierMaterializer.materialize(scope, columnModifier);
            // Emit the column's layout node, creating it on first composition
            scope.startReusableNode();
            // inserting is true on the first composition, so the node is created once and reused
            // after that.
            if (scope.inserting) {
                scope.createNode(NodeFactories.layoutNode);
            } else {
                scope.useNode();
            }
            PreferenceWidgets.set(NodeSetters.setMeasurePolicy, scope, columnMeasurePolicy);
            PreferenceWidgets.set(NodeSetters.setLocalMap, scope, localMap);
            Integer compositeKeyHash = hashCode;
            PreferenceWidgets.set(NodeSetters.setCompositeKeyHash, scope, compositeKeyHash);
            PreferenceWidgets.updateKeyHash(scope);
            PreferenceWidgets.set(NodeSetters.setModifier, scope, materialized);
            // Shifts the viewModel bits (16/32) to 2/4 and the settings bits (128/256) to 16/32,
            // matching each section's parameter slots; 1022 drops the force bit. Example:
            // viewModel changed and settings same gives (32|128) >> 3 = 4|16 = 20.
            int i5 = (changed >> 3) & 1022;
            // Call order here sets the on-screen order from top to bottom.
            SizeSection(viewModel, settings, scope, i5);
            PositionSection(viewModel, settings, scope, i5);
            ColorSection(viewModel, settings, scope, i5);
            boolean changedViewModel = scope.changed(viewModel);
            Object rememberedValue = scope.rememberedValue();
            EmptyValue empty = EmptyMarker2.EMPTY;
            if (changedViewModel || rememberedValue == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayUnit", "setDisplayUnit(I)V", 0, 19);
                scope.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            ActionCallback actionCallback = (ActionCallback) rememberedValue;
            boolean changedViewModel2 = scope.changed(viewModel);
            Object rememberedValue2 = scope.rememberedValue();
            if (changedViewModel2 || rememberedValue2 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDecimalDisplayMode", "setDecimalDisplayMode(I)V", 0, 20);
                scope.updateRememberedValue(reference);
                rememberedValue2 = reference;
            }
            ActionCallback actionCallback2 = (ActionCallback) rememberedValue2;
            boolean changedViewModel3 = scope.changed(viewModel);
            Object rememberedValue3 = scope.rememberedValue();
            if (changedViewModel3 || rememberedValue3 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setShortenUnitLabel", "setShortenUnitLabel(Z)V", 0, 21);
                scope.updateRememberedValue(reference);
                rememberedValue3 = reference;
            }
            ActionCallback actionCallback3 = (ActionCallback) rememberedValue3;
            boolean changedViewModel4 = scope.changed(viewModel);
            Object rememberedValue4 = scope.rememberedValue();
            if (changedViewModel4 || rememberedValue4 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayFormat", "setDisplayFormat(I)V", 0, 22);
                scope.updateRememberedValue(reference);
                rememberedValue4 = reference;
            }
            // changed >> 6 & 14 moves the settings bits 128/256 down to 2/4, the slot for
            // unitSection's first argument.
            DisplaySettingsUi.unitSection(settings, actionCallback, actionCallback2, actionCallback3, (ActionCallback) rememberedValue4, scope, changed >> 6 & 14);
            UpdateRateSection(viewModel, settings, scope, i5);
            // Closes the column node opened by startReusableNode; every section above is emitted
            // inside it.
            scope.end(true);
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope endRestartGroup = scope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenRestartLambda(this, modifierElement, viewModel, settings, i, 5);
        }
    }

    /**
     * Size section, with the same mask handling as ColorSection.
     */
    public final void SizeSection(final MonitorSettingViewModel viewModel, final DisplaySettings settings, ComposeScope scope, final int i) {
        int i2;
        scope.startReplaceableGroup(379576816);
        if (((i & 6) == 0)) {
            if (scope.changed(viewModel)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        int i3 = i2;
        if (((i & 48) == 0)) {
            if (scope.changedInstance(settings)) {
                i3 |= 32;
            } else {
                i3 |= 16;
            }
        }
        if (scope.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            boolean changed = scope.changed(viewModel);
            Object rememberedValue = scope.rememberedValue();
            EmptyValue empty = EmptyMarker2.EMPTY;
            if (changed || rememberedValue == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplaySize", "setDisplaySize(I)V", 0, 23);
                scope.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            ActionCallback actionCallback = (ActionCallback) rememberedValue;
            boolean changed2 = scope.changed(viewModel);
            Object rememberedValue2 = scope.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayWidth", "setDisplayWidth(I)V", 0, 24);
                scope.updateRememberedValue(reference);
                rememberedValue2 = reference;
            }
            ActionCallback actionCallback2 = (ActionCallback) rememberedValue2;
            boolean changed3 = scope.changed(viewModel);
            Object rememberedValue3 = scope.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setTypeface", "setTypeface(I)V", 0, 25);
                scope.updateRememberedValue(reference);
                rememberedValue3 = reference;
            }
            ActionCallback actionCallback3 = (ActionCallback) rememberedValue3;
            boolean changed4 = scope.changed(viewModel);
            Object rememberedValue4 = scope.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setShowDropShadow", "setShowDropShadow(Z)V", 0, 26);
                scope.updateRememberedValue(reference);
                rememberedValue4 = reference;
            }
            SizeSettingsUi.sizeSection(settings, actionCallback, actionCallback2, actionCallback3, (ActionCallback) rememberedValue4, scope, i3 >> 3 & 14);
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope endRestartGroup = scope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionRestartLambda(this, viewModel, settings, i, 0);
        }
    }

    /**
     * Top bar. Its only compared input is this activity, in bits 2 and 4 of the mask.
     */
    public final void ScreenContent(final int i, ComposeScope scope) {
        scope.startReplaceableGroup(-1221670624);
        int changed = (scope.changed(this) ? 4 : 2) | i;
        // Skips only when (changed & 3) == 2, meaning this is unchanged and no run is forced.
        if (scope.shouldExecute(changed & 1, (changed & 3) != 2)) {
            StateHolder title = Formatter.title;
            StateHolder navigationIcon = LambdaFactory.rememberLambda(844245786, new ActivityLambda(this, 1, (byte) 0), scope);
            CompositionLocalKey localColors = ColorSchemes.localColors;
            // Bar colors are read from the palette provided through composition locals, so the bar
            // follows whatever palette is current.
            long primary = ((ColorPalette) scope.consume(localColors)).primary;
            long onPrimary = ((ColorPalette) scope.consume(localColors)).onPrimary;
            TopBars.topBar(title, null, navigationIcon, null, 0.0f, null, TopBarColors.of(primary, ((ColorPalette) scope.consume(localColors)).onPrimary, onPrimary, ((ColorPalette) scope.consume(localColors)).onPrimary, scope, 34), scope, 390, 186);
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope endRestartGroup = scope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActivityLambda(this, i);
        }
    }
}
