package unnamed;

/**
 * The SDK's work mode, stored as "currentSdkWorkMode" by its value. Only the default mode is known
 * here; the others come with the host service's work-mode code (SdkTaskRunner), which waits.
 */
public enum SdkWorkMode {
    DEFAULT(-1);

    public final int value;

    SdkWorkMode(int value) {
        this.value = value;
    }
}
