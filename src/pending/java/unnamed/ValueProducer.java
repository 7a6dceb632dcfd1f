package unnamed;

/**
 * An Invocable that takes no arguments and returns an Object.
 */
public interface ValueProducer extends Invocable {

    Object invoke();
}
