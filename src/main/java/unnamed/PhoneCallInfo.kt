package unnamed

/**
 * Written here from its callers (in no file; AudioModeListener, and MultiSourceMonitor's audio mode
 * under the names UnknownAudioMode, NormalAudioMode, RingtoneAudioMode and InCallAudioMode): the
 * calls collector's state of the phone's call, by its audio mode. Idle (normal mode) is
 * [PhoneCallInfoEmpty], ringing [PhoneCallInfoWithId] (the new call's id), in a call
 * [PhoneCallInfoWithState], an unknown mode [PhoneCallInfoOther].
 */
sealed class PhoneCallInfo

object PhoneCallInfoEmpty : PhoneCallInfo()

data class PhoneCallInfoWithId(val callId: String?) : PhoneCallInfo()

data class PhoneCallInfoWithState(val callState: CallState, val callId: String?) : PhoneCallInfo()

object PhoneCallInfoOther : PhoneCallInfo()
