package com.synodor.app.internetspeedmonitor.compose.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;

import com.synodor.app.internetspeedmonitor.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.ActionsLambda;
import unnamed.ActivityContent;
import unnamed.ActivityResultLauncher;
import unnamed.Alignments;
import unnamed.AnalyticsHolder;
import unnamed.AppBarKt;
import unnamed.AsyncRunner;
import unnamed.ButtonSpec;
import unnamed.CallbackAdapter;
import unnamed.CardStyles;
import unnamed.ClassReference;
import unnamed.ClassReferences;
import unnamed.ColorSpec;
import unnamed.ColumnKt;
import unnamed.ColumnPolicy;
import unnamed.Completion;
import unnamed.ComponentActivityBase;
import unnamed.ComposableLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposeContentLambda;
import unnamed.Composer;
import unnamed.ComposerBindings;
import unnamed.ComposerConstants;
import unnamed.ComposerSlots;
import unnamed.CompositionLocal;
import unnamed.CompositionLocals;
import unnamed.ContractLambda;
import unnamed.CoroutineScopeHolder;
import unnamed.DefaultDispatcher;
import unnamed.DialogBuilder;
import unnamed.DialogClickListener;
import unnamed.Dispatcher;
import unnamed.DispatcherHolder;
import unnamed.Effects;
import unnamed.EmptyValue;
import unnamed.ErrorLogKt;
import unnamed.Lambda0;
import unnamed.Lambda1;
import unnamed.LambdaAdapter;
import unnamed.LifecycleScopes;
import unnamed.LocalRegistry;
import unnamed.MaterialTheme;
import unnamed.ModelCreationExtras;
import unnamed.ModelProvider;
import unnamed.ModelStore;
import unnamed.Modifier;
import unnamed.ModifierKt;
import unnamed.NoOpModifier;
import unnamed.NodeFactories;
import unnamed.ObjectPair;
import unnamed.PermissionEffect;
import unnamed.PermissionItemLambda;
import unnamed.PermissionRequestViewModel;
import unnamed.PermissionRequester;
import unnamed.PermissionScreenContent;
import unnamed.PermissionState;
import unnamed.RationaleLambda;
import unnamed.RegistryOwner;
import unnamed.Remember;
import unnamed.ResourcesKt;
import unnamed.RestartLambda;
import unnamed.ResultCallback;
import unnamed.ResultCallbackLambda;
import unnamed.ResultContract;
import unnamed.ResultHolder;
import unnamed.ResultRegistry;
import unnamed.Saveables;
import unnamed.ScopeHolder;
import unnamed.ScreenContentLambda;
import unnamed.ScreenLambda;
import unnamed.ScreenUpdateLambda;
import unnamed.ScrollKt;
import unnamed.ScrollState;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.StartupTask;
import unnamed.StateHolder;
import unnamed.SurfaceKt;
import unnamed.SuspendLambda2;
import unnamed.TextAlignSpec;
import unnamed.TextKt;
import unnamed.TextStyleHolder;
import unnamed.ThemeHolder;
import unnamed.TypographyLocals;
import unnamed.UiKt;
import unnamed.ValueFactory;
import unnamed.ViewModelFactory;

/**
 * 権限管理画面
 */
public final class PermissionRequestActivityCompose extends ComponentActivityBase {

    /**
     * Ensures the screen view is logged once per activity instance. A recreated instance starts at
     * false and logs again.
     */
    public boolean screenViewLogged;

    public final ActivityResultLauncher permissionLauncher;

    public PermissionRequestActivityCompose() {
        ResultCallback resultCallback = new ResultCallback(2);
        // Registration happens during construction, which is before the activity starts.
        ActivityResultLauncher activityResultLauncher = registerForActivityResult(
                new ResultContract(17), resultCallback);

        this.permissionLauncher = activityResultLauncher;
    }

