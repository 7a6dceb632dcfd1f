package unnamed;

import java.io.Serializable;

/**
 * Base of the SDK's compiled lambdas; the arity its subclasses hand up is read by nothing. The
 * function type comes from the interface that a subclass implements (EntityFactory, Function1, ...),
 * so a subclass may take any type arguments (kotlin's own Lambda would fix them to one).
 */
public abstract class LambdaBase implements Serializable {
    public LambdaBase(int arity) {
    }
}
