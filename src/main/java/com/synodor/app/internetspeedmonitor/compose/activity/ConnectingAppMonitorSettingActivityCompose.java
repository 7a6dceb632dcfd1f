/*
 * Hosts a Compose settings screen for a monitor. onCreate fetches the view model held in this
 * activity's ViewModelStore, sets it up the first time only and starts loading settings on the IO
 * dispatcher, then installs the Compose content. SettingList lays out one scrolling column with
 * SizeSection, PositionSection, ColorSection and DisplaySection; each wraps its content in
 * SettingWidgets.section under a string-resource title and gets the same view model and dimens
 * value. Each composable compares its arguments with the last composition, skips its body when
 * nothing changed, and registers a block that re-runs it. onResume and onPause each launch
 * MonitorVisibilityTask, passing true and false.
 */
package com.synodor.app.internetspeedmonitor.compose.activity;

import unnamed.LayoutNodes;
import unnamed.PaddingModifiers;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.synodor.app.internetspeedmonitor.R;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ColorSectionContent;
import unnamed.ColorSettingsUi;
import unnamed.ComposeInterop;
import unnamed.ConnectingAppMonitorSettingUiState;
import unnamed.ConnectingAppMonitorSettingViewModel;
import unnamed.ContentRecomposer;
import unnamed.DataStoreManager;
import unnamed.DisplaySettingsContent;
import unnamed.MonitorVisibilityTask;
import unnamed.OrientationSync;
import unnamed.PositionSettingsContent;
import unnamed.ConnectingAppMonitorLambda;
import unnamed.SetterReference;
import unnamed.SettingLoadTask;
import unnamed.SettingScreenLambda;
import unnamed.SettingWidgets;
import unnamed.StatefulLoader;

/**
 * 接続先別モニター設定のComposable実装Activity
 */
public final class ConnectingAppMonitorSettingActivityCompose extends ComponentActivity {
    public static final int $stable;
    /**
     * Assigned in onCreate before content is set; onPause and onResume throw Kotlin's
     * uninitialized-property exception if it is still null.
     */
    public ConnectingAppMonitorSettingViewModel viewModel;

    static {
        $stable = 0;
    }

