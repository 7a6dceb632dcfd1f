package unnamed;

/**
 * Written here from its caller (TestTrigger): a KPI run asked for by hand (origin SdkManual).
 */
public final class ManualStartEvent {
    public static final ManualStartEvent INSTANCE = new ManualStartEvent();

    private ManualStartEvent() {
    }
}
