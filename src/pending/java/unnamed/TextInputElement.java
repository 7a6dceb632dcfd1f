/*
 * Binds a LegacyTextInputNode to a text input service adapter, a LayoutRef and a ClipboardState.
 * createNode passes all three to a new node. updateNode moves an existing node over to this
 * element's values. When the node is attached, updateNode also detaches it from its old adapter
 * and registers it on the new one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class TextInputElement extends ModifierElement
{
    public final TextInputServiceAdapter serviceAdapter;
    
    public final LayoutRef legacyState;
    
    public final ClipboardState selectionManager;
    
    public TextInputElement(final TextInputServiceAdapter serviceAdapter, final LayoutRef legacyState, final ClipboardState selectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyState = legacyState;
        this.selectionManager = selectionManager;
    }
    
    @Override
    public final Node createNode() {
        return new LegacyTextInputNode(this.serviceAdapter, this.legacyState, this.selectionManager);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextInputElement)) {
            return false;
        }
        final TextInputElement textInputElement = (TextInputElement)o;
        // The adapter is compared with equals, but legacyState and selectionManager only by
        // reference, so two distinct state objects make the elements unequal even if their
        // contents match.
        return Intrinsics.areEqual(this.serviceAdapter, textInputElement.serviceAdapter) && this.legacyState == textInputElement.legacyState && this.selectionManager == textInputElement.selectionManager;
    }
    
    @Override
    public final void updateNode(final Node node) {
        final LegacyTextInputNode host = (LegacyTextInputNode)node;
        // Input is stopped and the node unregistered before the adapter field is replaced, because
        // after the swap the node no longer refers to the old adapter.
        if (host.isAttached) {
            host.serviceAdapter.stopInput();
            host.serviceAdapter.unregisterNode(host);
        }
        host.serviceAdapter = this.serviceAdapter;
        if (host.isAttached) {
            // The new adapter is expected to hold no input node yet; Checks.fail reports the case
            // where it does, before this node is stored in it.
            if (host.serviceAdapter.inputNode != null) {
                Checks.fail("Expected textInputModifierNode to be null");
            }
            host.serviceAdapter.inputNode = host;
        }
        host.legacyState = this.legacyState;
        host.selectionManager = this.selectionManager;
    }
    
    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31: for adapter, legacyState and
        // selectionManager hashes a, l and s the result is (a*31 + l)*31 + s.
        return this.selectionManager.hashCode() + (this.legacyState.hashCode() + this.serviceAdapter.hashCode() * 31) * 31;
    }
    
    @Override
    public final String toString() {
        // The printed name LegacyAdaptingPlatformTextInputModifier differs from the class name.
        final StringBuilder sb = new StringBuilder("LegacyAdaptingPlatformTextInputModifier(serviceAdapter=");
        sb.append(this.serviceAdapter);
        sb.append(", legacyTextFieldState=");
        sb.append(this.legacyState);
        sb.append(", textFieldSelectionManager=");
        sb.append(this.selectionManager);
        sb.append(')');
        return sb.toString();
    }
}
