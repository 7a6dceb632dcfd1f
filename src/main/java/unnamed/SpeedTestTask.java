/*
 * Collects samples while a speed test runs and, when it ends, builds a MediaItem result on the
 * session and notifies the session's listener. onProgress appends each sample to the inherited
 * buckets and reports the current speed. onComplete and onError read received-byte counters from
 * TrafficStats, subtract the starting readings given to the constructor, and gather statistics,
 * state snapshots, duration and label from the shared holders. The two finishing paths build the
 * same result, except that onError passes the failure reason and leaves finishedFlag unchanged.
 */
package unnamed;

import android.net.TrafficStats;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class SpeedTestTask extends SampleBuffer {
    /**
     * May be null; then the result gets a null state and an empty detail list.
     */
    public final ContentSource2 snapshot;
    /**
     * Duration and label are read from these shared holders only at finish time, so the values the
     * caller has written by then are the ones reported.
     */
    public final MutableLong durationRef;
    public final Ref.ObjectRef labelRef;
    /**
     * Counter readings taken when the test began; the result reports the difference from readings
     * taken at finish.
     */
    public final long startTotalRxBytes;
    public final long startUidRxBytes;
    public final Provider4 clock;
    public final ArrayList measurements;
    /**
     * Set to true by onComplete only; onError never touches it.
     */
    public final Ref.BooleanRef finishedFlag;
    public final TestSession session;

    public SpeedTestTask(TestSession session, ContentSource2 connection, MutableLong durationRef, Ref.ObjectRef labelRef, long startTotalRxBytes, long startUidRxBytes, Provider4 clock, ArrayList measurements, Ref.BooleanRef finishedFlag, long timestamp) {
        super(timestamp);
        this.session = session;
        this.snapshot = connection;
        this.durationRef = durationRef;
        this.labelRef = labelRef;
        this.startTotalRxBytes = startTotalRxBytes;
        this.startUidRxBytes = startUidRxBytes;
        this.clock = clock;
        this.measurements = measurements;
        this.finishedFlag = finishedFlag;
    }

    @Override  // unnamed.SampleBuffer
    public final void onComplete() {
        // Raised first, before any statistics are computed, the result is built or the listener
        // runs.
        this.finishedFlag.element = true;
        SampleStatistics overall = this.currentSegment();
        long totalRxBytes = TrafficStats.getTotalRxBytes();
        // Counts only bytes received by this app's uid, unlike the device-wide total above.
        long uidRxBytes = TrafficStats.getUidRxBytes(android.os.Process.myUid());
        TestSession session = this.session;
        ObjectCloneHolder connection = session.connectionSource.current();
        ArrayList collected = this.getBucketValues();
        String id = session.id;
        ArrayList recorded = this.buckets;
        // Built directly from all raw buckets, while overall and firstStats come from the buffer's
        // own segment helpers.
        SampleStatistics recordedStats = new SampleStatistics(this, recorded, 0, 0L);
        SampleStatistics firstStats = SampleBuffer.trimmedSegment(this, 1);
        ContentSource2 snapshot = this.snapshot;
        ProgressState snapshotState = snapshot != null ? snapshot.currentState() : null;
        List empty = CollectionsKt.emptyList();
        List snapshotDetails;
        // A null snapshot or null details both give the empty list, and a null connection also
        // gives empty entries, so the result never gets a null list here.
        if(snapshot == null || (snapshotDetails = snapshot.details()) == null) {
            snapshotDetails = empty;
        }
        ProgressState connectionState = connection != null ? connection.state : null;
        List connectionEntries = connection != null ? (ArrayList)connection.entries : empty;
        long duration = this.durationRef.value;
        String label = (String)this.labelRef.element;
        // Differences of cumulative counters: a start of 5,000,000 and a finish of 7,500,000 give
        // 2,500,000 bytes received during the test.
        long rxBytes = totalRxBytes - this.startTotalRxBytes;
        long uidBytes = uidRxBytes - this.startUidRxBytes;
        long now = this.clock.currentValue();
        // Raw samples go into the result only when the settings ask for them; the two counts below
        // are always taken from the full collected list.
        List reportedSamples = session.settings.includeSamples() ? collected : empty;
        int primaryCount = TestSession.primaryCount(collected);
        int secondaryCount = TestSession.secondaryCount(collected);
        ArrayList measurements = this.measurements;
        // The fifth argument is null on this path because there is no failure reason; onError
        // passes its reason in that slot.
        session.result = new MediaItem(id, recordedStats, overall, firstStats, null, measurements, snapshotState, snapshotDetails, connectionState, connectionEntries, duration, label, rxBytes, uidBytes, now, reportedSamples, primaryCount, secondaryCount, 0);
        session.listener.onFinished(overall);
    }

    @Override  // unnamed.SampleBuffer
    public final void onProgress(long time, long amount, long bytes, long durationMillis, double progress, int status) {
        Sample2 sample = new Sample2(amount, time);
        // Each progress call appends a Sample2 of amount and time; the final statistics are
        // computed from these buckets.
        this.buckets.add(sample);
        this.cursor = status;
        // The speed reported next divides by max(1, durationMillis), so a zero duration cannot
        // divide by zero; 1,250,000 bytes over 1000 ms gives 10.
        this.pendingBucket = new TriggerTime(true);
        // bytes over milliseconds converted to megabits per second
        this.session.listener.onSpeed(bytes * 1000.0 * 8.0 / 1000.0 / 1000.0 / Math.max(1L, durationMillis), progress);
    }

    @Override  // unnamed.SampleBuffer
    public final void onError(SnapshotProgress reason, Throwable throwable0) {
        // Counters are read at the moment of failure, so the byte totals cover only the part of
        // the test that ran.
        long totalRxBytes = TrafficStats.getTotalRxBytes();
        long uidRxBytes = TrafficStats.getUidRxBytes(android.os.Process.myUid());
        TestSession session = this.session;
        ObjectCloneHolder connection = session.connectionSource.current();
        ArrayList collected = this.getBucketValues();
        String id = session.id;
        ContentSource2 snapshot = this.snapshot;
        ProgressState snapshotState = snapshot != null ? snapshot.currentState() : null;
        List empty = CollectionsKt.emptyList();
        List snapshotDetails;
        if(snapshot == null || (snapshotDetails = snapshot.details()) == null) {
            snapshotDetails = empty;
        }
        ProgressState connectionState = connection != null ? connection.state : null;
        List connectionEntries = connection != null ? (ArrayList)connection.entries : empty;
        SampleStatistics recordedStats = new SampleStatistics(this, this.buckets, 0, 0L);
        SampleStatistics overall = this.currentSegment();
        SampleStatistics firstStats = SampleBuffer.trimmedSegment(this, 1);
        long duration = this.durationRef.value;
        String label = (String)this.labelRef.element;
        long rxBytes = totalRxBytes - this.startTotalRxBytes;
        long uidBytes = uidRxBytes - this.startUidRxBytes;
        long now = this.clock.currentValue();
        List reportedSamples = session.settings.includeSamples() ? collected : empty;
        int primaryCount = TestSession.primaryCount(collected);
        int secondaryCount = TestSession.secondaryCount(collected);
        session.result = new MediaItem(id, recordedStats, overall, firstStats, reason, this.measurements, snapshotState, snapshotDetails, connectionState, connectionEntries, duration, label, rxBytes, uidBytes, now, reportedSamples, primaryCount, secondaryCount, 0);
        // The listener is called only after session.result is assigned, so it can read the partial
        // result.
        session.listener.onFailure(3, reason, throwable0);
    }
}
