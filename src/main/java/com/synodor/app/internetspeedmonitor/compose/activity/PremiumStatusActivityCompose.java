/*
 * Builds a Compose screen about premium status and ad rewards. onCreate stores where the screen
 * was opened from, taken from the "extra_entry" intent extra and defaulting to "menu", then
 * installs content built by PremiumStatusComposable. ScreenScaffold draws a top app bar.
 * PremiumFeatures lays out a scrolling column with a title, a summary, RewardSection and then
 * PurchaseSection. PurchaseSection keeps the premium, loading, error, retry and ad state for an ad
 * card and stops drawing that card once its premium flag turns true. onResume sends two analytics
 * events the first time the instance is resumed, the second carrying the stored entry value.
 */
package com.synodor.app.internetspeedmonitor.compose.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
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
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.synodor.app.internetspeedmonitor.R;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AdAction;
import unnamed.CardStyles;
import unnamed.ColorTokens;
import unnamed.FirebaseLogger;
import unnamed.LaunchTask;
import unnamed.LayoutModifiers;
import unnamed.LayoutNodes;
import unnamed.PremiumCardContent;
import unnamed.PremiumCheckTask;
import unnamed.PremiumEffectTask;
import unnamed.PremiumRecompose;
import unnamed.PremiumStatusComposable;
import unnamed.RecomposeLambda;
import unnamed.RewardCardContent;
import unnamed.ActivityUpdateCoroutine;
import unnamed.TextComposable;
import unnamed.TextStyleSpec;
import unnamed.TopBars;

public final class PremiumStatusActivityCompose extends ComponentActivity {
    public static final int $stable;
    /**
     * Set on the first onResume and never cleared, so both analytics events go out once per
     * activity instance. A recreated activity starts with false again and logs again.
     */
    public boolean screenViewLogged;
    /**
     * Navigation source reported with the open event. onCreate overwrites it with the intent
     * extra, or with "menu" when that extra is absent, before onResume can read it.
     */
    public String entry = "menu";

    static {
        $stable = 0;
    }

