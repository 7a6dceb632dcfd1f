package unnamed;

/** How a start of the SDK's core ended when it did not start. */
public enum SdkStartResult {
    AlreadyInit,
    OptOut,
    Unknown
}
