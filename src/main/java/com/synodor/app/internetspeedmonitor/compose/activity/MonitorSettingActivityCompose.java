/*
 * Hosts the monitor settings screen. onCreate fetches or creates a MonitorSettingViewModel; only
 * the first time a given instance is seen does it set the application and DataStoreManager
 * repository and launch a load on the IO dispatcher, before setting the Compose content.
 * SettingsScreen emits a scrolling column that calls SizeSection, PositionSection, ColorSection, a
 * unit section and UpdateRateSection in that order, all sharing one viewModel and MonitorSettings.
 * Each section builds a change mask, skips when nothing changed, and otherwise remembers callbacks
 * tied to viewModel and passes them with settings to a UI builder. ScreenContent builds the top
 * bar from two remembered lambdas.
 */
package com.synodor.app.internetspeedmonitor.compose.activity;

import unnamed.LayoutNodes;
import unnamed.PaddingModifiers;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityLambda;
import unnamed.ColorSettingsUi;
import unnamed.ComposeInterop;
import unnamed.ComposeUtils;
import unnamed.ContextAction;
import unnamed.DataStoreManager;
import unnamed.DisplaySettingsUi;
import unnamed.MonitorSettingViewModel;
import unnamed.MonitorSettings;
import unnamed.Request;
import unnamed.ScreenRestartLambda;
import unnamed.MonitorSettingLambda;
import unnamed.SetterReference;
import unnamed.SettingLoadTask;
import unnamed.SizeSettingsUi;
import unnamed.StatefulLoader;

public final class MonitorSettingActivityCompose extends ComponentActivity {
    /**
     * Static stability marker that Compose reads for this class; 0 marks it stable.
     */
    public static final int $stable = 0;

