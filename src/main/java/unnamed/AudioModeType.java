package unnamed;

/**
 * Written here from its callers (in no file, AudioModeListener and MultiSourceMonitor): the
 * AudioManager modes by their code (AudioManager.MODE_*), with whether each is a call. Unknown
 * stands for a code with no constant (its own code, -1, is invented here).
 */
public enum AudioModeType {
    Unknown(-1, CallState.None),
    Normal(0, CallState.None),
    Ringtone(1, CallState.Call),
    InCall(2, CallState.Call),
    InCommunication(3, CallState.Call),
    CallScreening(4, CallState.Call),
    CallRedirect(5, CallState.Call),
    CommunicationRedirect(6, CallState.Call);

    public final int code;
    public final CallState callState;

    AudioModeType(int code, CallState callState) {
        this.code = code;
        this.callState = callState;
    }
}
