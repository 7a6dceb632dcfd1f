/*
 * Shows one day of the speed log in Compose and keeps that day's data loaded through a
 * SpeedLogViewModel that is found again after a configuration change. onCreate sets up the view
 * model's loader if it has none, builds a load request under the selection state's lock and then
 * sets the content, whose callbacks step days, pick or clear an hour and leave the screen.
 * Creation and time-zone changes use the same path: build a DataRequest while holding the
 * DaySelectionState monitor, then call load outside it. Leaving goes through
 * showInterstitialThenFinish and then finishToMain, which reopen the main screen when the activity
 * was started from the notification as the root of its task. A time-zone receiver is registered in
 * onStart and unregistered in onStop.
 */
package com.synodor.app.internetspeedmonitor.compose.activity;

import androidx.compose.foundation.layout.PaddingKt;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.synodor.app.internetspeedmonitor.R;

import java.util.Objects;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.DataRequest;
import unnamed.DayBoundaries;
import unnamed.DaySelection;
import unnamed.DaySelectionState;
import unnamed.FirebaseLogger;
import unnamed.InterstitialLoader;
import unnamed.LazyMessage;
import unnamed.ActionDispatch;
import unnamed.ScreensUi;
import unnamed.SpeedLogActions;
import unnamed.SpeedLogCoroutine;
import unnamed.SpeedLogLoader;
import unnamed.SpeedLogRepository;
import unnamed.SpeedLogUiState;
import unnamed.SpeedLogViewModel;

public final class SpeedLogActivityCompose extends ComponentActivity {

    public static final int    ZERO_VALUE = 0;
    // Colour values (ARGB 0xFF8BC7FF and 0xFFFFB8A3) shifted into the packed Compose colour form.
    public static final long   POSITIVE_COLOR = 4287292671L << 32;
    public static final long   NEGATIVE_COLOR = 4294948003L << 32;

    public final DayBoundaries scope = new DayBoundaries(3, null);

    /**
     * Zone id last acted on; it starts as the default zone when the activity is constructed, so
     * the first onStart normally finds no change and loads nothing extra.
     */
    public String timeZoneId = TimeZone.getDefault().getID();

    /**
     * Registered only between onStart and onStop; each broadcast just re-checks the zone id, so a
     * broadcast without a real change causes no reload.
     */
    public final android.content.BroadcastReceiver timeZoneReceiver = new android.content.BroadcastReceiver() {
        @Override
        public void onReceive(android.content.Context context, Intent intent) {
            onTimeZoneChanged();
        }
    };

    /**
     * Set in onCreate; onTimeZoneChanged throws UninitializedPropertyAccessException if it runs
     * while this is still null.
     */
    public SpeedLogViewModel viewModel;

    /**
     * True when the launching intent carried extra_from_notification; together with isTaskRoot it
     * decides both whether an interstitial is tried and whether the main screen is reopened.
     */
    public boolean fromNotification;

    /**
     * Limits screen_view to one event per activity instance, however often onResume runs; a
     * recreated activity starts with false and sends it again.
     */
    public boolean screenViewSent;

    /**
     * Shown at most once: showInterstitialThenFinish clears this field before showing it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set on the first attempt to leave and never reset here, so later back presses or top-bar
     * taps return at once.
     */
    public boolean interstitialShown;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (FirebaseLogger.enabled) {
            try {
                FirebaseAnalytics analytics = FirebaseLogger.analytics;
                if (analytics != null) {
                    analytics.a.e(null, "ism_speed_log_open", null, false, true, null, null);
                }
            } catch (Exception e) {
                // Analytics failures must not affect the screen.
            }
        }

