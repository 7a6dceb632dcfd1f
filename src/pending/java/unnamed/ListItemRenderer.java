/*
 * Emits one layout node per list item, each showing a slice of the annotated text, with group
 * bookkeeping that lets the call be skipped when nothing changed. Each node gets a remembered
 * default layout policy, the current locals, key hash and materialized modifier, then runs the
 * item's content on its slice. The restart scope receives a RecomposeAction holding the same
 * arguments so the call can be rerun.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class ListItemRenderer {
    /**
     * Default style made of two empty item lists.
     */
    public static final AnnotationStyle defaultStyle;

    static {
        NoItems noItems;
        defaultStyle = new AnnotationStyle(noItems = NoItems.INSTANCE, noItems);
    }

    public static final void renderItems(AnnotatedText text, List list, ComposeContext composer, int changed) {
        composer.startRestartGroup(-1794596951);
        int dirty;
        // Bits 1-2 track the text and bits 4-5 the list: when the caller gave no state, 4 or 32
        // marks changed and 2 or 16 marks unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(list) ? 32 : 16;
        }
        // Both unchanged gives 2 | 16 = 18, so the body runs only if something changed or bit 0
        // forces it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int size = ((Collection) list).size();
            for (int index = 0; index < size; index++) {
                PairHolder item = (PairHolder) list.get(index);
                ItemContent content = (ItemContent) item.callback;
                int start = item.start;
                int end = item.end;
                Object remembered = composer.rememberedValue();
                // On the first pass the slot is empty, so the default policy is stored and later
                // passes reuse it.
                if (remembered == SlotMarkers.EMPTY) {
                    remembered = LayoutPolicies.DEFAULT_POLICY;
                    composer.updateRememberedValue(remembered);
                }
                LayoutPolicy layoutPolicy = (LayoutPolicy) remembered;
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalValues locals = composer.currentCompositionLocals();
                NodeModifier modifier = ModifierMaterializer.materialize(composer, ModifierRoot.INSTANCE);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactories.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(NodeSetters.SET_MEASURE_POLICY, composer, layoutPolicy);
                NodeUpdates.set(NodeSetters.SET_LOCALS, composer, locals);
                Integer integer = hashCode;
                NodeUpdates.set(NodeSetters.SET_KEY_HASH, composer, integer);
                NodeUpdates.syncKeyHash(composer);
                NodeUpdates.set(NodeSetters.SET_MODIFIER, composer, modifier);
                // The item's start and end index into the text, e.g. start 2 and end 5 pass
                // characters 2 to 4.
                content.invoke(text.subSequence(start, end).text, composer, 0);
                composer.end(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecomposeAction(text, list, changed, 1);
        }
    }
}
