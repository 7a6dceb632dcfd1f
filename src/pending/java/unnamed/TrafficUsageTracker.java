/*
 * Tracks network traffic for a session and turns connection changes into reports and usage
 * records. reportTraffic drops ConnectionEvents that change neither status nor connection type.
 * Otherwise it samples TrafficStats and stores a ConnectionReport in the reporter's holder. When
 * the collector holds a previous cell snapshot, it computes byte deltas and time split by state
 * and network type, and counts data categories that disappeared. It then schedules a ReportTask if
 * any did, and passes a TrafficRecord to an SdkTaskRunner. The state field starts at 1 and may
 * never be 0.
 */
package unnamed;

import android.content.Context;
import android.net.TrafficStats;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrafficUsageTracker extends BaseTracker {
    public StateHolder holder;
    public final Session session;
    public final TaskExecutor taskExecutor;
    /**
     * Starts at 1; both setState and reportTraffic throw NullPointerException when it is 0.
     */
    public int state;
    /**
     * A plain ArrayList with no synchronization; addListener keeps it free of duplicates.
     */
    public final ArrayList listeners;
    public ConnectionType connectionType;
    public TrafficStatus status;
    public final Sampler sampler;
    public final TrafficReporter reporter;

    @Override
    public final int getState() {
        return this.state;
    }

    /**
     * A null task executor, config provider or context fails with NullPointerException.
     */
    public TrafficUsageTracker(Session session, TaskExecutor taskExecutor, ConfigProvider configProvider, ConnectionOptions connectionOptions, Context context) {
        // The super call runs before the null checks below, so SystemInfoFactory.get and
        // TelephonyFactory.get receive the context unchecked.
        super(TrackingType.DEFAULT, session, SystemInfoFactory.get(context), TelephonyFactory.get(context), connectionOptions);
        taskExecutor.getClass();
        configProvider.getClass();
        context.getClass();
        int samplerMode = 7;
        this.session = session;
        this.taskExecutor = taskExecutor;
        this.state = 1;
        SerializerSupplier trafficSupplier = new SerializerSupplier(29);
        // The lazy wrapper is read right away with getValue when the reporter is built, so its
        // value is created during construction.
        x56 lazy = new x56(trafficSupplier);
        this.listeners = new ArrayList();
        this.connectionType = ConnectionType.Unknown;
        this.status = TrafficStatus.None;
        this.sampler = new Sampler(samplerMode);
        // The AudioModeCallback built with this tracker is what reportTraffic later invokes on the
        // reporter to obtain the ConnectionState.
        this.reporter = new TrafficReporter(session, (ReportHolder) lazy.getValue(), TelephonyFactory.get(context), new AudioModeCallback(26, this));
    }

    @Override
    public final void setState(int n) {
        if (n == 0) {
            // throw null raises a NullPointerException, so 0 is never stored as a state.
            throw null;
        }
        this.state = n;
    }

    @Override
    public final void addListener(TrafficListener trafficListener) {
        trafficListener.getClass();
        ArrayList arrayList = this.listeners;
        // Membership uses equals, so adding an equal listener a second time has no effect, and a
        // null listener fails at getClass above.
        if (!arrayList.contains(trafficListener)) {
            arrayList.add(trafficListener);
        }
    }

    @Override
    public final void reportTraffic(Object object) {
        // A null object is ignored: nothing is sampled or reported.
        if (object != null) {
            if (object instanceof ConnectionEvent) {
                ConnectionInfo connectionInfo = (ConnectionEvent) object;
                ConnectionType previousConnectionType = this.connectionType;
                Session session = this.session;
                // The primary type is used only when the session is inactive and connected; an
                // active session, or an inactive and disconnected one, uses the fallback type.
                ConnectionType newConnectionType = !(session.isActive() || !session.isConnected()) ? connectionInfo.getPrimaryType() : connectionInfo.getFallbackType();
                this.connectionType = newConnectionType;
                TrafficStatus previousStatus = this.status;
                TrafficStatus newStatus = connectionInfo.getStatus();
                this.status = newStatus;
                // Both fields are already updated before this check, and an event that changes
                // neither returns early; objects that are not ConnectionEvents always go on to
                // sampling.
                if (previousStatus == newStatus && previousConnectionType == newConnectionType) {
                    return;
                }
            }
            int currentState = this.state;
            SdkTaskRunner sdkTaskRunner = new SdkTaskRunner(17, this, object);
            TrafficReporter trafficReporter = this.reporter;
            trafficReporter.getClass();
            if (currentState == 0) {
                throw null;
            }
            ResultCollector resultCollector = new ResultCollector(trafficReporter);
            long totalRxBytes = TrafficStats.getTotalRxBytes();
            NetworkCounters networkCounters = NetworkCounters.INSTANCE;
            // Device-wide totals are offset by the NetworkCounters baselines stored under rx_bytes
            // and tx_bytes; the per-UID counters below are used raw.
            long rxBytes = totalRxBytes - networkCounters.read("rx_bytes");
            long txBytes = TrafficStats.getTotalTxBytes() - networkCounters.read("tx_bytes");
            long uidRxBytes = TrafficStats.getUidRxBytes(android.os.Process.myUid());
            long uidTxBytes = TrafficStats.getUidTxBytes(android.os.Process.myUid());
            TrafficSnapshot trafficSnapshot = new TrafficSnapshot(rxBytes, txBytes, uidRxBytes, uidTxBytes);
            ConnectionState connectionState = (ConnectionState) ((AudioModeCallback) trafficReporter.callback).invoke();
            AppState appState = (AppState) ((AbstractSource) ((TelephonyProvider) trafficReporter.telephony).source.getValue()).getValue();
            // A missing app state falls back to AppStateDefaults.DEFAULT, so the later isActive
            // call never sees null.
            if (appState == null) {
                appState = AppStateDefaults.DEFAULT;
            }
            CellSnapshot cellSnapshot = resultCollector.snapshot;
            ReportParams reportParams = new ReportParams(currentState, cellSnapshot.getCellInfo(), connectionState);
            ConnectionReport connectionReport = new ConnectionReport(currentState, appState, trafficSnapshot, reportParams);
            ReportHolder reportHolder = (ReportHolder) trafficReporter.holder;
            reportHolder.getClass();
            // The holder's report is replaced on every call that reaches this point, even when no
            // record follows.
            reportHolder.report = connectionReport;
            // Deltas need a previous snapshot; with an empty one, the call ends after storing the
            // report.
            if (!cellSnapshot.isEmpty()) {
                TriggerTime triggerTime = new TriggerTime(true);
                Session session = (Session) trafficReporter.session;
                // Deltas are 0 when the session is inactive; when it is active, rxBytes 5000
                // against a snapshot rx of 3000 gives 2000.
                long rxDelta = session.isActive() ? rxBytes - cellSnapshot.getRxBytes() : 0;
                long txDelta = session.isActive() ? txBytes - cellSnapshot.getTxBytes() : 0;
                long uidRxDelta = session.isActive() ? uidRxBytes - cellSnapshot.getUidRxBytes() : 0;
                long uidTxDelta = session.isActive() ? uidTxBytes - cellSnapshot.getUidTxBytes() : 0;
                // The elapsed time since the snapshot's trigger goes in full to each bucket whose
                // condition holds, and 0 to the others; for example, 60000 ms with network type 4
                // fills only networkType4Time.
                long time = TimeUtils.now() - cellSnapshot.getTriggerTime().timestamp;
                TriggerTime lastTriggerTime = cellSnapshot.getTriggerTime();
                long foregroundTime = cellSnapshot.getForegroundState().isForeground() ? time : 0;
                // Is 1 only when the snapshot was taken in the background and the app is active
                // now.
                int backgroundActive = !cellSnapshot.getForegroundState().isForeground() && appState.isActive() ? 1 : 0;
                long dataConnectedTime = cellSnapshot.getSessionInfo().getDataInfo().isConnected() ? time : 0;
                long dataIdleTime = cellSnapshot.getSessionInfo().getDataInfo().isIdle() ? time : 0;
                long networkType3Time = cellSnapshot.getNetworkType() == 3 ? time : 0;
                long networkType4Time = cellSnapshot.getNetworkType() == 4 ? time : 0;
                long networkType5Time = cellSnapshot.getNetworkType() == 5 ? time : 0;
                long networkType2Time = cellSnapshot.getNetworkType() == 2 ? time : 0;
                long networkType6Time = cellSnapshot.getNetworkType() == 6 ? time : 0;
                NetworkCategory previousCategory = cellSnapshot.getDataState();
                NetworkCategory currentCategory = connectionReport.getDataState();
                List list;
                // The current category becomes a list of codes: None or Any give cr1.a, Single
                // gives cx2.j0 of its one code, and Multi gives an ArrayList of each item's code.
                if (cx2.z(currentCategory, CategoryNone.INSTANCE) || cx2.z(currentCategory, CategoryAny.INSTANCE)) {
                    list = cr1.a;
                } else {
                    if (currentCategory instanceof CategorySingle) {
                        list = cx2.j0(((CategorySingle) currentCategory).item.getCode());
                    } else {
                        if (!(currentCategory instanceof CategoryMulti)) {
                            // Any other category type calls or6.t() and returns, so no record is
                            // produced.
                            or6.t();
                            return;
                        }
                        ArrayList arrayList = new ArrayList<Integer>(fn0.C0(((CategoryMulti) currentCategory).items, 10));
                        Iterator iterator = ((Iterable) ((CategoryMulti) currentCategory).items).iterator();
                        while (iterator.hasNext()) {
                            arrayList.add(((ConnectionStats) iterator.next()).getCode());
                        }
                        list = arrayList;
                    }
                }
                // Count the codes of the previous state that are missing from the current one
                int missingCount = 0;
                // A previous None or Any category leaves the count at 0.
                if (!cx2.z(previousCategory, CategoryNone.INSTANCE) && !cx2.z(previousCategory, CategoryAny.INSTANCE)) {
                    if (previousCategory instanceof CategorySingle) {
                        int code = ((CategorySingle) previousCategory).item.getCode();
                        // 1 XOR 1 is 0 when the code is still present, and 1 XOR 0 is 1 when it is
                        // missing; previous code 7 against current list [7] gives 0.
                        missingCount = 1 ^ (list.contains(code) ? 1 : 0);
                    } else {
                        if (!(previousCategory instanceof CategoryMulti)) {
                            or6.t();
                            return;
                        }
                        Iterator iterator = ((CategoryMulti) previousCategory).items.iterator();
                        while (iterator.hasNext()) {
                            // Each item of a previous Multi is checked on its own, so repeated
                            // codes are each counted.
                            if (!list.contains(((ConnectionStats) iterator.next()).getCode())) {
                                missingCount += 1;
                            }
                        }
                    }
                }
                if (missingCount > 0) {
                    // A ReportTask is scheduled through rr7.e only when at least one code was
                    // lost.
                    rr7.e(null, new ReportTask(trafficReporter, missingCount, resultCollector, 0));
                }
                // The record is built whether or not a ReportTask was scheduled, and carries the
                // missing count.
                TrafficRecord trafficRecord = new TrafficRecord(lastTriggerTime, triggerTime, rxDelta, txDelta, uidRxDelta, uidTxDelta, time, foregroundTime, backgroundActive, dataConnectedTime, dataIdleTime, networkType3Time, networkType4Time, networkType5Time, networkType2Time, networkType6Time, missingCount);
                RecordResult recordResult = new RecordResult(trafficRecord, resultCollector);
                // The runner was created with this tracker and the original object, and now
                // receives the record with its collector.
                sdkTaskRunner.invoke(recordResult);
            }
        }
    }
}
