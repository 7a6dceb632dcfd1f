/*
 * A provider that ignores the context it is given and returns, on every call, the same object
 * supplied at construction.
 */
package unnamed;

public final class ConstantProvider implements ValueProvider {
    public final int kind;
    public final Object value;

    public ConstantProvider(final int kind, final Object o) {
        this.kind = kind;
        this.value = o;
    }

    @Override
    public final Object provide(final ProviderContext context) {
        return this.value;
    }
}
