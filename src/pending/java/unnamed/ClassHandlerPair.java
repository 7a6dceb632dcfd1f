package unnamed;

/**
 * Pairs a class with its sy2 handler. Both fields are final.
 */
public final class ClassHandlerPair {
    public final Class type;
    public final sy2 handler;

    public ClassHandlerPair(Class type, sy2 handler) {
        this.type = type;
        this.handler = handler;
    }
}
