package unnamed;

import kotlin.Function;

/**
 * An Invocable that takes no arguments and returns an Object.
 */
public interface ValueProducer extends Function {

    Object invoke();
}
