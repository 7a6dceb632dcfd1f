/*
 * Maps each incoming event to a new ModelWrapper around a ModelContext built from the held source
 * and factory, and sets invoked[0] as a side effect.
 */
package unnamed;

import java.util.function.Function;

public final class ModelMapper implements Function {
    public final ModelSource source;
    public final ModelFactory factory;
    public final boolean[] invoked;

    public ModelMapper(ModelSource source, ModelFactory factory, boolean[] invoked) {
        this.source = source;
        this.factory = factory;
        this.invoked = invoked;
    }

    @Override
    public final Object apply(Object event) {
        // The cast requires a String event; any other type throws ClassCastException.
        String flow = (String) event;
        ModelContext context = new ModelContext(this.source, this.factory);
        ModelWrapper wrapper = new ModelWrapper(context);
        // The array is held by reference, so the caller sees that apply ran; an empty array throws
        // here.
        this.invoked[0] = true;
        return wrapper;
    }
}
