/*
 * Function reference to System.currentTimeMillis: each invoke returns the current wall-clock time
 * in milliseconds, boxed as a Long.
 */
package unnamed;

public final class CurrentTimeMillisFunction extends FunctionRef implements ValueProducer {

    public static final CurrentTimeMillisFunction CURRENT_TIME;

    static {
        // The shared instance takes arity 0 with the referenced method's name and JVM signature.
        CURRENT_TIME = new CurrentTimeMillisFunction(0, 0, System.class, "currentTimeMillis", "currentTimeMillis()J");
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisFunction(int arity, int flags, Class owner, String name, String signature) {
        super(arity, flags, owner, name, signature);
    }
}
