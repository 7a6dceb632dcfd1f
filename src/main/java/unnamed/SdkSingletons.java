package unnamed;

/** The SDK's process-wide instances. */
public final class SdkSingletons {
    public static volatile CoreSdkStarter coreSdkStarter;

    private SdkSingletons() {
    }
}
