/*
 * Layout node that animates a shared element's size, offset and drawing layer during an enter or
 * exit transition. The lookahead pass measures the child and stores its size in lastLookaheadSize.
 * While isActiveSupplier returns true, the main pass animates toward that size, builds alpha,
 * scale and transform-origin animations from sharedState, and hands everything to a placement
 * lambda. When inactive, the child is measured and placed unchanged. onReset forgets the stored
 * lookahead size, and measure caches the resolved shared-element bounds until the transition
 * settles.
 */
package unnamed;

public final class SharedElementSizeNode extends ModifierNode implements LayoutModifier, NodeObserver {
    public Transition transitionState;
    public DeferredAnimation offsetAnimation;
    public DeferredAnimation scaleAnimation;
    public DeferredAnimation sizeAnimation;
    public EnterConfig enterConfig;
    public ExitConfig exitConfig;
    public SharedSpec layerSpec;
    public ValueProducer isActiveSupplier;
    public TransitionValues sharedState;
    /**
     * Width sits in the high 32 bits and height in the low 32, or the field holds the
     * constructor's sentinel until a lookahead pass runs.
     */
    public long lastLookaheadSize;
    /**
     * Both callbacks are created once per node and passed first to the size and slide animations,
     * so every measure pass reuses them.
     */
    public final LookaheadCallback enterLookaheadCallback;
    public final LookaheadCallback exitLookaheadCallback;
    /**
     * Null while the transition sits at its target state. It is cleared again on arrival so the
     * next transition resolves fresh bounds.
     */
    public Bounds cachedSharedElement;

    public SharedElementSizeNode(Transition transitionState, DeferredAnimation offsetAnimation, DeferredAnimation scaleAnimation, DeferredAnimation sizeAnimation, EnterConfig enterConfig, ExitConfig exitConfig, SharedSpec layerSpec, ValueProducer isActiveSupplier, TransitionValues sharedState) {
        this.transitionState = transitionState;
        this.offsetAnimation = offsetAnimation;
        this.scaleAnimation = scaleAnimation;
        this.sizeAnimation = sizeAnimation;
        this.enterConfig = enterConfig;
        this.exitConfig = exitConfig;
        this.layerSpec = layerSpec;
        this.isActiveSupplier = isActiveSupplier;
        this.sharedState = sharedState;
        // Both packed halves are Integer.MIN_VALUE: no lookahead size recorded yet.
        this.lastLookaheadSize = -9223372034707292160L;
        LayoutUtils.createConstraints(0, 0, 0, 0, 15);
        this.enterLookaheadCallback = new LookaheadCallback(this, 1);
        this.exitLookaheadCallback = new LookaheadCallback(this, 2);
    }

