package com.synodor.app.internetspeedmonitor.compose.activity;

import ads_mobile_sdk.mo1;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;
import java.util.TimeZone;

import unnamed.Action;
import unnamed.ActivityHost;
import unnamed.ActivityScope;
import unnamed.AppComponents;
import unnamed.AppUtils;
import unnamed.ArrayChecks;
import unnamed.AsyncRunner;
import unnamed.BitUtils;
import unnamed.Bits;
import unnamed.Completion;
import unnamed.ComposableEntry;
import unnamed.ComposeActivities;
import unnamed.Composer;
import unnamed.CompositionLocals;
import unnamed.ContentRestarter;
import unnamed.DataRequest;
import unnamed.DayBoundaries;
import unnamed.DaySelection;
import unnamed.DaySelectionState;
import unnamed.Default;
import unnamed.DefaultDispatcher;
import unnamed.DefaultDispatcher2;
import unnamed.DefaultModule;
import unnamed.FirebaseLogger;
import unnamed.InterstitialLoader;
import unnamed.KClassFactory;
import unnamed.KClassRef;
import unnamed.LambdaSwitchFunction;
import unnamed.LifecycleScopes;
import unnamed.Logger4;
import unnamed.LongPairSuspendFunction;
import unnamed.ModelStore;
import unnamed.MultiHolder;
import unnamed.OrderedParameterMap;
import unnamed.ReadOnlyStateFlow;
import unnamed.ReceiverHandler;
import unnamed.ResourceHandle;
import unnamed.SearchViewModel;
import unnamed.SharedHolder;
import unnamed.SpeedLogActions;
import unnamed.SpeedLogCallback;
import unnamed.SpeedLogCoroutine;
import unnamed.SpeedLogRepository;
import unnamed.SpeedLogUiState;
import unnamed.SuspendFunctionReference;
import unnamed.ThreadPool;
import unnamed.ViewColorAction;
import unnamed.ViewModelFactory;

/**
 * Screen showing the speed log for one day. A launch from a notification that leaves this activity
 * as the task root is handled differently: it may show an interstitial, and it returns to
 * MainActivityCompose instead of simply closing.
 */
public final class SpeedLogActivityCompose extends ActivityHost {

    public static final int    ZERO_VALUE = 0;
    public static final long   POSITIVE_COLOR = ArrayChecks.color(4287292671L);
    public static final long   NEGATIVE_COLOR = ArrayChecks.color(4294948003L);

    public final DayBoundaries scope = new DayBoundaries(3, null);

    public final MultiHolder scopeHolder = new MultiHolder(19, scope);

    /**
     * Zone ID at creation time. onTimeZoneChanged reloads data only when the current default zone
     * ID differs from this one.
     */
    public String timeZoneId = TimeZone.getDefault().getID();

    public final ReceiverHandler timeZoneReceiver = new ReceiverHandler(6, this);

    public AppComponents settingsManager;
    public SearchViewModel viewModel;

    public boolean fromNotification;

    public boolean screenViewSent;

    public mo1 interstitialAd;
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

        AppComponents appComponents = AppComponents.holder.get(this);
        this.settingsManager = appComponents;
        boolean fromNotificationExtra = getIntent().getBooleanExtra("extra_from_notification", false);
        this.fromNotification = fromNotificationExtra;
        DataRequest request = null;
        // Background work starts only for a notification launch that is the task root. The same
        // condition gates the interstitial and the return to the main screen.
        if (fromNotificationExtra && isTaskRoot()) {
            ActivityScope lifecycleScope = LifecycleScopes.lifecycleScope(this);
            DefaultDispatcher2 defaultDispatcher = Default.dispatcher;
            AsyncRunner.launch(lifecycleScope, DefaultDispatcher.io,
                    new SpeedLogCoroutine(this, null, 0), 2);
        }

        // The default is -1, and any value up to 0 means no day was requested. A start of 0
        // therefore falls back to the day the state already holds.
        long initialDayStartMs = getIntent().getLongExtra("extra_initial_day_start_ms", -1L);
        Long l = initialDayStartMs > 0 ? initialDayStartMs : null;

