package com.synodor.app.internetspeedmonitor.compose.activity;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import unnamed.ActivityHost;
import unnamed.ActivityLocals;
import unnamed.Alignments;
import unnamed.AndroidViews;
import unnamed.Arrangements;
import unnamed.AsyncScope;
import unnamed.BoxPolicies;
import unnamed.BoxPolicy;
import unnamed.CardComposable;
import unnamed.CardStyles;
import unnamed.ColorTokens;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ComposableEntry;
import unnamed.ComposableLambdas;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.ConsentManager;
import unnamed.ContentSetter;
import unnamed.ContextLocals;
import unnamed.Effects;
import unnamed.ElevationSpec;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.FillModifier;
import unnamed.FirebaseLogger;
import unnamed.KeyHashUpdater;
import unnamed.LayoutModifiers;
import unnamed.LifecycleEffects;
import unnamed.LocalKey;
import unnamed.LocalMap;
import unnamed.ModifierSpec;
import unnamed.MutableState;
import unnamed.NodeConstructor;
import unnamed.NodeFactories;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.OneArgFunction;
import unnamed.PolicyCardContent;
import unnamed.PolicyRecompose;
import unnamed.PrivacyLambda;
import unnamed.ProgressIndicators;
import unnamed.RecomposeLambda;
import unnamed.RecomposeScope;
import unnamed.ScreenTask;
import unnamed.SizeModifiers;
import unnamed.StateFactory;
import unnamed.StateSetter;
import unnamed.ThemeLocals;
import unnamed.TopBars;
import unnamed.ViewFactoryLambda;
import unnamed.ViewUpdateLambda;
import unnamed.WeightModifier;

/**
 * Privacy policy screen: a consent card above a web view that fills the remaining height.
 */
public final class PrivacyPolicyActivityCompose extends ActivityHost {
    public static final int $stable;
    /**
     * Set in onCreate before setContent, so it is already assigned when the content first
     * composes.
     */
    public ConsentManager consentManager;
    public boolean screenViewLogged;

    static {
        $stable = 0;
    }

