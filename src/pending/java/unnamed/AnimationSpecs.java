/*
 * Holds shared spring specs and builds enter and exit transition specs, plus a composable helper
 * that calls back when a transition rests at its target or its target changes. observeValueChange
 * runs inside a composer group and keeps two remembered slots across recompositions. It also
 * registers itself to restart with the same arguments. The create methods either map an axis to a
 * box alignment or swap in a default spring when bit 1 of their mask is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public abstract class AnimationSpecs
{
    public static final BidirectionalConverter pairConverter = new BidirectionalConverter(ConverterLambdas.FORWARD, ConverterLambdas.BACKWARD);

    /**
     * dpSpring and intSpring are built from identical arguments.
     */
    public static final SpringAnimationSpec dpSpring = AnimationFactory.spring(0f, 400f, null, 5);
    public static final SpringAnimationSpec intSpring = AnimationFactory.spring(0f, 400f, null, 5);

    // Reads the thresholds so that class is initialized before the specs below.
    static
    {
        Map thresholds = VisibilityThresholds.thresholds;
    }

    // 4294967297L packs the pair (1, 1) as two 32-bit ints.
    public static final SpringAnimationSpec rectSpring = AnimationFactory.spring(0f, 400f, new FloatValue(4294967297L), 1);
    public static final SpringAnimationSpec offsetSpring = AnimationFactory.spring(0f, 400f, new PackedSize(4294967297L), 1);

    public static final void observeValueChange(final TransitionStateHolder transitionState, final ValueProducer onChange, ComposeContext composer, int i)
    {
        composer.startGroup(-1186853286);
        // If the bits in 6 of i are clear, the composer is asked whether transitionState changed,
        // recording 4 for changed or 2 for unchanged; the bits in 48 work the same way for
        // onChange, with 32 or 16.
        int dirty = (i & 6) == 0 ? (composer.changed(transitionState) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(onChange) ? 32 : 16;
        }
        // The second argument is false only when both params read as unchanged: dirty 2 | 16 = 18
        // gives 18 & 19 = 18. Bit 1 is passed separately.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18))
        {
            final MutableFlag targetFlag = transitionState.targetState;
            final MutableFlag pendingFlag = transitionState.pendingState;
            final boolean hasPending = pendingFlag.getValue() != null;
            // Fires on every execution while the transition sits at its target with nothing
            // pending, not only on arrival.
            if (Intrinsics.areEqual(transitionState.getCurrentState(), targetFlag.getValue()) && !hasPending) {
                onChange.invoke();
            }
            // First remembered slot holds the pending flag from the previous execution, seeded
            // with the current one. Keep the two reads in this order, because each cast assumes
            // what was stored at that position.
            Object rememberedFlags = composer.rememberedValue();
            EmptyMarker2 empty = ComposerSlots.empty;
            if (rememberedFlags == empty)
            {
                rememberedFlags = new boolean[]{hasPending};
                composer.updateRememberedValue(rememberedFlags);
            }
            final boolean[] previousPending = (boolean[]) rememberedFlags;
            // Second slot holds the last target seen; it is null until the first comparison below.
            Object rememberedTarget = composer.rememberedValue();
            if (rememberedTarget == empty)
            {
                rememberedTarget = new Object[1];
                composer.updateRememberedValue(rememberedTarget);
            }
            Object[] lastTarget = (Object[]) rememberedTarget;
            if (!Intrinsics.areEqual(lastTarget[0], targetFlag.getValue()))
            {
                // A target change fires only if nothing is pending now or last time. For example,
                // on a first run with target A and nothing pending, the slot is null, so onChange
                // fires and A is stored.
                if ((!hasPending) && (!previousPending[0])) {
                    onChange.invoke();
                }
                lastTarget[0] = targetFlag.getValue();
            }
            // Updated after the comparison so the next execution compares against this run's
            // pending state.
            previousPending[0] = hasPending;
        }
        else
        {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null)
        {
            // On restart the block reruns with the same state, callback and bits.
            restartScope.updateBlock = new ObserveValueChangeRestart(transitionState,onChange,i);
        }
    }

    public static EnterSpec createDpSpec(SpringAnimationSpec spec, AxisAlignment axis)
    {
        BoxAlignment alignment;
        // START and END map to their box alignments; any other axis falls back to center.
        if (axis.equals(Alignments.AXIS_START))
        {
            alignment = Alignments.BOX_START;
        }
        else if (axis.equals(Alignments.AXIS_END))
        {
            alignment = Alignments.BOX_END;
        }
        else {
            alignment = Alignments.BOX_CENTER;
        }
        return new EnterSpec(new TransitionAnimation(null, new AnimationData(alignment, new ConverterLambdas(1, 12), spec, true), null, null, 123));
    }

    public static EnterSpec createIntSpec(SpringAnimationSpec spec, int i) {
        // When bit 1 of i is set, the passed spec is ignored and a spring built from intSpring's
        // arguments is used instead.
        if ((i & 1) != 0) {
             int mask = 5;
             spec = AnimationFactory.spring(0.0f, 400.0f, null, mask);
        }
        return new EnterSpec(new TransitionAnimation(new FadeSpec(0.0f, spec), null, null, null, 126));
    }

    public static ExitSpec createRectSpec(SpringAnimationSpec spec, int i) {
        // Same bit-1 default substitution as createIntSpec, but the fade is wrapped as an exit
        // spec.
        if ((i & 1) != 0) {
             spec = AnimationFactory.spring(0.0f, 400.0f, null, 5);
        }
        return new ExitSpec(new TransitionAnimation(new FadeSpec(0.0f, spec), null, null, null, 126));
    }

    public static ExitSpec createOffsetSpec(SpringAnimationSpec spec, AxisAlignment axis)
    {
        BoxAlignment alignment;
        if (axis.equals(Alignments.AXIS_START))
        {
            alignment = Alignments.BOX_START;
        }
        else if (axis.equals(Alignments.AXIS_END)) {
            alignment = Alignments.BOX_END;
        }
        else {
            alignment = Alignments.BOX_CENTER;
        }
        // Same axis mapping as createDpSpec, but with converter variant 13 and wrapped as an exit
        // spec.
        return new ExitSpec(new TransitionAnimation(null, new AnimationData(alignment, new ConverterLambdas(1, 13), spec, true), null, null, 123));
    }
}
