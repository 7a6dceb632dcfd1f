/*
 * Tracks how long a device spends under each kind of radio coverage and which cells it passes
 * through. The constructor sets the initial state from the type of the initial snapshot. On each
 * call, onSignal adds the time elapsed since the previous call, or since construction on the first
 * call, to one per-coverage total and restarts pendingTimer. A first call that is not a discovery
 * round and finds the signal stable records lastUpdateTime instead of adding time. addCell keeps a
 * history of consecutive distinct cells and wipes it when state 3 with a stable signal meets an
 * LTE entry.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class CellTimeTracker {
   /**
    * Set at construction. Its timestamp is the base for the first measured interval and for
    * lastUpdateTime in mapped case 1.
    */
   public final ky6 startTimer;
   public final ArrayList cellList;
   public final ArrayList cellHistory;
   /**
    * Null until onSignal first completes. After that it is replaced on every completed call, so
    * each interval starts where the previous one ended.
    */
   public ky6 pendingTimer;
   /**
    * 1 by default, 3 when built from a neighbour snapshot, and 4 when built from a serving
    * snapshot.
    */
   public int currentState;
   public DelegatingSession2 lastServingState;
   public DelegatingSession2 lastNeighbourState;
   public CellIdentity2 lastCell;
   /**
    * Accumulated interval lengths; onSignal picks the bucket from the coverage of the radio
    * technology.
    */
   public long timeLte;
   public long time3g;
   public long time2g;
   public long timeWifi;
   public long timeNoService;
   public long timeOther;
   /**
    * Once true, onSignal never evaluates stability again.
    */
   public boolean timeTracked;
   public boolean cellChanged;
   public CellKind currentCell;
   public String operatorName;
   public long startTime;
   public long lastUpdateTime;
   public RadioTechnology radioTechnology;
   /**
    * Written only by a first, non-discovery onSignal call and read by addCell.
    */
   public boolean signalStable;

   public CellTimeTracker(FlagsHolder config, CellSnapshot monitor, CellSnapshot initialMonitor) {
      String operator = initialMonitor.operatorName;
      CellKind kind = initialMonitor.cellKind;
      this.currentState = 1;
      this.currentCell = CellKind.None;
      this.cellHistory = new ArrayList();
      this.startTimer = new ky6(true);
      this.radioTechnology = RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN;
      this.cellList = new ArrayList();
      int state;
      // Any other snapshot type returns early, leaving state 1, CellKind.None and a null operator
      // name.
      if (initialMonitor instanceof ServingCellSnapshot) {
         state = 4;
      } else {
         if (!(initialMonitor instanceof NeighbourCellSnapshot)) {
            return;
         }

         state = 3;
      }

      this.currentState = state;
      this.currentCell = kind;
      this.operatorName = operator;
   }

   public final void onSignal(CoverageState signalInfo, h87 networkState, boolean discoveryRound) {
      // Updated on every call, including the stable path that adds no time.
      this.radioTechnology = signalInfo.getRadioTechnology();
      boolean tracked = this.timeTracked;
      ky6 startTimer = this.startTimer;
      measure: {
         // Only the first call outside a discovery round checks stability; a stable result records
         // lastUpdateTime and skips adding this interval.
         if (!tracked && !discoveryRound) {
            boolean stable;
            // Stable requires all three: serving coverage is 4G, 5G or unknown, the radio
            // technology's coverage differs from the serving cell's, and neighbour cell 5 reports
            // stable.
            if (signalInfo.getServingCell().networkType.coverage != NetworkCoverage.COVERAGE_4G
                  && signalInfo.getServingCell().networkType.coverage != NetworkCoverage.COVERAGE_5G
                  && signalInfo.getServingCell().networkType.coverage != NetworkCoverage.COVERAGE_UNKNOWN
                  || signalInfo.getRadioTechnology().networkType.coverage == signalInfo.getServingCell().networkType.coverage
                  || !signalInfo.getNeighbourCell().getCell(5).isStable()) {
               stable = false;
            } else {
               stable = true;
            }

            this.signalStable = stable;
            if (stable) {
               // Mapped case 1 measures from the start timer and cases 2 and 3 from the neighbour
               // cell's last sighting. Case 4 leaves lastUpdateTime as it is, and an unmapped
               // value returns without marking the call tracked.
               switch (SwitchMaps.stateIndex[ArrayFactory.ordinalOf(this.currentState)]) {
               case 1:
                  this.lastUpdateTime = ComposerBindings.now() - startTimer.timestamp;
                  break;
               case 2:
               case 3:
                  this.lastUpdateTime = ComposerBindings.now() - signalInfo.getNeighbourCell().lastSeenMillis;
                  break;
               case 4:
                  break;
               default:
                  throwUtils.throwEncodingError();
                  return;
               }
               // Leaves the block so the timers below still advance, which means this interval is
               // never counted.
               break measure;
            }
         }

         // The zone is looked up by UTC's own id, with UTC as the fallback on any exception.
         String timeZoneId = DateTimeZone.UTC.toString();
         DateTimeZone zone;
         try {
            zone = DateTimeZone.forID(timeZoneId);
         } catch (IllegalArgumentException e) {
            zone = DateTimeZone.UTC;
         } catch (Exception e) {
            zone = DateTimeZone.UTC;
         }

         // Network time is preferred where the platform offers it.
         long time;
         if (Build.VERSION.SDK_INT >= 33) {
            try {
               time = SystemClock.currentNetworkTimeClock().millis();
            } catch (Exception e) {
               // Any failure of the network clock falls back to the Joda clock in the chosen zone.
               time = DateTime.now(zone).getMillis();
            }
         } else {
            time = DateTime.now(zone).getMillis();
         }

         ky6 pending = this.pendingTimer;
         // Example: a start timer at 1000 and a current time of 4000 add 3000 to one bucket. Later
         // calls measure from pendingTimer instead.
         long duration = time - (pending != null ? pending.timestamp : startTimer.timestamp);
         DelegatingSession2 serving = this.lastServingState;
         // The no-service bucket is used only when the network state is WIFI and either the last
         // serving state has flagTwo set or the current cell is roaming. Every other case goes to
         // a coverage bucket.
         if ((serving != null ? !serving.flagTwo : true) && !this.currentCell.roaming || networkState != h87.WIFI) {
            NetworkCoverage coverage = this.radioTechnology.networkType.coverage;
            // Mapped case 1 goes to LTE, 2 to 3G, 3 to 2G, 4 to Wi-Fi and 5 through 9 to other.
            // Case 10 drops the interval, and an unmapped value returns before the timers are
            // reset.
            switch (SwitchMaps.coverageIndex[coverage.ordinal()]) {
            case 1:
               this.timeLte += duration;
               break;
            case 2:
               this.time3g += duration;
               break;
            case 3:
               this.time2g += duration;
               break;
            case 4:
               this.timeWifi += duration;
               break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
               this.timeOther += duration;
               break;
            case 10:
               break;
            default:
               throwUtils.throwEncodingError();
               return;
            }
         } else {
            this.timeNoService += duration;
         }
      }

      // Reached both on the stable path and after accumulation, so the next call measures from
      // this point.
      this.timeTracked = true;
      this.pendingTimer = new ky6(true);
   }

   public final void addCell(CellIdentity2 cellIdentity) {
      int state = this.currentState;
      ArrayList history = this.cellHistory;
      // In state 3 with a stable signal, any LTE entry in the history wipes it and forgets
      // lastCell, so the new cell below is always appended.
      if (state == 3 && this.signalStable && !history.isEmpty()) {
         Iterator iterator = history.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               break;
            }

            if (((CellIdentity2)iterator.next()).getCellType() == CellType.LTE) {
               history.clear();
               this.lastCell = null;
               break;
            }
         }
      }

      // A null identity changes nothing beyond the possible clearing above.
      if (cellIdentity != null) {
         CellIdentity2 previous = this.lastCell;
         // Consecutive repeats of the same id are dropped: adding A, A, B gives [A, B], while A,
         // B, A gives [A, B, A].
         if (previous == null || previous.identity.getId() != cellIdentity.identity.getId()) {
            history.add(cellIdentity);
         }

         this.lastCell = cellIdentity;
      }
   }
}
