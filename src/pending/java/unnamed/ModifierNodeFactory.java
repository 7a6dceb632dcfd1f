package unnamed;

final class ModifierNodeFactory extends ModifierElement {
    public final PasteClipboardCoroutine modifierNode;

    public ModifierNodeFactory(PasteClipboardCoroutine pasteClipboardCoroutine) {
        this.modifierNode = pasteClipboardCoroutine;
    }

    @Override // unnamed.ModifierElement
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
        if (this.modifierNode != other) {
            return false;
        }
        return true;
    }

    @Override // unnamed.ModifierElement
    public final int hashCode() {
        return this.modifierNode.hashCode();
    }

    @Override // unnamed.ModifierElement
    public final void update(Node node) {
        ((NodeImpl) node).delegate = this.modifierNode;
    }
}
