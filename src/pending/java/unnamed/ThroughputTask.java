/*
 * Tracks one throughput measurement as a Lookup and turns it into a ThroughputResult on the
 * session. onSample adds data points and reports progress. execute and onFailure each read
 * TrafficStats and subtract the baseline byte counters, then collect cell and network details.
 * Each stores the result in sessionState.result and then notifies its listener, through onComplete
 * or onError.
 */
package unnamed;

import android.net.TrafficStats;

import java.util.ArrayList;
import java.util.List;

public final class ThroughputTask extends Lookup {
   public final long startUidRxBytes;
   public final u25 flag;
   public final PairHolder2 sessionState;
   public final ContentSource2 networkInfo;
   public final y25 timing;
   public final z25 serverInfo;
   public final long startRxBytes;
   public final Provider4 measurement;
   public final ArrayList samples;

   /**
    * startRxBytes and startUidRxBytes are the baselines later subtracted from device-wide and
    * per-UID TrafficStats receive counters.
    */
   public ThroughputTask(PairHolder2 sessionState, ObjectCloneHolder networkInfo, y25 timing, z25 serverInfo, long startRxBytes, long startUidRxBytes, Provider4 measurement, ArrayList samples, u25 flag, long initialValue) {
      super(initialValue);
      this.sessionState = sessionState;
      this.networkInfo = networkInfo;
      this.timing = timing;
      this.serverInfo = serverInfo;
      this.startRxBytes = startRxBytes;
      this.startUidRxBytes = startUidRxBytes;
      this.measurement = measurement;
      this.samples = samples;
      this.flag = flag;
   }

   @Override
   public final void execute() {
      // flag.a is set true first, before any result is built.
      this.flag.a = true;
      Cursor4 latest = this.latestSnapshot();
      // rxDelta counts bytes received by the whole device since the baseline, and uidRxDelta those
      // for this process's UID. An UNSUPPORTED reading of -1 is subtracted like any other value.
      long totalRxBytes = TrafficStats.getTotalRxBytes();
      long uidRxBytes = TrafficStats.getUidRxBytes(android.os.Process.myUid());

      PairHolder2 session = this.sessionState;
      ObjectCloneHolder cell = session.cellInfo.currentCell();
      ArrayList sampleList = this.sampleList();
      String id = session.id;
      ArrayList points = this.points;
      Cursor4 full = new Cursor4(this, points, 0, 0L);
      Cursor4 partial = Lookup.snapshot(this, 1);
      ContentSource2 info = this.networkInfo;
      CellIdentity2 noIdentity = null;
      CellIdentity2 infoIdentity;
      if (info != null) {
         infoIdentity = info.getCellIdentity();
      } else {
         infoIdentity = null;
      }

      List infoNeighbors;
      // The labelled block falls back to ao1.a when there is no network info or its neighbor list
      // is null.
      fallback: {
         if (info != null) {
            infoNeighbors = info.getNeighbors();
            if (infoNeighbors != null) {
               break fallback;
            }
         }

         infoNeighbors = ao1.a;
      }

      CellIdentity2 cellIdentity;
      if (cell != null) {
         cellIdentity = cell.cellIdentity;
      } else {
         cellIdentity = noIdentity;
      }

      List cellNeighbors;
      if (cell != null) {
         // The cast needs cell.neighbors to be an ArrayList, or ClassCastException follows.
         cellNeighbors = (ArrayList) cell.neighbors;
      } else {
         cellNeighbors = ao1.a;
      }

      long timingValue = this.timing.a;
      String server = (String) this.serverInfo.a;
      long rxDelta = totalRxBytes - this.startRxBytes;
      long uidRxDelta = uidRxBytes - this.startUidRxBytes;
      long measured = this.measurement.currentValue();
      List included;
      // The sample list enters the result only when the config includes samples. The primary and
      // secondary counts come from the full list either way.
      if (session.config.includeSamples()) {
         included = sampleList;
      } else {
         included = ao1.a;
      }

      int primary = PairHolder2.primaryCount(sampleList);
      int secondary = PairHolder2.secondaryCount(sampleList);
      ArrayList collected = this.samples;
      // The null fifth argument is the failure-snapshot position that onFailure fills.
      session.result = new ThroughputResult(id, full, latest, partial, null, collected, infoIdentity, infoNeighbors, cellIdentity, cellNeighbors, timingValue, server, rxDelta, uidRxDelta, measured, included, primary, secondary);
      // The result is stored before the listener is called, so session.result is already set when
      // onComplete runs.
      session.listener.onComplete(latest);
   }

