package com.synodor.app.internetspeedmonitor.compose.activity;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.synodor.app.internetspeedmonitor.R;

import unnamed.AndroidLocals;
import unnamed.AppBars;
import unnamed.BarColors;
import unnamed.BaseTimedRecord;
import unnamed.ClassReference;
import unnamed.ClassReferences;
import unnamed.ColorPalette;
import unnamed.ColorSectionContent;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ComposableLambdas;
import unnamed.ComposeScope;
import unnamed.ContentRecomposer;
import unnamed.ContentSetter;
import unnamed.DispatchFunction;
import unnamed.DispatcherRegistry;
import unnamed.DisplaySettingsContent;
import unnamed.DoubleMath;
import unnamed.Effects;
import unnamed.EmptyMarker2;
import unnamed.EmptyValue;
import unnamed.ErrorLog;
import unnamed.IoDispatchers;
import unnamed.LaunchScope;
import unnamed.LocalKey;
import unnamed.LocalValueMap;
import unnamed.ModelExtras;
import unnamed.ModelProvider;
import unnamed.ModelStore;
import unnamed.ModifierElement;
import unnamed.ModifierMaterializer;
import unnamed.MonitorDimens;
import unnamed.MonitorSettingViewModel;
import unnamed.MonitorVisibilityTask;
import unnamed.MutableIntValue;
import unnamed.NodeFactories;
import unnamed.NodeSetters;
import unnamed.OrientationSync;
import unnamed.Paddings;
import unnamed.PositionSettingsContent;
import unnamed.PreferenceWidgets;
import unnamed.ProbeHolder;
import unnamed.ResourceUtils;
import unnamed.RestartScope;
import unnamed.ScopeOwner;
import unnamed.ScopeProvider;
import unnamed.ScrollModifiers;
import unnamed.ScrollState;
import unnamed.SectionRecomposer;
import unnamed.SettingLoadTask;
import unnamed.SettingScreenLambda;
import unnamed.SpacedArrangement;
import unnamed.StateHolder;
import unnamed.StatefulLoader;
import unnamed.SuspendFunction2;
import unnamed.TaskLauncher;
import unnamed.Themes;
import unnamed.ValueProducer;
import unnamed.WorkDispatcher;
import unnamed.kq0;

/**
 * 接続先別モニター設定のComposable実装Activity
 */
public final class ConnectingAppMonitorSettingActivityCompose extends kq0 {
    public static final int $stable;
    public MonitorSettingViewModel viewModel;

    static {
        $stable = 0;
    }

    /**
     * Shows the colour section and a colour editor bound to the shared view model. The section is
     * redrawn only when the view model instance or the dimens change.
     */
    public final void ColorSection(MonitorSettingViewModel viewModel, MonitorDimens dimens, ComposeScope $composer, int $changed) {
        $composer.startGroup(11007330);
        int $dirty;
        // Bits 1 and 2 (mask 6) of $changed carry the view model's state. When the caller leaves
        // them 0, the instance is compared here: 4 means changed, 2 means unchanged.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Bits 16 and 32 (mask 0x30) carry the dimens state: 32 means changed, 16 means unchanged.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(dimens) ? 32 : 16;
        }
        // 0x13 is 1|2|16. A result of 18 (2|16) means both arguments are unchanged and bit 1 is
        // clear, so the body may be skipped. Any other combination runs it.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            StatefulLoader colorState = viewModel.colorState;
            PreferenceWidgets.section(ResourceUtils.getString(R.string.setting_label_color, $composer),
                    ComposableLambdas.rememberLambda(-1773101572, new ColorSectionContent(1, dimens, colorState), $composer),
                    $composer, 48);
            // The callback is rebuilt only for a new view model instance. The editor then gets the
            // same reference on every recomposition and is not invalidated by a fresh object.
            boolean changed = $composer.changedInstance(viewModel);
            Object applyCallback = $composer.rememberedValue();
            if (changed || applyCallback == EmptyMarker2.EMPTY) {
                // Reference to the view model's applyColorEdit, remembered across recompositions
                DispatchFunction reference = new DispatchFunction(0, viewModel, MonitorSettingViewModel.class, "applyColorEdit",
                        "applyColorEdit$app_release()V", 0, 2);
                $composer.updateRememberedValue(reference);
                applyCallback = reference;
            }
            ComposableLambdas.colorEditor(colorState, (ValueProducer) applyCallback, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // On restart the section runs again with the caller's original $changed. Index 2 is used
        // only here; the other sections use 0, 1 and 3.
        RestartScope tmBlock = $composer.endGroup();
        if (tmBlock != null) {
            tmBlock.block = new SectionRecomposer(this, viewModel, dimens, $changed, 2);
        }
    }

