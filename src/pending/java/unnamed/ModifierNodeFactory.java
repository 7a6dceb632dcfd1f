/*
 * A Compose modifier element that carries one PasteClipboardCoroutine. create makes a NodeImpl
 * around it, and update points an existing NodeImpl's delegate at the current one. Equality rests
 * on the carried object, which is how Compose decides whether an element changed.
 */
package unnamed;

import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;

final class ModifierNodeFactory extends ModifierNodeElement {
    public final PasteClipboardCoroutine modifierNode;

    public ModifierNodeFactory(PasteClipboardCoroutine pasteClipboardCoroutine) {
        this.modifierNode = pasteClipboardCoroutine;
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final Node create() {
        return new NodeImpl(this.modifierNode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierNodeFactory)) {
            return false;
        }
        PasteClipboardCoroutine other = ((ModifierNodeFactory) obj).modifierNode;
        // Compares by reference, so two distinct objects count as different elements even if they
        // are equal.
        if (this.modifierNode != other) {
            return false;
        }
        return true;
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final int hashCode() {
        return this.modifierNode.hashCode();
    }

    /**
     * The cast expects the node to come from create.
     */
    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final void update(Node node) {
        ((NodeImpl) node).delegate = this.modifierNode;
    }
}
