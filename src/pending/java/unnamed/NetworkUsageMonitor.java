/*
 * Follows call sessions from the events passed to onEvent and reports each finished call to the
 * registered listeners. Network events, whether plain or wrapped, go through updateState. A start
 * or change event opens a CellTimeTracker in session, and a stop event finishes it, checks the
 * flags for its call type and gives a CallRecord to each listener. Coverage updates and the
 * source-facing flags adjust the open session and the traffic snapshots. While a sampled call is
 * running, a single-thread scheduler runs samplerTask once a second. updateState compares each
 * event with lastEvent, so a repeated event does nothing.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import android.net.TrafficStats;
import android.os.Process;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class NetworkUsageMonitor extends KpiTracker {
    public final FlagsHolder flags;
    public final CellInfoProvider cellInfoProvider;
    /**
     * Starts at 1. setState rejects 0.
     */
    public int state2;
    public final LazyValue telephonyLazy;
    public final LazyValue telephonyContext;
    public final LazyValue dataLazy;
    public final LazyValue networkLazy;
    public final ArrayList listeners2;
    /**
     * Starts as IdleEvent and is replaced at the end of each updateState call. The start and
     * change branches read it before that happens.
     */
    public NetworkEvent lastEvent;
    /**
     * These three flags are set from LcData sources and copied into every traffic snapshot.
     */
    public boolean frontVisible;
    public boolean backVisible;
    public boolean externalVisible;
    public RadioTechnology radioTechnology;
    public CoverageState coverageState;
    /**
     * Non-null only between a start or change event and the next stop.
     */
    public CellTimeTracker session;
    public TrafficSnapshot2 lastSnapshot;
    /**
     * Null unless a sampled call is running. The stop branch shuts it down and clears it.
     */
    public ScheduledExecutorService sampler;
    public final SamplerTask samplerTask;

    public NetworkUsageMonitor(FlagsHolder flags, CellInfoProvider cellInfoProvider, ServiceLocator serviceLocator, EventSink eventSink) {
        super(NetworkMode.CALL, flags, eventSink, serviceLocator, cellInfoProvider);
        this.flags = flags;
        this.cellInfoProvider = cellInfoProvider;
        this.state2 = 1;
        // The lazy wrappers put off each service lookup until getValue is first called.
        this.telephonyLazy = new LazyValue(new ServiceLookup(serviceLocator, 18));
        this.telephonyContext = new LazyValue(new ServiceProvider(eventSink, 10));
        this.dataLazy = new LazyValue(new ServiceProvider(eventSink, 11));
        this.networkLazy = new LazyValue(new ServiceProvider(eventSink, 12));
        this.listeners2 = new ArrayList();
        this.lastEvent = IdleEvent.INSTANCE;
        this.radioTechnology = RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN;
        // Captured at construction so a baseline exists before any sampling starts.
        this.lastSnapshot = captureTrafficSnapshot();
        this.samplerTask = new SamplerTask(3, new TaskDispatcher(29, this));
    }

    @Override
    public final int getState() {
        return this.state2;
    }

    @Override
    public final void onEvent(Object event) {
        NetworkEvent rawValue;
        if (event instanceof CoverageUpdate) {
            CoverageUpdate coverageUpdate = (CoverageUpdate) event;
            RadioTechnology newTech = coverageUpdate.getRadioTechnology();
            // Coverage is replaced only when the radio technology changes while coverage is on.
            // Other updates keep the current coverageState.
            if (newTech != this.radioTechnology && coverageUpdate.getCoverageState() == CoverageState2.COVERAGE_ON) {
                this.coverageState = new CoverageState(this, newTech);
                this.radioTechnology = newTech;
                if (this.session != null) {
                    // The latest connection falls back to Connection.UNKNOWN when none is
                    // reported. The false argument marks this as a mid-call signal, while the stop
                    // branch passes true.
                    Connection currentConnection = (Connection) ((ConnectionMonitor) this.telephonyLazy.getValue()).latest();
                    if (currentConnection == null) {
                        currentConnection = Connection.UNKNOWN;
                    }
                    this.session.onSignal(this.coverageState, currentConnection, false);
                }
            }
            if (this.session != null) {
                // Every coverage update during a session adds the serving cell, and that cell is
                // null when partitionCells returns null.
                CellInfoHolder partition = this.cellInfoProvider.partitionCells();
                CellIdentity2 currentCell = partition == null ? null : partition.servingCell;
                this.session.addCell(currentCell);
            }
        } else if (event instanceof EventWrapper) {
            rawValue = ((EventWrapper) event).event;
            updateState(rawValue);
        } else if (event instanceof NetworkEvent) {
            rawValue = (NetworkEvent) event;
            updateState(rawValue);
        } else if (event instanceof LcData) {
            // Each of the three scans sets its flag if any source has that facing. An empty source
            // list leaves all three flags false.
            LcData lcData = (LcData) event;
            Iterator it = lcData.getSources().iterator();
            boolean present = false;
            while (true) {
                if (!it.hasNext()) {
                    present = false;
                    break;
                }
                Object next = it.next();
                if (((TimedSource) next).getFacing() == Facing.Front) {
                    present = true;
                    break;
                }
            }
            this.frontVisible = present;
            Iterator it2 = lcData.getSources().iterator();
            boolean present2 = false;
            while (true) {
                if (!it2.hasNext()) {
                    present2 = false;
                    break;
                }
                Object next2 = it2.next();
                if (((TimedSource) next2).getFacing() == Facing.Back) {
                    present2 = true;
                    break;
                }
            }
            this.backVisible = present2;
            Iterator it3 = lcData.getSources().iterator();
            boolean present3 = false;
            while (true) {
                if (!it3.hasNext()) {
                    present3 = false;
                    break;
                }
                Object next3 = it3.next();
                if (((TimedSource) next3).getFacing() == Facing.External) {
                    present3 = true;
                    break;
                }
            }
            this.externalVisible = present3;
        }
    }

    @Override
    public final void addListener(CallListener listener) {
        ArrayList arrayList = this.listeners2;
        // A listener that is already registered, by equals, is not added again.
        if (!arrayList.contains(listener)) {
            arrayList.add(listener);
        }
    }

    @Override
    public final void setState(int newState) {
        if (newState == 0) {
            // A zero state throws NullPointerException because the thrown value is null.
            throw null;
        }
        this.state2 = newState;
    }

    public final void updateState(NetworkEvent newEvent) {
        // A repeated event skips all handling below but is still stored in lastEvent.
        if (!Intrinsics.areEqual(newEvent, this.lastEvent)) {
            ConnectionSource connectionSource = (ConnectionSource) this.telephonyLazy.getValue();
            Connection connection = (Connection) connectionSource.current();
            if (connection == null) {
                connection = Connection.UNKNOWN;
            }
            if (newEvent instanceof StopEvent) {
                CellTimeTracker cellTimeTracker = this.session;
                // A stop with no open session only updates lastEvent.
                if (cellTimeTracker != null) {
                    ScheduledExecutorService scheduledExecutorService = this.sampler;
                    if (scheduledExecutorService != null) {
                        // The sampler is stopped and set to null, so a later change event can
                        // start a new one.
                        scheduledExecutorService.shutdown();
                    }
                    this.sampler = null;
                    DelegatingSession2 networkInfo = readNetworkInfo();
                    ConnectionSettings connectionSettings = networkInfo.delegate;
                    ContentSource2 dataSummary = connectionSettings.owner;
                    // Final signal, neighbour state and secondary cell are recorded only when the
                    // settings have an owner.
                    if (dataSummary != null) {
                        cellTimeTracker.lastNeighbourState = networkInfo;
                        SimData simData = (SimData) this.dataLazy.getValue();
                        cellTimeTracker.cellChanged = simData.slotStore.read();
                        CoverageState coverageState = this.coverageState;
                        if (coverageState == null) {
                            coverageState = new CoverageState();
                        }
                        cellTimeTracker.onSignal(coverageState, connectionSettings.connection, true);
                        cellTimeTracker.addCell(dataSummary.getSecondary());
                    }
                    CellTimeTracker cellTimeTracker2 = this.session;
                    if (cellTimeTracker2 != null) {
                        boolean shouldSubmit;
                        // Whether the call is reported depends on its call type. The first three
                        // mapped types need isActive, the next two need isEnabled, and the sixth
                        // needs both. An unmapped type goes to throwEncodingError and the method
                        // returns.
                        switch (w28.$SwitchMap$unnamed$wj6[cellTimeTracker2.currentCell.ordinal()]) {
                            case 1:
                            case 2:
                            case 3:
                                shouldSubmit = this.flags.isActive();
                                break;
                            case 4:
                            case 5:
                                shouldSubmit = this.flags.isEnabled();
                                break;
                            case 6:
                                shouldSubmit = (this.flags.isEnabled() && this.flags.isActive()) ? true : false;
                                break;
                            default:
                                ThrowUtilsKt.throwEncodingError();
                                return;
                        }

                        if (shouldSubmit) {
                            RemoteConfigManager2 remoteConfigManager = (RemoteConfigManager2) this.networkLazy.getValue();
                            ServingConfigController servingConfigController = remoteConfigManager.getState();
                            ServingConfigWrapper wrapper = servingConfigController.getConfig();
                            DataSummary dataSummary2 = (DataSummary) wrapper.summary;

                            // Each listener is called in registration order with the same record
                            // and the flags.
                            CallRecord callRecord = new CallRecord(cellTimeTracker2, dataSummary2);
                            ArrayList listeners = this.listeners2;
                            int size = listeners.size();
                            for (int i = 0; i < size; i++) {
                                ((CallListener) listeners.get(i)).onCall(callRecord, this.flags);
                            }
                        }
                    }
                    // The session is cleared whether or not the call was reported.
                    this.session = null;
                }
            } else if (newEvent instanceof StartEvent) {
                // A start event always builds a new tracker from the previous and the new event,
                // so any open session is replaced without being reported.
                CellTimeTracker previousSession = new CellTimeTracker(this.flags, this.lastEvent, newEvent);
                CoverageState coverageState = this.coverageState;
                // The tracker gets a first signal only if a coverage update has already set
                // coverageState.
                if (coverageState != null) {
                    previousSession.onSignal(coverageState, connection, false);
                }
                CellInfoHolder partition = this.cellInfoProvider.partitionCells();
                DelegatingSession2 networkInfo = readNetworkInfo();
                previousSession.lastServingState = networkInfo;
                if (partition != null) {
                    CellIdentity2 currentCell2 = partition.servingCell;
                    previousSession.addCell(currentCell2);
                }
                this.session = previousSession;
            } else if (!(newEvent instanceof ChangeEvent)) {
                // IdleEvent needs no handling. Any other unrecognised event type goes to
                // throwEncodingError.
                if (!(newEvent instanceof IdleEvent)) {
                    ThrowUtilsKt.throwEncodingError();
                    return;
                }
            } else {
                CallType callType = newEvent.callType;
                DelegatingSession2 networkInfo2 = readNetworkInfo();
                CellTimeTracker cellTimeTracker3 = this.session;
                if (cellTimeTracker3 != null) {
                    // An open session is switched to state 2 with the new call type and operator.
                    // Its start time is the current time minus the start timer's offset.
                    cellTimeTracker3.currentState = 2;
                    cellTimeTracker3.currentCell = callType;
                    cellTimeTracker3.operatorName = newEvent.operatorName;
                    cellTimeTracker3.startTime = ComposerBindings.now() - cellTimeTracker3.startTimer.offset;
                } else {
                    cellTimeTracker3 = new CellTimeTracker(this.flags, this.lastEvent, newEvent);
                    cellTimeTracker3.lastServingState = networkInfo2;
                    ContentSource2 dataSummary3 = networkInfo2.delegate.owner;
                    if (dataSummary3 != null) {
                        CellIdentity2 failedCell = dataSummary3.getSecondary();
                        if (failedCell != null) {
                            cellTimeTracker3.addCell(failedCell);
                        }
                    }
                    // SampleAction is posted only when the change arrives directly after a stop or
                    // while idle.
                    if (Intrinsics.areEqual(this.lastEvent, StopEvent.INSTANCE) || Intrinsics.areEqual(this.lastEvent, IdleEvent.INSTANCE)) {
                        AutoRevokeHelper.post(this, new SampleAction(10, this));
                    }
                }
                // Sampling starts when the call type requires it or flagTwo is set. The snapshot
                // is refreshed first, and the scheduler starts only if none is running, first
                // running at once and then every second.
                if (callType.requiresSampling || networkInfo2.flagTwo) {
                    this.lastSnapshot = captureTrafficSnapshot();
                    if (this.sampler == null) {
                        this.sampler = Executors.newSingleThreadScheduledExecutor();
                        ScheduledExecutorService scheduledExecutorService2 = this.sampler;
                        if (scheduledExecutorService2 != null) {
                            scheduledExecutorService2.scheduleAtFixedRate(this.samplerTask, 0L, 1L, TimeUnit.SECONDS);
                        }
                    }
                }
                this.session = cellTimeTracker3;
            }
        }
        this.lastEvent = newEvent;
    }

    public final DelegatingSession2 readNetworkInfo() {
        boolean volteAvailable = false;
        // Builds the serving-state record from the KPI settings, two capability checks and the
        // owner's section list.
        ConnectionSettings connectionSettings = this.kpiRules.getSettings(true);
        TelephonyManager telephonyManager = (TelephonyManager) ((TelephonyServices) this.telephonyContext.getValue()).userAgent.getValue();
        try {
            // getDeclaredMethod finds only methods declared on the runtime class itself. Any
            // exception, including a missing method or a non-Boolean result, leaves the flag
            // false.
            Method isVolteAvailable = telephonyManager.getClass().getDeclaredMethod("isVolteAvailable");
            Object invoke = isVolteAvailable.invoke(telephonyManager);
            volteAvailable = ((Boolean) invoke).booleanValue();
        } catch (Exception e) {
            // Ignored, assume false
        }

        TelephonyManager telephonyManager2 = (TelephonyManager) ((TelephonyServices) this.telephonyContext.getValue()).userAgent.getValue();
        boolean wifiCallingAvailable = false;
        try {
            Method isWifiCallingAvailable = telephonyManager2.getClass().getDeclaredMethod("isWifiCallingAvailable");
            Object invoke2 = isWifiCallingAvailable.invoke(telephonyManager2);
            wifiCallingAvailable = ((Boolean) invoke2).booleanValue();
        } catch (Exception e2) {
            // Ignored, assume false
        }

        ContentSource2 dataSummary = connectionSettings.owner;
        // The sections stay an empty list unless both the owner and its sections are non-null.
        List cellIdentityInfoList = EmptyList.INSTANCE;

        if (dataSummary != null) {
            List<?> dualSimTelephonyManager = dataSummary.getSections();
            if (dualSimTelephonyManager != null) {
                cellIdentityInfoList = DefaultModule.copyOf(dualSimTelephonyManager);
            }
        }

        return new DelegatingSession2(connectionSettings, cellIdentityInfoList, volteAvailable, wifiCallingAvailable);
    }

    public final TrafficSnapshot2 captureTrafficSnapshot() {
        ComposerBindings.now();
        long totalRx = TrafficStats.getTotalRxBytes();
        long totalTx = TrafficStats.getTotalTxBytes();
        long myPid = Process.myUid();
        long appRx = TrafficStats.getUidRxBytes((int) myPid);
        long uid = Process.myUid();
        long appTx = TrafficStats.getUidTxBytes((int) uid);
        // Traffic from other apps is the device total minus this app's uid. The result is clamped
        // at zero, so for example 5000 total and 1200 app bytes give 3800, and a negative
        // difference gives 0.
        long networkRx = Math.max(0L, totalRx - appRx);
        long networkTx = Math.max(0L, totalTx - appTx);
        TrafficSnapshot2 result = new TrafficSnapshot2(networkRx, networkTx, this.frontVisible, this.backVisible, this.externalVisible);
        return result;
    }
}
