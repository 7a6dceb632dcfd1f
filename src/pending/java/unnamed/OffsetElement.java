/*
 * Carries an input style and a width range into a FlexLayoutNode as a layout modifier element.
 * create builds a fresh node with those values, and update copies them into an existing node only
 * when one differs. equals and hashCode compare the same three values, so an unchanged element can
 * be recognised.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class OffsetElement extends ModifierElement {
    public final InputStyle style;
    public final int minWidth;
    public final int maxWidth;

    public OffsetElement(InputStyle style, int minWidth, int maxWidth) {
        this.style = style;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

    @Override 
    public final ElementNode create() {
        FlexLayoutNode node = new FlexLayoutNode();
        node.inputStyle = this.style;
        node.minWidth = this.minWidth;
        node.maxWidth = this.maxWidth;
        // create sets no resolvedStyle; within this class only update computes it.
        node.resolvedMin = -1;
        node.resolvedMax = -1;
        return node;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OffsetElement) {
                OffsetElement offsetElement = (OffsetElement) obj;
                if (Intrinsics.areEqual(this.style, offsetElement.style)) {
                    if (minWidth == offsetElement.minWidth) {
                        if (maxWidth == offsetElement.maxWidth) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override 
    public final void update(ElementNode elementNode) {
        FlexLayoutNode node = (FlexLayoutNode) elementNode;
        InputStyle currentStyle = node.inputStyle;
        InputStyle newStyle = style;
        int newMin = minWidth;
        int newMax = maxWidth;
        // Any difference replaces all three values, re-resolves the style for the node's layout
        // direction and invalidates measurement. An unchanged element leaves the node and its
        // measurement alone.
        if (!Intrinsics.areEqual(currentStyle, newStyle) || node.minWidth != newMin || node.maxWidth != newMax) {
            node.inputStyle = newStyle;
            node.minWidth = newMin;
            node.maxWidth = newMax;
            node.resolvedStyle = ComposerBindings.resolveStyle(newStyle, NodeUtils.requireLayoutNode(node).layoutDirection);
            node.needsResolve = true;
            AsyncRunner.invalidateMeasurement(node);
        }
    }

    @Override
    public final int hashCode() {
        // A style hash h with min 2 and max 5 gives (31h + 2) * 31 + 5, which is 961h + 67.
        return (((style.hashCode() * 31) + minWidth) * 31) + maxWidth;
    }
}
