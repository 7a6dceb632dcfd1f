package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the SDK's compiled lambdas: kotlin's Lambda with its arity, so a subclass that also
 * implements a kotlin function type (EntityFactory, Function1, ...) is a kotlin lambda as it is.
 */
public abstract class LambdaBase extends Lambda<Object> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
