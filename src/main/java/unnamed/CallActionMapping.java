package unnamed;

/**
 * Written here from its caller (in no file, AudioModeListener; the waiting PhoneStateForwarder
 * reads the same table under another name): the call id's action of each call category, by the
 * category's index (unknown, normal, ringing, in call). Case 1 and 2 clear the id, 3 makes a new
 * one, 4 keeps it. The order (the categories' own) is invented here.
 */
public final class CallActionMapping {
    public static final int[] ACTIONS = {1, 2, 3, 4};

    private CallActionMapping() {
    }
}
