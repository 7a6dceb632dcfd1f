/*
 * Shows a scrollable permission-management screen and keeps it in step with the permissions the
 * app holds. onCreate builds the Compose tree: PermissionRequestViewModel's state flow is
 * collected into a PermissionState, and showPermissionContent lays out a column of cards from it,
 * each card drawn by one of the show...Item methods. Permission answers from the multi-permission
 * launcher made in onCreate, and from the single-permission launcher remembered in
 * showLauncherItem, call the view model's refresh. onResume calls refresh as well, and the cards
 * redraw from the new state. onResume also sends one screen_view analytics event per activity
 * instance.
 */
package com.synodor.app.internetspeedmonitor.compose.activity;

import unnamed.PaddingModifiers;
import androidx.compose.foundation.layout.PaddingKt;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import android.app.AlertDialog;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.synodor.app.internetspeedmonitor.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.DialogClickListener;
import unnamed.FirebaseLogger;
import unnamed.LayoutNodes;
import unnamed.LoadFlowContinuation;
import unnamed.PermissionAction;
import unnamed.PermissionButtonContent;
import unnamed.PermissionRequestViewModel;
import unnamed.PermissionScreenContent;
import unnamed.PermissionScreenLambda;
import unnamed.PermissionState;
import unnamed.ScreensUi;

/**
 * 権限管理画面
 */
public final class PermissionRequestActivityCompose extends ComponentActivity {

    /**
     * Set on the first onResume so screen_view goes out once per activity instance. It is a plain
     * field, not saved in the Bundle, so an instance recreated after a configuration change logs
     * again.
     */
    public boolean screenViewLogged;

    /**
     * Launcher for activities started by Intent. Its result callback is empty, so whatever such an
     * activity returns is dropped.
     */
    public final ActivityResultLauncher<Intent> permissionLauncher;

    public PermissionRequestActivityCompose() {
        // Registration has to happen before the activity reaches STARTED. Doing it in the
        // constructor meets that and lets the field stay final.
        ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> { });

