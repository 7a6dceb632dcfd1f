package unnamed;

import android.net.TrafficStats;

import java.util.ArrayList;
import java.util.List;

public final class SpeedTestTask extends SampleBuffer {
    public final NetworkSnapshot snapshot;
    public final MutableLong durationRef;
    public final MutableRef labelRef;
    public final long startTotalRxBytes;
    public final long startUidRxBytes;
    public final ElapsedClock clock;
    public final ArrayList measurements;
    public final MutableFlag finishedFlag;
    public final TestSession session;

    public SpeedTestTask(TestSession session, ConnectionInfo connection, MutableLong durationRef, MutableRef labelRef, long startTotalRxBytes, long startUidRxBytes, ElapsedClock clock, ArrayList measurements, MutableFlag finishedFlag, long timestamp) {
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
        this.finishedFlag.value = true;
        SampleStatistics overall = this.overallStatistics();
        long totalRxBytes = TrafficStats.getTotalRxBytes();
        long uidRxBytes = TrafficStats.getUidRxBytes(android.os.Process.myUid());
        TestSession session = this.session;
        ConnectionInfo connection = session.connectionSource.current();
        ArrayList collected = this.collectSamples();
        String id = session.id;
        ArrayList recorded = this.samples;
        SampleStatistics recordedStats = new SampleStatistics(this, recorded, 0, 0L);
        SampleStatistics firstStats = SampleBuffer.statisticsFrom(this, 1);
        NetworkSnapshot snapshot = this.snapshot;
        ProgressState snapshotState = snapshot != null ? snapshot.currentState() : null;
        EmptyItems empty = EmptyItems.INSTANCE;
        List snapshotDetails;
        if(snapshot == null || (snapshotDetails = snapshot.details()) == null) {
            snapshotDetails = empty;
        }
        ProgressState connectionState = connection != null ? connection.state : null;
        List connectionEntries = connection != null ? (ArrayList)connection.entries : empty;
        long duration = this.durationRef.value;
        String label = (String)this.labelRef.value;
        long rxBytes = totalRxBytes - this.startTotalRxBytes;
        long uidBytes = uidRxBytes - this.startUidRxBytes;
        long now = this.clock.now();
        List reportedSamples = session.settings.includeSamples() ? collected : empty;
        int primaryCount = TestSession.primaryCount(collected);
        int secondaryCount = TestSession.secondaryCount(collected);
        ArrayList measurements = this.measurements;
        session.result = new TestResult(id, recordedStats, overall, firstStats, null, measurements, snapshotState, snapshotDetails, connectionState, connectionEntries, duration, label, rxBytes, uidBytes, now, reportedSamples, primaryCount, secondaryCount);
        session.listener.onFinished(overall);
    }

    @Override  // unnamed.SampleBuffer
    public final void onProgress(long time, long amount, long bytes, long durationMillis, double progress, int status) {
        Sample2 sample = new Sample2(amount, time);
        this.samples.add(sample);
        this.status = status;
        this.trigger = new TriggerTime(true);
        // bytes over milliseconds converted to megabits per second
        this.session.listener.onSpeed(bytes * 1000.0 * 8.0 / 1000.0 / 1000.0 / Math.max(1L, durationMillis), progress);
    }

    @Override  // unnamed.SampleBuffer
    public final void onError(FailureReason reason, Throwable throwable0) {
        long totalRxBytes = TrafficStats.getTotalRxBytes();
        long uidRxBytes = TrafficStats.getUidRxBytes(android.os.Process.myUid());
        TestSession session = this.session;
        ConnectionInfo connection = session.connectionSource.current();
        ArrayList collected = this.collectSamples();
        String id = session.id;
        NetworkSnapshot snapshot = this.snapshot;
        ProgressState snapshotState = snapshot != null ? snapshot.currentState() : null;
        EmptyItems empty = EmptyItems.INSTANCE;
        List snapshotDetails;
        if(snapshot == null || (snapshotDetails = snapshot.details()) == null) {
            snapshotDetails = empty;
        }
        ProgressState connectionState = connection != null ? connection.state : null;
        List connectionEntries = connection != null ? (ArrayList)connection.entries : empty;
        SampleStatistics recordedStats = new SampleStatistics(this, this.samples, 0, 0L);
        SampleStatistics overall = this.overallStatistics();
        SampleStatistics firstStats = SampleBuffer.statisticsFrom(this, 1);
        long duration = this.durationRef.value;
        String label = (String)this.labelRef.value;
        long rxBytes = totalRxBytes - this.startTotalRxBytes;
        long uidBytes = uidRxBytes - this.startUidRxBytes;
        long now = this.clock.now();
        List reportedSamples = session.settings.includeSamples() ? collected : empty;
        int primaryCount = TestSession.primaryCount(collected);
        int secondaryCount = TestSession.secondaryCount(collected);
        session.result = new TestResult(id, recordedStats, overall, firstStats, reason, this.measurements, snapshotState, snapshotDetails, connectionState, connectionEntries, duration, label, rxBytes, uidBytes, now, reportedSamples, primaryCount, secondaryCount);
        session.listener.onFailure(3, reason, throwable0);
    }
}
