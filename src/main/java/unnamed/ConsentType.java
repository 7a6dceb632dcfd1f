package unnamed;

/** The consent a subscriber of the SDK's remote-config manager waits for. */
public enum ConsentType {
    OPT_IN
}
