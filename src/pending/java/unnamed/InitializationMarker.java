package unnamed;

public interface InitializationMarker {
    /**
     * Interface fields are initialized once, so initialize() runs when this interface initializes.
     */
    boolean initialized = initialize();

    static boolean initialize() {
        // Reads InitCheck so that its class gets initialized
        InitCheck instance = InitCheck.INSTANCE;
        return true;
    }
}
