/*
 * Hosts the main settings screen and sets up its per-activity state. onCreate settles a sample id,
 * shared with SdkSetup under its lock. It then fetches two view models, starts one-time view-model
 * setup plus remote config defaults, launches refresh coroutines and installs a root composable.
 * The composable methods follow one pattern: fold per-argument change flags into a dirty mask,
 * skip when nothing changed, remember callbacks keyed on what they capture, and register a restart
 * lambda that reruns the method with the same arguments. Settings flags come from a DialogState
 * argument, and edits flow back through callbacks bound to TrafficMonitorViewModel.
 */
package com.synodor.app.internetspeedmonitor.compose.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.synodor.app.internetspeedmonitor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import androidx.activity.compose.BackHandlerKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityUpdateCoroutine;
import unnamed.ActivityCoroutineBlock;
import unnamed.ActivityLaunchAction;
import unnamed.MainActivityLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposeHelpers;
import unnamed.ConfigCompleteListener;
import unnamed.ContextAction;
import unnamed.ContextLauncher;
import unnamed.ContractLauncher;
import unnamed.CoroutineBlock;
import unnamed.DataStoreManager;
import unnamed.DialogState;
import unnamed.Dialogs;
import unnamed.DrawerAction;
import unnamed.DrawerBodyLambda;
import unnamed.DrawerContentLambda;
import unnamed.DrawerRestartLambda;
import unnamed.Drawers;
import unnamed.EffectBlock;
import unnamed.EffectRestartLambda;
import unnamed.Effects;
import unnamed.FirebaseLogger;
import unnamed.PremiumPromoCoroutine;
import unnamed.Launcher;
import unnamed.LayoutNodes;
import unnamed.MainContentLambda;
import unnamed.MenuClickAction;
import unnamed.PaddingModifiers;
import unnamed.HomePermissionStatusItem;
import unnamed.PermissionRequirement;
import unnamed.PermissionSectionLambda;
import unnamed.PermissionType;
import unnamed.PermissionWidgets;
import unnamed.PermissionsState;
import unnamed.RefreshCoroutineBlock;
import unnamed.RootContentLambda;
import unnamed.SdkSetup;
import unnamed.ScreenRestartLambda;
import unnamed.ScreenViewModel;
import unnamed.SectionContentLambda;
import unnamed.ProcessingState;
import unnamed.HomeLaunchUiState;
import unnamed.SettingSectionLambda;
import unnamed.SettingsUi;
import unnamed.SettingsUiCommon;
import unnamed.StateAction;
import unnamed.TaskScope;
import unnamed.TrafficMonitorViewModel;
import unnamed.UsageOverlayAvailability;
import unnamed.SwitchLambda;
import unnamed.UsageToggleAction;
import unnamed.ViewModelCoroutineBlock;
import unnamed.ViewModelSetter;


/**
 * A ComponentActivity whose lifecycle methods set up state and whose public composable methods
 * render sections of the screen; the composables take the activity as a receiver, so several fold
 * composer.changedInstance(this) into their change masks.
 */
public final class MainActivityCompose extends ComponentActivity {
   /**
    * Candidate auto-hide thresholds, each a multiple of 1024, searched by AutoHideSection; an
    * index into this array is also used as the selected position in the matching string-array
    * resource, so the two must stay the same length and order.
    */
   public static final long[] THRESHOLDS = new long[]{1024L, 3L * 1024L, 5L * 1024L, 10L * 1024L, 20L * 1024L, 50L * 1024L};
   /**
    * Set once in onCreate from the saved state, the launching intent or a fresh UUID, and written
    * back in onSaveInstanceState so a recreated activity keeps the same id.
    */
   public String weplanSampleId;
   /**
    * Assigned in onCreate from DataStoreManager.getInstance with this activity as the context
    * argument.
    */
   public DataStoreManager probeHolder;
   /**
    * Obtained from the activity's ViewModelProvider in onCreate, so it outlives
    * configuration-driven recreation while the activity instance does not.
    */
   public TrafficMonitorViewModel mainSettingViewModel;
   /**
    * Guards onResume so the screen_view analytics event is sent at most once per activity
    * instance, not on every resume.
    */
   public boolean screenTracked;
   /**
    * Snapshot state fed by onWindowFocusChanged; any composable that reads it recomposes when
    * focus is gained or lost.
    */
   public final MutableState windowFocus;
   public final MutableState permissionRefresh;
   /**
    * The three launchers share the StartActivityForResult contract and differ only in the
    * ContractLauncher index that handles their results.
    */
   public final ActivityResultLauncher overlayLauncher;
   public final ActivityResultLauncher settingsLauncher;
   public final ActivityResultLauncher usageLauncher;

