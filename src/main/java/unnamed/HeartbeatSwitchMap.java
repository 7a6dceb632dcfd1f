package unnamed;

/**
 * The switch map of the heartbeat receiver's event types (ReceiverActionHandler kind 1, by the
 * entry's ordinal; codes -1 to 3): none does nothing (5), the activation heartbeat (1, code 0 as
 * ActivationTask sends it), consent allowed (4, code 1 as the start screen's accepting button sends it,
 * PermissionButtonListener), consent shown (3, code 2: no file sends it), the work mode (2, code 3 as
 * the first commit's senders send it).
 */
public final class HeartbeatSwitchMap {
    public static final int[] values = {5, 1, 4, 3, 2};

    private HeartbeatSwitchMap() {
    }
}