        this.permissionLauncher = activityResultLauncher;
    }

    // ──────────────────────────────────────────────
    // ライフサイクル
    // ──────────────────────────────────────────────

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // ViewModel を作成
        PermissionRequestViewModel viewModel = new ViewModelProvider(this).get(PermissionRequestViewModel.class);

        // This launcher is registered in onCreate, before start, and is passed down to the
        // rationale item and the content. Each answer re-reads the permissions.
        ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> viewModel.refresh(this)
        );

        // Compose UI 設定
        Function2<Composer, Integer, Unit> screen = (composer, changed) -> {
            // Bit 0 of changed forces a run and bit 1 means unchanged. The body is skipped only
            // when the masked value is exactly 2 (unchanged, no force bit) and the composer allows
            // skipping.
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                ScreensUi.theme((Function2) ComposableLambdaKt.rememberComposableLambda(-1321936687, true,
                        (Function2<Composer, Integer, Unit>) (c, ch) -> {
                            // collectAsState subscribes to viewModel.state and reads its current
                            // value here. Each new value that refresh emits recomposes this lambda
                            // and every card built from state below.
                            PermissionState state = SnapshotStateKt.collectAsState(viewModel.state, null, c, 8, 1).getValue();
                            // The scaffold gets two slots: a top bar built by
                            // PermissionScreenContent with this activity, and a body that receives
                            // the scaffold's inner padding.
                            ScreensUi.scaffold((Function2) ComposableLambdaKt.rememberComposableLambda(-1321936688, true,
                                    new PermissionScreenContent(this, 0, (byte) 0), c, 54),
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1321936689, true,
                                            (Function3<PaddingValues, Composer, Integer, Unit>) (padding, c2, ch2) -> {
                                                // isSecondaryPermission is the constant true here.
                                                // From this screen the secondary card is therefore
                                                // always included, and buildRequestSpec is always
                                                // asked with true.
                                                showPermissionContent(PaddingKt.padding(Modifier.Companion, padding), state, true, launcher, c2, 0);
                                                return Unit.INSTANCE;
                                            }, c, 54), c, 0);
                            return Unit.INSTANCE;
                        }, composer, 54), composer, 6);
            } else {
                // Nothing changed and skipping is allowed, so the group's previous output is kept
                // as it is.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        // The outermost lambda uses composableLambdaInstance rather than the remembered variant,
        // because no composition exists yet at this point to remember it in.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1321936686, true, screen));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged only on the first resume. Later resumes, for example after coming back from
        // system settings, go straight to the refresh below.
        if (!screenViewLogged) {
            screenViewLogged = true;
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "permission_request");
            bundle.putString("screen_class", "PermissionRequestActivityCompose");
            bundle.putString("screen", "permission_request");
            bundle.putString("screen_class", "PermissionRequestActivityCompose");
            // Logging runs only when FirebaseLogger is enabled and holds an analytics instance.
            // Any exception is swallowed, so a logging failure never aborts onResume.
            if (FirebaseLogger.enabled) {
                try {
                    FirebaseAnalytics analytics = FirebaseLogger.analytics;
                    if (analytics != null) {
                        analytics.a.e(null, "screen_view", bundle, false, true, null, null);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        PermissionRequestViewModel viewModel = new ViewModelProvider(this).get(PermissionRequestViewModel.class);
        // The refresh runs on every resume, not just the first, on the Default dispatcher off the
        // main thread. lifecycleScope cancels it if the activity is destroyed first.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                Dispatchers.getDefault(),
                CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    viewModel.refresh(this);
                    return Unit.INSTANCE;
                }
        );
    }

    // ──────────────────────────────────────────────
    // [ComposeScreen] Items
    // ──────────────────────────────────────────────

    public final void showAllFilesItem(PermissionState permissionState, Composer composer, int changed) {
        // Draws the unused-app-restrictions card. changed carries the state in bits 1-3 and this
        // activity in bits 4-6, as packed by showPermissionContent. A value of 4 or 32 means that
        // input differs from last time, and 2 or 16 means it is the same.
        composer = composer.startRestartGroup(-788795422);
        int dirty;
        // When the caller left the state slot uncertain (bits 1-2 clear), the composer compares
        // the state itself.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(permissionState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(this) ? 32 : 16;
        }
        // 0x13 keeps the force bit and both unchanged bits. 18 (0b10010) means state and activity
        // are both unchanged with no force bit, which is the only case that may skip. For example,
        // dirty 36 (state 4, activity 32) masks to 0, so the card draws.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier modifier = ScreensUi.paddingHorizontal(ScreensUi.fillMaxWidth(Modifier.Companion), 16.0F);
            ScreensUi.card(modifier, 12.0F, ScreensUi.surfaceContainer(composer, 0), ScreensUi.onSurface(composer, 0),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(574960816, true, (Function3<Object, Composer, Integer, Unit>) (scope, c, ch) -> {
                        // The row is flagged while unusedAppRestrictionsDisabled is false. Its
                        // click goes to PermissionAction(this, 2), and its button content to
                        // PermissionButtonContent with the same state and variant 2.
                        ScreensUi.permissionRow(
                                StringResources_androidKt.stringResource(R.string.permission_management_title_unused_app_restrictions, c, 0),
                                StringResources_androidKt.stringResource(R.string.permission_management_message_unused_app_restrictions, c, 0),
                                !permissionState.unusedAppRestrictionsDisabled, new PermissionAction(this, 2),
                                (Function3) ComposableLambdaKt.rememberComposableLambda(574960817, true,
                                        new PermissionButtonContent(permissionState, 2), c, 54),
                                c, 0);
                        return Unit.INSTANCE;
                    }, composer, 54),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing here read observable state. Otherwise the
        // scope reruns this method by itself, and changed | 1 sets the force bit so the rerun
        // cannot skip.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, ch) -> {
                showAllFilesItem(permissionState, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a card whose body is PermissionScreenLambda with variant 2. Only the state is tracked,
     * so the skip test looks at one slot: state unchanged and no force bit. The LocalContext read
     * here is passed into that body.
     */
    public final void showNotificationItem(PermissionState permissionState, Composer composer, int changed) {
        composer = composer.startRestartGroup(-585951777);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(permissionState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier modifier = ScreensUi.paddingHorizontal(ScreensUi.fillMaxWidth(Modifier.Companion), 16.0F);
            ScreensUi.card(modifier, 12.0F, ScreensUi.surfaceContainer(composer, 0), ScreensUi.onSurface(composer, 0),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1141216685, true, new PermissionScreenLambda(permissionState, context, 2), composer, 54),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, ch) -> {
                // Same restart pattern as the other cards: a rerun with the force bit set.
                showNotificationItem(permissionState, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the location card and starts the background-location effect. Three inputs are tracked:
     * state in bits 1-3, launcher in bits 4-6 and this activity in bits 7-9. Comparing the 0x93
     * mask with 146 checks that all three are unchanged and no force bit is set.
     */
    public final void showRationaleItem(
            PermissionState permissionState,
            ActivityResultLauncher<String[]> launcher,
            Composer composer,
            int changed) {
        composer = composer.startRestartGroup(-1451991282);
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
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            // SDK レベルごとに許可状態を判定
            int sdkInt = Build.VERSION.SDK_INT;
            boolean granted;
            // What counts as granted depends on the platform level. API 29+ needs both fine and
            // background location, API 28 needs fine only, and older levels are always treated as
            // granted. For example, API 33 with fine held but not background gives false.
            if (sdkInt >= 29) {
                if (!permissionState.hasFineLocationPermission || !permissionState.hasBackgroundLocationPermission) {
                    granted = false;
                } else {
                    granted = true;
                }
            } else if (sdkInt >= 28) {
                granted = permissionState.hasFineLocationPermission;
            } else {
                granted = true;
            }
            Boolean effectKey = permissionState.hasFineLocationPermission;
            // (dirty & 0xe) == 4 means the state slot reported "different" on this pass.
            boolean stateChanged = (dirty & 0xe) == 4;
            boolean invalid = composer.changedInstance(this) | stateChanged | composer.changedInstance(launcher);
            Object effect = composer.rememberedValue();
            // The effect body is rebuilt when this, the state or the launcher changed, or on first
            // composition when the slot still holds the empty marker. The remembered object
            // therefore carries the current ones.
            if (invalid || effect == Composer.Companion.getEmpty()) {
                // Whenever fine location is held and background location (API 29+) is not, the
                // background-location dialog is shown.
                LoadFlowContinuation permissionEffect = new LoadFlowContinuation(permissionState, this, launcher, null, 4);
                composer.updateRememberedValue(permissionEffect);
                effect = permissionEffect;
            }
            // The effect is keyed on hasFineLocationPermission alone, so it restarts only when that flag
            // flips, not on other state changes.
            EffectsKt.LaunchedEffect(effectKey, (Function2) effect, composer, 0);
            Modifier modifier = ScreensUi.paddingHorizontal(ScreensUi.fillMaxWidth(Modifier.Companion), 16.0F);
            // locationGranted decides both the attention flag (!locationGranted) and the button
            // label: "permitted" when true, "permit" when false.
            boolean locationGranted = granted;
            ScreensUi.card(modifier, 12.0F, ScreensUi.surfaceContainer(composer, 0), ScreensUi.onSurface(composer, 0),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(690757212, true,
                            (Function3<Object, Composer, Integer, Unit>) (scope, c, ch) -> {
                                // Fine location is requested first. Background location is
                                // considered only once fine location is granted.
                                Function0<Unit> onClick = () -> {
                                    if (!permissionState.hasFineLocationPermission) {
                                        // The answer arrives at the multi-permission launcher made
                                        // in onCreate. Its callback refreshes the view model, so
                                        // the state and this card redraw.
                                        launcher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION"});
                                    } else if (!permissionState.hasBackgroundLocationPermission && Build.VERSION.SDK_INT >= 29) {
                                        // Background location goes through the explanation dialog
                                        // first. The dialog's OK button receives the same
                                        // launcher.
                                        showBackgroundLocationDialog(launcher);
                                    }
                                    return Unit.INSTANCE;
                                };
                                ScreensUi.permissionRow(
                                        StringResources_androidKt.stringResource(R.string.permission_management_title_location, c, 0),
                                        StringResources_androidKt.stringResource(R.string.permission_management_message_location, c, 0),
                                        !locationGranted, onClick,
                                        (Function3) ComposableLambdaKt.rememberComposableLambda(690757213, true,
                                                (Function3<Object, Composer, Integer, Unit>) (rowScope, c2, ch2) -> {
                                                    ScreensUi.label(StringResources_androidKt.stringResource(locationGranted
                                                            ? R.string.permission_management_button_text_permitted
                                                            : R.string.permission_management_button_text_permit, c2, 0), c2, 0);
                                                    return Unit.INSTANCE;
                                                }, c, 54),
                                        c, 0);
                                return Unit.INSTANCE;
                            }, composer, 54),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, ch) -> {
                showRationaleItem(permissionState, launcher, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the notification-permission card with its own single-permission launcher. It tracks
     * state in bits 1-3 and this activity in bits 4-6, with the same flag layout and skip test
     * (0x13 against 18) as showAllFilesItem.
     */
    public final void showLauncherItem(
            PermissionState permissionState,
            Composer composer,
            int changed
    ) {
        composer = composer.startRestartGroup(770061140);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(permissionState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(this) ? 32 : 16;
        }

        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {

            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            boolean thisChanged = composer.changedInstance(this);
            Object existingLambda = composer.rememberedValue();
            // The result callback is remembered so the launcher is not handed a new lambda on
            // every pass. It is rebuilt only when the activity instance changes, or on first
            // composition.
            if (thisChanged || existingLambda == Composer.Companion.getEmpty()) {
                existingLambda = (kotlin.jvm.functions.Function1<Boolean, Unit>) granted -> {
                    // ViewModelProvider(this) returns the activity-scoped instance, so this is the
                    // same view model whose state onCreate collects. Refreshing it updates that
                    // state and recomposes this card.
                    new ViewModelProvider(this).get(PermissionRequestViewModel.class).refresh(this);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(existingLambda);
            }
            // rememberLauncherForActivityResult registers with the activity's result registry
            // while this card is in composition, which makes it usable from the click handler
            // below.
            ActivityResultLauncher<String> requester = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    (kotlin.jvm.functions.Function1<Boolean, Unit>) existingLambda, composer, 0);

            Modifier surfaceModifier = ScreensUi.paddingHorizontal(ScreensUi.fillMaxWidth(Modifier.Companion), 16.0F);
            ScreensUi.card(surfaceModifier, 12.0F, ScreensUi.surfaceContainer(composer, 0), ScreensUi.onSurface(composer, 0),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-275084602, true, (Function3<Object, Composer, Integer, Unit>) (scope, c, ch) -> {
                                // POST_NOTIFICATIONS is a runtime permission from API 33; before
                                // that, and once posting is enabled, nothing is asked.
                                Function0<Unit> onClick = () -> {
                                    if (!permissionState.isPostNotificationEnabled && Build.VERSION.SDK_INT >= 33) {
                                        requester.launch("android.permission.POST_NOTIFICATIONS");
                                    }
                                    return Unit.INSTANCE;
                                };
                                // The row is flagged while posting is not enabled. The button
                                // content comes from PermissionButtonContent with variant 0.
                                ScreensUi.permissionRow(
                                        StringResources_androidKt.stringResource(R.string.permission_management_title_notification, c, 0),
                                        StringResources_androidKt.stringResource(R.string.permission_management_message_notification, c, 0),
                                        !permissionState.isPostNotificationEnabled, onClick,
                                        (Function3) ComposableLambdaKt.rememberComposableLambda(-275084603, true,
                                                new PermissionButtonContent(permissionState, 0), c, 54),
                                        c, 0);
                                return Unit.INSTANCE;
                            }, composer, 54),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, ch) -> {
                showLauncherItem(permissionState, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Same shape as showNotificationItem, but uses PermissionScreenLambda variant 0. Only the
     * state is tracked, and the LocalContext read here is passed into the card body.
     */
    public final void showPrimaryItem(PermissionState permissionState, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1386088405);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(permissionState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier modifier = ScreensUi.paddingHorizontal(ScreensUi.fillMaxWidth(Modifier.Companion), 16.0F);
            ScreensUi.card(modifier, 12.0F, ScreensUi.surfaceContainer(composer, 0), ScreensUi.onSurface(composer, 0),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-781368967, true, new PermissionScreenLambda(permissionState, context, 0), composer, 54),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, ch) -> {
                showPrimaryItem(permissionState, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // ──────────────────────────────────────────────
    // [ComposeScreen] Content
    // ──────────────────────────────────────────────

    public final void showPermissionContent(
            Modifier modifier,
            PermissionState state,
            boolean isSecondaryPermission,
            ActivityResultLauncher<String[]> launcher,
            Composer composer,
            int changed) {

        // Lays out the whole list as one Column node built by hand. Each of the five inputs gets a
        // bit pair: modifier 4/2, state 32/16, isSecondaryPermission 256/128, launcher 2048/1024
        // and this 16384/8192.
        composer = composer.startRestartGroup(-495282601);
        int realChanged = changed
                | (composer.changed(modifier) ? 4 : 2)
                | (composer.changed(state) ? 32 : 16)
                | (composer.changed(isSecondaryPermission) ? 256 : 128)
                | (composer.changedInstance(launcher) ? 2048 : 1024)
                | (composer.changedInstance(this) ? 16384 : 8192);

        // 0x2493 selects bit 0 and the five unchanged bits (1, 4, 7, 10, 13). Only 9362, meaning
        // every input unchanged with no force bit, may skip.
        if ((realChanged & 0x2493) != 9362 || !composer.getSkipping()) {

            // rememberScrollState keeps the scroll position across recompositions, starting at 0.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);

            // spacedBy(16) puts 16 between neighbours only, not before the first child or after
            // the last.
            Arrangement.HorizontalOrVertical arrangement = PaddingModifiers.spacedBy(16.0F);

            // verticalScroll is added after the caller's modifier, which carries the scaffold
            // padding, so that padding stays outside the scrolling area.
            Modifier finalModifier = ScrollKt.verticalScroll(modifier, scrollState, true, null, false);

            // Children are centred horizontally and spaced by the arrangement above.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getCenterHorizontally(), composer, 6);
            int hashCodeCurrent = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composer, finalModifier);

            // A new layout node is created on first insertion and reused afterwards. The four
            // setters below push the measure policy, composition locals, key hash and modifier
            // into it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnMeasurePolicy);
            LayoutNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMap);
            LayoutNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashCodeCurrent);
            LayoutNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierMaterialized);

            Modifier baseModifier = Modifier.Companion;
            // This spacer has zero height, but spacedBy(16) still places a 16 gap between it and
            // the message text, which gives the list a top margin. The matching spacer at the end
            // gives a bottom margin.
            ScreensUi.spacer(ScreensUi.height(baseModifier, 0.0F), composer, 0);

            Object[] formatArgs = new Object[2];
            // buildRequestSpec yields two counts that fill the two placeholders in order. A pair
            // (2, 5), for example, gives formatArgs {2, 5}.
            Pair<Integer, Integer> messageInfo = state.buildRequestSpec(isSecondaryPermission);
            int firstCount = ((Number) messageInfo.getFirst()).intValue();
            int secondCount = ((Number) messageInfo.getSecond()).intValue();
            formatArgs[0] = firstCount;
            formatArgs[1] = secondCount;
            String permissionMessage = StringResources_androidKt.stringResource(
                    R.string.permission_management_message_need_for_authority,
                    formatArgs,
                    composer,
                    0
            );

            ScreensUi.text(
                    permissionMessage,
                    ScreensUi.fillMaxWidth(Modifier.Companion),
                    true,
                    composer,
                    0
            );

            // Repacks this method's flags into each child's layout. stateFlags moves the state
            // bits 4-6 down to the first slot (bits 1-3), so a "different" 32 becomes 4. The next
            // line moves this activity's bits 13-15 to the second slot (bits 4-6), so an
            // "unchanged" 8192 becomes 16.
            int stateFlags = realChanged >> 3 & 0xe;
            int shiftedLauncherFlags = realChanged >> 9 & 0x70 | stateFlags;
            showPrimaryItem(state, composer, shiftedLauncherFlags);
            showLauncherItem(state, composer, shiftedLauncherFlags);

            // Shifting by 6 moves the launcher bits 10-12 to bits 4-6 (0x70) and this activity's
            // bits 13-15 to bits 7-9 (0x380). That matches showRationaleItem's second and third
            // slots.
            int launcherBodyFlags = realChanged >> 6;
            showRationaleItem(state, launcher, composer, stateFlags | launcherBodyFlags & 0x70 | launcherBodyFlags & 0x380);

            // Both branches open a replaceable group with its own key, and the false branch's
            // group is empty. When the flag flips, the group is swapped as a unit and the cards
            // after it keep their remembered slots.
            if (isSecondaryPermission) {
                composer.startReplaceableGroup(644389506);
                showSecondaryItem(state, composer, shiftedLauncherFlags);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(644469269);
                composer.endReplaceableGroup();
            }

            showNotificationItem(state, composer, shiftedLauncherFlags);

            // The unused-app-restrictions card appears only on API 30 and above, again wrapped in
            // keyed groups on both branches.
            if (Build.VERSION.SDK_INT >= 30) {
                composer.startReplaceableGroup(644586759);
                showAllFilesItem(state, composer, shiftedLauncherFlags);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(644661717);
                composer.endReplaceableGroup();
            }

            ScreensUi.spacer(ScreensUi.height(baseModifier, 0.0F), composer, 0);
            // endNode closes the node opened by startReusableNode. Everything emitted between the
            // two calls is a child of the column.
            composer.endNode();

        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdatePermissionContent = composer.endRestartGroup();
        if (scopeUpdatePermissionContent != null) {
            scopeUpdatePermissionContent.updateScope((c, ch) -> {
                showPermissionContent(modifier, state, isSecondaryPermission, launcher, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // ──────────────────────────────────────────────
    // [ComposeScreen] TopBar
    // ──────────────────────────────────────────────

    public final void showTopBar(int changed, Composer composer) {
        // Builds the top app bar. The parameter order is changed first, then composer. Only this
        // activity is tracked, in bits 1-3, so the skip test compares against 2.
        composer = composer.startRestartGroup(-282634570);
        int realChanged = (composer.changedInstance(this) ? 4 : 2) | changed;
        if ((realChanged & 3) != 2 || !composer.getSkipping()) {
            Function2<Composer, Integer, Unit> title = ScreensUi.title(R.string.permission_management_title);
            // The navigation-icon slot comes from PermissionScreenContent with this activity and
            // variant 1.
            Function2 navigationIcon = (Function2) ComposableLambdaKt.rememberComposableLambda(693359920, true,
                    new PermissionScreenContent(this, 1, (byte) 0), composer, 54);
            // The action opens this app's details in the system settings.
            Function2 actions = (Function2) ComposableLambdaKt.rememberComposableLambda(1014182631, true,
                    (Function2<Composer, Integer, Unit>) (c, ch) -> {
                        ScreensUi.settingsButton(new PermissionAction(this, 1), c, 0);
                        return Unit.INSTANCE;
                    }, composer, 54);
            // The bar colours are the theme's surface and onSurface values, each passed as a long.
            long surface = ScreensUi.surface(composer, 0);
            long onSurface = ScreensUi.onSurface(composer, 0);
            ScreensUi.topBar(title, navigationIcon, actions, surface, onSurface, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // On restart the scope is a PermissionScreenContent built from this activity and the
            // original changed value, not a lambda as in the other methods.
            scopeUpdate.updateScope(new PermissionScreenContent(this, changed));
        }
    }

    /**
     * Same shape as showPrimaryItem, but uses PermissionScreenLambda variant 1. It is called only
     * when showPermissionContent receives isSecondaryPermission true.
     */
    public final void showSecondaryItem(PermissionState permissionState, Composer composer, int changed) {
        composer = composer.startRestartGroup(36248737);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(permissionState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier modifier = ScreensUi.paddingHorizontal(ScreensUi.fillMaxWidth(Modifier.Companion), 16.0F);
            ScreensUi.card(modifier, 12.0F, ScreensUi.surfaceContainer(composer, 0), ScreensUi.onSurface(composer, 0),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(2140186771, true, new PermissionScreenLambda(permissionState, context, 1), composer, 54),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, ch) -> {
                showSecondaryItem(permissionState, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a platform AlertDialog with a single OK button whose listener is DialogClickListener
     * built with 0 and the launcher, so the launcher reaches the code run on OK. The builder needs
     * an Activity context for the dialog window, which this provides.
     */
    public final void showBackgroundLocationDialog(ActivityResultLauncher<String[]> launcher) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.dialog_title_require_permission_access_location);
        builder.setMessage(R.string.dialog_message_require_permission_access_background_location);
        builder.setPositiveButton(android.R.string.ok,
                new DialogClickListener(0, launcher));
        builder.create().show();
    }

}