   /**
    * Creates both snapshot states with structural equality, so setting the same Boolean again does
    * not trigger recomposition.
    */
   public MainActivityCompose() {
      Boolean initial = Boolean.FALSE;

      this.windowFocus = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
      this.permissionRefresh = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
      // registerForActivityResult must be called before the activity reaches STARTED, which is why
      // the launchers are registered during construction rather than from a click handler.
      this.overlayLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ContractLauncher(this, 0));
      this.settingsLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ContractLauncher(this, 1));
      this.usageLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ContractLauncher(this, 2));
   }

   /**
    * Starts a CoroutineBlock in the given scope that captures the drawer and the action, letting a
    * drawer item pair drawer handling with its action inside one coroutine.
    */
   public static final void launchDrawerAction(CoroutineScope scope, DrawerState drawer, Function0 action) {
      Launcher.launch(scope, null, new CoroutineBlock(drawer, action, null, 4), 3);
   }

   /**
    * Lays out the scrolling main column: a remembered header-expanded flag, a location-service
    * effect, and a SettingsScaffold fed with four remembered composable slots plus an open
    * callback tied to the current context.
    */
   public final void ContentSection(Modifier modifier, DialogState settings, PermissionsState permissions, boolean permissionsChecked, boolean usageAccessSupported, TrafficMonitorViewModel viewModel, Composer composer, int changed) {
      composer.startRestartGroup(1732899604);
      // Each argument owns three bits of the mask: settings writes 32 if changed or 16 if not,
      // permissions 256 or 128, and so on up to the activity at 1048576 or 524288; the modifier's
      // slot comes only from the caller's changed bits.
      int dirty = changed | (composer.changedInstance(settings) ? 32 : 16) | (composer.changed(permissions) ? 256 : 128) | (composer.changed(permissionsChecked) ? 2048 : 1024)
            | (composer.changed(usageAccessSupported) ? 16384 : 8192) | (composer.changedInstance(viewModel) ? 131072 : 65536) | (composer.changedInstance(this) ? 1048576 : 524288);
      // 0x92493 picks the low "same" bit of every slot plus bit 0; the body is skipped only when
      // the result is 599186, meaning every slot reports unchanged and recomposition was not
      // forced, and the composer allows skipping.
      if ((0x92493 & dirty) != 599186 || !composer.getSkipping()) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // rememberedValue returns the Empty sentinel on first composition, so the state is
         // created once and then reused on every recomposition; it is not saveable and resets to
         // true when the activity is recreated.
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }
         MutableState headerExpanded = (MutableState) remembered;
         // Forwards this method's flags into LocationEffect's slots: permissions bits 7–9 shifted
         // right by 6 land in bits 1–3, and the activity bits 19–21 shifted right by 15 land in
         // bits 4–6; for example a changed permissions value (256) becomes 4.
         LocationEffect(permissions, composer, dirty >> 15 & 0x70 | dirty >> 6 & 0xe);
         Arrangement.Vertical arrangement = PaddingModifiers.spacedBy(16.0F);
         // Scrolls the caller's modifier with a remembered scroll state, then applies 16 of
         // vertical padding; the items are spaced 16 apart and start-aligned.
         Modifier columnModifier = PaddingModifiers.padding(SettingsUi.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1)), 0.0F, 16.0F, 1);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
         int hashCode = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         // Emit the column's layout node
         composer.startReusableNode();
         // While inserting (first composition) a new layout node is created; on recomposition the
         // existing node is reused, and the setters below only push values that differ.
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }
         LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
         LayoutNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
         Integer hash = hashCode;
         LayoutNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
         LayoutNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         // ComposableLambdas.remember keeps one lambda instance per fixed key, so the slot objects
         // stay stable across recompositions while the captured values they hold are updated.
         Function2 header = ComposableLambdas.remember(-1789136069, new MainContentLambda(this, settings, permissions, permissionsChecked, viewModel, headerExpanded), composer);
         Function2 body = ComposableLambdas.remember(40070268, new SectionContentLambda(this, viewModel, settings, permissions, permissionsChecked), composer);
         Function2 options = ComposableLambdas.remember(1869276605, new SettingSectionLambda(this, viewModel, settings, 0), composer);
         // The open callback captures the context, so it is rebuilt whenever LocalContext yields a
         // different instance and otherwise reused.
         boolean contextChanged = composer.changedInstance(context);
         Object onOpen = composer.rememberedValue();
         if (contextChanged || onOpen == empty) {
            onOpen = new ContextAction(context, 25);
            composer.updateRememberedValue(onOpen);
         }
         LayoutNodes.SettingsScaffold(header, body, options, (Function0) onOpen, ComposableLambdas.remember(1232721983, new PermissionSectionLambda(this, permissions, permissionsChecked, usageAccessSupported), composer), composer, 25014);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      // endRestartGroup returns null when nothing read inside needs invalidation; otherwise the
      // lambda lets Compose rerun this method alone with the same arguments.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScreenRestartLambda(this, modifier, settings, permissions, permissionsChecked, usageAccessSupported, viewModel, changed));
      }
   }

   /**
    * Shows the system option row on API 29 and above, reading settings.systemOptionEnabled and
    * writing changes through a ViewModelSetter.
    */
   public final void SystemOptionSection(TrafficMonitorViewModel viewModel, DialogState settings, Composer composer, int changed) {
      composer.startRestartGroup(-1069598601);
      // Two-argument mask: viewModel uses bits 1–3 (4 changed, 2 same) and settings bits 4–6 (32
      // or 16); 0x13 keeps bit 0 and the two "same" bits, so 18 means both unchanged and
      // recomposition not forced.
      int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(settings) ? 32 : 16);
      if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
         if (Build.VERSION.SDK_INT >= 29) {
            // The two branches use replace groups with different keys, so crossing the API check
            // swaps the group's content instead of misaligning remembered slots; the older-API
            // branch emits an empty group.
            composer.startReplaceGroup(-49357042);
            boolean enabled = settings.systemOptionEnabled;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onChange = composer.rememberedValue();
            // The setter captures the view model, so a new instance is created only when the view
            // model instance changes or on first composition.
            if (viewModelChanged || onChange == Composer.Companion.getEmpty()) {
               onChange = new ViewModelSetter(viewModel, 5);
               composer.updateRememberedValue(onChange);
            }
            SettingsUi.SystemOptionRow(enabled, (Function1) onChange, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-49052405);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SettingSectionLambda(this, viewModel, settings, changed, 7));
      }
   }

   /**
    * Same pattern as SystemOptionSection but for settings.displayOptionEnabled, with no API-level
    * gate.
    */
   public final void DisplayOptionSection(TrafficMonitorViewModel viewModel, DialogState settings, Composer composer, int changed) {
      composer.startRestartGroup(-569636370);
      int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(settings) ? 32 : 16);
      if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
         boolean enabled = settings.displayOptionEnabled;
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Object onChange = composer.rememberedValue();
         if (viewModelChanged || onChange == Composer.Companion.getEmpty()) {
            onChange = new ViewModelSetter(viewModel, 3);
            composer.updateRememberedValue(onChange);
         }
         SettingsUiCommon.DisplayOptionRow(enabled, (Function1) onChange, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SettingSectionLambda(this, viewModel, settings, changed, 5));
      }
   }

   /**
    * Same pattern for settings.notificationOptionEnabled; the toggle writes through a
    * ViewModelSetter bound to the current view model.
    */
   public final void NotificationOptionSection(TrafficMonitorViewModel viewModel, DialogState settings, Composer composer, int changed) {
      composer.startRestartGroup(-1631633804);
      int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(settings) ? 32 : 16);
      if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
         boolean enabled = settings.notificationOptionEnabled;
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Object onChange = composer.rememberedValue();
         if (viewModelChanged || onChange == Composer.Companion.getEmpty()) {
            onChange = new ViewModelSetter(viewModel, 0);
            composer.updateRememberedValue(onChange);
         }
         SettingsUiCommon.NotificationOptionRow(enabled, (Function1) onChange, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SettingSectionLambda(this, viewModel, settings, changed, 1));
      }
   }

   /**
    * The service toggle needs a coroutine scope and the context besides the view model, so its
    * callback is keyed on all three.
    */
   public final void ServiceOptionSection(TrafficMonitorViewModel viewModel, DialogState settings, Composer composer, int changed) {
      composer.startRestartGroup(1697431266);
      int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(settings) ? 32 : 16);
      if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // Effects.rememberScope yields a scope tied to this composition; storing it once keeps
         // the same scope across recompositions, and coroutines launched from the switch belong to
         // it.
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = Effects.rememberScope(composer);
            composer.updateRememberedValue(remembered);
         }
         CoroutineScope scope = ((TaskScope) remembered).getCoroutineScope();
         boolean enabled = settings.serviceOptionEnabled;
         // Non-short-circuit | makes every changedInstance call run, so the composer records each
         // key on every pass even when an earlier one already changed.
         boolean keysChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(viewModel);
         Object onChange = composer.rememberedValue();
         if (keysChanged || onChange == empty) {
            onChange = new SwitchLambda(20, scope, viewModel, context);
            composer.updateRememberedValue(onChange);
         }
         SettingsUiCommon.ServiceOptionRow(enabled, (Function1) onChange, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new SettingSectionLambda(this, viewModel, settings, changed, 4));
      }
   }

   /**
    * Sets up everything the screen needs in order: sample id, data store, both view models,
    * one-time view-model setup, background coroutines and finally the composable content.
    */
   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      String sampleId;
      // Saved state wins over the launch intent; an intent extra is consulted only when there is
      // no saved bundle or it lacks the key.
      if (bundle == null || (sampleId = bundle.getString("weplan_sample_id")) == null) {
         sampleId = getIntent().getStringExtra("weplan_sample_id");
      }
      // Reuse the saved sample id, or start a new sample session
      Object lock = SdkSetup.lock;
      synchronized (lock) {
         // A non-blank id is installed into SdkSetup only when none is set yet, so an id already
         // held there is kept, while the local variable and the field still take the saved or
         // intent id.
         if (sampleId != null && !StringsKt.isBlank(sampleId)) {
            if (SdkSetup.sampleId == null) {
               SdkSetup.sampleId = sampleId;
            }
         } else {
            // A null or blank id starts a fresh UUID and clears both cached sample fields;
            // re-entering the same monitor is allowed because Java locks are reentrant.
            synchronized (lock) {
               sampleId = UUID.randomUUID().toString();
               SdkSetup.sampleId = sampleId;
               SdkSetup.cachedSample = null;
               SdkSetup.cachedSampleInfo = null;
            }
         }
      }
      weplanSampleId = sampleId;
      probeHolder = DataStoreManager.getInstance(this);
      ViewModelStore store = getViewModelStore();
      ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
      CreationExtras extras = getDefaultViewModelCreationExtras();
      ViewModelProvider provider = ViewModelProvider.Companion.create(store, factory, extras);
      // The key built from the qualified class name is the one ViewModelProvider uses by default,
      // so any other lookup of the same class in this store gets the same instance.
      KClass settingClass = JvmClassMappingKt.getKotlinClass(TrafficMonitorViewModel.class);
      String settingName = settingClass.getQualifiedName();
      // getQualifiedName is null for local and anonymous classes, which is why the else paths
      // throw IllegalArgumentException with that message.
      if (settingName != null) {
         this.mainSettingViewModel = (TrafficMonitorViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(settingName), settingClass);
         ViewModelStore screenStore = getViewModelStore();
         ViewModelProvider.Factory screenFactory = getDefaultViewModelProviderFactory();
         CreationExtras screenExtras = getDefaultViewModelCreationExtras();
         ViewModelProvider screenProvider = ViewModelProvider.Companion.create(screenStore, screenFactory, screenExtras);
         KClass screenClass = JvmClassMappingKt.getKotlinClass(ScreenViewModel.class);
         String screenName = screenClass.getQualifiedName();
         if (screenName != null) {
            ScreenViewModel screenViewModel = (ScreenViewModel) screenProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(screenName), screenClass);
            TrafficMonitorViewModel viewModel = this.mainSettingViewModel;
            // The field was just assigned from provider.get, so this guard only fails if that
            // assignment were removed; throwUninitialized raises and the throw null is never
            // reached.
            if (viewModel == null) {
               SettingsUiCommon.throwUninitialized("mainSettingViewModel");
               throw null;
            }
            // The view model survives recreation, so this flag makes the setup below run once per
            // view model rather than once per onCreate.
            if (!viewModel.initialized) {
               viewModel.initialized = true;
               // The application context is stored rather than the activity, so the view model
               // does not hold the activity after it is destroyed.
               viewModel.appContext = getApplicationContext();
               Context applicationContext = getApplicationContext();
               viewModel.dataStoreManager = DataStoreManager.getInstance(applicationContext);
               CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
               CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
               CoroutineDispatcher io = Dispatchers.getIO();
               // Both setup coroutines run on the IO dispatcher in viewModelScope, so they are
               // cancelled only when the view model is cleared, not when this activity is
               // recreated.
               Launcher.launch(viewModelScope, io, new ViewModelCoroutineBlock(viewModel, null, 0), 2);
               Launcher.launch(ViewModelKt.getViewModelScope(viewModel), io, new CoroutineBlock(this, viewModel, null, 6), 2);
               // Handed to the remote-config completion listener, so the view model is updated
               // once fetch-and-activate finishes, whether it succeeded or failed.
               ViewModelSetter onConfigLoaded = new ViewModelSetter(viewModel, 6);
               FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
               Map map = Collections.singletonMap("usage_overlay_promo_enabled", Boolean.FALSE);
               // Remote config defaults are stored as strings
               HashMap defaults = new HashMap<>();
               // Remote-config defaults take strings, so each value is converted: byte arrays
               // through the platform charset, anything else through toString, making
               // Boolean.FALSE the string "false".
               for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                  Object value = entry.getValue();
                  if (value instanceof byte[]) {
                     defaults.put((String) entry.getKey(), new String((byte[]) value));
                     continue;
                  }
                  defaults.put((String) entry.getKey(), value.toString());
               }
               config.setDefaultsAsync(defaults);
               // setDefaultsAsync is not awaited before fetchAndActivate; until a fetched value is
               // activated, reads fall back to the defaults.
               config.fetchAndActivate().addOnCompleteListener(new ConfigCompleteListener(14, onConfigLoaded, config));
            }
            // Starts in the lifecycle scope, so it is cancelled when the activity is destroyed; a
            // second coroutine on IO begins the refresh passed index 0, while onResume later
            // launches index 1.
            Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ActivityCoroutineBlock(this, null, this), 3);
            Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), new RefreshCoroutineBlock(this, null, 0), 2);
            // The root content receives this activity and the screen view model; setContent with
            // no parent composition makes it the window's Compose root.
            RootContentLambda content = new RootContentLambda(19, this, screenViewModel);
            ComponentActivityKt.setContent(this, null, ComposableLambdas.instance(-1474397604, content));
            return;
         }
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
   }

   /**
    * Logs one screen_view per activity instance, then on every resume relaunches the two IO
    * coroutines so state is refreshed after the user returns, for example from a settings screen.
    */
   @Override
   public final void onResume() {
      super.onResume();
      // The flag is set before logging, so a failing analytics call is not retried on later
      // resumes.
      if (!this.screenTracked) {
         this.screenTracked = true;
         // The bundle carries screen_name, screen_class and screen keys; the second screen_class
         // put stores the same value again.
         Bundle bundle = new Bundle();
         bundle.putString("screen_name", "main");
         bundle.putString("screen_class", "MainActivityCompose");
         bundle.putString("screen", "main");
         bundle.putString("screen_class", "MainActivityCompose");
         // Logging happens only when FirebaseLogger is enabled and holds an analytics instance,
         // and any exception from logEvent is swallowed so analytics can never break onResume.
         if (FirebaseLogger.enabled) {
            try {
               com.google.firebase.analytics.FirebaseAnalytics analytics = FirebaseLogger.analytics;
               if (analytics != null) {
                  analytics.logEvent("screen_view", bundle);
               }
            } catch (Exception e) {
               // Analytics failures are ignored
            }
         }
      }
      LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      CoroutineDispatcher io = Dispatchers.getIO();
      // These run in the lifecycle scope on IO, so a resume followed by destroy cancels them; each
      // resume starts a new pair.
      Launcher.launch(scope, io, new ActivityCoroutineBlock(this, this, null), 2);
      Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), io, new RefreshCoroutineBlock(this, null, 1), 2);
   }

   /**
    * Persists the sample id before calling super so onCreate can restore it from the bundle after
    * process or configuration recreation.
    */
   @Override
   public final void onSaveInstanceState(Bundle bundle) {
      String sampleId = weplanSampleId;
      if (sampleId == null) {
         SettingsUiCommon.throwUninitialized("weplanSampleId");
         throw null;
      }
      bundle.putString("weplan_sample_id", sampleId);
      super.onSaveInstanceState(bundle);
   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      // Writing the snapshot state notifies composables that read windowFocus; an equal value is
      // ignored by the structural equality policy.
      windowFocus.setValue(hasFocus);
   }

   /**
    * Has no data arguments, so bit 0 of changed (forced recomposition) is the only reason not to
    * skip; the click callback is rebuilt only when the context changes.
    */
   public final void SupportLinkItem(int changed, Composer composer) {
      composer.startRestartGroup(-905684822);
      int forceFlag = changed & 1;
      if (forceFlag != 0 || !composer.getSkipping()) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         boolean contextChanged = composer.changedInstance(context);
         Object onClick = composer.rememberedValue();
         if (contextChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = new ContextAction(context, 28);
            composer.updateRememberedValue(onClick);
         }
         SettingsUiCommon.SupportLinkRow((Function0) onClick, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new MainActivityLambda(this, changed, 1));
      }
   }

   /**
    * Shows the auto-hide toggle and threshold picker, mapping the stored threshold to a list
    * position and writing the switch and the chosen position back through two separate setters.
    */
   public final void AutoHideSection(TrafficMonitorViewModel viewModel, DialogState settings, Composer composer, int changed) {
      composer.startRestartGroup(1939068163);
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(settings) ? 32 : 16);
      int index = 0;
      if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
         boolean enabled = settings.autoHideLowSpeedEnabled;
         // The entries are read from resources on every composition that is not skipped, so they
         // follow the current locale; their order must match THRESHOLDS for the selected index to
         // make sense.
         String[] entries = StringResources_androidKt.stringArrayResource(R.array.auto_hide_low_speed_threshold_entries, composer, 0);
         long threshold = settings.autoHideLowSpeedThreshold;
         // Find the entry matching the saved threshold; the third entry is the fallback
         while (true) {
            // The bound 6 is the length of THRESHOLDS; reaching it means no exact match and marks
            // the index as -1.
            if (index >= 6) {
               index = -1;
               break;
            }
            // Matching is exact: 5120 stops at index 2, while 4096 matches nothing, becomes -1,
            // then null, and falls back to position 2 (5120).
            if (threshold == THRESHOLDS[index]) {
               break;
            }
            index++;
         }
         Integer found = index;
         if (index < 0) {
            found = null;
         }
         int selected = found != null ? found.intValue() : 2;
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The enabled setter and the threshold setter are separate remembered slots, each asking
         // changedInstance again, so each keeps its own instance for the same view model.
         if (viewModelChanged || remembered == empty) {
            remembered = new ViewModelSetter(viewModel, 1);
            composer.updateRememberedValue(remembered);
         }
         Function1 onEnabledChange = (Function1) remembered;
         boolean viewModelChangedAgain = composer.changedInstance(viewModel);
         Object onThresholdChange = composer.rememberedValue();
         if (viewModelChangedAgain || onThresholdChange == empty) {
            onThresholdChange = new ViewModelSetter(viewModel, 2);
            composer.updateRememberedValue(onThresholdChange);
         }
         // The threshold callback receives a position in the entries, so converting that position
         // back to a THRESHOLDS value happens in the setter rather than here.
         SettingsUiCommon.AutoHideRow(enabled, onEnabledChange, entries, selected, (Function1) onThresholdChange, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SettingSectionLambda(this, viewModel, settings, changed, 2));
      }
   }

   /**
    * Same pattern for settings.extraOptionEnabled with no API gate; the row comes from SettingsUi
    * rather than SettingsUiCommon.
    */
   public final void ExtraOptionSection(TrafficMonitorViewModel viewModel, DialogState settings, Composer composer, int changed) {
      composer.startRestartGroup(-114583220);
      int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(settings) ? 32 : 16);
      if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
         boolean enabled = settings.extraOptionEnabled;
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Object onChange = composer.rememberedValue();
         if (viewModelChanged || onChange == Composer.Companion.getEmpty()) {
            onChange = new ViewModelSetter(viewModel, 4);
            composer.updateRememberedValue(onChange);
         }
         SettingsUi.ExtraOptionRow(enabled, (Function1) onChange, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SettingSectionLambda(this, viewModel, settings, changed, 6));
      }
   }

   /**
    * Same forced-only skipping as SupportLinkItem; the store row's click callback captures only
    * the context.
    */
   public final void StoreLinkItem(int changed, Composer composer) {
      composer.startRestartGroup(-1702514760);
      int forceFlag = changed & 1;
      if (forceFlag != 0 || !composer.getSkipping()) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         boolean contextChanged = composer.changedInstance(context);
         Object onClick = composer.rememberedValue();
         if (contextChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = new ContextAction(context, 27);
            composer.updateRememberedValue(onClick);
         }
         SettingsUi.StoreLinkRow((Function0) onClick, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new MainActivityLambda(this, changed, 0));
      }
   }

   /**
    * Shows the usage overlay toggle with an availability state derived from premium status and
    * usage-access permission, plus callbacks for a requirement action, a details screen and the
    * toggle itself.
    */
   public final void UsageOverlaySection(TrafficMonitorViewModel viewModel, DialogState settings, PermissionsState permissions, boolean permissionsChecked, Composer composer, int changed) {
      composer.startRestartGroup(195386377);
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(settings) ? 32 : 16) | (composer.changed(permissions) ? 256 : 128) | (composer.changed(permissionsChecked) ? 2048 : 1024);
      // Four slots are checked: 0x493 keeps bit 0 and each slot's "same" bit, so 1170 means
      // viewModel, settings, permissions and permissionsChecked are all unchanged.
      if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = Effects.rememberScope(composer);
            composer.updateRememberedValue(remembered);
         }
         CoroutineScope scope = ((TaskScope) remembered).getCoroutineScope();
         boolean enabled = settings.usageOverlayEnabled;
         boolean premium = settings.premium;
         // Collecting the flow as state makes this section recompose each time premiumStateLoaded
         // emits.
         State loadedState = SnapshotStateKt.collectAsState(viewModel.premiumStateLoaded, null, composer, 0, 1);
         Boolean premiumState = premium;
         boolean loaded = (Boolean) loadedState.getValue();
         Boolean usageState = null;
         // Premium status counts as unknown until the view model reports it loaded, and usage
         // access counts as unknown until permissions have been checked; either unknown yields
         // CHECKING.
         if (!loaded) {
            premiumState = null;
         }
         Boolean usageGranted = permissions.usageStatsGranted;
         if (permissionsChecked) {
            usageState = usageGranted;
         }
         // Premium is tested before usage access: loaded, premium false gives PREMIUM_REQUIRED
         // even if access is granted; premium true with access false gives USAGE_ACCESS_REQUIRED;
         // both true gives AVAILABLE.
         UsageOverlayAvailability availability = premiumState != null && usageState != null
               ? !premiumState.booleanValue() ? UsageOverlayAvailability.PREMIUM_REQUIRED
               : !usageState.booleanValue() ? UsageOverlayAvailability.USAGE_ACCESS_REQUIRED : UsageOverlayAvailability.AVAILABLE : UsageOverlayAvailability.CHECKING;
         boolean contextChanged = composer.changedInstance(context);
         Object requirementRemembered = composer.rememberedValue();
         if (contextChanged || requirementRemembered == empty) {
            requirementRemembered = new ContextAction(context, 29);
            composer.updateRememberedValue(requirementRemembered);
         }
         Function0 onRequirementAction = (Function0) requirementRemembered;
         boolean contextChangedAgain = composer.changedInstance(context);
         Object detailsRemembered = composer.rememberedValue();
         if (contextChangedAgain || detailsRemembered == empty) {
            detailsRemembered = new ContextLauncher(context, 0);
            composer.updateRememberedValue(detailsRemembered);
         }
         Function0 onDetailsAction = (Function0) detailsRemembered;
         // The toggle captures premium by value, so it is keyed on premium as well as on the
         // scope, context and view model, and rebuilt when any of them changes.
         boolean keysChanged = composer.changedInstance(scope) | composer.changed(premium) | composer.changedInstance(context) | composer.changedInstance(viewModel);
         Object onToggle = composer.rememberedValue();
         if (keysChanged || onToggle == empty) {
            UsageToggleAction toggleAction = new UsageToggleAction(1, scope, context, viewModel, premium);
            composer.updateRememberedValue(toggleAction);
            onToggle = toggleAction;
         }
         SettingsUi.UsageOverlayRow(enabled, availability, onRequirementAction, onDetailsAction, (Function1) onToggle, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new SectionContentLambda(this, viewModel, settings, permissions, permissionsChecked, changed));
      }
   }

   /**
    * Wraps the given content in a modal navigation drawer and owns the drawer state, back
    * handling, two dialogs and two launched effects.
    */
   public final void DrawerScreen(DialogState settings, TrafficMonitorViewModel viewModel, Function2 content, Composer composer, int changed) {
      composer.startRestartGroup(1300297398);
      // Slots: settings bits 1–3, viewModel bits 4–6, and the activity bits 10–12; the content's
      // slot at bits 7–9 comes only from the caller's changed bits.
      int dirty = changed | (composer.changedInstance(settings) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changedInstance(this) ? 2048 : 1024);
      if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // The drawer starts closed; rememberDrawerState saves its value so an open drawer stays
         // open across recreation.
         DrawerState drawer = NavigationDrawerKt.rememberDrawerState(DrawerValue.Closed, null, composer, 6, 2);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = Effects.rememberScope(composer);
            composer.updateRememberedValue(remembered);
         }
         CoroutineScope scope = ((TaskScope) remembered).getCoroutineScope();
         boolean drawerOpen = drawer.getCurrentValue() == DrawerValue.Open;
         boolean backKeysChanged = composer.changedInstance(scope) | composer.changed(drawer);
         Object onBack = composer.rememberedValue();
         if (backKeysChanged || onBack == empty) {
            onBack = new DrawerAction(scope, drawer, 1);
            composer.updateRememberedValue(onBack);
         }
         // Back presses go to the DrawerAction only while the drawer is open; when closed the
         // handler is disabled and back falls through to the activity.
         BackHandlerKt.BackHandler(drawerOpen, (Function0) onBack, composer, 0, 0);
         Object[] inputs = new Object[0];
         Object dialogFactory = composer.rememberedValue();
         if (dialogFactory == empty) {
            dialogFactory = new StateAction(null, 29);
            composer.updateRememberedValue(dialogFactory);
         }
         // Unlike the two remember-based flags below, this visibility flag goes through
         // rememberSaveable, so an open info dialog survives activity recreation.
         MutableState dialogVisible = RememberSaveableKt.<MutableState<Boolean>>rememberSaveable(inputs, (Saver<MutableState<Boolean>, ? extends Object>) null, null, (Function0<? extends MutableState<Boolean>>) dialogFactory, composer, 0, 6);
         Object confirmRemembered = composer.rememberedValue();
         if (confirmRemembered == empty) {
            confirmRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(confirmRemembered);
         }
         MutableState confirmVisible = (MutableState) confirmRemembered;
         Object trackedRemembered = composer.rememberedValue();
         if (trackedRemembered == empty) {
            trackedRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(trackedRemembered);
         }
         MutableState runningTracked = (MutableState) trackedRemembered;
         // LaunchedEffect restarts only when its key changes, so the running effect reruns when
         // serviceRunning changes; rebuilding the block for a new settings instance alone does not
         // restart it.
         Boolean running = settings.serviceRunning;
         boolean settingsChanged = composer.changedInstance(settings);
         Object runningEffect = composer.rememberedValue();
         if (settingsChanged || runningEffect == empty) {
            runningEffect = new EffectBlock(settings, runningTracked, null, 8);
            composer.updateRememberedValue(runningEffect);
         }
         EffectsKt.LaunchedEffect(running, (Function2) runningEffect, composer, 0);
         Boolean confirmShown = (Boolean) confirmVisible.getValue();
         Object confirmEffect = composer.rememberedValue();
         if (confirmEffect == empty) {
            confirmEffect = new PremiumPromoCoroutine(confirmVisible, null, 1);
            composer.updateRememberedValue(confirmEffect);
         }
         // Keyed on the confirm flag's current value, so the PremiumPromoCoroutine restarts each
         // time the flag flips between shown and hidden.
         EffectsKt.LaunchedEffect(confirmShown, (Function2) confirmEffect, composer, 0);
         // The drawer content captures both dialog flags, so items inside it can open either
         // dialog by writing those states.
         Function2 drawerContent = ComposableLambdas.remember(-177983427, new DrawerContentLambda(context, scope, drawer, this, dialogVisible, viewModel, settings, confirmVisible), composer);
         DrawerBodyLambda body = new DrawerBodyLambda(content, settings, viewModel, scope, drawer, confirmVisible, 1);
         Drawers.ModalDrawer(drawerContent, null, drawer, false, 0L, ComposableLambdas.remember(2049703128, body, composer), composer, 196614);
         // Each dialog sits in its own replace group with distinct keys for shown and hidden, so
         // toggling one dialog does not shift the other's remembered slots.
         if ((Boolean) confirmVisible.getValue()) {
            composer.startReplaceGroup(855007724);
            Object dismissRemembered = composer.rememberedValue();
            if (dismissRemembered == empty) {
               dismissRemembered = new StateAction(confirmVisible, 7);
               composer.updateRememberedValue(dismissRemembered);
            }
            Function0 onDismiss = (Function0) dismissRemembered;
            Object externalRemembered = composer.rememberedValue();
            if (externalRemembered == empty) {
               externalRemembered = new StateAction(null, 28);
               composer.updateRememberedValue(externalRemembered);
            }
            Function0 onExternalAction = (Function0) externalRemembered;
            Object onConfirm = composer.rememberedValue();
            if (onConfirm == empty) {
               onConfirm = new StateAction(confirmVisible, 8);
               composer.updateRememberedValue(onConfirm);
            }
            ComposeHelpers.ActionDialog(onDismiss, onExternalAction, (Function0) onConfirm, composer, 438);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(855499756);
            composer.endReplaceGroup();
         }
         if ((Boolean) dialogVisible.getValue()) {
            composer.startReplaceGroup(855556331);
            // Callbacks here are keyed on the dialog state object itself, so a different
            // MutableState instance from rememberSaveable rebuilds them.
            boolean dialogChanged = composer.changed(dialogVisible);
            Object dismissRemembered = composer.rememberedValue();
            if (dialogChanged || dismissRemembered == empty) {
               dismissRemembered = new StateAction(dialogVisible, 9);
               composer.updateRememberedValue(dismissRemembered);
            }
            Function0 onDismiss = (Function0) dismissRemembered;
            boolean confirmKeysChanged = composer.changed(dialogVisible) | composer.changedInstance(context);
            Object onConfirm = composer.rememberedValue();
            if (confirmKeysChanged || onConfirm == empty) {
               onConfirm = new MenuClickAction(context, dialogVisible, 0);
               composer.updateRememberedValue(onConfirm);
            }
            Dialogs.InfoDialog(onDismiss, (Function0) onConfirm, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(856141580);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new DrawerRestartLambda(this, settings, viewModel, content, changed, 3));
      }
   }

   /**
    * Same forced-only skipping as the other link items; its click callback is a ContextLauncher
    * rather than a ContextAction.
    */
   public final void InfoLinkItem(int changed, Composer composer) {
      composer.startRestartGroup(-739050068);
      int forceFlag = changed & 1;
      if (forceFlag != 0 || !composer.getSkipping()) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         boolean contextChanged = composer.changedInstance(context);
         Object onClick = composer.rememberedValue();
         if (contextChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = new ContextLauncher(context, 9);
            composer.updateRememberedValue(onClick);
         }
         SettingsUi.InfoLinkRow((Function0) onClick, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new MainActivityLambda(this, changed, 2));
      }
   }

   /**
    * Derives a processing status from the permissions check, overlay and notification grants and
    * serviceRunning, and passes it to a service toggle whose click action is rebuilt when the
    * stopped state changes.
    */
   public final void ServiceControlSection(DialogState settings, PermissionsState permissions, boolean permissionsChecked, TrafficMonitorViewModel viewModel, boolean toggleEnabled, MutableState onToggle, Composer composer, int changed) {
      composer.startRestartGroup(-509702777);
      // Same per-slot layout as ContentSection, with toggleEnabled at bits 13–15 and the activity
      // at bits 19–21; onToggle contributes only through the caller's bits.
      int dirty = changed | (composer.changedInstance(settings) ? 4 : 2) | (composer.changed(permissions) ? 32 : 16) | (composer.changed(permissionsChecked) ? 256 : 128) | (composer.changedInstance(viewModel) ? 2048 : 1024)
            | (composer.changed(toggleEnabled) ? 16384 : 8192) | (composer.changedInstance(this) ? 1048576 : 524288);
      if ((0x92493 & dirty) != 599186 || !composer.getSkipping()) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Boolean running = settings.serviceRunning;
         boolean overlayGranted = permissions.overlayGranted;
         boolean notificationGranted = permissions.notificationGranted;
         ProcessingState runningStatus = ProcessingState.RUNNING;
         ProcessingState checkingStatus = ProcessingState.CHECKING;
         HomeLaunchUiState statusHolder;
         // Order of checks: permissions not checked gives CHECKING, a missing overlay or
         // notification grant gives PERMISSION_REQUIRED, a null serviceRunning gives CHECKING,
         // then RUNNING for true and READY for false.
         if (!permissionsChecked) {
            statusHolder = new HomeLaunchUiState(checkingStatus);
         } else {
            ProcessingState permissionStatus = ProcessingState.PERMISSION_REQUIRED;
            statusHolder = !overlayGranted ? new HomeLaunchUiState(permissionStatus)
                  : !notificationGranted ? new HomeLaunchUiState(permissionStatus)
                  : running == null ? new HomeLaunchUiState(checkingStatus) : running.booleanValue() ? new HomeLaunchUiState(runningStatus) : new HomeLaunchUiState(ProcessingState.READY);
         }
         ProcessingState status = statusHolder.status;
         boolean stopped;
         // Any status other than RUNNING counts as stopped, including CHECKING and
         // PERMISSION_REQUIRED, so a click in those states takes the stopped branch of the action.
         if (status != runningStatus) {
            stopped = true;
         } else {
            stopped = false;
         }
         // stopped is captured by value in the action, so it is part of the keys; without it a
         // click after the service started would still act on the old state.
         boolean keysChanged = composer.changedInstance(this) | composer.changed(stopped) | composer.changedInstance(context) | composer.changedInstance(viewModel);
         Object onClick = composer.rememberedValue();
         if (keysChanged || onClick == Composer.Companion.getEmpty()) {
            ActivityLaunchAction toggleAction = new ActivityLaunchAction(this, stopped, context, viewModel, onToggle);
            composer.updateRememberedValue(toggleAction);
            onClick = toggleAction;
         }
         // Shifting right by 9 moves toggleEnabled's bits 13–15 into bits 4–6, the second slot of
         // ServiceToggle; for example "same" 8192 becomes 16.
         ComposeHelpers.ServiceToggle(status, toggleEnabled, (Function0) onClick, composer, dirty >> 9 & 0x70);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScreenRestartLambda(this, settings, permissions, permissionsChecked, viewModel, toggleEnabled, onToggle, changed));
      }
   }

   /**
    * Builds the ordered permission checklist: overlay and notification as required, then location,
    * optional usage access, battery optimisation and, on API 30+, unused-app restrictions, all
    * optional.
    */
   public final void PermissionSection(PermissionsState permissions, boolean permissionsChecked, boolean usageAccessSupported, Composer composer, int changed) {
      composer.startRestartGroup(1820576794);
      int dirty = (composer.changed(permissions) ? 4 : 2) | changed | (composer.changed(permissionsChecked) ? 32 : 16) | (composer.changed(usageAccessSupported) ? 256 : 128);
      boolean fallback = false;
      if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // Held as 1 or 0 and tested against zero below; it gates the unused-app restrictions
         // entry to API 30 and above.
         int atLeastR = Build.VERSION.SDK_INT >= 30 ? 1 : 0;
         boolean overlayGranted = permissions.overlayGranted;
         PermissionType overlayType = PermissionType.OVERLAY;
         PermissionRequirement required = PermissionRequirement.REQUIRED;
         HomePermissionStatusItem overlayItem = new HomePermissionStatusItem(overlayType, required, overlayGranted);
         PermissionType notificationType = PermissionType.NOTIFICATION;
         boolean notificationGranted = permissions.notificationGranted;
         HomePermissionStatusItem notificationItem = new HomePermissionStatusItem(notificationType, required, notificationGranted);
         // Location counts as granted only when both the permission and the location service are
         // on; a granted permission with location turned off shows as missing.
         boolean locationGranted = permissions.locationPermissionGranted && permissions.locationServiceEnabled ? true : fallback;
         HomePermissionStatusItem[] items = new HomePermissionStatusItem[3];
         items[0] = overlayItem;
         items[1] = notificationItem;
         PermissionType locationType = PermissionType.LOCATION;
         PermissionRequirement optional = PermissionRequirement.OPTIONAL;
         items[2] = new HomePermissionStatusItem(locationType, optional, locationGranted);
         // The first three entries are always present, so the list holds 4 to 6 items: for example
         // API 29 with usage access supported gives 5, and API 30 with it gives 6.
         ArrayList list = SettingsUiCommon.mutableListOf(items);
         if (usageAccessSupported) {
            PermissionType usageType = PermissionType.USAGE_STATS;
            boolean usageGranted = permissions.usageStatsGranted;
            list.add(new HomePermissionStatusItem(usageType, optional, usageGranted));
         }
         PermissionType batteryType = PermissionType.BATTERY_OPTIMIZATION;
         boolean batteryExempt = permissions.batteryOptimizationIgnored;
         list.add(new HomePermissionStatusItem(batteryType, optional, batteryExempt));
         if (atLeastR != 0) {
            PermissionType restrictionsType = PermissionType.UNUSED_APP_RESTRICTIONS;
            boolean restrictionsExempt = permissions.unusedAppRestrictionsExempt;
            list.add(new HomePermissionStatusItem(restrictionsType, optional, restrictionsExempt));
         }
         boolean contextChanged = composer.changedInstance(context);
         Object onOpen = composer.rememberedValue();
         if (contextChanged || onOpen == Composer.Companion.getEmpty()) {
            onOpen = new ContextAction(context, 26);
            composer.updateRememberedValue(onOpen);
         }
         // dirty & 0x70 forwards the permissionsChecked flag, which sits in bits 4–6 here and also
         // in PermissionChecklist's second slot.
         PermissionWidgets.PermissionChecklist(list, permissionsChecked, (Function0) onOpen, composer, dirty & 0x70);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PermissionSectionLambda(this, permissions, permissionsChecked, usageAccessSupported, changed));
      }
   }

   /**
    * Runs an ActivityUpdateCoroutine whenever the location-service flag changes, sharing a
    * remembered last-state holder between runs.
    */
   public final void LocationEffect(PermissionsState permissions, Composer composer, int changed) {
      composer.startRestartGroup(-157155584);
      int dirty;
      // When the caller already supplied the permissions flag in bits 1–2, it is used as is; only
      // otherwise does this method compare the value itself, and the same holds for the activity
      // flag in bits 4–5.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(permissions) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(this) ? 32 : 16;
      }
      boolean fallback = false;
      if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            // Starts as null and is kept across recompositions, so the coroutine can compare
            // against the previous value it stored rather than against the first one.
            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }
         MutableState lastState = (MutableState) remembered;
         Boolean locationEnabled = permissions.locationServiceEnabled;
         // A slot value of 4 means the caller or the check above found the permissions value
         // changed, so it stands in for a changed() call in the keys below.
         boolean permissionsChanged = (dirty & 0xe) == 4 ? true : fallback;
         boolean keysChanged = composer.changedInstance(context) | permissionsChanged | composer.changedInstance(this);
         Object effect = composer.rememberedValue();
         if (keysChanged || effect == empty) {
            ActivityUpdateCoroutine effectBlock = new ActivityUpdateCoroutine(permissions, context, this, lastState, null, 1);
            composer.updateRememberedValue(effectBlock);
            effect = effectBlock;
         }
         // Keyed on locationServiceEnabled only: turning location services on or off restarts the
         // coroutine, while a new block built for other permission changes is used only at the
         // next restart.
         EffectsKt.LaunchedEffect(locationEnabled, (Function2) effect, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda passes the original changed bits, not dirty, so a rerun recomputes
         // the permissions and activity flags.
         scope.updateScope(new EffectRestartLambda(this, permissions, changed, 7));
      }
   }
}
