package unnamed;

/** The sync settings at one moment. */
public final class SyncSettingsState {
    private final FirehoseSettings firehoseSettings;

    public SyncSettingsState(FirehoseSettings firehoseSettings) {
        this.firehoseSettings = firehoseSettings;
    }

    public FirehoseSettings getFirehoseSettings() {
        return firehoseSettings;
    }
}