    /**
     * Intrinsic measurements pass straight to the child; only the measure pass is animated.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int i) {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int i) {
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final void onNodeEvent(NodeEvent event) {
        // Only checks that layerSpec is non-null; a null spec fails here with
        // NullPointerException.
        this.layerSpec.getClass();
    }

    @Override
    public final void onReset() {
        // With the size forgotten, the next main pass targets the child's freshly measured size
        // until a new lookahead pass records one.
        this.lastLookaheadSize = -9223372034707292160L;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int i) {
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int i) {
        return measurable.minIntrinsicWidth(i);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // Compared by reference. A settled transition drops the cached bounds, while a running one
        // resolves them once, using BoundsDefaults.FALLBACK when neither config supplies bounds.
        if (this.transitionState.getCurrentState() == this.transitionState.targetState.getValue()) {
            this.cachedSharedElement = null;
        } else if (this.cachedSharedElement == null) {
            Bounds sharedElement = resolveSharedElement();
            if (sharedElement == null) {
                sharedElement = BoundsDefaults.FALLBACK;
            }
            this.cachedSharedElement = sharedElement;
        }
        boolean lookingAhead = scope.isLookingAhead();
        EmptyExtras extras = EmptyExtras.INSTANCE;
        if (lookingAhead) {
            Measured w = measurable.measure(constraints);
            // Masking the height stops a negative int from sign-extending into the width half;
            // width 100 and height 50 pack to 429496729650.
            long size = (long) w.width << 32 | w.height & 0xffffffffL;
            this.lastLookaheadSize = size;
            // Shifting right by 32 recovers the width and the low mask recovers the height, so the
            // lookahead layout matches the child exactly.
            return scope.layout((int) (size >> 32), (int) (size & 0xffffffffL), extras, new PlaceLambda(w, 1));
        } else if ((Boolean) this.isActiveSupplier.invoke()) {
            TransitionValues transitionValues = this.sharedState;
            DeferredAnimation deferredAnimation = transitionValues.alphaAnimation;
            SharedSpec sharedSpec = transitionValues.spec;
            DeferredAnimation deferredAnimation2 = transitionValues.scaleAnimation;
            Transition transition2 = transitionValues.transition;
            EnterConfig enterConfig2 = transitionValues.enter;
            TransitionAnimation enterAnimation = enterConfig2.data;
            ExitConfig exitConfig2 = transitionValues.exit;
            DeferredAnimation deferredAnimation3 = transitionValues.originAnimation;
            // Alpha is animated only when sharedState has an alpha animation; the spec's alpha is
            // passed when the spec is set, otherwise null.
            AnimatedValue alphaValue = deferredAnimation != null
                    ? deferredAnimation.animate(new TransitionLambda(enterConfig2, exitConfig2, 0),
                    sharedSpec.isSet() ? Float.valueOf(sharedSpec.alpha) : null, null,
                    new ValueLambda(0, enterConfig2, exitConfig2, sharedSpec))
                    : null;
            AnimatedValue scaleValue;
            if (deferredAnimation2 != null) {
                TransitionLambda transitionLambda = new TransitionLambda(enterConfig2, exitConfig2, 1);
                Float targetScale = sharedSpec.isSet() ? Float.valueOf(sharedSpec.scale) : null;
                FloatVector1 scaleVector;
                if (sharedSpec.isSet()) {
                    FloatSource scaleSource = sharedSpec.scaleSource;
                    float floatValue;
                    if (scaleSource != null) {
                        // A NaN scale from scaleSource, or no source at all, becomes 0.
                        float raw = scaleSource.getFloat();
                        Float boxed = raw;
                        if (Float.isNaN(raw)) {
                            boxed = null;
                        }
                        if (boxed != null) {
                            floatValue = boxed;
                        } else {
                            floatValue = 0.0F;
                        }
                    } else {
                        floatValue = 0.0F;
                    }
                    scaleVector = new FloatVector1(floatValue);
                } else {
                    scaleVector = null;
                }
                scaleValue = deferredAnimation2.animate(transitionLambda, targetScale, scaleVector, new ValueLambda(1, enterConfig2, exitConfig2, sharedSpec));
            } else {
                scaleValue = null;
            }
            PackedOrigin origin;
            // In PreEnter the enter config's origin is preferred, with the exit's as fallback; in
            // any other state the exit origin comes first. If both are missing, origin stays null.
            if (transition2.getCurrentState() == TransitionState.PreEnter) {
                OriginSpec enterOrigin = enterAnimation.origin;
                if (enterOrigin != null) {
                    origin = new PackedOrigin(enterOrigin.packedValue);
                } else {
                    OriginSpec exitOrigin = exitConfig2.data.origin;
                    if (exitOrigin != null) {
                        origin = new PackedOrigin(exitOrigin.packedValue);
                    } else {
                        origin = null;
                    }
                }
            } else {
                OriginSpec exitOrigin = exitConfig2.data.origin;
                if (exitOrigin != null) {
                    origin = new PackedOrigin(exitOrigin.packedValue);
                } else {
                    OriginSpec enterOrigin = enterAnimation.origin;
                    if (enterOrigin != null) {
                        origin = new PackedOrigin(enterOrigin.packedValue);
                    } else {
                        origin = null;
                    }
                }
            }
            AnimatedValue originValue;
            if (deferredAnimation3 != null) {
                PackedOrigin startOrigin;
                if (sharedSpec.isSet()) {
                    startOrigin = new PackedOrigin(sharedSpec.transformOrigin);
                } else {
                    startOrigin = null;
                }
                // Starts from the spec's transformOrigin when the spec is set; the lambda carries
                // the origin chosen above.
                originValue = deferredAnimation3.animate(AnimationSpecs.ORIGIN, startOrigin, null, new AnimationLambda(origin, enterConfig2, exitConfig2, sharedSpec));
            } else {
                originValue = null;
            }
            // Bundles the three layer animations with the spec for placement; any of them may be
            // null.
            AnimationLambda layerBlock = new AnimationLambda(sharedSpec, alphaValue, scaleValue, originValue);
            Measured placeable = measurable.measure(constraints);
            long measuredSize = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            long targetSize;
            // A recorded lookahead size wins as the target. Without one, for example right after
            // onReset, the target is the size just measured.
            if (!PackedSize.isEqual(this.lastLookaheadSize, -9223372034707292160L)) {
                targetSize = this.lastLookaheadSize;
            } else {
                targetSize = measuredSize;
            }
            AnimatedValue sizeValue;
            if (this.offsetAnimation != null) {
                SizeTargetLambda sizeTarget = new SizeTargetLambda(this, targetSize, 0);
                sizeValue = this.offsetAnimation.animate(this.enterLookaheadCallback, null, null, sizeTarget);
            } else {
                sizeValue = null;
            }
            // The measured size is used when no size animation exists; either way it is passed
            // through LayoutUtils.constrain with the incoming constraints.
            long constrainedSize = LayoutUtils.constrain(constraints, sizeValue != null ? ((PackedSize) sizeValue.getValue()).packedValue : measuredSize);
            // scaleAnimation supplies a packed offset toward targetSize; without it the offset is
            // 0.
            long offset = this.scaleAnimation != null ? ((PackedOffset) this.scaleAnimation.animate(AnimationSpecs.OFFSET, null, null, new SizeTargetLambda(this, targetSize, 1)).getValue()).packedValue : 0L;
            AnimatedValue slideValue;
            if (this.sizeAnimation != null) {
                SharedSpec spec = this.layerSpec;
                PackedOffset startOffset;
                if (spec.isSet()) {
                    startOffset = new PackedOffset(spec.offset);
                } else {
                    startOffset = null;
                }
                FloatVector2 offsetVector;
                if (this.layerSpec.isSet()) {
                    // NaN halves unpacked here are replaced by 0 before the initial offset vector
                    // is built.
                    float first = PackedFloats.first(0L);
                    Float boxedFirst = first;
                    if (Float.isNaN(first)) {
                        boxedFirst = null;
                    }
                    float x = boxedFirst != null ? boxedFirst.floatValue() : 0.0F;
                    float second = PackedFloats.second(0L);
                    Float boxedSecond = second;
                    if (Float.isNaN(second)) {
                        boxedSecond = null;
                    }
                    float y = boxedSecond != null ? boxedSecond.floatValue() : 0.0F;
                    offsetVector = new FloatVector2(x, y);
                } else {
                    offsetVector = null;
                }
                // Unlike the two stored callbacks, this one is created per pass because it
                // captures the current targetSize.
                LookaheadCallback callback = new LookaheadCallback(this, targetSize);
                slideValue = this.sizeAnimation.animate(this.exitLookaheadCallback, startOffset, offsetVector, callback);
            } else {
                slideValue = null;
            }
            int height = (int) (constrainedSize & 0xffffffffL);
            // Layout takes the constrained size, while the lambda gets the measured, target and
            // constrained sizes plus offset, slide and layer animations to place the child.
            return scope.layout((int) (constrainedSize >> 32), height, extras, new LayoutLambda(this, slideValue, measuredSize, targetSize, constrainedSize, placeable, offset, layerBlock));
        } else {
            // Inactive case: the child is measured and placed at its own size with no animation.
            Measured w2 = measurable.measure(constraints);
            return scope.layout(w2.width, w2.height, extras, new PlaceLambda(w2, 2));
        }
    }
    
    /**
     * When moving from PreEnter to Visible, the enter config's bounds are preferred and the exit
     * config's are the fallback; in any other segment the order flips. If the preferred data is
     * missing or has null bounds, the fallback's bounds are returned even when null. Null is
     * returned when neither config has animation data.
     */
    public final Bounds resolveSharedElement() {
        if (this.transitionState.getSegment().isTransitioningTo(TransitionState.PreEnter, TransitionState.Visible)) {
            AnimationData value = this.enterConfig.data.animationData;
            if (value != null) {
                Bounds bounds = value.bounds;
                if (bounds != null) {
                    return bounds;
                }
            }
            AnimationData value2 = this.exitConfig.data.animationData;
            if (value2 != null) {
                return value2.bounds;
            }
        } else {
            AnimationData value3 = this.exitConfig.data.animationData;
            if (value3 != null) {
                Bounds bounds2 = value3.bounds;
                if (bounds2 != null) {
                    return bounds2;
                }
            }
            AnimationData value4 = this.enterConfig.data.animationData;
            if (value4 != null) {
                return value4.bounds;
            }
        }
        return null;
    }
}