    /**
     * Shows the display section, with the same skip rules as ColorSection.
     */
    public final void DisplaySection(MonitorSettingViewModel viewModel, MonitorDimens dimens, ComposeScope $composer, int $changed) {
        $composer.startGroup(211704099);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(dimens) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            PreferenceWidgets.section(ResourceUtils.getString(R.string.setting_label_display, $composer),
                    ComposableLambdas.rememberLambda(-624999619, new DisplaySettingsContent(dimens, viewModel, 0), $composer),
                    $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope tmBlock = $composer.endGroup();
        if (tmBlock != null) {
            tmBlock.block = new SectionRecomposer(this, viewModel, dimens, $changed, 0);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModelStore store = f();
        ScopeOwner factory = c();
        ModelExtras extras = d();
        // The store, factory and extras come from this activity. A configuration change therefore
        // returns the same view model instance instead of a new one.
        ModelProvider provider = new ModelProvider(store, factory, extras);
        ClassReference modelClass = ClassReferences.of(MonitorSettingViewModel.class);
        String qualifiedName = modelClass.qualifiedName();
        // The key needs the class's qualified name. Without it no key can be built and the error
        // below is logged.
        if (qualifiedName != null) {
            MonitorSettingViewModel model = (MonitorSettingViewModel) provider.get(modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            viewModel = model;
            // Setup runs once per view model instance. Recreating the activity, for example on
            // rotation, does not reload settings or replace the data source.
            if (!model.initialized) {
                model.initialized = true;
                Context applicationContext = getApplicationContext();
                // Application context is stored so the view model does not hold on to this
                // activity.
                model.application = (Application) applicationContext;
                Context dataContext = getApplicationContext();
                model.dataSource = ProbeHolder.FACTORY.create(dataContext);
                LaunchScope scope = ScopeProvider.viewModelScope(model);
                WorkDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                // Settings load off the main thread in the view model scope. The load continues
                // across activity recreation.
                TaskLauncher.launch(scope, IoDispatchers.IO, new SettingLoadTask(model, null, 1), 2);
            }
            SettingScreenLambda content = new SettingScreenLambda(this, 0, (byte) 0);
            // setContent is reached only when the view model was obtained.
            ContentSetter.setContent(this, new StateHolder(content, true, 1452655248));
            return;
        }
        ErrorLog.error("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onPause() {
        super.onPause();
        MonitorSettingViewModel viewModel = this.viewModel;
        // viewModel is assigned only in onCreate. Reaching this point without it ends in an
        // exception instead of launching work.
        if (viewModel == null) {
            DoubleMath.throwUninitialized("viewModel");
            throw null;
        }
        LaunchScope scope = ScopeProvider.viewModelScope(viewModel);
        WorkDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
        // Passes false here and true in onResume, each as a separate task on IO. The order in
        // which the two tasks finish is not enforced here.
        TaskLauncher.launch(scope, IoDispatchers.IO, new MonitorVisibilityTask(viewModel, false, null, 1), 2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        MonitorSettingViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            DoubleMath.throwUninitialized("viewModel");
            throw null;
        }
        LaunchScope scope = ScopeProvider.viewModelScope(viewModel);
        WorkDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
        TaskLauncher.launch(scope, IoDispatchers.IO, new MonitorVisibilityTask(viewModel, true, null, 1), 2);
    }

    /**
     * Shows the position section. Defaults follow a remembered window mode that starts from the
     * current screen orientation.
     */
    public final void PositionSection(MonitorSettingViewModel viewModel, MonitorDimens dimens, ComposeScope $composer, int $changed) {
        $composer.startGroup(1380144064);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(dimens) ? 32 : 16;
        }
        boolean isHorizontal = false;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            int landscapeFlag;
            // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE. Everything else,
            // including undefined, counts as portrait.
            if (((Configuration) $composer.consume(AndroidLocals.CONFIGURATION)).orientation == 2) {
                landscapeFlag = 1;
            } else {
                landscapeFlag = 0;
            }
            Object it = $composer.rememberedValue();
            EmptyValue empty = EmptyMarker2.EMPTY;
            // windowMode is created only on first composition. A later orientation change reaches
            // it only through the effect below, never through this initializer.
            if (it == empty) {
                it = new MutableIntValue(landscapeFlag);
                $composer.updateRememberedValue(it);
            }
            MutableIntValue windowMode = (MutableIntValue) it;
            Boolean effectKey = landscapeFlag != 0;
            // The effect is rebuilt and relaunched only when the landscape flag flips. Its key
            // must match this flag.
            boolean changed = $composer.changedFlag(landscapeFlag != 0);
            Object it2 = $composer.rememberedValue();
            if (changed || it2 == empty) {
                it2 = new OrientationSync(landscapeFlag != 0, windowMode, null, 0);
                $composer.updateRememberedValue(it2);
            }
            Effects.launchedEffect((SuspendFunction2) it2, $composer, effectKey);
            // Layout choice reads windowMode, not the raw configuration. The content receives
            // windowMode and can therefore switch the mode independently.
            if (windowMode.getIntValue() == 1) {
                isHorizontal = true;
            }
            // For example, in landscape mode the defaults become dimens.landscapeX and
            // dimens.landscapeY.
            int defaultX = isHorizontal ? dimens.landscapeX : dimens.portraitX;
            int defaultY = isHorizontal ? dimens.landscapeY : dimens.portraitY;
            PreferenceWidgets.section(ResourceUtils.getString(R.string.setting_label_position, $composer),
                    ComposableLambdas.rememberLambda(1212132582,
                            new PositionSettingsContent(isHorizontal, dimens, viewModel, defaultX, defaultY, windowMode), $composer),
                    $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope tmBlock = $composer.endGroup();
        if (tmBlock != null) {
            tmBlock.block = new SectionRecomposer(this, viewModel, dimens, $changed, 3);
        }
    }

    /**
     * Scrollable column holding the size, position, colour and display sections, 16 apart, with 16
     * of vertical padding.
     */
    public final void SettingList(ModifierElement modifier, MonitorSettingViewModel viewModel, MonitorDimens dimens, ComposeScope $composer,
            int $changed) {
        $composer.startGroup(-133740456);
        // Flag pairs per argument: modifier 2/4, viewModel 16/32, dimens 128/256, this 1024/2048.
        // The higher value of each pair means changed.
        int $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed | ($composer.changedInstance(viewModel) ? 32 : 16)
                | ($composer.changed(dimens) ? 256 : 128) | ($composer.changedInstance(this) ? 2048 : 1024);
        // 0x493 is 1|2|16|128|1024. 1170 means all four arguments are unchanged and bit 1 is
        // clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            ScrollState scrollState = ScrollModifiers.rememberScrollState($composer);
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, new ErrorLog(1));
            // Scroll is applied before padding, so the padding scrolls with the content.
            ModifierElement scrolled = Paddings.paddingAxes(ScrollModifiers.verticalScroll(modifier, scrollState), 0.0F, 16.0F, 1);
            ColumnPolicy measurePolicy = ColumnPolicies.measurePolicy(arrangement, $composer, 6);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalValueMap locals = $composer.currentLocals();
            ModifierElement materialized = ModifierMaterializer.materialize($composer, scrolled);
            $composer.startNode();
            // A new layout node is created only while inserting. Otherwise the existing node is
            // reused and only updated.
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                $composer.useNode();
            }
            PreferenceWidgets.applyUpdate(NodeSetters.SET_MEASURE_POLICY, $composer, measurePolicy);
            PreferenceWidgets.applyUpdate(NodeSetters.SET_LOCALS, $composer, locals);
            Integer keyHash = hashCode;
            PreferenceWidgets.applyUpdate(NodeSetters.SET_KEY_HASH, $composer, keyHash);
            PreferenceWidgets.applyPending($composer);
            PreferenceWidgets.applyUpdate(NodeSetters.SET_MODIFIER, $composer, materialized);
            // Shifts the viewModel and dimens flags into the sections' slots. Example: viewModel
            // unchanged (16) and dimens changed (256) give 2 | 32 = 34. Mask 0x3fe drops bit 0.
            int sectionChanged = $dirty >> 3 & 0x3fe;
            // Call order fixes the on-screen order of the sections.
            SizeSection(viewModel, dimens, $composer, sectionChanged);
            PositionSection(viewModel, dimens, $composer, sectionChanged);
            ColorSection(viewModel, dimens, $composer, sectionChanged);
            DisplaySection(viewModel, dimens, $composer, sectionChanged);
            $composer.endNode(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope tmBlock = $composer.endGroup();
        if (tmBlock != null) {
            tmBlock.block = new ContentRecomposer(this, modifier, viewModel, dimens, $changed, 1);
        }
    }

    /**
     * Shows the size section. It uses the same content class as DisplaySection, with variant 1
     * instead of 0.
     */
    public final void SizeSection(MonitorSettingViewModel viewModel, MonitorDimens dimens, ComposeScope $composer, int $changed) {
        $composer.startGroup(1121205992);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(dimens) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            PreferenceWidgets.section(ResourceUtils.getString(R.string.monitor_size_section, $composer),
                    ComposableLambdas.rememberLambda(-1014555890, new DisplaySettingsContent(dimens, viewModel, 1), $composer),
                    $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope tmBlock = $composer.endGroup();
        if (tmBlock != null) {
            tmBlock.block = new SectionRecomposer(this, viewModel, dimens, $changed, 1);
        }
    }

    /**
     * Top app bar with the settings title and a navigation icon, coloured from the theme's bar and
     * content colours.
     */
    public final void Screen(int $changed, ComposeScope $composer) {
        $composer.startGroup(262301300);
        int $dirty = ($composer.changedInstance(this) ? 4 : 2) | $changed;
        // Only the activity instance is tracked here: 2 means unchanged, 4 means changed.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            StateHolder title = BaseTimedRecord.SETTING_TITLE;
            StateHolder navigationIcon = ComposableLambdas.rememberLambda(-980884498, new SettingScreenLambda(this, 2, (byte) 0), $composer);
            LocalKey colorSchemeKey = Themes.COLOR_SCHEME;
            long barColor = ((ColorPalette) $composer.consume(colorSchemeKey)).barColor;
            long contentColor = ((ColorPalette) $composer.consume(colorSchemeKey)).contentColor;
            AppBars.topBar(title, null, navigationIcon, null, 0.0F, null,
                    BarColors.create(barColor, ((ColorPalette) $composer.consume(colorSchemeKey)).contentColor, contentColor,
                            ((ColorPalette) $composer.consume(colorSchemeKey)).contentColor, $composer, 34),
                    $composer, 390, 186);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope tmBlock = $composer.endGroup();
        if (tmBlock != null) {
            tmBlock.block = new SettingScreenLambda(this, $changed);
        }
    }
}