        boolean fromNotificationExtra = getIntent().getBooleanExtra("extra_from_notification", false);
        this.fromNotification = fromNotificationExtra;
        DataRequest request = null;
        // IO work is started only when opened from the notification as task root, the same
        // condition under which showInterstitialThenFinish looks at interstitialAd.
        if (fromNotificationExtra && isTaskRoot()) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new SpeedLogCoroutine(this, null, 0));
        }

        long initialDayStartMs = getIntent().getLongExtra("extra_initial_day_start_ms", -1L);
        // Values of 0 or less, including the -1 default when the extra is absent, become null,
        // meaning no explicit day.
        Long l = initialDayStartMs > 0 ? initialDayStartMs : null;

        // The same view model is found again after a configuration change.
        {
            this.viewModel = new ViewModelProvider(this).get(SpeedLogViewModel.class);

            SpeedLogViewModel searchViewModel = this.viewModel;
            // The loader is built only once per view model, so a recreated activity keeps the
            // existing loader and its scope; it gets the earliest start time and the segments from
            // the repository.
            if (searchViewModel.loader == null) {
                SpeedLogRepository repository = new SpeedLogRepository(Objects.requireNonNull(getApplicationContext()));
                searchViewModel.loader = new SpeedLogLoader(ViewModelKt.getViewModelScope(searchViewModel), searchViewModel.selectionState,
                        repository::getMinStartTimeMs, repository::getSegmentsBetween);
            }
            DaySelectionState state = searchViewModel.selectionState;
            DayBoundaries scope = searchViewModel.dayProvider.withFixedZone();
            synchronized (state) {
                // Reload when a day was requested explicitly or nothing has been loaded yet.
                if (l != null || state.uiState.getValue().loadedDayStartMs == null) {
                    // An explicit day is remembered and any pending time-zone selection is
                    // dropped, so a later zone change rebuilds from requestedDayStartMs, or from
                    // the selected day when that is null.
                    state.requestedDayStartMs = l;
                    state.pendingSelection = null;
                    // With no explicit day the selected day is reloaded; for example, a first open
                    // without the extra has loadedDayStartMs null, so a request for
                    // selectedDayStartMs is built.
                    request = state.buildRequest(
                            l != null ? l.longValue() : state.uiState.getValue().selectedDayStartMs,
                            scope, true, true);
                }
            }
            if (request != null) {
                // The load starts after the monitor is released, so the lock is held only while
                // the request is built.
                searchViewModel.load(request);
            }

            SpeedLogViewModel model = searchViewModel;
            // Content tree: theme, then a scaffold with a top bar and the day view; uiState and
            // selectedHour are collected as Compose state, so a change to either recomposes it.
            Function2<Composer, Integer, Unit> lambdaSwitchFunction = (composer, changed) -> {
                ScreensUi.theme((Function2) ComposableLambdaKt.rememberComposableLambda(-858298917, true,
                        (Function2<Composer, Integer, Unit>) (c, ch) -> {
                            SpeedLogUiState uiState = SnapshotStateKt.collectAsState(model.selectionState.uiState, null, c, 8, 1).getValue();
                            Integer hour = SnapshotStateKt.collectAsState(model.selectionState.selectedHour, null, c, 8, 1).getValue();
                            // Status bar takes the surface colour; see composeContent.
                            composeContent(ScreensUi.surface(c, 0), c, 0);
                            // Back first clears a selected hour (ActionDispatch 12); otherwise it leaves through
                            // the interstitial step, which returns to the main screen when this was opened
                            // from the notification.
                            androidx.activity.compose.BackHandlerKt.BackHandler(true,
                                    (Function0) new ActionDispatch(12, this, model.selectionState.selectedHour), c, 6, 0);
                            ScreensUi.scaffold((Function2) ComposableLambdaKt.rememberComposableLambda(-858298918, true,
                                    (Function2<Composer, Integer, Unit>) (c2, ch2) -> {
                                        ScreensUi.topBar(ScreensUi.title(R.string.speed_log_title),
                                                (Function2) ComposableLambdaKt.rememberComposableLambda(-858298919, true,
                                                        (Function2<Composer, Integer, Unit>) (c3, ch3) -> {
                                                            ScreensUi.backButton(() -> {
                                                                // The top-bar arrow takes the same leave path as the
                                                                // back handler once no hour is selected.
                                                                showInterstitialThenFinish();
                                                                return Unit.INSTANCE;
                                                            }, c3, 0);
                                                            return Unit.INSTANCE;
                                                        }, c2, 54),
                                                null, ScreensUi.surface(c2, 0), ScreensUi.onSurface(c2, 0), c2, 0);
                                        return Unit.INSTANCE;
                                    }, c, 54),
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(-858298920, true,
                                            (Function3<PaddingValues, Composer, Integer, Unit>) (padding, c2, ch2) -> {
                                                ScreensUi.speedLogDay(uiState, hour,
                                                        () -> stepDay(-1),
                                                        new SpeedLogActions(this, 1),
                                                        selected -> {
                                                            Bundle hourParams = new Bundle();
                                                            hourParams.putInt("hour", selected);
                                                            FirebaseLogger.logEvent("ism_speed_log_hour_select", hourParams);
                                                            model.selectionState.selectedHour.setValue(selected);
                                                            return Unit.INSTANCE;
                                                        },
                                                        () -> {
                                                            // Clearing sets selectedHour to null, the same state
                                                            // that back produces.
                                                            model.selectionState.selectedHour.setValue(null);
                                                            return Unit.INSTANCE;
                                                        },
                                                        new SpeedLogActions(this, 0),
                                                        PaddingKt.padding(Modifier.Companion, padding), c2, 0);
                                                return Unit.INSTANCE;
                                            }, c, 54), c, 0);
                            return Unit.INSTANCE;
                        }, composer, 54), composer, 6);
                return Unit.INSTANCE;
            };
            ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-858298916, true, lambdaSwitchFunction));
            return;
        }
    }

    /** The day before (-1): logged like the forward step of SpeedLogActions 1. */
    private Unit stepDay(int days) {
        Bundle params = BundleKt.bundleOf(new Pair<>("dir", "previous"));
        FirebaseLogger.logEvent("ism_speed_log_day_nav", params);
        // When step returns no request, nothing is loaded and the view model is left as it is.
        DataRequest request = viewModel.selectionState.step(days, viewModel.dayProvider.withFixedZone());
        if (request != null) {
            viewModel.load(request);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restartable composable that gives the status bar the colour color. In the dirty mask, 4 marks
     * a changed colour and 2 an unchanged one. The group is skipped when nothing changed and skipping
     * is allowed.
     */
    public final void composeContent(final long color, Composer composer, final int i) {
        composer = composer.startRestartGroup(-440304207);
        // Example with i = 0: a changed colour gives dirty 4, an unchanged one gives 2.
        int dirty = (composer.changed(color) ? 4 : 2) | i;
        // Only 2 in the low two bits, an unchanged colour with no force bit, lets the group skip;
        // a restart passes i | 1, so 2 | 1 = 3 fails the test and the body runs again.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // Nothing to apply in layout previews.
            if (view.isInEditMode()) {
                // The restart group opened above must be closed before returning, and the scope is
                // registered again so a later recomposition calls this method with the same
                // colour.
                ScopeUpdateScope composerCompletion = composer.endRestartGroup();
                if (composerCompletion != null) {
                    composerCompletion.updateScope((c, ch) -> {
                        composeContent(color, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                        return Unit.INSTANCE;
                    });
                    return;
                }
                return;
            }
            // The effect is rebuilt when the view instance or the colour changes; otherwise the
            // remembered one is reused.
            boolean invalid = composer.changedInstance(view) | (dirty & 0xe) == 4;
            Object effect = composer.rememberedValue();
            // Empty means the first composition, so an effect is always created then.
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new LazyMessage(view, color, 4);
                composer.updateRememberedValue(effect);
            }
            // SideEffect runs the remembered LazyMessage after each composition that reaches this
            // point.
            EffectsKt.SideEffect((Function0) ((LazyMessage) effect)::invoke, composer, 0);
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composerCompletion = composer.endRestartGroup();
        if (composerCompletion != null) {
            // Registers the lambda that recomposes this group with the same colour when its scope
            // is invalidated.
            composerCompletion.updateScope((c, ch) -> {
                composeContent(color, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public final void showInterstitialThenFinish() {
        if (this.interstitialShown) {
            return;
        }
        this.interstitialShown = true;
        // An ad is only used when the activity came from the notification and is its task's root;
        // otherwise the method finishes at once.
        if (this.fromNotification && isTaskRoot()) {
            InterstitialAd ad = this.interstitialAd;
            if (ad != null) {
                // Cleared before showing, so the same ad object cannot be shown a second time.
                this.interstitialAd = null;
                Bundle params = BundleKt.bundleOf(new Pair<>("stage", "show_start"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics analytics = FirebaseLogger.analytics;
                        if (analytics != null) {
                            analytics.a.e(null, "ism_speed_log_interstitial", params, false, true, null, null);
                        }
                    } catch (Exception e) {
                        // Analytics failures must not affect the screen.
                    }
                }

                SpeedLogActions speedLogActions = new SpeedLogActions(this, 2);

                SpeedLogActions speedLogActions2 = new SpeedLogActions(this, 3);

                // A failure to show goes back to the main screen like a dismissal.
                kotlin.jvm.functions.Function1<Object, Unit> callback = error -> {
                    finishToMain();
                    return Unit.INSTANCE;
                };
                InterstitialLoader interstitialLoader = InterstitialLoader.INSTANCE;
                // After the show call starts, this method returns; finishing is left to the
                // callbacks passed here.
                InterstitialLoader.show(this, ad, speedLogActions, speedLogActions2, callback);
                return;
            }
        }
        // Reached when there is no ad or the notification-and-root condition does not hold.
        finishToMain();
    }

    @Override
    public final void onStop() {
        // Pairs with the registration in onStart; unregisterReceiver throws
        // IllegalArgumentException if the receiver is not registered when this runs.
        unregisterReceiver(this.timeZoneReceiver);
        super.onStop();
    }

    public final void onTimeZoneChanged() {
        String currentTimeZoneId = TimeZone.getDefault().getID();

        // Runs on every broadcast and every onStart, but only a real change of id reloads; for
        // example, stopping in one zone and starting in another reloads once, in onStart, since no
        // broadcast arrives while unregistered.
        if (!Objects.equals(currentTimeZoneId, this.timeZoneId)) {
            this.timeZoneId = currentTimeZoneId;

            SpeedLogViewModel searchViewModel = this.viewModel;
            if (searchViewModel == null) {
                throw new kotlin.UninitializedPropertyAccessException("lateinit property viewModel has not been initialized");
            }

            // There is nothing to reload until onCreate has built the loader.
            if (searchViewModel.loader != null) {
                DaySelectionState state = searchViewModel.selectionState;
                DayBoundaries scope = searchViewModel.dayProvider.withFixedZone();
                DataRequest request;
                synchronized (state) {
                    // A pending selection left by an earlier zone change is reused, so repeated
                    // changes keep the same day and pinned flag.
                    DaySelection pending = (DaySelection) state.pendingSelection;
                    if (pending == null) {
                        Long requested;
                        // Otherwise the day is the requested one if any, else the selected one; it
                        // is pinned when a day was requested or nothing has loaded yet, the same
                        // test onCreate uses before reloading.
                        pending = new DaySelection(
                                (requested = (Long) state.requestedDayStartMs) != null ?
                                        requested.longValue() :
                                        state.uiState.getValue().selectedDayStartMs,
                                (Long) state.requestedDayStartMs != null
                                        || state.uiState.getValue().loadedDayStartMs == null
                        );
                    }
                    state.pendingSelection = pending;
                    // The last flag comes from the selection, whereas onCreate always passes true.
                    request = state.buildRequest(
                            pending.dayStartMs, scope, true, pending.pinned
                    );
                }
                // Loaded after the monitor is released, as in onCreate.
                searchViewModel.load(request);
                return;
            }
        }
    }

    public final void finishToMain() {
        if (this.fromNotification && isTaskRoot()) {
            // As the notification-opened root of its task, the activity starts the main screen
            // before finishing, so closing lands there and does not end the task.
            startActivity(new Intent(this, MainActivityCompose.class));
        }
        finish();
    }



    @Override
    public final void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter("android.intent.action.TIMEZONE_CHANGED");
        // ContextCompat applies the not-exported flag across platform versions; system broadcasts
        // such as this one still reach a not-exported receiver.
        ContextCompat.registerReceiver(this, this.timeZoneReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Checked once now, because changes made while the activity was stopped sent no broadcast
        // to it.
        onTimeZoneChanged();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.screenViewSent) {
            this.screenViewSent = true;
            Bundle params = new Bundle();
            params.putString("screen_name", "speed_log");
            params.putString("screen_class", "SpeedLogActivityCompose");
            params.putString("screen", "speed_log");
            params.putString("screen_class", "SpeedLogActivityCompose");
            if (FirebaseLogger.enabled) {
                try {
                    FirebaseAnalytics analytics = FirebaseLogger.analytics;
                    if (analytics != null) {
                        analytics.a.e(null, "screen_view", params, false, true, null, null);
                    }
                } catch (Exception e) {
                    // Analytics failures must not affect the screen.
                }
            }
        }
    }

}
