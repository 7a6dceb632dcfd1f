/*
 * Handles the throwable that ends a transfer stream. invoke sums the live byte counters, works out
 * elapsed time and progress against the configured limit, marks the shared session finished, then
 * either completes the task or reports a failure to it. The fields are untyped and invoke casts
 * them back, so each must hold the type its constructor parameter names.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cut copy of the first commit's MapFrameCallback (src/pending/java/unnamed/MapFrameCallback.java: one
 * callback whose stateId chooses a chart frame, a checkbox or the end of a speed-test stream), holding
 * only the stream's end (the default case) and its constructor. The whole file replaces this one once
 * all its cases compile.
 */
public final class MapFrameCallback implements Function1 {
    public final int stateId;
    public final Object hostRef;
    public final Object layoutRef;
    public final Object pathList;
    public final Object widthRef;
    public final Object heightRef;
    public final Object lifecycle;
    public final Object transform;
    public final Object sink;

    public MapFrameCallback(MutableLong startTime, MutableLong phaseStart, ArrayList counters, MutableLong baseBytes, MutableLong elapsedOffset, StreamSettings config, TestSession state, SpeedTestTask results, int stateId) {
        this.stateId = 2;
        this.hostRef = startTime;
        this.layoutRef = phaseStart;
        this.pathList = counters;
        this.widthRef = baseBytes;
        this.heightRef = elapsedOffset;
        this.lifecycle = config;
        this.transform = state;
        this.sink = results;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        // Only the default branch exists, so every call runs it whatever stateId holds.
        switch (this.stateId) {
            default: {
                MutableLong startTime = (MutableLong) this.hostRef;
                MutableLong phaseStart = (MutableLong) this.layoutRef;
                ArrayList counters = (ArrayList) this.pathList;
                MutableLong baseBytes = (MutableLong) this.widthRef;
                MutableLong elapsedOffset = (MutableLong) this.heightRef;
                StreamSettings config = (StreamSettings) this.lifecycle;
                TestSession state = (TestSession) this.transform;
                SpeedTestTask results = (SpeedTestTask) this.sink;
                Throwable error = (Throwable) object;
                // elapsed counts from startTime and phaseElapsed from phaseStart; each reads the
                // clock separately, so the two may differ by a millisecond.
                long elapsed = System.currentTimeMillis() - startTime.value;
                long phaseElapsed = System.currentTimeMillis() - phaseStart.value;
                int size = counters.size();
                int index = 0;
                long totalBytes = 0L;
                // Adds every counter's byte count; counts 300 and 700 give 1000, and an empty list
                // gives 0.
                while (index < size) {
                    Object counter = counters.get(index);
                    index++;
                    totalBytes = ((ByteCounter) counter).getByteCount() + totalBytes;
                }
                // Subtracting the stored base leaves only the bytes moved since the base was
                // taken: a total of 1000 with base 200 gives 800.
                long transferred = totalBytes - baseBytes.value;
                // The numerator is a double, so this is floating division: 4000 ms elapsed plus a
                // 1000 ms offset over a 10-second limit gives 0.5. A zero limit yields Infinity or
                // NaN instead of throwing.
                double progress = (double) (elapsed + elapsedOffset.value) / (config.getMaxTimeSeconds() * 1000);
                if (!state.finished) {
                    state.finished = true;
                }
                // A cancellation counts as a normal end: a sample is kept only when bytes moved,
                // then the task completes. Any other throwable, null included, goes to onError
                // with a snapshot of time, bytes and progress.
                if (error instanceof CancelledTransferException) {
                    if (transferred > 0L) {
                        results.measurements.add(new Sample2(transferred, phaseElapsed));
                    }
                    results.onComplete();
                } else {
                    results.onError(new SnapshotProgress(phaseElapsed, transferred, progress), error);
                }
                return unit;
            }
        }
    }
}