    /**
     * Color options section. Bits 2 and 4 of changedFlags describe viewModel, and bits 16 and 32
     * describe settings. A zero pair means the caller left that argument unchecked, so it is compared here.
     */
    public final void ColorSection(final MonitorSettingViewModel viewModel, final MonitorSettings settings, Composer scope, final int changedFlags) {
        int dirty;
        // The returned composer replaces the parameter for the rest of the method, and the group
        // must be closed by endRestartGroup below on both the skip and the compose path.
        scope = scope.startRestartGroup(1748795754);
        // Change mask: bits record whether each argument differs from the previous composition
        if ((changedFlags & 6) == 0) {
            if (scope.changed(viewModel)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changedFlags;
        } else {
            dirty = changedFlags;
        }
        // settings goes through changedInstance, which compares by instance, so an equal but newly
        // built MonitorSettings still sets 32; viewModel goes through changed, which compares by
        // equality.
        if ((changedFlags & 48) == 0) {
            if (scope.changedInstance(settings)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // Worked example: with changedFlags 0, an unchanged viewModel gives 2 and an unchanged
        // settings adds 16, so dirty is 18 and 18 & 19 is 18, allowing a skip. A new settings
        // gives 2 | 32 = 34, and 34 & 19 = 2 forces recomposition, as does a changed viewModel (4
        // | 16 = 20, 20 & 19 = 16).
        if ((dirty & 19) != 18 || !scope.getSkipping()) {
            boolean changed = scope.changed(viewModel);
            Object rememberedValue = scope.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Reads the next remember slot; the callback is rebuilt only when viewModel changed or
            // on first composition, so the child keeps receiving the same object across
            // recompositions.
            if (changed || rememberedValue == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayColorBar", "setDisplayColorBar(Z)V", 0, 10);
                scope.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            Function1 actionCallback = (Function1) rememberedValue;
            // colorState is read straight from viewModel on every composition and is not
            // remembered.
            StatefulLoader colorState = viewModel.colorState;
            boolean changed2 = scope.changed(viewModel);
            Object rememberedValue2 = scope.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                SetterReference applyColorEdit = new SetterReference(0, viewModel, MonitorSettingViewModel.class, "applyColorEdit", "applyColorEdit()V", 0, 27);
                scope.updateRememberedValue(applyColorEdit);
                rememberedValue2 = applyColorEdit;
            }
            // dirty >> 3 & 14 moves the settings bits 16/32 down to 2/4, the child's
            // first-parameter position: 18 >> 3 is 2 and 34 >> 3 is 4.
            ColorSettingsUi.colorSection(settings, actionCallback, colorState, (Function0) rememberedValue2, scope, dirty >> 3 & 14);
        } else {
            scope.skipToGroupEnd();
        }
        // The group's restart block is stored with the caller's original mask changedFlags, not the
        // computed dirty, so a restart begins from the same inputs.
        ScopeUpdateScope endRestartGroup = scope.endRestartGroup();
        // Only a non-null result gets a restart block; the trailing 1 is this section's value,
        // while Size, Position and UpdateRate pass 0, 2 and 3.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MonitorSettingLambda(this, viewModel, settings, changedFlags, 1));
        }
    }

    /**
     * Update-rate section; it follows ColorSection's mask and skip rules but remembers only the
     * viewModel-bound setUpdateRate callback and hands it to DisplaySettingsUi.updateRateSection.
     */
    public final void UpdateRateSection(final MonitorSettingViewModel viewModel, final MonitorSettings settings, Composer scope, final int changedFlags) {
        int dirty;
        scope = scope.startRestartGroup(-1504682723);
        if ((changedFlags & 6) == 0) {
            if (scope.changed(viewModel)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            if (scope.changedInstance(settings)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((dirty & 19) != 18 || !scope.getSkipping()) {
            boolean changed = scope.changed(viewModel);
            Object rememberedValue = scope.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setUpdateRate", "setUpdateRate(I)V", 0, 11);
                scope.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            // Same settings-bit shift as the other sections, so an unchanged settings reaches the
            // child as 2.
            DisplaySettingsUi.updateRateSection(settings, (Function1) rememberedValue, scope, dirty >> 3 & 14);
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = scope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MonitorSettingLambda(this, viewModel, settings, changedFlags, 3));
        }
    }

    /**
     * Creates the screen: obtains the ViewModel, initialises it once per instance, then installs
     * the composable content.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity's own store, default factory and creation extras, so the same instance
        // is returned after recreation while the store lives.
        ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        KClass kClass = Reflection.getOrCreateKotlinClass(MonitorSettingViewModel.class);
        String canonicalName = kClass.getQualifiedName();
        // A null qualified name means a local or anonymous class, which cannot form the key; that
        // case ends in the IllegalArgumentException below.
        if (canonicalName != null) {
            // The key matches the default key prefix used by ViewModelProvider for a class lookup,
            // so this finds the same instance a plain class-based get would.
            MonitorSettingViewModel viewModel = (MonitorSettingViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), kClass);
            // The flag is set first, so a recreated activity that gets the retained ViewModel
            // skips rewiring and does not start a second load.
            if (!viewModel.initialized) {
                viewModel.initialized = true;
                Context applicationContext = getApplicationContext();
                // The cast requires the application context to be an Application instance, or a
                // ClassCastException is thrown here.
                viewModel.application = (Application) applicationContext;
                viewModel.repository = DataStoreManager.getInstance(getApplicationContext());
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                Dispatchers dispatcherDefault = Dispatchers.INSTANCE;
                // The load runs on the IO dispatcher inside viewModelScope, so it is cancelled
                // with the ViewModel, not with the activity; repository is assigned above before
                // the launch.
                BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new SettingLoadTask(viewModel, null, 1));
            }
            // The content object captures the resolved viewModel and this activity.
            Request content = new Request(21, viewModel, this);
            // Passing null as the parent composition context leaves setContent to use its default
            // parent.
            ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1772032060, true, content));
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Position section: consumes LocalContext and remembers seven viewModel-bound setters plus one
     * context-dependent action, then passes all eight to ComposeUtils.positionSection.
     */
    public final void PositionSection(final MonitorSettingViewModel viewModel, final MonitorSettings settings, Composer scope, final int changedFlags) {
        int dirty;
        scope = scope.startRestartGroup(-1953418552);
        if ((changedFlags & 6) == 0) {
            if (scope.changed(viewModel)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            if (scope.changedInstance(settings)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((dirty & 19) != 18 || !scope.getSkipping()) {
            // Reading LocalContext ties this group to that composition local, so a new context
            // value recomposes it.
            Context context = (Context) scope.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean changed = scope.changed(viewModel);
            Object rememberedValue = scope.rememberedValue();
            // Each rememberedValue call below advances to the next slot, so these remember steps
            // must run in the same order on every composition; adding one conditionally would hand
            // callbacks the wrong slots.
            Object empty = Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayPositionLandscapeEnabled",
                        "setDisplayPositionLandscapeEnabled(Z)V", 0, 12);
                scope.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            Function1 actionCallback = (Function1) rememberedValue;
            boolean changed2 = scope.changed(viewModel);
            Object rememberedValue2 = scope.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayPositionXLandscape", "setDisplayPositionXLandscape(I)V", 0,
                        13);
                scope.updateRememberedValue(reference);
                rememberedValue2 = reference;
            }
            Function1 actionCallback2 = (Function1) rememberedValue2;
            boolean changed3 = scope.changed(viewModel);
            Object rememberedValue3 = scope.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayPositionX", "setDisplayPositionX(I)V", 0, 14);
                scope.updateRememberedValue(reference);
                rememberedValue3 = reference;
            }
            Function1 actionCallback3 = (Function1) rememberedValue3;
            boolean changed4 = scope.changed(viewModel);
            Object rememberedValue4 = scope.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayPositionYLandscape", "setDisplayPositionYLandscape(I)V", 0,
                        15);
                scope.updateRememberedValue(reference);
                rememberedValue4 = reference;
            }
            Function1 actionCallback4 = (Function1) rememberedValue4;
            boolean changed5 = scope.changed(viewModel);
            Object rememberedValue5 = scope.rememberedValue();
            if (changed5 || rememberedValue5 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayPositionY", "setDisplayPositionY(I)V", 0, 16);
                scope.updateRememberedValue(reference);
                rememberedValue5 = reference;
            }
            Function1 actionCallback5 = (Function1) rememberedValue5;
            boolean changed6 = scope.changed(viewModel);
            Object rememberedValue6 = scope.rememberedValue();
            if (changed6 || rememberedValue6 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setEnableMoveNotificationArea", "setEnableMoveNotificationArea(Z)V", 0,
                        17);
                scope.updateRememberedValue(reference);
                rememberedValue6 = reference;
            }
            Function1 actionCallback6 = (Function1) rememberedValue6;
            boolean changed7 = scope.changed(viewModel);
            Object rememberedValue7 = scope.rememberedValue();
            if (changed7 || rememberedValue7 == empty) {
                rememberedValue7 = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayOrientation", "setDisplayOrientation(I)V", 0, 18);
                scope.updateRememberedValue(rememberedValue7);
            }
            Function1 actionCallback7 = (Function1) rememberedValue7;
            // Unlike the setters, this action is keyed on both viewModel and context, so it is
            // rebuilt when either changes.
            boolean changed8 = scope.changed(viewModel) | scope.changed(context);
            Object rememberedValue8 = scope.rememberedValue();
            if (changed8 || rememberedValue8 == empty) {
                rememberedValue8 = new ContextAction(7, viewModel, context);
                scope.updateRememberedValue(rememberedValue8);
            }
            // Order of the callbacks here is the order positionSection's parameters take them;
            // swapping two of the same arity would still compile but call the wrong setter.
            ComposeUtils.positionSection(settings, actionCallback, actionCallback2, actionCallback3, actionCallback4, actionCallback5, actionCallback6, actionCallback7, (Function1) rememberedValue8, scope, dirty >> 3 & 14);
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = scope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MonitorSettingLambda(this, viewModel, settings, changedFlags, 2));
        }
    }

    /**
     * Scrollable column holding every section. Unlike the sections, this always compares every
     * argument, including this activity, and ORs the results onto changedFlags.
     */
    public final void SettingsScreen(final Modifier modifierElement, final MonitorSettingViewModel viewModel, final MonitorSettings settings, Composer scope, final int changedFlags) {
        scope = scope.startRestartGroup(-677133472);
        // Bit pairs per argument: modifier 2/4, viewModel 16/32, settings 128/256, this 2048 when
        // changed, 1024 when not.
        int changed = changedFlags | (scope.changedInstance(modifierElement) ? 4 : 2) | (scope.changed(viewModel) ? 32 : 16) | (scope.changedInstance(settings) ? 256 : 128) | (scope.changed(this) ? 2048 : 1024);
        // Worked example: all unchanged gives 2 + 16 + 128 + 1024 = 1170, allowing a skip; a
        // changed viewModel gives 1186, and 1186 & 1171 = 1154 forces recomposition.
        if ((changed & 1171) != 1170 || !scope.getSkipping()) {
            // Scroll position starts at 0 and is remembered in this group, so it survives
            // recomposition of the screen.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, scope, 0, 1);
            Arrangement.Vertical arrangement = PaddingModifiers.spacedBy(16.0f);
            // The caller's modifier comes first, with verticalScroll enabled, default fling and
            // non-reversed direction.
            Modifier columnModifier = PaddingModifiers.padding(ScrollKt.verticalScroll(modifierElement, scrollState, true, null, false), 0.0f, 16.0f, 0);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), scope, 6);
            // Hash, composition locals and the materialized modifier are read before the node
            // starts, since the node setters below need them.
            int hashCode = scope.getCompoundKeyHash();
            CompositionLocalMap localMap = scope.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(scope, columnModifier);
            // Emit the column's layout node, creating it on first composition
            scope.startReusableNode();
            // A new layout node is created only while inserting; on later compositions the
            // existing node is reused and updated.
            if (scope.getInserting()) {
                scope.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                scope.useNode();
            }
            // Each ComposeUiNode setter is passed with its value, applying the measure policy,
            // locals, key hash and modifier to the column node.
            LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), scope, columnMeasurePolicy);
            LayoutNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope, localMap);
            Integer compositeKeyHash = hashCode;
            LayoutNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), scope, compositeKeyHash);
            LayoutNodes.set(ComposeUiNode.Companion.getSetModifier(), scope, materialized);
            // Shifting right by 3 places viewModel at 2/4 and settings at 16/32, the layout the
            // sections expect; modifier's bits fall off. All-unchanged 1170 becomes 146, so a
            // section's dirty is 146 and 146 & 19 = 18 lets it skip.
            int childFlags = (changed >> 3) & 1022;
            // Sections are emitted in this order down the column; the order also fixes each child
            // group's position in composition.
            SizeSection(viewModel, settings, scope, childFlags);
            PositionSection(viewModel, settings, scope, childFlags);
            ColorSection(viewModel, settings, scope, childFlags);
            // The four unit callbacks are remembered in this screen's own slots, between
            // ColorSection and UpdateRateSection.
            boolean changedViewModel = scope.changed(viewModel);
            Object rememberedValue = scope.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedViewModel || rememberedValue == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayUnit", "setDisplayUnit(I)V", 0, 19);
                scope.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            Function1 actionCallback = (Function1) rememberedValue;
            boolean changedViewModel2 = scope.changed(viewModel);
            Object rememberedValue2 = scope.rememberedValue();
            if (changedViewModel2 || rememberedValue2 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDecimalDisplayMode", "setDecimalDisplayMode(I)V", 0, 20);
                scope.updateRememberedValue(reference);
                rememberedValue2 = reference;
            }
            Function1 actionCallback2 = (Function1) rememberedValue2;
            boolean changedViewModel3 = scope.changed(viewModel);
            Object rememberedValue3 = scope.rememberedValue();
            if (changedViewModel3 || rememberedValue3 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setShortenUnitLabel", "setShortenUnitLabel(Z)V", 0, 21);
                scope.updateRememberedValue(reference);
                rememberedValue3 = reference;
            }
            Function1 actionCallback3 = (Function1) rememberedValue3;
            boolean changedViewModel4 = scope.changed(viewModel);
            Object rememberedValue4 = scope.rememberedValue();
            if (changedViewModel4 || rememberedValue4 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayFormat", "setDisplayFormat(I)V", 0, 22);
                scope.updateRememberedValue(reference);
                rememberedValue4 = reference;
            }
            // Shifting by 6 brings the settings bits 128/256 down to 2/4 for unitSection's first
            // parameter: 1170 >> 6 is 18, and 18 & 14 is 2.
            DisplaySettingsUi.unitSection(settings, actionCallback, actionCallback2, actionCallback3, (Function1) rememberedValue4, scope, changed >> 6 & 14);
            UpdateRateSection(viewModel, settings, scope, childFlags);
            // Closes the node opened by startReusableNode; all children must be emitted before
            // this.
            scope.endNode();
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = scope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenRestartLambda(this, modifierElement, viewModel, settings, changedFlags, 5));
        }
    }

    /**
     * Size section: remembers four viewModel-bound setters for size, width, typeface and drop
     * shadow and passes them with settings to SizeSettingsUi.sizeSection.
     */
    public final void SizeSection(final MonitorSettingViewModel viewModel, final MonitorSettings settings, Composer scope, final int changedFlags) {
        int dirty;
        scope = scope.startRestartGroup(379576816);
        if (((changedFlags & 6) == 0)) {
            if (scope.changed(viewModel)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changedFlags;
        } else {
            dirty = changedFlags;
        }
        if (((changedFlags & 48) == 0)) {
            if (scope.changedInstance(settings)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((dirty & 19) != 18 || !scope.getSkipping()) {
            boolean changed = scope.changed(viewModel);
            Object rememberedValue = scope.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplaySize", "setDisplaySize(I)V", 0, 23);
                scope.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            Function1 actionCallback = (Function1) rememberedValue;
            boolean changed2 = scope.changed(viewModel);
            Object rememberedValue2 = scope.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setDisplayWidth", "setDisplayWidth(I)V", 0, 24);
                scope.updateRememberedValue(reference);
                rememberedValue2 = reference;
            }
            Function1 actionCallback2 = (Function1) rememberedValue2;
            boolean changed3 = scope.changed(viewModel);
            Object rememberedValue3 = scope.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setTypeface", "setTypeface(I)V", 0, 25);
                scope.updateRememberedValue(reference);
                rememberedValue3 = reference;
            }
            Function1 actionCallback3 = (Function1) rememberedValue3;
            boolean changed4 = scope.changed(viewModel);
            Object rememberedValue4 = scope.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, MonitorSettingViewModel.class, "setShowDropShadow", "setShowDropShadow(Z)V", 0, 26);
                scope.updateRememberedValue(reference);
                rememberedValue4 = reference;
            }
            // Settings bits are shifted to the child's first-parameter position, as in the other
            // sections.
            SizeSettingsUi.sizeSection(settings, actionCallback, actionCallback2, actionCallback3, (Function1) rememberedValue4, scope, dirty >> 3 & 14);
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = scope.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a restart block carrying the caller's original changedFlags, with 0 as this
            // section's value.
            endRestartGroup.updateScope(new MonitorSettingLambda(this, viewModel, settings, changedFlags, 0));
        }
    }

    /**
     * Top-bar content: compares only this activity, then remembers two composable lambdas and
     * passes them to ComposeInterop.topBar.
     */
    public final void ScreenContent(final int changedFlags, Composer scope) {
        scope = scope.startRestartGroup(-1221670624);
        // This activity contributes 4 when it changed and 2 when not; changedFlags is ORed on.
        int changed = (scope.changed(this) ? 4 : 2) | changedFlags;
        // Skipping needs bit 2 set and bit 1 clear, so an unchanged activity with changedFlags 0
        // gives 2 and can skip.
        if ((changed & 3) != 2 || !scope.getSkipping()) {
            // Each lambda is remembered under its own key, so the title and navigation icon keep
            // their instances across recompositions.
            ComposableLambda title = ComposableLambdaKt.rememberComposableLambda(-1221670625, true, new ActivityLambda(this, 2, (byte) 0), scope, 54);
            ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(844245786, true, new ActivityLambda(this, 1, (byte) 0), scope, 54);
            // Bar colors are read from the theme's colour scheme (primary / onPrimary), so the bar
            // follows whatever palette is current.
            ComposeInterop.topBar((Function2) title, (Function2) navigationIcon, scope, 0);
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = scope.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block takes only this activity and the original flags, matching
            // ScreenContent's own parameters.
            endRestartGroup.updateScope(new ActivityLambda(this, changedFlags));
        }
    }
}
