package unnamed;

/**
 * The SDK core's listener of its settings (the first commit's SettingsObserver, which CoreSdkStarter.start
 * registers; its body is in no file). It sends nothing: the core's triggers go out from its consent result
 * (CommandTask 19, with a valid account).
 */
public final class SettingsObserver implements Consumer3 {
    public final CoreSdkStarter starter;

    public SettingsObserver(CoreSdkStarter starter) {
        this.starter = starter;
    }

    @Override
    public void onEvent(Object settings) {
    }
}
