/*
 * Builder subclass that returns the descriptor given at construction as its field accessor table,
 * and clones by delegating to the inherited cloneBuilder.
 */
package unnamed;

public final class CloneableDelegate extends BuilderBase implements DescriptorHolder {
    @Override
    public final o82 internalGetFieldAccessorTable() {
        return descriptor;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public CloneableDelegate(o82 descriptor) {
        super(descriptor);
    }
}
