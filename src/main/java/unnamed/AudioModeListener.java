/*
 * Turns each audio mode change reported by AudioManager into a PhoneCallInfo and hands it to the
 * shared MultiSourceMonitor. The raw mode code is matched to an AudioModeType and grouped into one
 * of four actions. Through two lookup tables, the action decides whether monitor.context, which
 * holds the call id string, is cleared, kept or replaced, and which PhoneCallInfo variant is
 * built. monitor.latest, read as the last published info, gates the final updateState call.
 */
package unnamed;

import android.media.AudioManager;

import java.security.SecureRandom;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class AudioModeListener implements AudioManager.OnModeChangedListener {
    public final MultiSourceMonitor controller;

    public AudioModeListener(MultiSourceMonitor controller) {
        this.controller = controller;
    }

    @Override
    public final void onModeChanged(int modeValue) {
        MultiSourceMonitor monitor = this.controller;
        // Linear search over the AudioModeType values for the first one whose code equals
        // modeValue; a code that matches none leaves mode null.
        AudioModeType[] modes = AudioModeType.values();
        int length = modes.length;
        int index = 0;
        AudioModeType mode;
        while (true) {
            if (index >= length) {
                mode = null;
                break;
            }
            mode = modes[index];
            if (mode.code == modeValue) {
                break;
            }
            index++;
        }

        if (mode == null) {
            mode = AudioModeType.Unknown;
        }

        int action;
        // Modes map to actions as follows: Unknown 1, Normal 2, Ringtone 3, and all five call or
        // redirect modes 4.
        switch (mode) {
            case Unknown:
                action = 1;
                break;
            case Normal:
                action = 2;
                break;
            case Ringtone:
                action = 3;
                break;
            case InCall:
            case InCommunication:
            case CallScreening:
            case CallRedirect:
            case CommunicationRedirect:
                action = 4;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Clear, keep or newly generate the call id depending on the action
        assignCallId: {
            switch (CallActionMapping.ACTIONS[ArrayFactory.toIndex(action)]) {
                // These two cases clear the id and skip generation, so the info built below reads
                // a null callId.
                case 1:
                case 2:
                    monitor.context = null;
                    break assignCallId;
                // This case always falls through to make a fresh id, replacing any id already
                // held.
                case 3:
                    break;
                case 4:
                    // An id already held is kept; only a missing one is generated.
                    if ((String) monitor.context == null) {
                        break;
                    }
                    break assignCallId;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            long timestamp = System.currentTimeMillis();
            byte[] seedBytes = new SecureRandom().generateSeed(10);
            // The new id is a ULID built from the current time in milliseconds and ten seed bytes
            // from SecureRandom.
            monitor.context = TimeUtils.encodeUlid(timestamp, seedBytes);
        }

        // The state comes from the matched mode, so for an unmatched code it is Unknown's
        // callState.
        CallState callState = mode.callState;
        String callId = (String) monitor.context;
        PhoneCallInfo phoneCallInfo;
        switch (SwitchCaseMap.indexMap[ArrayFactory.toIndex(action)]) {
            case 1:
                phoneCallInfo = PhoneCallInfoEmpty.INSTANCE;
                break;
            case 2:
                phoneCallInfo = new PhoneCallInfoWithId(callId);
                break;
            case 3:
                phoneCallInfo = new PhoneCallInfoWithState(callState, callId);
                break;
            case 4:
                phoneCallInfo = PhoneCallInfoOther.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        PhoneCallInfo currentPhoneCallInfo = (PhoneCallInfo) monitor.latest;
        // Published only when the info differs from the held state, so repeating the same mode
        // never republishes. Nothing held yet compares as null.
        if (!Objects.equals(currentPhoneCallInfo, phoneCallInfo)) {
            monitor.updateState(phoneCallInfo);
        }
    }
}
