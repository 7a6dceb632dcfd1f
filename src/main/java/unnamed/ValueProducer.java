package unnamed;

import kotlin.Function;

/**
 * A Function that takes no arguments and returns an Object.
 */
public interface ValueProducer extends Function {

    Object invoke();
}
