/*
 * Decorates a TreeNode so that it reads as the nullable form of the same node. The constructor
 * computes the name and the referenced-name set once. isExpandable is always true, and every other
 * query goes straight to the delegate. Two instances are equal when their delegates are equal, and
 * hashCode multiplies the delegate's hash by 31, which keeps it consistent with equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;

/**
 * Wraps a descriptor and marks it as nullable; its name gets a {@code ?} suffix
 * and everything else is delegated.
 */
public final class NullableDescriptor implements TreeNode, NullableMarker {

    public final TreeNode delegate;
    public final String nullableName;
    public final Set referencedNames;

    public NullableDescriptor(TreeNode delegate) {
        // Throws NullPointerException on a null delegate before any field is set.
        delegate.getClass();
        this.delegate = delegate;
        this.nullableName = delegate.getName() + '?';
        // Computed once from the delegate by CoroutineUtils2.collectReferencedNames, and returned
        // by getNames.
        this.referencedNames = CoroutineUtils2.collectReferencedNames(delegate);
    }

    @Override
    public String getName() {
        return nullableName;
    }

    @Override
    public Set getNames() {
        return referencedNames;
    }

    @Override
    public boolean isExpandable() {
        return true;
    }

    @Override
    public int indexOfChild(String name) {
        // Rejects a null name with NullPointerException before delegating.
        name.getClass();
        return delegate.indexOfChild(name);
    }

    @Override
    public AutoRevokeHelper getType() {
        return delegate.getType();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof NullableDescriptor) {
            NullableDescriptor descriptor = (NullableDescriptor) other;
            Object otherDelegate = descriptor.delegate;
            // Only another NullableDescriptor can match, so a bare delegate never equals its
            // wrapper.
            return Intrinsics.areEqual(this.delegate, (TreeNode) otherDelegate);
        }
        return false;
    }

    @Override
    public int getChildCount() {
        return delegate.getChildCount();
    }

    @Override
    public String getChildName(int index) {
        return delegate.getChildName(index);
    }

    @Override
    public List getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public boolean isHidden() {
        return delegate.isHidden();
    }

    @Override
    public int hashCode() {
        return delegate.hashCode() * 31;
    }

    @Override
    public List getChildren(int beta) {
        return delegate.getChildren(beta);
    }

    @Override
    public TreeNode getChild(int index) {
        return delegate.getChild(index);
    }

    @Override
    public boolean isNullableAt(int index) {
        return delegate.isNullableAt(index);
    }

    @Override
    public String toString() {
        // Appends ? to the delegate's own toString, which can differ from the cached name.
        return delegate.toString() + '?';
    }
}
