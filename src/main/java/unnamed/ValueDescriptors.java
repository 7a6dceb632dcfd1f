package unnamed;

/**
 * The shared object behind ValueDescriptor.DEFAULT (its interface's companion; no member is read).
 */
public final class ValueDescriptors {
    public static final ValueDescriptors INSTANCE = new ValueDescriptors();

    private ValueDescriptors() {
    }
}
