package unnamed;

/** What the SDK tells of itself to its host app: the action of its broadcasts to the host. */
public final class SdkInfo {
    private final String hostAction;

    public SdkInfo(String hostAction) {
        this.hostAction = hostAction;
    }

    public String getHostAction() {
        return hostAction;
    }
}