        final ModelStore store = viewModelStore();
        final ViewModelFactory factory = defaultViewModelFactory();
        final OrderedParameterMap extras = defaultCreationExtras();
        // The key matches the default key that ViewModelProvider uses, so the same SearchViewModel
        // is found again after a configuration change.
        ThreadPool viewModelProvider = new ThreadPool(store, factory, extras);
        final KClassRef modelClass = KClassFactory.getOrCreate(SearchViewModel.class);
        final String className = modelClass.qualifiedName();
        // Local and anonymous classes have no qualified name; in that case control reaches the
        // exception at the end.
        if (className != null) {
            this.viewModel = (SearchViewModel) viewModelProvider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

            SearchViewModel searchViewModel = this.viewModel;
            // The loader is built once per view model, so a recreated activity reuses it and its
            // repository.
            if (searchViewModel.loader == null) {
                SpeedLogRepository repository = new SpeedLogRepository(Objects.requireNonNull(getApplicationContext()));
                searchViewModel.loader = new ResourceHandle(AsyncRunner.viewModelScope(searchViewModel), searchViewModel.selectionState,
                        new SuspendFunctionReference(1, repository, SpeedLogRepository.class, "getMinStartTimeMs",
                                "getMinStartTimeMs(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3),
                        new LongPairSuspendFunction(3, 0, SpeedLogRepository.class, repository, "getSegmentsBetween",
                                "getSegmentsBetween(JJLkotlin/coroutines/Continuation;)Ljava/lang/Object;"));
            }
            DaySelectionState state = searchViewModel.selectionState;
            DayBoundaries scope = searchViewModel.dayProvider.currentBoundaries();
            // The check and the request are made under the state lock, so no concurrent update can
            // fall between reading the data and recording the requested day. Loading starts after
            // the lock is released.
            synchronized (state) {
                // Reload when a day was requested explicitly or nothing has been loaded yet.
                if (l != null || ((SpeedLogUiState) ((ReadOnlyStateFlow) state.uiState).state.getValue()).data == null) {
                    // Stored so that a later time zone reload keeps the explicitly requested day.
                    state.requestedDayStartMs = l;
                    state.pendingSelection = null;
                    request = state.buildRequest(
                            l != null ? l.longValue() : ((SpeedLogUiState) ((ReadOnlyStateFlow) state.uiState).state.getValue()).dayStartMs,
                            scope, true, true);
                }
            }
            // Null means no day was requested and data is already loaded, so a recreated activity
            // keeps what it shows.
            if (request != null) {
                searchViewModel.load(request);
            }

            LambdaSwitchFunction lambdaSwitchFunction = new LambdaSwitchFunction(23, this);
            ComposeActivities.setContent(this, new ComposableEntry(lambdaSwitchFunction, true, -858298916));
            return;
        }
        // Reached only when the class name is null.
        Logger4.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Restartable composable that applies a view effect for dayStartMs. In the dirty mask, 4 marks
     * a changed day and 2 an unchanged one. The group is skipped when nothing changed and skipping
     * is allowed.
     */
    public final void composeContent(final long dayStartMs, Composer composer, final int i) {
        composer.startRestartGroup(-440304207);
        int dirty = (composer.changed(dayStartMs) ? 4 : 2) | i;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            View view = (View) composer.consume(CompositionLocals.localView);
            // Nothing to apply in layout previews.
            if (view.isInEditMode()) {
                Completion composerCompletion = composer.endRestartGroup();
                if (composerCompletion != null) {
                    // The restart block lets the runtime recompose this group with the same
                    // arguments.
                    composerCompletion.restartBlock = new ContentRestarter(this, dayStartMs, i, 0);
                    return;
                }
                return;
            }
            // The effect is rebuilt when the view instance or the day changes; otherwise the
            // remembered one is reused.
            boolean invalid = composer.changedInstance(view) | (dirty & 0xe) == 4;
            Object effect = composer.rememberedValue();
            if (invalid || effect == SharedHolder.EMPTY) {
                effect = new ViewColorAction(view, dayStartMs, 1);
                composer.updateRememberedValue(effect);
            }
            BitUtils.sideEffect((Action) effect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        Completion composerCompletion = composer.endRestartGroup();
        if (composerCompletion != null) {
            composerCompletion.restartBlock = new ContentRestarter(this, dayStartMs, i, 1);
        }
    }

    /**
     * Runs at most once per instance. A second call returns without finishing.
     */
    public final void showInterstitialThenFinish() {
        if (this.interstitialShown) {
            return;
        }
        this.interstitialShown = true;
        if (this.fromNotification && isTaskRoot()) {
            mo1 ad = this.interstitialAd;
            if (ad != null) {
                // Cleared before showing so the same ad cannot be shown twice.
                this.interstitialAd = null;
                Bundle params = Bits.bundleOf("stage", "show_start");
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

                SpeedLogCallback callback = new SpeedLogCallback(this, 1);
                InterstitialLoader interstitialLoader = InterstitialLoader.INSTANCE;
                InterstitialLoader.show(this, ad, speedLogActions, speedLogActions2, callback);
                return;
            }
        }
        // Without an ad, or when this is not a notification launch at the task root, the screen
        // closes immediately.
        finishToMain();
    }

    @Override
    public final void onStop() {
        // Paired with the registration in onStart, so the receiver is active only between onStart
        // and onStop.
        unregisterReceiver(this.timeZoneReceiver);
        super.onStop();
    }

    /**
     * Reloads the current day only when the default zone ID changed, since the day boundaries are
     * taken from the current zone.
     */
    public final void onTimeZoneChanged() {
        String currentTimeZoneId = TimeZone.getDefault().getID();

        if (!AppUtils.equalsNullable(currentTimeZoneId, this.timeZoneId)) {
            this.timeZoneId = currentTimeZoneId;

            SearchViewModel searchViewModel = this.viewModel;
            if (searchViewModel == null) {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }

            // Nothing is reloaded before the loader exists.
            if (searchViewModel.loader != null) {
                DaySelectionState state = searchViewModel.selectionState;
                DayBoundaries scope = searchViewModel.dayProvider.currentBoundaries();
                DataRequest request;
                synchronized (state) {
                    DaySelection pending = (DaySelection) state.pendingSelection;
                    // An existing pending selection is reused so a selection still in flight is
                    // not lost. Otherwise the requested day, or else the shown day, is used. It is
                    // pinned when a day was requested or nothing is loaded yet.
                    if (pending == null) {
                        Long requested;
                        pending = new DaySelection(
                                (requested = (Long) state.requestedDayStartMs) != null ?
                                        requested.longValue() :
                                        ((SpeedLogUiState) ((ReadOnlyStateFlow) state.uiState).state.getValue()).dayStartMs,
                                (Long) state.requestedDayStartMs != null
                                        || ((SpeedLogUiState) ((ReadOnlyStateFlow) state.uiState).state.getValue()).data == null
                        );
                    }
                    state.pendingSelection = pending;
                    request = state.buildRequest(
                            pending.dayStartMs, scope, true, pending.pinned
                    );
                }
                searchViewModel.load(request);
                return;
            }
        }
    }

    public final void finishToMain() {
        // Finishing the task root would leave the task empty, so the main screen is started first.
        if (this.fromNotification && isTaskRoot()) {
            startActivity(new Intent(this, MainActivityCompose.class));
        }
        finish();
    }



    @Override
    public final void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter("android.intent.action.TIMEZONE_CHANGED");
        DefaultModule.registerReceiver(this, this.timeZoneReceiver, intentFilter);
        // Also called here, so a zone change that happened while stopped, when no broadcast
        // arrives, is caught on return.
        onTimeZoneChanged();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sent once per instance. A recreated activity sends it again because the flag is not
        // saved.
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
