/*
 * Tracks how long something spends in each state kind, keeping elapsed totals per kind alongside
 * counters, phase and progress fields. transition closes the running interval into the counter for
 * the old kind before switching. reset records a new pending mark and phase, then transitions to
 * kind 5.
 */
package unnamed;

public final class TimingState {
    public final boolean enabled;
    public int errorCount;
    public long elapsedBuffer;
    public long elapsedPlay;
    public int frameCount;
    public long elapsedIdle;
    public int retryCount;
    public long elapsedStop;
    public long totalDuration;
    public long elapsedSeek;
    public int mode;
    public long startedAt;
    public boolean started;
    public TimeMark stateStart;
    public TimeMark lastState;
    public final String tag;
    public int phase;
    public TimeMark currentState;
    public TimeMark initialState;
    public long lastUpdate;
    public int dropCount;
    public int stateKind;
    public float progress;
    public TimeMark pendingState;

    public TimingState(EventDispatcher2 dispatcher2, String str, boolean z) {
        this.tag = str;
        this.enabled = z;
        // One TimeMark instance is shared by initialState, currentState, pendingState and
        // lastState; stateStart gets a separate mark built from 0L.
        TimeMark mark = new TimeMark(true);
        this.initialState = mark;
        this.currentState = mark;
        this.pendingState = mark;
        this.stateKind = 1;
        this.stateStart = new TimeMark(Long.valueOf(0L), null, 2);
        this.lastState = mark;
        this.phase = 1;
        this.retryCount = 0;
        this.mode = 0;
        this.progress = 0.0f;
    }

    public static void reset(TimingState timingState, int i) {
        TimeMark mark = new TimeMark(true);
        timingState.getClass();
        // A phase of 0 is rejected: throw null raises NullPointerException before any field
        // changes.
        if (i == 0) {
            throw null;
        }
        timingState.pendingState = mark;
        timingState.phase = i;
        timingState.transition(5, new TimeMark(true));
    }

    public final void transition(int i, TimeMark timeMark) {
        // Adds the time spent in the previous state kind to its counter.
        switch (StateKindMappings.kindIndex[CommonHelpers.ordinalOf(this.stateKind)]) {
            case 1:
                // Example: a stateStart of 1000 and a timeMark of 1600 add 600 here.
                this.elapsedIdle += timeMark.timestamp - this.stateStart.timestamp;
                break;
            case 2:
                this.elapsedBuffer += timeMark.timestamp - this.stateStart.timestamp;
                break;
            case 3:
                this.elapsedSeek += timeMark.timestamp - this.stateStart.timestamp;
                break;
            case 4:
            case 5:
                break;
            default:
                // If throwEncodingError returns, this return leaves stateKind and stateStart
                // unchanged.
                ThrowUtilsKt.throwEncodingError();
                return;
        }
        // Updated only after accumulating, so the closed interval is measured from the old start
        // and the next one begins at timeMark.
        this.stateKind = i;
        this.stateStart = timeMark;
    }
}
