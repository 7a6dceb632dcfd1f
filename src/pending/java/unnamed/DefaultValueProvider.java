/*
 * Node that answers every provide call with the shared DefaultValues.VALUE.
 */
package unnamed;

public final class DefaultValueProvider extends Node implements ValueProvider {
    public ErrorCallback holder;

    @Override
    public final Object provide() {
        return DefaultValues.VALUE;
    }
}