    // ──────────────────────────────────────────────
    // ライフサイクル
    // ──────────────────────────────────────────────

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // ViewModel を作成
        ModelStore store = getViewModelStore();
        ViewModelFactory factory = getDefaultFactory();
        ModelCreationExtras extras = getDefaultCreationExtras();
        ModelProvider provider = new ModelProvider(store, factory, extras);
        ClassReference modelClass = ClassReferences.get(PermissionRequestViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // A class without a qualified name cannot supply the default key, so creation stops with
        // an error instead.
        if (qualifiedName != null) {
            PermissionRequestViewModel viewModel = (PermissionRequestViewModel) provider.getViewModel(
                    modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

            ResultCallback resultCallback = new ResultCallback(0);
            // This launcher is registered in onCreate, before start, and is passed down to the
            // rationale item and the content.
            ActivityResultLauncher launcher = registerForActivityResult(
                    new ContractLambda(23, viewModel),
                    resultCallback
            );

            // Compose UI 設定
            ScreenLambda screenLambda = new ScreenLambda(8, viewModel, this, launcher);
            ActivityContent.setContent(this, new ComposableLambda(screenLambda, true, -1321936686));
            return;
        }
        ErrorLogKt.failInvalid("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!screenViewLogged) {
            screenViewLogged = true;
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "permission_request");
            bundle.putString("screen_class", "PermissionRequestActivityCompose");
            bundle.putString("screen", "permission_request");
            bundle.putString("screen_class", "PermissionRequestActivityCompose");
            // Logging happens only when analytics is enabled and present. Any exception is
            // swallowed, so a logging failure never interrupts onResume.
            if (AnalyticsHolder.enabled) {
                try {
                    FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                    if (analytics != null) {
                        analytics.a.e(null, "screen_view", bundle, false, true, null, null);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        // The startup task is launched on every resume, not just the first one.
        CoroutineScopeHolder scope = LifecycleScopes.of(this);
        Dispatcher dispatcher = DispatcherHolder.dispatcher;
        AsyncRunner.launch(
                scope,
                DefaultDispatcher.DEFAULT,
                new StartupTask(this, null, 10),
                2
        );
    }

    // ──────────────────────────────────────────────
    // [ComposeScreen] Items
    // ──────────────────────────────────────────────

    public final void showAllFilesItem(PermissionState permissionState, Composer composer, int changed) {
        composer.startRestartGroup(-788795422);
        int dirty;
        // When the caller did not settle the state's slot (bits 1 to 2 clear), the composer is
        // asked, and the result is recorded as 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(permissionState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(this) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bits of both slots. 18 = 2 | 16 means both the state and
        // this activity are reported unchanged, which is the only case that may skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(CompositionLocals.dynamicLocal);
            Modifier modifier = UiKt.padding(SizeModifiers.fillMaxWidth, 16.0F, 0.0F, 2);
            ButtonSpec spec = CardStyles.defaultSpec(62);
            CompositionLocal themeLocal = MaterialTheme.themeLocal;
            SurfaceKt.card(modifier, null,
                    CardStyles.colors(((ColorSpec) composer.consume(themeLocal)).primary,
                            ((ColorSpec) composer.consume(themeLocal)).onPrimary, composer),
                    spec, null,
                    ComposableLambdas.composableLambda(574960816, new ComposeContentLambda(5, permissionState, this), composer),
                    composer, 196614, 18);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null result means this group can be recomposed alone. The updater then calls this
        // method again with the same arguments.
        Completion scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new ScreenUpdateLambda(this, permissionState, changed, 3);
        }
    }

    public final void showNotificationItem(PermissionState permissionState, Composer composer, int changed) {
        composer.startRestartGroup(-585951777);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(permissionState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only the state slot is tracked here, so 3 and 2 stand for bit 0 plus that slot reporting
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(CompositionLocals.dynamicLocal);
            Modifier modifier = UiKt.padding(SizeModifiers.fillMaxWidth, 16.0F, 0.0F, 2);
            ButtonSpec spec = CardStyles.defaultSpec(62);
            CompositionLocal themeLocal = MaterialTheme.themeLocal;
            SurfaceKt.card(modifier, null,
                    CardStyles.colors(((ColorSpec) composer.consume(themeLocal)).primary,
                            ((ColorSpec) composer.consume(themeLocal)).onPrimary, composer),
                    spec, null,
                    ComposableLambdas.composableLambda(1141216685, new PermissionItemLambda(permissionState, context, 2), composer),
                    composer, 196614, 18);
        } else {
            composer.skipToGroupEnd();
        }
        Completion scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new ScreenUpdateLambda(this, permissionState, changed, 2);
        }
    }

    public final void showRationaleItem(
            PermissionState permissionState,
            ActivityResultLauncher launcher,
            Composer composer,
            int changed) {
        composer.startRestartGroup(-1451991282);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(permissionState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(launcher) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(this) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the three parameter slots. 146 = 2 + 16 + 128 means all three are
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // SDK レベルごとに許可状態を判定
            int sdkInt = Build.VERSION.SDK_INT;
            boolean granted;
            // Background location is required only from API 29 on. On API 28 the foreground
            // location grant is enough, and below 28 this item always counts as granted.
            if (sdkInt >= 29) {
                if (!permissionState.locationGranted || !permissionState.backgroundLocationGranted) {
                    granted = false;
                } else {
                    granted = true;
                }
            } else if (sdkInt >= 28) {
                granted = permissionState.locationGranted;
            } else {
                granted = true;
            }
            Boolean effectKey = permissionState.locationGranted;
            // (dirty & 0xe) == 4 means the state slot reported a change. The effect must then be
            // rebuilt so it does not capture an older state.
            boolean stateChanged = (dirty & 0xe) == 4;
            boolean invalid = composer.changedInstance(this) | stateChanged | composer.changedInstance(launcher);
            Object effect = composer.rememberedValue();
            if (invalid || effect == ComposerConstants.EMPTY) {
                PermissionEffect permissionEffect = new PermissionEffect(permissionState, this, launcher, null, 4);
                composer.updateRememberedValue(permissionEffect);
                effect = permissionEffect;
            }
            // The effect is keyed on locationGranted alone, so it restarts only when that flag
            // flips, not on other state changes.
            Effects.launchedEffect((SuspendLambda2) effect, composer, effectKey);
            Modifier modifier = UiKt.padding(SizeModifiers.fillMaxWidth, 16.0F, 0.0F, 2);
            ButtonSpec spec = CardStyles.defaultSpec(62);
            CompositionLocal themeLocal = MaterialTheme.themeLocal;
            SurfaceKt.card(modifier, null,
                    CardStyles.colors(((ColorSpec) composer.consume(themeLocal)).primary,
                            ((ColorSpec) composer.consume(themeLocal)).onPrimary, composer),
                    spec, null,
                    ComposableLambdas.composableLambda(690757212,
                            new RationaleLambda(granted, permissionState, launcher, this), composer),
                    composer, 196614, 18);
        } else {
            composer.skipToGroupEnd();
        }
        Completion scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new RestartLambda(this, permissionState, launcher, changed, 14);
        }
    }

    public final void showLauncherItem(
            PermissionState permissionState,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(770061140);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(permissionState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(this) ? 32 : 16;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {

            CompositionLocal localContext = CompositionLocals.dynamicLocal;
            Context context = (Context) composer.consume(localContext);

            ResultCallback contract = new ResultCallback(1);
            boolean thisChanged = composer.changedInstance(this);
            Object existingLambda = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            // The result lambda captures this activity, so it is recreated when the instance
            // changes.
            if (thisChanged || existingLambda == empty) {
                existingLambda = new LambdaAdapter(27, this);
                composer.updateRememberedValue(existingLambda);
            }
            Lambda1 onResult = (Lambda1) existingLambda;

            Remember.rememberUpdated(contract, composer);
            // Keeping the latest result lambda in state lets the registration see updates without
            // re-registering.
            StateHolder currentOnResult = Remember.rememberUpdated(onResult, composer);

            // リクエストキーを保存
            Object[] inputs = new Object[0];
            // The key factory has no inputs, and rememberSaveable keeps its result. The request
            // key therefore stays the same across recreation, which keeps the registry entry
            // matched to pending results.
            Object keyFactory = composer.rememberedValue();
            if (keyFactory == empty) {
                keyFactory = new ValueFactory(4);
                composer.updateRememberedValue(keyFactory);
            }
            String requestKey = (String) Saveables.rememberSaveable(inputs, (Lambda0) keyFactory, composer, 48);

            RegistryOwner registryOwner = (RegistryOwner) composer.consume(LocalRegistry.registryOwnerLocal);
            // When no registry owner is provided, the context chain is unwrapped until a
            // RegistryOwner is found. The walk gives null as soon as it reaches a context that is
            // not a ContextWrapper.
            if (registryOwner == null) {
                composer.startReplaceableGroup(1213380307);
                Context ownerContext = (Context) composer.consume(localContext);
                while (true) {
                    if (ownerContext instanceof ContextWrapper) {
                        if (!(ownerContext instanceof RegistryOwner)) {
                            ownerContext = ((ContextWrapper) ownerContext).getBaseContext();
                            continue;
                        }
                    } else {
                        ownerContext = null;
                    }
                    registryOwner = (RegistryOwner) ownerContext;
                    break;
                }
            } else {
                composer.startReplaceableGroup(1213379439);
            }
            composer.endReplaceableGroup(false);
            if (registryOwner == null) {
                ErrorLogKt.failMissing("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                return;
            }
            ResultRegistry activityRegistry = registryOwner.getRegistry();

            // The holder and the requester are created once per composition and then reused, so
            // the requester keeps pointing at the same holder.
            Object holderValue = composer.rememberedValue();
            if (holderValue == empty) {
                holderValue = new ResultHolder();
                composer.updateRememberedValue(holderValue);
            }
            ResultHolder holder = (ResultHolder) holderValue;

            Object requesterValue = composer.rememberedValue();
            if (requesterValue == empty) {
                requesterValue = new PermissionRequester(holder);
                composer.updateRememberedValue(requesterValue);
            }
            PermissionRequester requester = (PermissionRequester) requesterValue;

            // The registration callback is rebuilt whenever the holder, the registry, the key, the
            // contract or the latest result callback changes. Otherwise the old registration would
            // keep stale references.
            boolean registrationChanged = composer.changedInstance(holder) | composer.changedInstance(activityRegistry)
                    | composer.changed(requestKey) | composer.changedInstance(contract) | composer.changed(currentOnResult);
            Object registration = composer.rememberedValue();
            if (registrationChanged || registration == empty) {
                ResultCallbackLambda launcherCallback = new ResultCallbackLambda(
                        holder,
                        activityRegistry,
                        requestKey,
                        contract,
                        currentOnResult,
                        0
                );
                composer.updateRememberedValue(launcherCallback);
                registration = launcherCallback;
            }
            Lambda1 registerCallback = (Lambda1) registration;

            boolean keysChanged = composer.changed(activityRegistry) | composer.changed(requestKey);
            // A new contract, registry or key forces a fresh callback adapter.
            boolean needsRelaunch = composer.changed(contract) | keysChanged;
            Object keyEffect = composer.rememberedValue();
            if (needsRelaunch || keyEffect == empty) {
                keyEffect = new CallbackAdapter(registerCallback);
                composer.updateRememberedValue(keyEffect);
            }

            Modifier surfaceModifier = UiKt.padding(SizeModifiers.fillMaxWidth, 16.0F, 0.0F, 2);
            ButtonSpec shape = CardStyles.defaultSpec(62);
            CompositionLocal localTheme = MaterialTheme.themeLocal;
            SurfaceKt.card(surfaceModifier, null,
                    CardStyles.colors(((ColorSpec) composer.consume(localTheme)).primary,
                            ((ColorSpec) composer.consume(localTheme)).onPrimary, composer),
                    shape, null,
                    ComposableLambdas.composableLambda(-275084602, new ComposeContentLambda(6, permissionState, requester), composer),
                    composer, 196614, 18);
        } else {
            composer.skipToGroupEnd();
        }

        Completion scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new ScreenUpdateLambda(this, permissionState, changed, 4);
        }
    }

    public final void showPrimaryItem(PermissionState permissionState, Composer composer, int changed) {
        composer.startRestartGroup(-1386088405);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(permissionState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(CompositionLocals.dynamicLocal);
            Modifier modifier = UiKt.padding(SizeModifiers.fillMaxWidth, 16.0F, 0.0F, 2);
            ButtonSpec spec = CardStyles.defaultSpec(62);
            CompositionLocal themeLocal = MaterialTheme.themeLocal;
            SurfaceKt.card(modifier, null,
                    CardStyles.colors(((ColorSpec) composer.consume(themeLocal)).primary,
                            ((ColorSpec) composer.consume(themeLocal)).onPrimary, composer),
                    spec, null,
                    ComposableLambdas.composableLambda(-781368967, new PermissionItemLambda(permissionState, context, 0), composer),
                    composer, 196614, 18);
        } else {
            composer.skipToGroupEnd();
        }
        Completion scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new ScreenUpdateLambda(this, permissionState, changed, 0);
        }
    }

    // ──────────────────────────────────────────────
    // [ComposeScreen] Content
    // ──────────────────────────────────────────────

    public final void showPermissionContent(
            Modifier modifier,
            PermissionState state,
            boolean isSecondaryPermission,
            ActivityResultLauncher launcher,
            Composer composer,
            int changed) {

        composer.startRestartGroup(-495282601);
        // Packs five parameters into separate bit slots, with the changed/unchanged values 4/2,
        // 32/16, 256/128, 2048/1024 and 16384/8192. Unlike the item methods, every slot is always
        // checked here, whatever the caller passed.
        int realChanged = changed
                | (composer.changed(modifier) ? 4 : 2)
                | (composer.changed(state) ? 32 : 16)
                | (composer.changedFlag(isSecondaryPermission) ? 256 : 128)
                | (composer.changedInstance(launcher) ? 2048 : 1024)
                | (composer.changedInstance(this) ? 16384 : 8192);

        // 0x2493 keeps bit 0 plus the low two bits of each slot. 9362 is the sum of all five
        // "unchanged" values, so the body is skipped only when no parameter changed.
        if (composer.shouldExecute(realChanged & 1, (realChanged & 0x2493) != 9362)) {

            ScrollState scrollState = ScrollKt.rememberScroll(composer);

            SpacedArrangement arrangement = new SpacedArrangement(16.0F, new ErrorLogKt(2));

            Modifier finalModifier = ScrollKt.verticalScroll(modifier, scrollState);

            ColumnPolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignments.horizontal, composer, 6);
            int hashCodeCurrent = Long.hashCode(composer.compoundKeyHash);
            ScopeHolder compositionLocalMap = composer.currentCompositionLocalScope();
            Modifier modifierMaterialized = ModifierKt.materialize(composer, finalModifier);

            composer.startNode();
            // A new column node is created only while inserting. On recomposition the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }

            ComposerBindings.set(ComposerSlots.measurePolicy, composer, columnMeasurePolicy);
            ComposerBindings.set(ComposerSlots.localScope, composer, compositionLocalMap);
            Integer keyHash = hashCodeCurrent;
            ComposerBindings.set(ComposerSlots.compositeKeyHash, composer, keyHash);

            ComposerBindings.updateKeyHash(composer);
            ComposerBindings.set(ComposerSlots.modifier, composer, modifierMaterialized);

            NoOpModifier baseModifier = NoOpModifier.INSTANCE;
            SurfaceKt.spacer(composer, SizeModifiers.height(baseModifier, 0.0F));

            Object[] formatArgs = new Object[2];
            // The pair must hold two Numbers, which become the two format arguments of the
            // permission message.
            ObjectPair messageInfo = state.buildRequestSpec(isSecondaryPermission);
            int firstCount = ((Number) messageInfo.first).intValue();
            int secondCount = ((Number) messageInfo.second).intValue();
            formatArgs[0] = firstCount;
            formatArgs[1] = secondCount;
            String permissionMessage = ResourcesKt.stringResource(
                    R.string.permission_management_message_need_for_authority,
                    formatArgs,
                    composer
            );

            TextStyleHolder k = ((ThemeHolder) composer.consume(TypographyLocals.typographyLocal)).bodyStyle;

            TextKt.text(
                    permissionMessage,
                    SizeModifiers.fillMaxWidth,
                    0L,
                    0L,
                    null,
                    0L,
                    new TextAlignSpec(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    k,
                    composer,
                    48,
                    0,
                    130044
            );

            // Moves the state slot of this method's flags (bits 4 to 6) down to bits 1 to 3, which
            // is the first-parameter slot of the item methods. For example, a changed state gives
            // 32 >> 3 = 4.
            int stateFlags = realChanged >> 3 & 0xe;
            // Adds the slot for this activity, moved from bits 13 to 15 down to bits 4 to 6 (16384
            // >> 9 = 32), so the items that take only the state still receive the instance flag in
            // their second slot.
            int shiftedLauncherFlags = realChanged >> 9 & 0x70 | stateFlags;
            showPrimaryItem(state, composer, shiftedLauncherFlags);
            showLauncherItem(state, composer, shiftedLauncherFlags);

            // Shifting by 6 lines up two slots for the rationale item, whose parameters are
            // ordered state, launcher, this. The launcher flag lands in 0x70 (2048 >> 6 = 32) and
            // the instance flag lands in 0x380 (16384 >> 6 = 256). Reordering that method's
            // parameters requires changing these masks.
            int launcherBodyFlags = realChanged >> 6;
            showRationaleItem(state, launcher, composer, stateFlags | launcherBodyFlags & 0x70 | launcherBodyFlags & 0x380);

            // Both branches open and close a replaceable group, so the group structure matches
            // whether or not the secondary item is shown.
            if (isSecondaryPermission) {
                composer.startReplaceableGroup(644389506);
                showSecondaryItem(state, composer, shiftedLauncherFlags);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(644469269);
                composer.endReplaceableGroup(false);
            }

            showNotificationItem(state, composer, shiftedLauncherFlags);

            // The all-files item is only composed on API 30 and above. Lower levels get an empty
            // group in its place.
            if (Build.VERSION.SDK_INT >= 30) {
                composer.startReplaceableGroup(644586759);
                showAllFilesItem(state, composer, shiftedLauncherFlags);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(644661717);
                composer.endReplaceableGroup(false);
            }

            SurfaceKt.spacer(composer, SizeModifiers.height(baseModifier, 0.0F));
            composer.endReplaceableGroup(true);

        } else {
            composer.skipToGroupEnd();
        }

        Completion scopeUpdatePermissionContent = composer.endRestartGroup();
        if (scopeUpdatePermissionContent != null) {
            scopeUpdatePermissionContent.updater =
                    new ScreenContentLambda(this, modifier, state, isSecondaryPermission, launcher, changed);
        }
    }

    // ──────────────────────────────────────────────
    // [ComposeScreen] TopBar
    // ──────────────────────────────────────────────

    public final void showTopBar(int changed, Composer composer) {
        composer.startRestartGroup(-282634570);
        // Only this activity is tracked here, in the 4/2 slot.
        int realChanged = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(realChanged & 1, (realChanged & 3) != 2)) {
            ComposableLambda title = SurfaceKt.titleContent;
            ComposableLambda navigationIcon = ComposableLambdas.composableLambda(693359920,
                    new PermissionScreenContent(this, 1, (byte) 0), composer);
            ComposableLambda actions = ComposableLambdas.composableLambda(1014182631,
                    new ActionsLambda(6, this), composer);
            CompositionLocal themeLocal = MaterialTheme.themeLocal;
            long surface = ((ColorSpec) composer.consume(themeLocal)).surface;
            long onSurface = ((ColorSpec) composer.consume(themeLocal)).onSurface;
            AppBarKt.topAppBar(title, null, navigationIcon, actions, 0.0F, null,
                    UiKt.topBarColors(surface, ((ColorSpec) composer.consume(themeLocal)).onSurface, onSurface,
                            ((ColorSpec) composer.consume(themeLocal)).onSurface, composer, 34),
                    composer, 3462, 178);
        } else {
            composer.skipToGroupEnd();
        }
        Completion scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new PermissionScreenContent(this, changed);
        }
    }

    public final void showSecondaryItem(PermissionState permissionState, Composer composer, int changed) {
        composer.startRestartGroup(36248737);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(permissionState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(CompositionLocals.dynamicLocal);
            Modifier modifier = UiKt.padding(SizeModifiers.fillMaxWidth, 16.0F, 0.0F, 2);
            ButtonSpec spec = CardStyles.defaultSpec(62);
            CompositionLocal themeLocal = MaterialTheme.themeLocal;
            SurfaceKt.card(modifier, null,
                    CardStyles.colors(((ColorSpec) composer.consume(themeLocal)).primary,
                            ((ColorSpec) composer.consume(themeLocal)).onPrimary, composer),
                    spec, null,
                    ComposableLambdas.composableLambda(2140186771, new PermissionItemLambda(permissionState, context, 1), composer),
                    composer, 196614, 18);
        } else {
            composer.skipToGroupEnd();
        }
        Completion scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new ScreenUpdateLambda(this, permissionState, changed, 1);
        }
    }

    /**
     * Only a positive button is set. Pressing it passes the launcher to the click listener.
     */
    public final void showBackgroundLocationDialog(ActivityResultLauncher launcher) {
        DialogBuilder builder = new DialogBuilder(this);
        builder.setTitle(R.string.dialog_title_require_permission_access_location);
        builder.setMessage(R.string.dialog_message_require_permission_access_background_location);
        builder.setPositiveButton(android.R.string.ok,
                new DialogClickListener(0, launcher));
        builder.create().show();
    }

}
