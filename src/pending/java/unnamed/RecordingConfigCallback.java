/*
 * Turns the platform's list of audio recording configurations into a recording state, and
 * publishes it to the owning monitor only when it has changed. Each non-null configuration becomes
 * an ActiveRecording holding its session id, a source ordinal mapped from the client audio source,
 * and a lifecycle. That lifecycle is reused when the monitor's current state already holds an
 * ActiveRecording with the same session id; null entries become ZeroSource.INSTANCE. One entry
 * gives a SingleRecordingState, several give a MultiRecordingState, and a null or empty list
 * leaves the UnitValue3 instance. The result is compared with owner.context, then stored there and
 * emitted.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecordingConfigCallback extends AudioManager.AudioRecordingCallback {
    public final CameraSensorMonitor owner;

    public RecordingConfigCallback(CameraSensorMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onRecordingConfigChanged(List<AudioRecordingConfiguration> list) {
        Object entry;
        RecordingSource match;
        // This starting value stays the result when the list is null or empty.
        AppUtils state = UnitValue3.instance;
        CameraSensorMonitor cameraSensorMonitor = this.owner;
        if (list != null) {
            // Capacity equals the list size, since a List is always a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<AudioRecordingConfiguration> iterator = list.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Reset to ordinal 1 on every pass; it stays 1 when the client audio source
                // matches no value in the table below.
                int source = 1;
                if (!hasNext) {
                    break;
                }
                AudioRecordingConfiguration audioRecordingConfiguration = iterator.next();
                if (audioRecordingConfiguration != null) {
                    int clientAudioSessionId = audioRecordingConfiguration.getClientAudioSessionId();
                    Lifecycle ref;
                    AppUtils appUtils = (AppUtils) cameraSensorMonitor.context;
                    // When the current state is OtherRecordingState or UnitValue3, nothing is
                    // reused and a new Lifecycle(true) is made.
                    if (!(appUtils instanceof OtherRecordingState) && !(appUtils instanceof UnitValue3)) {
                        if (appUtils instanceof SingleRecordingState) {
                            RecordingSource current = ((SingleRecordingState) appUtils).source;
                            // Reuses the lifecycle only if the single held source has the same
                            // session id and is an ActiveRecording, so a session that is already
                            // tracked keeps its Lifecycle object across callbacks.
                            if (current.getSessionId() == clientAudioSessionId && (current instanceof ActiveRecording)) {
                                ref = ((ActiveRecording) current).lifecycle;
                            } else {
                                ref = new Lifecycle(true);
                            }
                        } else if (appUtils instanceof MultiRecordingState) {
                            // Linear search for the first source with a matching session id; match
                            // ends as null when none matches.
                            Iterator sourceIterator = ((MultiRecordingState) appUtils).sources.iterator();
                            while (true) {
                                if (sourceIterator.hasNext()) {
                                    match = (RecordingSource) sourceIterator.next();
                                    if (match.getSessionId() == clientAudioSessionId) {
                                        break;
                                    }
                                } else {
                                    match = null;
                                    break;
                                }
                            }
                            RecordingSource found = match;
                            ref = null;
                            if (found != null && found.getSessionId() == clientAudioSessionId && (found instanceof ActiveRecording)) {
                                ref = ((ActiveRecording) found).lifecycle;
                            }
                            // An entry without a lifecycle gets a fresh one
                            if (ref == null) {
                                ref = new Lifecycle(true);
                            }
                        } else {
                            ThrowUtilsKt.throwEncodingError();
                            return;
                        }
                    } else {
                        ref = new Lifecycle(true);
                    }
                    int clientAudioSource = audioRecordingConfiguration.getClientAudioSource();
                    int matched = 0;
                    // Walks the candidate ordinals, each mapped by the switch to an audio source
                    // value. For example, client source 9 matches ordinal 10, and client source 5
                    // matches ordinal 7.
                    for (int candidate : CommonHelpers.rangeOf(11)) {
                        // Audio source value that belongs to each ordinal
                        int sourceValue;
                        switch (candidate) {
                            case 1:
                                sourceValue = -1;
                                break;
                            case 2:
                                sourceValue = 0;
                                break;
                            case 3:
                                sourceValue = 1;
                                break;
                            case 4:
                                sourceValue = 2;
                                break;
                            case 5:
                                sourceValue = 3;
                                break;
                            case 6:
                                sourceValue = 4;
                                break;
                            case 7:
                                sourceValue = 5;
                                break;
                            case 8:
                                sourceValue = 6;
                                break;
                            case 9:
                                sourceValue = 7;
                                break;
                            case 10:
                                sourceValue = 9;
                                break;
                            case 11:
                                sourceValue = 10;
                                break;
                            default:
                                throw null;
                        }
                        if (sourceValue == clientAudioSource) {
                            matched = candidate;
                            break;
                        }
                    }
                    // matched stays 0 when no value fits, which leaves ordinal 1, the same ordinal
                    // as value -1. For example, client source 8 has no entry and ends as 1.
                    if (matched != 0) {
                        source = matched;
                    }
                    entry = new ActiveRecording(clientAudioSessionId, source, ref);
                } else {
                    // A null configuration still takes a slot, so the output has one entry for
                    // each input element.
                    entry = ZeroSource.INSTANCE;
                }
                arrayList.add(entry);
            }
            // The entry count decides the state type; for example, two configurations, even if one
            // is null, give a MultiRecordingState.
            if (!arrayList.isEmpty()) {
                if (arrayList.size() == 1) {
                    state = new SingleRecordingState((RecordingSource) CollectionsKt.single(arrayList));
                } else {
                    state = new MultiRecordingState(arrayList);
                }
            }
        }
        // Identical states cause no emit, and context is updated before emit is called.
        if (!state.equals((AppUtils) cameraSensorMonitor.context)) {
            cameraSensorMonitor.context = state;
            cameraSensorMonitor.emit(state);
        }
    }
}
