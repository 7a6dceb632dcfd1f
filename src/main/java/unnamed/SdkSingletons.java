package unnamed;

/** The SDK's process-wide instances. */
public final class SdkSingletons {
    public static volatile CoreSdkStarter coreSdkStarter;
    /** The process's binding to the host service (ServiceClientBinder.getInstance). */
    public static ServiceClientBinder serviceClientBinder;

    private SdkSingletons() {
    }
}
