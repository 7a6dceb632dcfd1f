/*
 * A supplier whose get returns the MeasurementFlags held by its ConstantSupplier, which is created
 * together with the holder.
 */
package unnamed;

public final class SwProviderHolder implements TypedSupplier {
    public static final SwProviderHolder INSTANCE = new SwProviderHolder();
    public final ConstantSupplier provider = new ConstantSupplier(new MeasurementFlags());

    public SwProviderHolder() {
    }

    @Override
    public final Object get() {
        return (MeasurementFlags) this.provider.instance;
    }
}
