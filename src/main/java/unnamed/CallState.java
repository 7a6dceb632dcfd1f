package unnamed;

/**
 * Written here from its callers (in no file): whether an audio mode is a call (AudioModeType's
 * callState, carried by PhoneCallInfoWithState). As the waiting PhoneStateForwarder reads the
 * phone's states: ringing and in call are a call, the others none.
 */
public enum CallState {
    None,
    Call
}
