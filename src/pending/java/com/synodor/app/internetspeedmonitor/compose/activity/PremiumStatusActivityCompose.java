package com.synodor.app.internetspeedmonitor.compose.activity;

import android.content.Context;
import android.os.Bundle;

import com.synodor.app.internetspeedmonitor.R;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import unnamed.ActivityHost;
import unnamed.AdAction;
import unnamed.AdRequestDefaults;
import unnamed.AdRequestSpec;
import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.AsyncScope;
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
import unnamed.ContentSetter;
import unnamed.ContextLocals;
import unnamed.Effects;
import unnamed.ElevationSpec;
import unnamed.EmptyMarker;
import unnamed.FillModifier;
import unnamed.FirebaseLogger;
import unnamed.FontWeights;
import unnamed.LaunchTask;
import unnamed.LayoutModifiers;
import unnamed.LocalKey;
import unnamed.LocalMap;
import unnamed.ModifierSpec;
import unnamed.MutableState;
import unnamed.NoArgFunction;
import unnamed.NodeFactories;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.OneArgFunction;
import unnamed.PremiumCardContent;
import unnamed.PremiumCheckTask;
import unnamed.PremiumEffectTask;
import unnamed.PremiumRecompose;
import unnamed.PremiumStatusComposable;
import unnamed.RecomposeLambda;
import unnamed.RecomposeScope;
import unnamed.RewardCardContent;
import unnamed.Scrolling;
import unnamed.SizeModifiers;
import unnamed.StateFactory;
import unnamed.StateSyncTask;
import unnamed.StringResources;
import unnamed.TextAlignment;
import unnamed.TextComposable;
import unnamed.TextStyleSpec;
import unnamed.ThemeLocals;
import unnamed.TopBars;
import unnamed.TwoArgFunction;
import unnamed.TypographyLocals;
import unnamed.TypographySpec;
import unnamed.UnitValue;

/**
 * Premium status screen. The card sections below share one layout: full width, 16 top padding,
 * elevation 62, secondary-container colours.
 */
public final class PremiumStatusActivityCompose extends ActivityHost {
    public static final int $stable;
    /**
     * Per instance, so a newly created instance of this activity logs its screen view again.
     */
    public boolean screenViewLogged;
    /**
     * Where the screen was opened from. It is replaced in onCreate and sent with the open event in
     * onResume.
     */
    public String entry = "menu";

    static {
        $stable = 0;
    }