   /**
    * Each sample is appended to points and updates state and marker before progress is sent. The
    * rate is bytes times 8 over elapsedMs, scaled to megabits per second. For example, 1,250,000
    * bytes in 1000 ms gives 10.0, and an elapsedMs below 1 counts as 1 so the division never hits
    * zero.
    */
   @Override
   public final void onSample(long sampleTime, long sampleValue, long bytes, long elapsedMs, double progress, int sampleState) {
      Samples sample = new Samples(sampleValue, sampleTime);
      this.points.add(sample);
      this.state = sampleState;
      this.marker = new TimestampValue(true);
      // Reports the rate in megabits per second.
      this.sessionState.listener.onProgress(bytes * 1000.0 * 8.0 / 1000.0 / 1000.0 / (double) Math.max(1L, elapsedMs), progress);
   }

   @Override
   public final void onFailure(SnapshotProgress snapshot, Throwable error) {
      long totalRxBytes = TrafficStats.getTotalRxBytes();
      long uidRxBytes = TrafficStats.getUidRxBytes(android.os.Process.myUid());

      PairHolder2 session = this.sessionState;
      ObjectCloneHolder cell = session.cellInfo.currentCell();
      ArrayList sampleList = this.sampleList();
      String id = session.id;
      CellIdentity2 noIdentity = null;
      ContentSource2 info = this.networkInfo;
      CellIdentity2 infoIdentity;
      if (info != null) {
         infoIdentity = info.getCellIdentity();
      } else {
         infoIdentity = null;
      }

      List infoNeighbors;
      fallback: {
         if (info != null) {
            infoNeighbors = info.getNeighbors();
            if (infoNeighbors != null) {
               break fallback;
            }
         }

         infoNeighbors = ao1.a;
      }

      CellIdentity2 cellIdentity;
      if (cell != null) {
         cellIdentity = cell.cellIdentity;
      } else {
         cellIdentity = noIdentity;
      }

      List cellNeighbors;
      if (cell != null) {
         cellNeighbors = (ArrayList) cell.neighbors;
      } else {
         cellNeighbors = ao1.a;
      }

      Cursor4 full = new Cursor4(this, this.points, 0, 0L);
      Cursor4 latest = this.latestSnapshot();
      Cursor4 partial = Lookup.snapshot(this, 1);
      long timingValue = this.timing.a;
      String server = (String) this.serverInfo.a;
      // The deltas use counters read at the start of this method, against the same baselines as
      // execute.
      long rxDelta = totalRxBytes - this.startRxBytes;
      long uidRxDelta = uidRxBytes - this.startUidRxBytes;
      long measured = this.measurement.currentValue();
      List included;
      if (session.config.includeSamples()) {
         included = sampleList;
      } else {
         included = ao1.a;
      }

      int primary = PairHolder2.primaryCount(sampleList);
      int secondary = PairHolder2.secondaryCount(sampleList);
      // Same result as execute, except that the failure snapshot fills the fifth argument.
      session.result = new ThroughputResult(id, full, latest, partial, snapshot, this.samples, infoIdentity, infoNeighbors, cellIdentity, cellNeighbors, timingValue, server, rxDelta, uidRxDelta, measured, included, primary, secondary);
      // Reports code 3 with the snapshot and the error after the result is stored.
      session.listener.onError(3, snapshot, error);
   }
}
