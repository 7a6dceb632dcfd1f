/*
 * Picks one of three text-node actions by the opcode fixed at construction. Opcode 0 collects a
 * recoloured copy of the current layout result, 1 sets or updates the node's substituted text, and
 * any other value switches whether the substitution is showing. The owner node is the shared
 * state: the last two cases change its substitution and then invalidate semantics, measurement and
 * drawing, in that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DispatchCallback implements ChangeCallback {

    public final int opcode;
    public final TextNode owner;

    public DispatchCallback(TextNode arg, int i) {
        this.opcode = i;
        this.owner = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.opcode;
        TextNode node = this.owner;
        switch (i) {
            case 0: {
                // obj must be a mutable List. The copy keeps the cached paragraphs and size and
                // only swaps in an input whose style has its colour reset. True is returned only
                // when there was a layout to copy.
                List list = (List) obj;
                LayoutResult current = node.getLayoutCache().layoutResult;
                LayoutResult copy;
                if (current != null) {
                    LayoutInput input = current.input;
                    // Same layout input with the node's style reset to the default color
                    LayoutInput recoloredInput = new LayoutInput(input.text,
                            TextStyleSpec.copyDefault(node.style, Colors.UNSPECIFIED, 0L, null, 0L, 0, 0L, 16777214),
                            input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density,
                            input.layoutDirection, input.fontFamilyResolver, input.constraints);
                    long size = current.size;
                    copy = new LayoutResult(recoloredInput, current.paragraphs, size);
                    list.add(copy);
                } else {
                    copy = null;
                }
                return copy != null;
            }
            case 1: {
                AnnotatedText text = (AnnotatedText) obj;
                TextSubstitution substitution = node.substitution;
                EmptyPlaceholders placeholders = EmptyPlaceholders.INSTANCE;
                if (substitution == null) {
                    // First substitution: a new layout cache is built for the text with the node's
                    // current style settings and no placeholders. It takes its density from the
                    // node's main cache so both measure alike.
                    TextSubstitution created = new TextSubstitution(node.originalText, text);
                    TextLayoutCache cache = new TextLayoutCache(text, node.style, node.fontFamilyResolver, node.overflow,
                            node.softWrap, node.maxLines, node.minLines, placeholders);
                    cache.setDensity(node.getLayoutCache().density);
                    created.layoutCache = cache;
                    node.substitution = created;
                } else if (!Intrinsics.areEqual(text, substitution.substitution)) {
                    substitution.substitution = text;
                    TextLayoutCache cache = substitution.layoutCache;
                    // The cache is updated in place only if one exists; a substitution without a
                    // cache just stores the new text.
                    if (cache != null) {
                        cache.update(text, node.style, node.fontFamilyResolver, node.overflow, node.softWrap,
                                node.maxLines, node.minLines, placeholders);
                    }
                }
                SemanticsUtils.invalidateSemantics(node);
                LayoutUtils.invalidateMeasurement(node);
                DrawUtils.invalidateDraw(node);
                return Boolean.TRUE;
            }
            default: {
                boolean booleanValue = (Boolean) obj;
                TextSubstitution substitution = node.substitution;
                // With no substitution there is nothing to show or hide, so nothing is invalidated
                // and false is returned.
                if (substitution == null) {
                    return false;
                }
                // The node's substitution callback is told about the substitution before the
                // showing flag changes.
                ChangeCallback callback = node.substitutionCallback;
                if (callback != null) {
                    callback.invoke(substitution);
                }
                // Read again after the callback, so the flag goes to whatever substitution the
                // node holds at that point, and is skipped if it has become null.
                TextSubstitution current = node.substitution;
                if (current != null) {
                    current.showing = booleanValue;
                }
                SemanticsUtils.invalidateSemantics(node);
                LayoutUtils.invalidateMeasurement(node);
                DrawUtils.invalidateDraw(node);
                return true;
            }
        }
    }

}