    /**
     * Draws a full-width card in secondary-container colors whose body is PremiumCardContent,
     * given the context and a remembered premium flag that starts false. The same flag goes to a
     * LaunchTask run by LaunchedEffect keyed on Unit. The task object is rebuilt when the context
     * instance changes, but an effect keyed on Unit is not restarted by a new block, so the first
     * task keeps running. Only the force bit (bit 0) of changed is tested: when the composer
     * allows skipping and recomposition was not forced, the whole body is skipped.
     */
    public final void RewardSection(int changed, Composer composer) {
        composer.startRestartGroup(927150852);
        int skipFlag = changed & 1;
        if (skipFlag != 0 || !composer.getSkipping()) {
            // Reading LocalContext subscribes this group to that composition local, so a different
            // context recomposes it.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Each rememberedValue call reads the next slot in order, so the remember blocks must
            // run in the same sequence on every composition. Adding, removing or reordering one
            // shifts the value that every later call reads.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState premiumState = (MutableState) remembered;
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedEffect = composer.rememberedValue();
            if (contextChanged || rememberedEffect == empty) {
                rememberedEffect = new LaunchTask(context, premiumState, null, 19);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedEffect, composer, 6);
            Modifier cardModifier = LayoutModifiers.paddingWithDefaults(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            CardElevation elevation = CardStyles.elevation(62, composer, 6);
            ColorTokens colorsKey = ColorTokens.of(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            CardKt.Card(cardModifier, null, CardStyles.colors(colorsKey.secondaryContainer, colorsKey.onSecondaryContainer, composer, 0), elevation, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-775218954, true, new PremiumCardContent(0, context, premiumState), composer, 54), composer, 196614, 18);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no snapshot state. Otherwise the scope
        // is given a lambda that re-enters this method with the same changed value when that state
        // changes.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PremiumRecompose(this, changed, 1));
        }
    }

    /**
     * Builds the ad card and all of its state, each remembered across compositions: premium,
     * loading and error flags, a retry counter, button text, a ready flag and the current ad. A
     * composition-bound coroutine scope is handed to the load and show actions. A new AdRequest is
     * built on every pass through the body. The load action is keyed on context, scope and that
     * request instance. The show action is keyed on this activity, scope, context and the
     * premium-check function.
     */
    public final void PurchaseSection(int changed, Composer composer) {
        composer.startRestartGroup(692074631);
        int dirty;
        // When the caller left the receiver's state uncertain ((changed & 6) == 0), it is compared
        // here: 4 marks it different, 2 the same. Example: an unchanged activity with no force bit
        // gives dirty 2, and (2 & 3) == 2 lets the body be skipped if the composer is skipping.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                // The canceller wrapper cancels this scope when the slot leaves composition, which
                // also cancels any coroutine launched in it.
                rememberedScope = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            Object rememberedPremium = composer.rememberedValue();
            if (rememberedPremium == empty) {
                rememberedPremium = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPremium);
            }
            MutableState isPremium = (MutableState) rememberedPremium;
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableState isLoading = (MutableState) rememberedLoading;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedError);
            }
            MutableState errorMessage = (MutableState) rememberedError;
            Object rememberedRetry = composer.rememberedValue();
            if (rememberedRetry == empty) {
                // The retry counter starts at 1 and also keys the sync effect below, so every
                // change to it restarts that effect.
                rememberedRetry = SnapshotStateKt.mutableStateOf(1, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedRetry);
            }
            MutableState retryCount = (MutableState) rememberedRetry;
            Object rememberedButtonText = composer.rememberedValue();
            if (rememberedButtonText == empty) {
                // The initial button text is read from resources only when the slot is first
                // filled. Later text comes only from writes to this state.
                rememberedButtonText = SnapshotStateKt.mutableStateOf(context.getString(R.string.premium_status_button_movie_reward_loading), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedButtonText);
            }
            MutableState rewardButtonText = (MutableState) rememberedButtonText;
            Object rememberedReady = composer.rememberedValue();
            if (rememberedReady == empty) {
                rememberedReady = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedReady);
            }
            MutableState isRewardReady = (MutableState) rememberedReady;
            // The request is assembled from fresh empty collections and an empty Bundle on each
            // pass.
            LinkedHashSet keywords = new LinkedHashSet<>();
            LinkedHashMap networkExtras = new LinkedHashMap<>();
            Bundle extrasBundle = new Bundle();
            HashSet categoryExclusions = new HashSet<>();
            HashSet testDeviceIds = new HashSet<>();
            LinkedHashMap customTargeting = new LinkedHashMap<>();
            AdRequest adRequest = new AdRequest("ca-app-pub-0000000000000000/0000000000", keywords, null, networkExtras, extrasBundle, categoryExclusions, testDeviceIds, customTargeting, null);
            Object rememberedAd = composer.rememberedValue();
            if (rememberedAd == empty) {
                rememberedAd = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedAd);
            }
            MutableState rewardedAd = (MutableState) rememberedAd;
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedCheck = composer.rememberedValue();
            if (contextChanged || rememberedCheck == empty) {
                // The premium check holds the context and the premium, loading and error states.
                // It is recreated only when the context instance changes, and every action or
                // effect that receives it is rebuilt along with it.
                PremiumCheckTask checkTask = new PremiumCheckTask(context, isPremium, isLoading, errorMessage, null);
                composer.updateRememberedValue(checkTask);
                rememberedCheck = checkTask;
            }
            Function1 checkPremium = (Function1) rememberedCheck;
            boolean loadChanged = composer.changedInstance(context) | composer.changedInstance(coroutineScope) | composer.changedInstance(adRequest);
            Object rememberedLoad = composer.rememberedValue();
            if (loadChanged || rememberedLoad == empty) {
                AdAction loadAction = new AdAction(context, coroutineScope, adRequest, retryCount, rewardedAd, 1);
                composer.updateRememberedValue(loadAction);
                rememberedLoad = loadAction;
            }
            Function0 loadRewardAd = (Function0) rememberedLoad;
            boolean showChanged = composer.changedInstance(this) | composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changedInstance(checkPremium);
            Object rememberedShow = composer.rememberedValue();
            if (showChanged || rememberedShow == empty) {
                AdAction showAction = new AdAction(this, rewardedAd, coroutineScope, context, checkPremium, 2);
                composer.updateRememberedValue(showAction);
                rememberedShow = showAction;
            }
            Function0 showRewardAd = (Function0) rememberedShow;
            // The start-up effect receives the premium check, the context and the load action. It
            // is keyed on Unit, so it runs once when this group enters composition; rebuilding its
            // block later does not restart it.
            boolean effectChanged = composer.changedInstance(checkPremium) | composer.changedInstance(context) | composer.changed(loadRewardAd);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                PremiumEffectTask effectTask = new PremiumEffectTask(checkPremium, context, loadRewardAd, null, 1);
                composer.updateRememberedValue(effectTask);
                rememberedEffect = effectTask;
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedEffect, composer, 6);
            // The current retry count becomes the effect key. LaunchedEffect cancels and
            // relaunches the sync task whenever this value differs from the previous composition;
            // going from 1 to 2, for example, restarts it once.
            Integer retryKey = ((Number) retryCount.getValue()).intValue();
            boolean syncChanged = composer.changedInstance(context);
            Object rememberedSync = composer.rememberedValue();
            if (syncChanged || rememberedSync == empty) {
                ActivityUpdateCoroutine syncTask = new ActivityUpdateCoroutine(context, retryCount, rewardButtonText, isRewardReady, null, 3);
                composer.updateRememberedValue(syncTask);
                rememberedSync = syncTask;
            }
            EffectsKt.LaunchedEffect(retryKey, (Function2) rememberedSync, composer, 0);
            // The reward card is only shown while the user is not premium.
            if (!(Boolean) isPremium.getValue()) {
                // Distinct replace-group keys for the two branches let the composer tell which
                // branch ran last time. Switching to premium therefore drops the card's slots, and
                // the empty else group keeps the group structure matched.
                composer.startReplaceGroup(1758888717);
                Modifier cardModifier = LayoutModifiers.paddingWithDefaults(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                CardElevation elevation = CardStyles.elevation(62, composer, 6);
                ColorTokens colorsKey = ColorTokens.of(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                // The card body gets both actions and every piece of state except the premium flag
                // and the ad itself.
                CardKt.Card(cardModifier, null, CardStyles.colors(colorsKey.secondaryContainer, colorsKey.onSecondaryContainer, composer, 0), elevation, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(1586878100, true, new RewardCardContent(loadRewardAd, showRewardAd, isLoading, errorMessage, isRewardReady, retryCount, rewardButtonText), composer, 54), composer, 196614, 18);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1761218491);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PremiumRecompose(this, changed, 0));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to "menu", the same value as the field's initializer.
        String extra = getIntent().getStringExtra("extra_entry");
        entry = extra == null ? "menu" : extra;
        PremiumStatusComposable content = new PremiumStatusComposable(this, 0, (byte) 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1080539620, true, content));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen view is logged only the first time the screen is resumed.
        if (!screenViewLogged) {
            screenViewLogged = true;
            // Both events go through FirebaseLogger.logEvent. The first carries the screen name
            // and class, the second only the entry source.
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
     * The modifier's state occupies bits 1–3 of dirty (4 different, 2 same) and the receiver's
     * state bits 4–6 (32 or 16). The body is skipped only when (dirty & 0x13) == 18, meaning the
     * force bit is clear, the modifier is the same (2) and the receiver is the same (16).
     */
    public final void PremiumFeatures(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1711026427);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(this) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            // Scroll is applied to the caller's modifier before the padding of 16, so the padding
            // sits inside the scrolled content and scrolls with it. The scroll state is remembered
            // and starts at 0.
            Modifier columnModifier = LayoutModifiers.padding(ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // Must be matched by the endNode() after the children. Every start below needs its end
            // in the same order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The four setters apply measure policy, composition locals, key hash and modifier to
            // the node, whether it was just created or reused.
            LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            LayoutNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            LayoutNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            LayoutNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            String title = StringResources_androidKt.stringResource(R.string.premium_status_feature_title, composer, 0);
            // The title uses titleMedium made bold and the onBackground color.
            TextStyle titleStyle = TextStyleSpec.withOverrides(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(), 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0L, null, 16777211);
            ColorTokens colorsKey = ColorTokens.of(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            long titleColor = colorsKey.onBackground;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            TextComposable.text(title, fillWidth, titleColor, 0L, null, 0L, 3, 0L, 0, true, 0, 0, titleStyle, composer, 48, 0, 0);
            String summary = StringResources_androidKt.stringResource(R.string.premium_status_feature_summary, composer, 0);
            TextStyle summaryStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
            // The summary reuses the title's fill-width modifier with extra padding of 8, in the
            // onSecondaryContainer color.
            long summaryColor = colorsKey.onSecondaryContainer;
            TextComposable.text(summary, LayoutModifiers.padding(fillWidth, 8.0F), summaryColor, 0L, null, 0L, 5, 0L, 0, true, 0, 0, summaryStyle, composer, 48, 0, 0);
            // Shifting by 3 moves the receiver's bits 4–6 into bits 1–3, where both sections
            // expect their own receiver state. For example, 16 >> 3 = 2 (same) and 32 >> 3 = 4
            // (different); the mask 0xe drops the force bit and the modifier's bits.
            int childChanged = dirty >> 3 & 0xe;
            RewardSection(childChanged, composer);
            PurchaseSection(childChanged, composer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RecomposeLambda(this, modifier, changed, 25));
        }
    }

    /**
     * Draws the top app bar with a fixed title lambda and a navigation-icon lambda remembered
     * under its own key. The container and content colors come from the surface/onSurface pair of
     * the current scheme. The receiver is always compared here, even when the caller already
     * supplied its state, and only that comparison plus the force bit decide whether the body is
     * skipped.
     */
    public final void ScreenScaffold(int changed, Composer composer) {
        composer.startRestartGroup(-1751622712);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Function2 title = PremiumStatusComposable.PREMIUM_TITLE;
            Function2 navigationIcon = (Function2) ComposableLambdaKt.rememberComposableLambda(507507778, true, new PremiumStatusComposable(this, 3, (byte) 0), composer, 54);
            ColorTokens colorsKey = ColorTokens.of(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            long containerColor = colorsKey.surface;
            long contentColor = colorsKey.onSurface;
            TopBars.topAppBar(title, null, navigationIcon, null, 0.0F, null, LayoutModifiers.topBarColors(containerColor, colorsKey.onSurface, contentColor, colorsKey.onSurface, composer, 0), composer, 390, 186);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PremiumStatusComposable(this, changed));
        }
    }
}
