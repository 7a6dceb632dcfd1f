package unnamed;

/** The SDK core's listener of its settings: new settings may bring new triggers, which are sent. */
public final class SettingsObserver implements Consumer3 {
    public final CoreSdkStarter starter;

    public SettingsObserver(CoreSdkStarter starter) {
        this.starter = starter;
    }

    @Override
    public void onEvent(Object settings) {
        starter.ensureServiceRunning();
    }
}
