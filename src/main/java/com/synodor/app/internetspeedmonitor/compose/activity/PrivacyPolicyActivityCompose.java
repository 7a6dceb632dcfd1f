/*
 * Shows the privacy policy screen: a top app bar, a card, and below the card an Android view
 * created from a URL chosen by the device locale, with a spinner drawn over it while a loading
 * flag is true. onCreate obtains a DataStoreManager through Companion.getInstance before
 * installing content built by PrivacyLambda. WebContent stacks PolicyCard above a box that takes
 * the remaining height. PolicyCard ties a remembered pending flag to a lifecycle effect and hands
 * it, a composition-bound coroutine scope and the activity to the card body. onResume records one
 * screen_view event per activity instance.
 */
package com.synodor.app.internetspeedmonitor.compose.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ActivityLambda;
import unnamed.CardStyles;
import unnamed.ColorTokens;
import unnamed.DataStoreManager;
import unnamed.DispatchFunction2;
import unnamed.FirebaseLogger;
import unnamed.LayoutModifiers;
import unnamed.LifecycleEffects;
import unnamed.LayoutNodes;
import unnamed.ScreenContentLambda;
import unnamed.PolicyRecompose;
import unnamed.PrivacyLambda;
import unnamed.ProgressIndicators;
import unnamed.RecomposeLambda;
import unnamed.MutableStateUpdater;
import unnamed.ScreenTask;
import unnamed.TopBars;
import unnamed.ViewUpdateLambda;

public final class PrivacyPolicyActivityCompose extends ComponentActivity {
    public static final int $stable;
    /**
     * Assigned in onCreate before setContent, so it is already set by the time any content
     * composes.
     */
    public DataStoreManager consentManager;
    /**
     * Set on the first onResume and never cleared, so the event is sent once per activity
     * instance.
     */
    public boolean screenViewLogged;

    static {
        $stable = 0;
    }