    public final void ColorSection(ConnectingAppMonitorSettingViewModel viewModel, ConnectingAppMonitorSettingUiState dimens, Composer $composer, int $changed) {
        $composer = $composer.startRestartGroup(11007330);
        int $dirty;
        // The caller's $changed may already describe viewModel in the slot masked by 6; when that
        // slot is empty the composer is asked, giving 4 if the instance differs from the last
        // composition and 2 if it is the same.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The same for dimens in the next slot, masked by 0x30: 32 when changed, 16 when equal.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(dimens) ? 32 : 16;
        }
        // 0x13 keeps bit 0 (forced run) and the low bit of both slots, so the result is 18 only
        // when both arguments are unchanged; e.g. 2 | 16 = 18. The body is skipped only when the
        // composer also allows skipping.
        if (($dirty & 0x13) != 18 || !$composer.getSkipping()) {
            // One StatefulLoader goes to both the section content and the editor, so both work on
            // the same colour state.
            StatefulLoader colorState = viewModel.colorState;
            SettingWidgets.section(StringResources_androidKt.stringResource(R.string.setting_label_color, $composer, 0),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1773101572, true, new ColorSectionContent(1, dimens, colorState), $composer, 54),
                    $composer, 48);
            // The callback is rebuilt only on first composition or when a different view-model
            // instance arrives; otherwise colorEditor gets the same object as before and sees no
            // new argument.
            boolean changed = $composer.changedInstance(viewModel);
            Object applyCallback = $composer.rememberedValue();
            if (changed || applyCallback == Composer.Companion.getEmpty()) {
                // Reference to the view model's applyColorEdit, remembered across recompositions
                SetterReference reference = new SetterReference(0, viewModel, ConnectingAppMonitorSettingViewModel.class, "applyColorEdit",
                        "applyColorEdit()V", 0, 2);
                $composer.updateRememberedValue(reference);
                applyCallback = reference;
            }
            ColorSettingsUi.colorEditor(colorState, (Function0) applyCallback, $composer, 0);
        } else {
            // Nothing changed, so the output of this group from the last composition is kept.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can invalidate the group; otherwise
        // the block registered with updateScope re-runs this section with the same arguments.
        ScopeUpdateScope tmBlock = $composer.endRestartGroup();
        if (tmBlock != null) {
            tmBlock.updateScope(new ConnectingAppMonitorLambda(this, viewModel, dimens, $changed, 2));
        }
    }

    /**
     * Builds the display section the same way as ColorSection: the same skip test, then a titled
     * section whose content is DisplaySettingsContent built from dimens and the view model.
     */
    public final void DisplaySection(ConnectingAppMonitorSettingViewModel viewModel, ConnectingAppMonitorSettingUiState dimens, Composer $composer, int $changed) {
        $composer = $composer.startRestartGroup(211704099);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(dimens) ? 32 : 16;
        }
        if (($dirty & 0x13) != 18 || !$composer.getSkipping()) {
            SettingWidgets.section(StringResources_androidKt.stringResource(R.string.setting_label_display, $composer, 0),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-624999619, true, new DisplaySettingsContent(dimens, viewModel, 0), $composer, 54),
                    $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope tmBlock = $composer.endRestartGroup();
        if (tmBlock != null) {
            tmBlock.updateScope(new ConnectingAppMonitorLambda(this, viewModel, dimens, $changed, 0));
        }
    }

    /**
     * Gets the view model, sets it up once, then installs the Compose content on every creation,
     * including recreation after a configuration change.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        // The provider returns the instance kept in this activity's ViewModelStore. After
        // rotation, the same view model is handed back with the state it already loaded.
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ConnectingAppMonitorSettingViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // The key needs the class's qualified name. Without it no key can be built and the error
        // below is thrown.
        if (qualifiedName != null) {
            ConnectingAppMonitorSettingViewModel model = (ConnectingAppMonitorSettingViewModel) provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            viewModel = model;
            // initialized stays true on the kept instance, so a recreated activity neither resets
            // the application and data source nor starts a second settings load.
            if (!model.initialized) {
                model.initialized = true;
                Context applicationContext = getApplicationContext();
                model.application = (Application) applicationContext;
                Context dataContext = getApplicationContext();
                model.dataSource = DataStoreManager.getInstance(dataContext);
                CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
                // SettingLoadTask runs on the IO dispatcher in viewModelScope. It is not tied to
                // this activity instance and is cancelled only when the view model is cleared.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new SettingLoadTask(model, null, 1));
            }
            SettingScreenLambda content = new SettingScreenLambda(this, 0, (byte) 0);
            // The content lambda is created with this activity, so the composable methods below
            // run as members of it.
            ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1452655248, true, content));
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onPause() {
        super.onPause();
        ConnectingAppMonitorSettingViewModel viewModel = this.viewModel;
        // viewModel is null only if onCreate did not reach its assignment, and then Kotlin's
        // uninitialized-property exception is thrown.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
        // The launch returns at once and the task runs on IO in the view-model scope; onResume
        // makes the same call with true.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new MonitorVisibilityTask(viewModel, false, null, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ConnectingAppMonitorSettingViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new MonitorVisibilityTask(viewModel, true, null, 1));
    }

    /**
     * Builds the position section. Its layout and default coordinates depend on whether windowMode
     * holds 1, and that state is kept in line with the device orientation.
     */
    public final void PositionSection(ConnectingAppMonitorSettingViewModel viewModel, ConnectingAppMonitorSettingUiState dimens, Composer $composer, int $changed) {
        $composer = $composer.startRestartGroup(1380144064);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(dimens) ? 32 : 16;
        }
        // It stays false when the body is skipped and is read only inside the branch.
        boolean isHorizontal = false;
        if (($dirty & 0x13) != 18 || !$composer.getSkipping()) {
            int landscapeFlag;
            // Configuration orientation 2 is landscape, so landscapeFlag is 1 in landscape and 0
            // otherwise. Reading LocalConfiguration makes this group recompose when the
            // configuration changes.
            if (((Configuration) $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 2) {
                landscapeFlag = 1;
            } else {
                landscapeFlag = 0;
            }
            Object it = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // windowMode is created only once, from the orientation at first composition. Later
            // compositions keep the same state object and do not reset it here.
            if (it == empty) {
                it = SnapshotIntStateKt.mutableIntStateOf(landscapeFlag);
                $composer.updateRememberedValue(it);
            }
            MutableIntState windowMode = (MutableIntState) it;
            Boolean effectKey = landscapeFlag != 0;
            // OrientationSync is rebuilt when the landscape boolean differs from the last
            // composition. LaunchedEffect, keyed on that same boolean, cancels the running block
            // and starts the new one. For example, a turn from portrait to landscape changes the
            // key from false to true.
            boolean changed = $composer.changed(landscapeFlag != 0);
            Object it2 = $composer.rememberedValue();
            if (changed || it2 == empty) {
                it2 = new OrientationSync(landscapeFlag != 0, windowMode, null, 0);
                $composer.updateRememberedValue(it2);
            }
            EffectsKt.LaunchedEffect(effectKey, (Function2) it2, $composer, 0);
            // The layout follows windowMode rather than the configuration itself, so it switches
            // only once the state holds 1.
            if (windowMode.getIntValue() == 1) {
                isHorizontal = true;
            }
            // For example, in landscape mode the defaults become dimens.appViewPositionXLandscape
            // and dimens.appViewPositionYLandscape.
            int defaultX = isHorizontal ? dimens.appViewPositionXLandscape : dimens.appViewPositionX;
            int defaultY = isHorizontal ? dimens.appViewPositionYLandscape : dimens.appViewPositionY;
            // windowMode is also passed into the content, so the content and OrientationSync share
            // one state object.
            SettingWidgets.section(StringResources_androidKt.stringResource(R.string.setting_label_position, $composer, 0),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1212132582, true,
                            new PositionSettingsContent(isHorizontal, dimens, viewModel, defaultX, defaultY, windowMode), $composer, 54),
                    $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope tmBlock = $composer.endRestartGroup();
        if (tmBlock != null) {
            tmBlock.updateScope(new ConnectingAppMonitorLambda(this, viewModel, dimens, $changed, 3));
        }
    }

    /**
     * Builds the scrolling column and composes the four sections in it. Unlike the sections, it
     * asks the composer about every argument, including this activity.
     */
    public final void SettingList(Modifier modifier, ConnectingAppMonitorSettingViewModel viewModel, ConnectingAppMonitorSettingUiState dimens, Composer $composer,
            int $changed) {
        $composer = $composer.startRestartGroup(-133740456);
        // Each argument has its own slot: modifier 2 or 4, viewModel 16 or 32, dimens 128 or 256,
        // this activity 1024 or 2048, where the higher value means changed.
        int $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed | ($composer.changedInstance(viewModel) ? 32 : 16)
                | ($composer.changed(dimens) ? 256 : 128) | ($composer.changedInstance(this) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of all four slots. 1170 = 2 + 16 + 128 + 1024 means
        // all four are unchanged and no run is forced.
        if (($dirty & 0x493) != 1170 || !$composer.getSkipping()) {
            // The scroll position starts at 0 and is remembered across recompositions.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, $composer, 0, 1);
            Arrangement.Vertical arrangement = PaddingModifiers.spacedBy(16.0F);
            // The scroll is added to the caller's modifier first and the padding after it.
            Modifier scrolled = PaddingModifiers.padding(ScrollKt.verticalScroll(modifier, scrollState, true, null, false), 0.0F, 16.0F, 0);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), $composer, 6);
            int hashCode = $composer.getCompoundKeyHash();
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, scrolled);
            // These steps emit one layout node. On first insertion a new ComposeUiNode is created;
            // otherwise the existing one is reused. Its measure policy, composition locals, key
            // hash and modifier are then written before the children are composed.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
            LayoutNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, locals);
            Integer keyHash = hashCode;
            LayoutNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
            LayoutNodes.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            // Shifting by 3 moves viewModel's 16/32 to 2/4 and dimens's 128/256 to 16/32, the
            // slots the sections read; 0x3fe drops bit 0. Example: viewModel changed and dimens
            // same give (32 | 128) >> 3 = 20. A section then finds 20 & 0x13 = 16, not 18, and
            // recomposes.
            int sectionChanged = $dirty >> 3 & 0x3fe;
            // The column places its children in call order, so the sections appear top to bottom
            // in this order.
            SizeSection(viewModel, dimens, $composer, sectionChanged);
            PositionSection(viewModel, dimens, $composer, sectionChanged);
            ColorSection(viewModel, dimens, $composer, sectionChanged);
            DisplaySection(viewModel, dimens, $composer, sectionChanged);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope tmBlock = $composer.endRestartGroup();
        if (tmBlock != null) {
            tmBlock.updateScope(new ContentRecomposer(this, modifier, viewModel, dimens, $changed, 1));
        }
    }

    /**
     * Builds the size section with the same skip test as the other sections. Its content is
     * DisplaySettingsContent built with 1 as the last argument, where DisplaySection passes 0.
     */
    public final void SizeSection(ConnectingAppMonitorSettingViewModel viewModel, ConnectingAppMonitorSettingUiState dimens, Composer $composer, int $changed) {
        $composer = $composer.startRestartGroup(1121205992);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(dimens) ? 32 : 16;
        }
        if (($dirty & 0x13) != 18 || !$composer.getSkipping()) {
            SettingWidgets.section(StringResources_androidKt.stringResource(R.string.monitor_size_section, $composer, 0),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1014555890, true, new DisplaySettingsContent(dimens, viewModel, 1), $composer, 54),
                    $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope tmBlock = $composer.endRestartGroup();
        if (tmBlock != null) {
            tmBlock.updateScope(new ConnectingAppMonitorLambda(this, viewModel, dimens, $changed, 1));
        }
    }

    /**
     * Composes a top bar through ComposeInterop.topBar, with remembered title and navigation-icon
     * lambdas. It is skipped when ($dirty & 3) == 2, that is, this activity is unchanged and no
     * run is forced.
     */
    public final void Screen(int $changed, Composer $composer) {
        $composer = $composer.startRestartGroup(262301300);
        int $dirty = ($composer.changedInstance(this) ? 4 : 2) | $changed;
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            ComposableLambda title = ComposableLambdaKt.rememberComposableLambda(262301301, true, new SettingScreenLambda(this, 3, (byte) 0), $composer, 54);
            ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-980884498, true, new SettingScreenLambda(this, 2, (byte) 0), $composer, 54);
            ComposeInterop.topBar((Function2) title, (Function2) navigationIcon, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope tmBlock = $composer.endRestartGroup();
        if (tmBlock != null) {
            tmBlock.updateScope(new SettingScreenLambda(this, $changed));
        }
    }
}