    /**
     * Card driven by a Boolean state that starts false. An effect started once per entry into
     * composition gets the context and that state.
     */
    public final void RewardSection(int changed, Composer composer) {
        composer.startRestartGroup(927150852);
        // Only bit 0 of changed is consulted. This section takes no parameters whose change could
        // be tracked.
        int skipFlag = changed & 1;
        if (composer.shouldExecute(skipFlag, skipFlag != 0)) {
            Context context = (Context) composer.consume(ContextLocals.LOCAL_CONTEXT);
            // Remembered slots are read in call order, so adding, removing or reordering any
            // remember block shifts which stored value each one gets.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState premiumState = (MutableState) remembered;
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedEffect = composer.rememberedValue();
            // The effect task is rebuilt when the context instance changes or on first
            // composition. Otherwise the stored one is reused.
            if (contextChanged || rememberedEffect == empty) {
                rememberedEffect = new LaunchTask(context, premiumState, null, 19);
                composer.updateRememberedValue(rememberedEffect);
            }
            // Keyed on a constant, so the effect starts once on entering composition and is not
            // restarted by recomposition.
            Effects.launchedEffect((TwoArgFunction) rememberedEffect, composer, UnitValue.INSTANCE);
            ModifierSpec cardModifier = LayoutModifiers.paddingWithDefaults(SizeModifiers.FILL_MAX_WIDTH, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            ElevationSpec elevation = CardStyles.elevation(62);
            LocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
            CardComposable.card(cardModifier, null, CardStyles.colors(((ColorTokens) composer.consume(colorsKey)).secondaryContainer, ((ColorTokens) composer.consume(colorsKey)).onSecondaryContainer, composer), elevation, null,
                    ComposableLambdas.remember(-775218954, new PremiumCardContent(0, context, premiumState), composer), composer, 196614, 18);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing was read that can trigger recomposition, so there is no
        // restart block to install.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new PremiumRecompose(this, changed, 1);
        }
    }

    /**
     * Reward card and its state. Loading, showing and the premium check are remembered callbacks
     * rebuilt only when the instances they capture change.
     */
    public final void PurchaseSection(int changed, Composer composer) {
        composer.startRestartGroup(692074631);
        int dirty;
        // Bits 1-2 of changed carry what the caller knows about this instance. Only when both are
        // 0 is it checked here: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With dirty & 3 == 2 (known unchanged) and bit 0 clear, the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(ContextLocals.LOCAL_CONTEXT);
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            AsyncScope coroutineScope = (AsyncScope) rememberedScope;
            Object rememberedPremium = composer.rememberedValue();
            if (rememberedPremium == empty) {
                rememberedPremium = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPremium);
            }
            MutableState isPremium = (MutableState) rememberedPremium;
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableState isLoading = (MutableState) rememberedLoading;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedError);
            }
            MutableState errorMessage = (MutableState) rememberedError;
            Object rememberedRetry = composer.rememberedValue();
            if (rememberedRetry == empty) {
                // Starts at 1 and also keys the sync effect below, so every change to it restarts
                // that effect.
                rememberedRetry = StateFactory.mutableStateOf(1);
                composer.updateRememberedValue(rememberedRetry);
            }
            MutableState retryCount = (MutableState) rememberedRetry;
            Object rememberedButtonText = composer.rememberedValue();
            if (rememberedButtonText == empty) {
                // The string is only resolved on first composition. Later locale or resource
                // changes do not reset the remembered text.
                rememberedButtonText = StateFactory.mutableStateOf(context.getString(R.string.premium_status_button_movie_reward_loading));
                composer.updateRememberedValue(rememberedButtonText);
            }
            MutableState rewardButtonText = (MutableState) rememberedButtonText;
            Object rememberedReady = composer.rememberedValue();
            if (rememberedReady == empty) {
                rememberedReady = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedReady);
            }
            MutableState isRewardReady = (MutableState) rememberedReady;
            AdRequestDefaults adDefaults = AdRequestDefaults.INSTANCE;
            LinkedHashSet keywords = new LinkedHashSet<>();
            LinkedHashMap networkExtras = new LinkedHashMap<>();
            Bundle extrasBundle = new Bundle();
            HashSet categoryExclusions = new HashSet<>();
            HashSet testDeviceIds = new HashSet<>();
            LinkedHashMap customTargeting = new LinkedHashMap<>();
            // Rebuilt on every composition, with new empty collections each time.
            AdRequestSpec adRequest = new AdRequestSpec("ca-app-pub-0000000000000000/0000000000", keywords, null, networkExtras, extrasBundle, categoryExclusions, testDeviceIds, customTargeting, null);
            Object rememberedAd = composer.rememberedValue();
            if (rememberedAd == empty) {
                rememberedAd = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedAd);
            }
            MutableState rewardedAd = (MutableState) rememberedAd;
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedCheck = composer.rememberedValue();
            if (contextChanged || rememberedCheck == empty) {
                PremiumCheckTask checkTask = new PremiumCheckTask(context, isPremium, isLoading, errorMessage, null);
                composer.updateRememberedValue(checkTask);
                rememberedCheck = checkTask;
            }
            OneArgFunction checkPremium = (OneArgFunction) rememberedCheck;
            // Bitwise OR, not ||, so all three changedInstance calls always run and each records
            // its comparison.
            boolean loadChanged = composer.changedInstance(context) | composer.changedInstance(coroutineScope) | composer.changedInstance(adRequest);
            Object rememberedLoad = composer.rememberedValue();
            if (loadChanged || rememberedLoad == empty) {
                AdAction loadAction = new AdAction(context, coroutineScope, adRequest, retryCount, rewardedAd, 1);
                composer.updateRememberedValue(loadAction);
                rememberedLoad = loadAction;
            }
            NoArgFunction loadRewardAd = (NoArgFunction) rememberedLoad;
            // The show action captures checkPremium, so a new premium-check task also produces a
            // new show action.
            boolean showChanged = composer.changedInstance(this) | composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changedInstance(checkPremium);
            Object rememberedShow = composer.rememberedValue();
            if (showChanged || rememberedShow == empty) {
                AdAction showAction = new AdAction(this, rewardedAd, coroutineScope, context, checkPremium, 2);
                composer.updateRememberedValue(showAction);
                rememberedShow = showAction;
            }
            NoArgFunction showRewardAd = (NoArgFunction) rememberedShow;
            // loadRewardAd is compared with changed rather than changedInstance.
            boolean effectChanged = composer.changedInstance(checkPremium) | composer.changedInstance(context) | composer.changed(loadRewardAd);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                PremiumEffectTask effectTask = new PremiumEffectTask(checkPremium, context, loadRewardAd, null, 1);
                composer.updateRememberedValue(effectTask);
                rememberedEffect = effectTask;
            }
            // Keyed on a constant, so the premium check and first ad load start once per entry
            // into composition.
            Effects.launchedEffect((TwoArgFunction) rememberedEffect, composer, UnitValue.INSTANCE);
            // Reading the state here subscribes this section to retryCount. Going from 1 to 2
            // cancels the running sync effect and starts a new one.
            Integer retryKey = ((Number) retryCount.getValue()).intValue();
            boolean syncChanged = composer.changedInstance(context);
            Object rememberedSync = composer.rememberedValue();
            if (syncChanged || rememberedSync == empty) {
                StateSyncTask syncTask = new StateSyncTask(context, retryCount, rewardButtonText, isRewardReady, null, 3);
                composer.updateRememberedValue(syncTask);
                rememberedSync = syncTask;
            }
            Effects.launchedEffect((TwoArgFunction) rememberedSync, composer, retryKey);
            // The reward card is only shown while the user is not premium.
            if (!(Boolean) isPremium.getValue()) {
                // Each branch opens a group with its own key, so switching between premium and
                // non-premium replaces the card instead of reusing its slots.
                composer.startReplaceGroup(1758888717);
                ModifierSpec cardModifier = LayoutModifiers.paddingWithDefaults(SizeModifiers.FILL_MAX_WIDTH, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                ElevationSpec elevation = CardStyles.elevation(62);
                LocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
                CardComposable.card(cardModifier, null, CardStyles.colors(((ColorTokens) composer.consume(colorsKey)).secondaryContainer, ((ColorTokens) composer.consume(colorsKey)).onSecondaryContainer, composer), elevation, null,
                        ComposableLambdas.remember(1586878100, new RewardCardContent(loadRewardAd, showRewardAd, isLoading, errorMessage, isRewardReady, retryCount, rewardButtonText), composer), composer, 196614, 18);
                composer.end(false);
            } else {
                // The empty branch still opens and closes a group, so both branches leave the same
                // group structure.
                composer.startReplaceGroup(1761218491);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Recomposition re-enters with the original changed bits, not the locally computed
            // dirty value.
            recomposeScope.updateBlock = new PremiumRecompose(this, changed, 0);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to "menu". An empty string is kept as given.
        String extra = getIntent().getStringExtra("extra_entry");
        entry = extra == null ? "menu" : extra;
        // setContent is given this activity, so composition starts only after entry has been set.
        PremiumStatusComposable content = new PremiumStatusComposable(this, 0, (byte) 0);
        ContentSetter.setContent(this, new ComposableEntry(content, true, 1080539620));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen view is logged only the first time the screen is resumed.
        if (!screenViewLogged) {
            screenViewLogged = true;
            // The first bundle goes to the generic screen_view event, and the second to the
            // screen-specific open event.
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "premium");
            bundle.putString("screen_class", "PremiumStatusActivityCompose");
            bundle.putString("screen", "premium");
            bundle.putString("screen_class", "PremiumStatusActivityCompose");
            FirebaseLogger.logEvent("screen_view", bundle);
            String entryPoint = this.entry;
            Bundle params = new Bundle();
            params.putString("entry", entryPoint);
            FirebaseLogger.logEvent("ism_premium_open", params);
        }
    }

    /**
     * Scrollable column: title, summary, then the reward and purchase sections in that order.
     */
    public final void PremiumFeatures(ModifierSpec modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1711026427);
        // Bits 1-2 track modifier and bits 4-5 track this. For example, 2 | 16 = 18 means both are
        // unchanged, and with bit 0 clear the body is skipped.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(this) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Scroll is applied before padding, so the 16 padding sits inside the scrolled
            // content.
            ModifierSpec columnModifier = LayoutModifiers.padding(Scrolling.verticalScroll(modifier, Scrolling.rememberScrollState(composer)), 16.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            ModifierSpec materialized = ComposeUtils.materialize(composer, columnModifier);
            // Must be matched by the end(true) after the children. Every start below needs its end
            // in the same order.
            composer.startReusableNode();
            // A new layout node is created only on first insertion. On recomposition the existing
            // one is reused and only the setters below re-run.
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            String title = StringResources.stringResource(R.string.premium_status_feature_title, composer);
            LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec titleStyle = TextStyleSpec.withOverrides(((TypographySpec) composer.consume(typographyKey)).titleMedium, 0L, 0L, FontWeights.BOLD, null, 0L, 0L, null, 16777211);
            LocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
            long titleColor = ((ColorTokens) composer.consume(colorsKey)).onBackground;
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            TextComposable.text(title, fillWidth, titleColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 130040);
            String summary = StringResources.stringResource(R.string.premium_status_feature_summary, composer);
            TextStyleSpec summaryStyle = ((TypographySpec) composer.consume(typographyKey)).bodyMedium;
            long summaryColor = ((ColorTokens) composer.consume(colorsKey)).onSecondaryContainer;
            TextComposable.text(summary, LayoutModifiers.padding(fillWidth, 8.0F), summaryColor, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, summaryStyle, composer, 48, 0, 130040);
            // Moves the two bits for this down into the child's slot. For example, 32 >> 3 = 4
            // (changed) and 16 >> 3 = 2 (unchanged). The mask 0xe keeps bits 1-3.
            int childChanged = dirty >> 3 & 0xe;
            // Both sections take the same bits, since their only tracked input is this same
            // instance.
            RewardSection(childChanged, composer);
            PurchaseSection(childChanged, composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new RecomposeLambda(this, modifier, changed, 25);
        }
    }

    /**
     * Top app bar with a fixed title lambda and a navigation icon remembered with this activity.
     */
    public final void ScreenScaffold(int changed, Composer composer) {
        composer.startRestartGroup(-1751622712);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ComposableEntry title = ComposableLambdas.PREMIUM_TITLE;
            ComposableEntry navigationIcon = ComposableLambdas.remember(507507778, new PremiumStatusComposable(this, 3, (byte) 0), composer);
            LocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
            long containerColor = ((ColorTokens) composer.consume(colorsKey)).surface;
            long contentColor = ((ColorTokens) composer.consume(colorsKey)).onSurface;
            TopBars.topAppBar(title, null, navigationIcon, null, 0.0F, null, LayoutModifiers.topBarColors(containerColor, ((ColorTokens) composer.consume(colorsKey)).onSurface, contentColor, ((ColorTokens) composer.consume(colorsKey)).onSurface, composer, 34), composer, 390, 186);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new PremiumStatusComposable(this, changed);
        }
    }
}