    /**
     * Skipping follows the same bit layout as a modifier-plus-receiver composable: the modifier in
     * bits 1–3, the receiver in bits 4–6, and a skip only when (dirty & 0x13) == 18. isLoading
     * starts true, and only the view factory receives it, so hiding the spinner depends on what
     * that factory does with the flag.
     */
    public final void WebContent(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-356640217);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(this) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState isLoading = (MutableState) remembered;
            // Only a default locale exactly equal to ja_JP selects the Japanese page. Plain "ja",
            // or Japanese with another country, falls through to the English page.
            Locale locale = Locale.getDefault();
            String url;
            if (Locale.JAPAN.equals(locale)) {
                url = "https://policy.example/internet_speed_monitor/privacypolicy/ja.html";
            } else {
                url = "https://policy.example/internet_speed_monitor/privacypolicy/en.html";
            }
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The node constructor and the four setters are fetched once and reused for the
            // column, the weighted box and the spinner box.
            kotlin.jvm.functions.Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            LayoutNodes.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            LayoutNodes.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            LayoutNodes.set(setKeyHash, composer, keyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            LayoutNodes.set(setModifier, composer, materialized);
            // The shift moves the receiver's bits 4–6 into bits 1–3, where PolicyCard reads its
            // receiver state; for example, 16 becomes 2 (same).
            PolicyCard(dirty >> 3 & 0xe, composer);
            // weight(1, fill = true) gives the box all the height the card leaves free, and
            // fillMaxSize then fills that share.
            Modifier weighted = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier boxModifier = weighted.then(fillSize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutNodes.set(setMeasurePolicy, composer, boxPolicy);
            LayoutNodes.set(setLocals, composer, boxLocals);
            LayoutNodes.set(setKeyHash, composer, boxKeyHash);
            LayoutNodes.set(setModifier, composer, boxMaterialized);
            // The factory and update lambdas are remembered per URL, so a new URL gives
            // AndroidView new lambdas. AndroidView calls the factory only when it first creates
            // its view, so a URL change reaches an existing view only through the update lambda.
            boolean factoryUrlChanged = composer.changed(url);
            Object rememberedFactory = composer.rememberedValue();
            if (factoryUrlChanged || rememberedFactory == empty) {
                rememberedFactory = new DispatchFunction2(19, url, isLoading);
                composer.updateRememberedValue(rememberedFactory);
            }
            Function1 viewFactory = (Function1) rememberedFactory;
            boolean updateUrlChanged = composer.changed(url);
            Object rememberedUpdate = composer.rememberedValue();
            if (updateUrlChanged || rememberedUpdate == empty) {
                rememberedUpdate = new ViewUpdateLambda(url, 6);
                composer.updateRememberedValue(rememberedUpdate);
            }
            AndroidView_androidKt.AndroidView(viewFactory, fillSize, (Function1) rememberedUpdate, composer, 48, 0);
            // A progress indicator is drawn over the page while it is loading.
            if ((Boolean) isLoading.getValue()) {
                // Separate replace-group keys for the loading and idle branches keep the spinner's
                // slots apart from the empty branch.
                composer.startReplaceGroup(-767139946);
                MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int centerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap centerLocals = composer.getCurrentCompositionLocalMap();
                Modifier centerMaterialized = ComposedModifierKt.materializeModifier(composer, fillSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                LayoutNodes.set(setMeasurePolicy, composer, centerPolicy);
                LayoutNodes.set(setLocals, composer, centerLocals);
                LayoutNodes.set(setKeyHash, composer, centerKeyHash);
                LayoutNodes.set(setModifier, composer, centerMaterialized);
                ProgressIndicators.circular(LayoutModifiers.size(Modifier.Companion, 48.0F), ColorTokens.of(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)).primary, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                // Closes the spinner box. The two endNode calls below close the weighted box and
                // then the column, mirroring the three startReusableNode calls in reverse order.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-766739209);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RecomposeLambda(this, modifier, changed, 26));
        }
    }

    /**
     * Draws the top app bar from a fixed title lambda and a remembered navigation-icon lambda,
     * using the surface/onSurface colors. The receiver is always compared, so the body is skipped
     * only when the activity instance is unchanged and recomposition was not forced.
     */
    public final void ScreenScaffold(int changed, Composer composer) {
        composer.startRestartGroup(-397236502);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Function2 title = PrivacyLambda.PRIVACY_TITLE;
            Function2 navigationIcon = (Function2) ComposableLambdaKt.rememberComposableLambda(1861893988, true, new PrivacyLambda(this, 3, (byte) 0), composer, 54);
            ColorTokens colorsKey = ColorTokens.of(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            long containerColor = colorsKey.surface;
            long contentColor = colorsKey.onSurface;
            TopBars.topAppBar(title, null, navigationIcon, null, 0.0F, null, LayoutModifiers.topBarColors(containerColor, colorsKey.onSurface, contentColor, colorsKey.onSurface, composer, 0), composer, 390, 186);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PrivacyLambda(this, changed));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // consentManager is in place before the content is installed.
        consentManager = DataStoreManager.Companion.getInstance(this);
        PrivacyLambda content = new PrivacyLambda(this, 0, (byte) 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1860041466, true, content));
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
            // The event goes straight to the analytics instance held by FirebaseLogger, and only
            // when the logger's enabled flag is set and that instance is non-null.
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
     * Draws a full-width card in surface colors with padding of 16. Its body receives the
     * coroutine scope, this activity, the context, the same context cast to ComponentActivity, and
     * the pending flag. The context must be a ComponentActivity, or the cast throws. isPending
     * starts true. The lifecycle effect gets a start task, rebuilt when the activity instance
     * changes, and a setter over isPending that is remembered once.
     */
    public final void PolicyCard(int changed, Composer composer) {
        composer.startRestartGroup(-1750230975);
        int dirty;
        // The receiver is compared only when the caller left its state uncertain: 4 marks it
        // different, 2 the same. (dirty & 3) == 2 allows a skip.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            ComponentActivity activity = (ComponentActivity) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                // The canceller cancels this scope when the slot leaves composition, which also
                // stops any coroutine the card body launched in it.
                rememberedScope = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
                rememberedPending = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState isPending = (MutableState) rememberedPending;
            boolean thisChanged = composer.changedInstance(this);
            Object rememberedStart = composer.rememberedValue();
            if (thisChanged || rememberedStart == empty) {
                rememberedStart = new ScreenTask(this, null, 5);
                composer.updateRememberedValue(rememberedStart);
            }
            Function1 startTask = (Function1) rememberedStart;
            Object rememberedSetter = composer.rememberedValue();
            if (rememberedSetter == empty) {
                rememberedSetter = new MutableStateUpdater(isPending, 7);
                composer.updateRememberedValue(rememberedSetter);
            }
            LifecycleEffects.lifecycleEffect(startTask, (Function1) rememberedSetter, composer, 48);
            Modifier cardModifier = LayoutModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F);
            CardElevation elevation = CardStyles.elevation(62, composer, 6);
            ColorTokens colorsKey = ColorTokens.of(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            CardKt.Card(cardModifier, null, CardStyles.colors(colorsKey.surface, colorsKey.onSurface, composer, 0), elevation, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(564324111, true, new ScreenContentLambda(coroutineScope, this, context, activity, isPending, 1), composer, 54), composer, 196614, 18);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PolicyRecompose(this, changed, 1));
        }
    }
}
