/*
 * Keeps the previous sample's counters, mode, stale flag and times in mutable fields. sample reads
 * the clock, compares the new input against those fields, and calls recordSnapshot to replace
 * them. emptyResult and a successful rate both update lastEmitTime. A null input can set
 * pendingReset, which makes the next non-null sample only rebase.
 */
package unnamed;

/**
 * Turns successive byte-counter snapshots into per-second rates. A sample that arrives later than the
 * interval plus one second, changes mode, or shows decreasing counters only refreshes the stored
 * baseline and yields an empty result.
 */
public final class ThroughputSampler {
   /**
    * Supplies the current time as a Number, in the same unit as intervalMs; it is built from
    * DefaultObjectFactory with selector 26.
    */
   public final Action clock;
   public long previousTotalA;
   public long previousTotalB;
   public long previousCountA;
   public long previousCountB;
   public long previousCountC;
   public long previousCountD;
   /**
    * Stale flag of the last recorded Counts; in TOTAL_STATS mode, a change in this flag blocks
    * rate computation.
    */
   public boolean stale;
   public long lastSampleTime;
   public SampleMode lastMode;
   public boolean pendingReset;
   public long lastEmitTime;

   public ThroughputSampler() {
      DefaultObjectFactory factory = new DefaultObjectFactory(26);
      this.clock = factory;
   }

   public final TrafficMonitorSample sample(String networkType, String carrier, SampleInput input, long intervalMs) {
      long now = ((Number)this.clock.invoke()).longValue();
      SampleMode totalStats = SampleMode.TOTAL_STATS;
      if (input == null) {
         // After a stale TOTAL_STATS sample, a missing input forces the next real sample to rebase
         // instead of computing a delta.
         if (this.lastMode == totalStats && this.stale) {
            this.pendingReset = true;
         }

         return this.emptyResult(networkType, carrier, now);
      }

      Counts totals = input.counts;
      Snapshot snapshot = input.snapshot;
      if (!this.pendingReset) {
         long lastTs = this.lastSampleTime;
         // Gap check: with lastSampleTime 10000 and interval 5000, a sample at 16000 is accepted
         // but one at 16001 only rebases; a lastSampleTime of zero means there is no baseline yet.
         if (lastTs != 0L && lastTs + intervalMs + 1000L >= now) {
            SampleMode lastMode = this.lastMode;
            // A null lastMode accepts any mode; otherwise a change of mode only rebases.
            if (lastMode == null || snapshot.mode == lastMode) {
               SampleMode mode = snapshot.mode;
               if (mode != totalStats || totals.stale == this.stale) {
                  long deltaRx = snapshot.rxTotal - this.previousTotalA;
                  long deltaTx = snapshot.txTotal - this.previousTotalB;
                  // In TOTAL_STATS mode the byte deltas are taken off the total deltas, clamped at
                  // zero, and then the packet deltas are taken off: a total of 1000, a byte delta
                  // of 300 and a packet delta of 50 give 650.
                  if (mode == totalStats) {
                     long deltaRxBytes = totals.rxBytes - this.previousCountA;
                     long deltaTxBytes = totals.txBytes - this.previousCountB;
                     // A decrease in either byte counter replaces the baseline and produces no
                     // rate.
                     if (deltaRxBytes < 0L || deltaTxBytes < 0L) {
                        this.recordSnapshot(input, now);
                        return this.emptyResult(networkType, carrier, now);
                     }

                     long remainingRx = deltaRx - deltaRxBytes;
                     long clampedRx = remainingRx < 0L ? 0L : remainingRx;
                     long remainingTx = deltaTx - deltaTxBytes;
                     long clampedTx = remainingTx < 0L ? 0L : remainingTx;
                     long deltaRxPackets = totals.rxPackets - this.previousCountC;
                     long deltaTxPackets = totals.txPackets - this.previousCountD;
                     // This result can go negative, and the sign check below turns that into an
                     // empty result after rebasing.
                     deltaRx = clampedRx - deltaRxPackets;
                     deltaTx = clampedTx - deltaTxPackets;
                  }

                  // The baseline is replaced before the sign check, so a negative delta still
                  // advances it.
                  this.recordSnapshot(input, now);
                  if (deltaRx >= 0L && deltaTx >= 0L) {
                     long lastEmit = this.lastEmitTime;
                     // When a previous result exists and real time has passed since it, that
                     // elapsed time replaces intervalMs as the divisor.
                     if (lastEmit > 0L) {
                        long elapsed = now - lastEmit;
                        Long elapsedOrNull = elapsed;
                        if (elapsed <= 0L) {
                           elapsedOrNull = null;
                        }

                        if (elapsedOrNull != null) {
                           intervalMs = elapsedOrNull;
                        }
                     }

                     // For example, deltaRx 650 over 2000 gives scale 0.5 and a rate of 325 per
                     // second; the float math and the long cast truncate toward zero.
                     float scale = 1000.0F / (float)intervalMs;
                     long rxBytesPerSecond = (long)((float)deltaRx * scale);
                     long txBytesPerSecond = (long)((float)deltaTx * scale);
                     this.lastEmitTime = now;
                     // The total is the sum of both rates, and the result also carries the raw
                     // deltas and a true valid flag.
                     return new TrafficMonitorSample(rxBytesPerSecond, txBytesPerSecond, rxBytesPerSecond + txBytesPerSecond, networkType, carrier, now, deltaRx, deltaTx, true);
                  }

                  return this.emptyResult(networkType, carrier, now);
               }
            }
         }
      }

      // Reached on pendingReset, when there is no baseline, for a late sample, on a mode change or
      // on a stale-flag change: the baseline is replaced and no rate is emitted.
      this.recordSnapshot(input, now);
      return this.emptyResult(networkType, carrier, now);
   }

   /**
    * Copies both totals, all four counts, the stale flag and the mode from the input, stamps the
    * time, and clears pendingReset.
    */
   public final void recordSnapshot(SampleInput input, long time) {
      Snapshot snapshot = input.snapshot;
      Counts totals = input.counts;
      this.previousTotalA = snapshot.rxTotal;
      this.previousTotalB = snapshot.txTotal;
      this.previousCountA = totals.rxBytes;
      this.previousCountB = totals.txBytes;
      this.previousCountC = totals.rxPackets;
      this.previousCountD = totals.txPackets;
      this.stale = totals.stale;
      this.lastMode = snapshot.mode;
      this.lastSampleTime = time;
      this.pendingReset = false;
   }

   public final TrafficMonitorSample emptyResult(String networkType, String carrier, long now) {
      // Also moves lastEmitTime, so the next real rate is measured from this empty result.
      this.lastEmitTime = now;
      return new TrafficMonitorSample(0L, 0L, 0L, networkType, carrier, now, 0L, 0L, false);
   }
}
