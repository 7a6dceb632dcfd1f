/*
 * Class initialization sets DEFAULT_VALUE to zero and registers ClassRegistry and
 * RolloutAssignment2 with one shared AutoEncoder in a new EncoderRegistry.
 */
package unnamed;

public abstract class ClassRegistry {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        EncoderRegistry encoderRegistry = new EncoderRegistry();
        AutoEncoder autoEncoder = AutoEncoder.INSTANCE;
        encoderRegistry.register(ClassRegistry.class, autoEncoder);
        encoderRegistry.register(RolloutAssignment2.class, autoEncoder);
    }
}
