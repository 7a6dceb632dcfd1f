/*
 * LocalValueProvider whose default comes from DefaultValueLambdas variant 28, and whose value
 * holder wraps the given change callback.
 */
package unnamed;

public final class NullableValueFactory extends LocalValueProvider
{
    public NullableValueFactory(ChangeCallback storeStartBoundCallback)
    {
        super(new DefaultValueLambdas(28));
        this.cache = new ComputedValueHolder(storeStartBoundCallback);
    }

    @Override
    public final ProvidedValue provide(Object obj) {
        // The third argument is true exactly when obj is null.
        return new ProvidedValue(this, obj, obj == null, null, null, true);
    }

    @Override
    public final ValueHolder getValueHolder() {
        return this.cache;
    }

    public final ComputedValueHolder cache;
}
