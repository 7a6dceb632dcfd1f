/*
 * Adapts a plain callback and a two-argument function into a ReducingTransform: map delegates to
 * the callback and reduce to the function, with no logic of its own.
 */
package unnamed;

public final class ReducerPair implements ReducingTransform {

    public final SuspendFunction2 reducer;
    public final ChangeCallback mapper;

    public ReducerPair(ChangeCallback mapper, SuspendFunction2 reducer) {
        this.reducer = reducer;
        this.mapper = mapper;
    }

    @Override
    public final Object map(Object state) {
        return this.mapper.invoke(state);
    }

    @Override
    public final Object reduce(ReducerContext context, Object state) {
        return this.reducer.invoke(context, state);
    }
}
