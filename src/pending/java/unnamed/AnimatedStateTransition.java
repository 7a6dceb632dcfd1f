/*
 * Composable body that draws one selectable item as a box whose alpha and scale animate when it
 * becomes selected or unselected, then renders the supplied content inside it. It compares key
 * with selectedKey, remembers two animatables plus a fade and a scale effect keyed on that result,
 * and applies the current animated values as a graphics layer together with semantics built from
 * the label. The remembered slots are read in a fixed order on every pass, so the sequence of
 * rememberedValue calls must not change. When the composer says nothing changed, the whole group
 * is skipped.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedStateTransition implements Function3 {
    /**
     * Item identity; the item counts as selected only when it equals selectedKey.
     */
    public final SourcePolicyKey key;
    public final SourcePolicyKey selectedKey;
    /**
     * Passed with key to the remembered callback that the fade effect runs.
     */
    public final Subscription subscription;
    public final String label;

    public AnimatedStateTransition(SourcePolicyKey key, SourcePolicyKey selectedKey, Subscription subscription, String label) {
        this.key = key;
        this.selectedKey = selectedKey;
        this.subscription = subscription;
        this.label = label;
    }

    /**
     * Arguments are the content lambda, the Composer and the changed-flags integer, in that order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 content = (Function2) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // When neither content bit (2 or 4) is set yet, it is computed here: 4 if the content
        // instance changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(content) ? 4 : 2;
        }
        // The second argument is false only when bits 1 and 4 are set and bit 0 is clear; for
        // example changed = 18 gives 18 & 0x13 = 18, so the group may be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            SourcePolicyKey selectedKey = this.selectedKey;
            SourcePolicyKey key = this.key;
            boolean selected = Intrinsics.areEqual(key, selectedKey);
            MotionSpec effectsSpec = MotionSpecs.resolve(MotionToken.FastEffects, composer);
            boolean keyChanged = composer.changed(key);
            Subscription subscription = this.subscription;
            boolean callbackInputsChanged = keyChanged | composer.changedInstance(subscription);
            // Each successive rememberedValue call returns the next stored slot, which is why
            // callback, alpha, fade, scale and semantics are read in this order.
            Object rememberedCallback = composer.rememberedValue();
            // Sentinel a slot holds before anything was stored; comparing against it detects the
            // first composition.
            DefaultHolder empty = SharedHolder.sharedInstance;
            // The callback is rebuilt whenever key or subscription changes, so the fade effect
            // never calls one bound to stale values.
            if (callbackInputsChanged || rememberedCallback == empty) {
                rememberedCallback = new ActionDispatch(11, key, subscription);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function0 fadeCallback = (Function0) rememberedCallback;
            Object rememberedAlpha = composer.rememberedValue();
            if (rememberedAlpha == empty) {
                // Created only once; an unselected item starts fully opaque (1.0) and a selected
                // one transparent (0.0), and later changes are driven by the effect below.
                rememberedAlpha = FormatUtils.createAnimatable(!selected ? 1.0f : 0.0f);
                composer.updateRememberedValue(rememberedAlpha);
            }
            AnimatedFloat alpha = (AnimatedFloat) rememberedAlpha;
            Boolean alphaEffectKey = selected;
            // Any change in the animatable, selection, resolved motion spec or callback builds a
            // new fade effect.
            boolean fadeInputsChanged = composer.changedInstance(alpha) | composer.changed(selected) | composer.changedInstance(effectsSpec) | composer.changed(fadeCallback);
            Object rememberedFade = composer.rememberedValue();
            if (fadeInputsChanged || rememberedFade == empty) {
                FadeEffect fadeEffect = new FadeEffect(alpha, selected, effectsSpec, fadeCallback, null);
                composer.updateRememberedValue(fadeEffect);
                rememberedFade = fadeEffect;
            }
            // Keyed on selected, so the effect launches again each time selection flips.
            Assertions.launchEffect((Function2) rememberedFade, composer, alphaEffectKey);
            AnimatedValueState alphaState = alpha.state;
            MotionSpec spatialSpec = MotionSpecs.resolve(MotionToken.FastSpatial, composer);
            Object rememberedScale = composer.rememberedValue();
            if (rememberedScale == empty) {
                // Starting scale is 0.8 for a selected item and 1.0 otherwise; like alpha, it is
                // created only on first composition.
                rememberedScale = FormatUtils.createAnimatable(selected ? 0.8f : 1.0f);
                composer.updateRememberedValue(rememberedScale);
            }
            AnimatedFloat scale = (AnimatedFloat) rememberedScale;
            Boolean scaleEffectKey = selected;
            boolean scaleInputsChanged = composer.changedInstance(scale) | composer.changed(selected) | composer.changedInstance(spatialSpec);
            Object rememberedScaleEffect = composer.rememberedValue();
            if (scaleInputsChanged || rememberedScaleEffect == empty) {
                rememberedScaleEffect = new ScaleEffect(scale, selected, spatialSpec, null);
                composer.updateRememberedValue(rememberedScaleEffect);
            }
            Assertions.launchEffect((Function2) rememberedScaleEffect, composer, scaleEffectKey);
            AnimatedValueState scaleState = scale.state;
            // X and Y scale both read the same state, so the item scales uniformly.
            float scaleX = ((Number) scaleState.valueState.getValue()).floatValue();
            float scaleY = ((Number) scaleState.valueState.getValue()).floatValue();
            float alphaValue = ((Number) alphaState.valueState.getValue()).floatValue();
            Modifier layered = NodeUtils.withLayer(Modifier.Companion, scaleX, scaleY, alphaValue, 0.0f, null, 131064);
            // Semantics are rebuilt when selection, key or label changes, so accessibility
            // reflects the current state.
            boolean semanticsInputsChanged = composer.changed(selected) | composer.changed(key);
            String label = this.label;
            boolean labelChanged = semanticsInputsChanged | composer.changed(label);
            Object rememberedSemantics = composer.rememberedValue();
            if (labelChanged || rememberedSemantics == empty) {
                rememberedSemantics = new SwitchableAction(selected, label, key, 3);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier modifier = SliderComposable.applySemantics(layered, false, (Function1) rememberedSemantics);
            // Box measure policy with the default alignment.
            LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.defaultAlignment, false);
            int keyHash = CompositionUtils.currentKeyHash(composer);
            ScopeHolder locals = composer.currentLocals();
            Modifier materialized = ResultKt.rememberWrapped(composer, modifier);
            ColorTokens.Companion.getClass();
            // Emits the layout node: a new one while inserting, otherwise the existing one is
            // reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(CacheMarker.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(ComposerSlots.setMeasurePolicy, composer, policy);
            ComposerBindings.set(ComposerSlots.setLocals, composer, locals);
            ItemCallback setKeyHash = ComposerSlots.setKeyHash;
            // The key hash is rewritten only on insertion or when it differs from the stored one,
            // avoiding redundant updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ArrayFactory.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerBindings.set(ComposerSlots.setModifier, composer, materialized);
            // Only the content bits (mask 0xe) are passed down to the child lambda.
            content.invoke(composer, changed & 0xe);
            composer.end(true);
        } else {
            // Nothing relevant changed, so the stored output of this group is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
