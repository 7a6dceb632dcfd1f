/*
 * Renders one container layout node around the given content, as a two-argument function of a
 * Composer and a change mask. When the composer says to run, it builds a modifier tagged
 * "Container" and chains it with a FocusCallback over the valueHolder's value. It then creates or
 * reuses a node, writes its measure policy, locals, key hash and modifier, calls content, and
 * closes the node. Otherwise it skips to the end of the group.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContentComposable implements SuspendFunction
{
    public final MutableState valueHolder;
    public final Attached layoutState;
    public final StateSource stateSource;
    public final ComposableEntry content;
    
    public ContentComposable(final MutableState valueHolder, final Attached layoutState, final StateSource stateSource, final ComposableEntry content) {
        this.valueHolder = valueHolder;
        this.layoutState = layoutState;
        this.stateSource = stateSource;
        this.content = content;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int changed = ((Number)o2).intValue();
        // The second argument is true unless the lowest two bits of changed equal 2; the first
        // argument passes the lowest bit alone.
        if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
            final Modifier mapWithValue = SharedHelpers.mapWithValue(Modifier.Companion, "Container");
            // The value is passed as a property reference to MutableState.value instead of being
            // read here.
            final ValueReference valueReference = new ValueReference(this.valueHolder, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);
            SharedHelpers2.toPlacement(this.layoutState);
            final FloatScale scale = DebugLogger.DEFAULT_SCALE;
            final Modifier chained = Broadcaster.chain(mapWithValue, new FocusCallback(16, valueReference, this.stateSource, scale));
            final BoxPolicy c = BoxLayouts.policyFor(DebugLogger.DEFAULT_ALIGNMENT, true);
            final int e = SliderComposable.compositeKey(composer);
            final ScopeHolder l = composer.currentLocals();
            final Modifier rememberWrapped = ComposedModifierKt.materializeModifier(composer, chained);
            // Node work must stay between startReusableNode and endNode. A fresh node is built
            // when the composer is inserting, and the existing one is reused otherwise.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(CacheMarker.CONSTRUCTOR);
            }
            else {
                composer.useNode();
            }
            ComposerBindings.set(ComposerSlots.SET_MEASURE_POLICY, composer, c);
            ComposerBindings.set(ComposerSlots.SET_LOCALS, composer, l);
            final ItemCallback l2 = ComposerSlots.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value no longer
            // equals the current composite key.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), e)) {
                FieldUtils.applyKeyHash(e, composer, e, l2);
            }
            ComposerBindings.set(ComposerSlots.SET_MODIFIER, composer, rememberWrapped);
            final Integer zero = 0;
            // The content runs inside the open node with a change mask of 0.
            this.content.invoke(composer, zero);
            composer.endNode(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