    /**
     * The column holds the policy card, then a box containing the web view and, while loading, a
     * centred progress indicator.
     */
    public final void WebContent(ModifierSpec modifier, Composer composer, int changed) {
        composer.startRestartGroup(-356640217);
        // Bits 1-2 track modifier and bits 4-5 track this. A value of 18 means both are unchanged.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(this) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(remembered);
            }
            // Starts true and is handed to the view factory, so the indicator shows from the first
            // frame until that state is cleared.
            MutableState isLoading = (MutableState) remembered;
            // The locale is read on every composition. Only an exact match with Locale.JAPAN
            // selects the Japanese page; every other locale, including other Japanese variants,
            // gets the English one.
            Locale locale = Locale.getDefault();
            String url;
            if (ComposeUtils.areEqual(Locale.JAPAN, locale)) {
                url = "https://policy.example/internet_speed_monitor/privacypolicy/ja.html";
            } else {
                url = "https://policy.example/internet_speed_monitor/privacypolicy/en.html";
            }
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            ModifierSpec materialized = ComposeUtils.materialize(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // Shifts the bits for this into the card's slot: 32 >> 3 = 4, 16 >> 3 = 2.
            PolicyCard(dirty >> 3 & 0xe, composer);
            // Weight 1 gives the box the column's height left after the card.
            ModifierSpec weighted = new WeightModifier(1.0F, true);
            FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            ModifierSpec boxModifier = weighted.then(fillSize);
            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocalMap();
            ModifierSpec boxMaterialized = ComposeUtils.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            KeyHashUpdater.updateKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            // Factory and update lambdas are rebuilt only when the URL string changes, for example
            // after a locale switch.
            boolean factoryUrlChanged = composer.changed(url);
            Object rememberedFactory = composer.rememberedValue();
            if (factoryUrlChanged || rememberedFactory == empty) {
                rememberedFactory = new ViewFactoryLambda(19, url, isLoading);
                composer.updateRememberedValue(rememberedFactory);
            }
            OneArgFunction viewFactory = (OneArgFunction) rememberedFactory;
            boolean updateUrlChanged = composer.changed(url);
            Object rememberedUpdate = composer.rememberedValue();
            if (updateUrlChanged || rememberedUpdate == empty) {
                rememberedUpdate = new ViewUpdateLambda(url, 6);
                composer.updateRememberedValue(rememberedUpdate);
            }
            // The view is added before the indicator, so the indicator draws on top of it.
            AndroidViews.androidView(viewFactory, fillSize, (OneArgFunction) rememberedUpdate, composer, 48, 0);
            // A progress indicator is drawn over the page while it is loading.
            if ((Boolean) isLoading.getValue()) {
                composer.startReplaceGroup(-767139946);
                BoxPolicy centerPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false);
                int centerKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap centerLocals = composer.currentLocalMap();
                ModifierSpec centerMaterialized = ComposeUtils.materialize(composer, fillSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, centerPolicy);
                NodeUpdater.set(setLocals, composer, centerLocals);
                KeyHashUpdater.updateKeyHash(centerKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, centerMaterialized);
                ProgressIndicators.circular(SizeModifiers.size(EmptyModifier.INSTANCE, 48.0F), ((ColorTokens) composer.consume(ThemeLocals.LOCAL_COLORS)).primary, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                // Closes the centring box node, then its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                // Keeps the group structure the same whether or not the indicator is shown.
                composer.startReplaceGroup(-766739209);
                composer.end(false);
            }
            // Closes the outer box node, then the column node, in the order they were opened.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new RecomposeLambda(this, modifier, changed, 26);
        }
    }

    /**
     * Top app bar with a fixed title and a navigation icon remembered with this activity.
     */
    public final void ScreenScaffold(int changed, Composer composer) {
        composer.startRestartGroup(-397236502);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ComposableEntry title = AndroidViews.PRIVACY_TITLE;
            ComposableEntry navigationIcon = ComposableLambdas.remember(1861893988, new PrivacyLambda(this, 3, (byte) 0), composer);
            LocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
            long containerColor = ((ColorTokens) composer.consume(colorsKey)).surface;
            long contentColor = ((ColorTokens) composer.consume(colorsKey)).onSurface;
            TopBars.topAppBar(title, null, navigationIcon, null, 0.0F, null, LayoutModifiers.topBarColors(containerColor, ((ColorTokens) composer.consume(colorsKey)).onSurface, contentColor, ((ColorTokens) composer.consume(colorsKey)).onSurface, composer, 34), composer, 390, 186);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new PrivacyLambda(this, changed);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        consentManager = ConsentManager.PROVIDER.getInstance(this);
        PrivacyLambda content = new PrivacyLambda(this, 0, (byte) 0);
        ContentSetter.setContent(this, new ComposableEntry(content, true, -1860041466));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen view is logged only the first time the screen is resumed.
        if (!screenViewLogged) {
            screenViewLogged = true;
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "privacy_policy");
            bundle.putString("screen_class", "PrivacyPolicyActivityCompose");
            bundle.putString("screen", "privacy_policy");
            bundle.putString("screen_class", "PrivacyPolicyActivityCompose");
            // When logging is disabled or no analytics instance is set, nothing is sent, but the
            // flag is still set. The log is not retried on a later resume.
            if (FirebaseLogger.enabled) {
                try {
                    FirebaseAnalytics analytics = FirebaseLogger.analytics;
                    if (analytics != null) {
                        analytics.a.e(null, "screen_view", bundle, false, true, null, null);
                    }
                } catch (Exception e) {
                    // Analytics failures are ignored.
                }
            }
        }
    }

    /**
     * Consent card. A lifecycle effect gets a task for this activity and a setter for the pending
     * state, which starts true.
     */
    public final void PolicyCard(int changed, Composer composer) {
        composer.startRestartGroup(-1750230975);
        int dirty;
        // Bits 1-2 of changed describe this instance. They are checked here only when the caller
        // left both at 0.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ActivityHost activity = (ActivityHost) composer.consume(ActivityLocals.LOCAL_ACTIVITY);
            Context context = (Context) composer.consume(ContextLocals.LOCAL_CONTEXT);
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            AsyncScope coroutineScope = (AsyncScope) rememberedScope;
            // Remembered slots are read in call order, so reordering these blocks shifts which
            // stored value each one gets.
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
                rememberedPending = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState isPending = (MutableState) rememberedPending;
            boolean thisChanged = composer.changedInstance(this);
            Object rememberedStart = composer.rememberedValue();
            if (thisChanged || rememberedStart == empty) {
                rememberedStart = new ScreenTask(this, null, 5);
                composer.updateRememberedValue(rememberedStart);
            }
            OneArgFunction startTask = (OneArgFunction) rememberedStart;
            Object rememberedSetter = composer.rememberedValue();
            // Built once per entry into composition. It only captures the pending state, which
            // never changes identity.
            if (rememberedSetter == empty) {
                rememberedSetter = new StateSetter(isPending, 7);
                composer.updateRememberedValue(rememberedSetter);
            }
            LifecycleEffects.lifecycleEffect(startTask, (OneArgFunction) rememberedSetter, composer, 48);
            ModifierSpec cardModifier = LayoutModifiers.padding(SizeModifiers.FILL_MAX_WIDTH, 16.0F);
            ElevationSpec elevation = CardStyles.elevation(62);
            LocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
            CardComposable.card(cardModifier, null, CardStyles.colors(((ColorTokens) composer.consume(colorsKey)).surface, ((ColorTokens) composer.consume(colorsKey)).onSurface, composer), elevation, null,
                    ComposableLambdas.remember(564324111, new PolicyCardContent(coroutineScope, this, context, activity, isPending, 1), composer), composer, 196614, 18);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new PolicyRecompose(this, changed, 1);
        }
    }
}
