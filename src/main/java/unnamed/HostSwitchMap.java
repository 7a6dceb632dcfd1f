package unnamed;

/**
 * The switch map of the host receiver's event types (ReceiverActionHandler, by the entry's ordinal):
 * none does nothing (5), init done (1), init error (2), an event to the listeners (3), the work mode (4).
 */
public final class HostSwitchMap {
    public static final int[] values = {5, 1, 2, 3, 4};

    private HostSwitchMap() {
    }
}
