/*
 * Decides whether a KPI collection run may go ahead and keeps the bookkeeping around that
 * decision. The constructor wires the network-state helper, repository and lazy preference store,
 * then loads one last-KPI value per Connection constant into kpiByType. syncKpi runs a gate of
 * checks on the current stream configuration and answers TRUE or FALSE through a
 * StateActionHandler, sometimes after a posted delay; the syncing flag turns away overlapping
 * calls. onConnectionAdded replaces a connection's entry, tells each listener and posts follow-up
 * work.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.BaseDateTime;

public abstract class KpiTracker implements KpiContract {

    /**
     * Set by syncKpi before its checks; while it is true, further syncKpi calls answer FALSE at
     * once without running any check.
     */
    public boolean syncing;
    public final KpiRepository repository;
    public final NamedItem appContext;
    public final FlagsHolder settings;
    public final NetworkStateProvider kpiRules;
    public final KpiUsageRepository connectionSource;
    public final Action stateProvider;
    /**
     * Never zero: it starts at 1 and setState rejects 0.
     */
    public int state;
    public final String lastKpiDateKey;
    public final LazyValue2 lastKpiCache;
    /**
     * Holds one MutableValue per Connection, in the enum's declaration order; syncKpi reads the
     * entry for the resolved connection type, and onConnectionAdded replaces entries.
     */
    public final LinkedHashMap kpiByType;
    /**
     * Observers are kept in insertion order without duplicates, because addListener checks
     * contains before adding.
     */
    public final ArrayList listeners;
    public final LazyValue2 pendingKpis;

    public KpiTracker(final NamedItem namedItem, final FlagsHolder flagsHolder, final Dependencies dependencies,
                      final ServiceLocator serviceLocator, final CellInfoProvider cellInfoProvider) {
        final NetworkStateProvider networkStateProvider = new NetworkStateProvider(flagsHolder, cellInfoProvider, serviceLocator, dependencies);

        final MonitorConfig monitorConfig = dependencies.getMonitorConfig(namedItem);
        final KpiUsageRepository connectionSource = dependencies.getUsageRepository();

        final TaskDispatcher taskDispatcher = new TaskDispatcher(18, monitorConfig);

        this.repository = new KpiRepository(namedItem, dependencies.getDatabase());
        this.appContext = namedItem;
        this.settings = flagsHolder;
        this.kpiRules = networkStateProvider;
        this.connectionSource = connectionSource;
        this.stateProvider = taskDispatcher;
        this.state = 1;
        // Key pattern: an item name "Foo" gives "lastKpiFooDate", and the per-connection keys
        // below insert the connection label after "lastKpi", so a label "Wifi" gives
        // "lastKpiWifiFooDate".
        this.lastKpiDateKey = StringBuilderUtils.appendAll(new StringBuilder("lastKpi"), namedItem.name, "Date");
        final ServiceProvider serviceProvider = new ServiceProvider(dependencies, 4);
        final LazyValue2 lastKpiCache = new LazyValue2(serviceProvider);
        this.lastKpiCache = lastKpiCache;
        ((PreferenceStore)lastKpiCache.getValue()).getLong(0L, this.lastKpiDateKey);

        final String id = DateTimeZone.UTC.toString();
        try {
            DateTimeZone.forID(id).getClass();
        }
        catch (final IllegalArgumentException ex) {
            DateTimeZone.UTC.getClass();
        }
        catch (final Exception ex2) {
            DateTimeZone.UTC.getClass();
        }

        final LinkedHashMap<Connection, MutableValue> kpiByType = new LinkedHashMap<Connection, MutableValue>();
        // Every Connection constant gets an entry here, holding the long read under that
        // constant's own key.
        for (final Connection connection : Connection.values()) {
            kpiByType.put(connection,
                    new MutableValue(Long.valueOf(((PreferenceStore)this.lastKpiCache.getValue())
                    .getLong(0L, StringBuilderUtils.appendAll(new StringBuilder("lastKpi").append(connection.label), this.appContext.name, "Date"))), null, 2));
        }

        this.kpiByType = kpiByType;
        this.listeners = new ArrayList();
        final ServiceSupplier serviceSupplier = new ServiceSupplier(serviceLocator, 9);
        this.pendingKpis = new LazyValue2(serviceSupplier);
    }

    @Override
    public void addListener(final KpiObserver kpiObserver) {
        final ArrayList listeners = this.listeners;
        // contains uses equals, so an observer already present is not added a second time.
        if (!listeners.contains(kpiObserver)) {
            listeners.add(kpiObserver);
        }
    }

    @Override
    public final void updateState(final int n) {
        // Zero is rejected with a NullPointerException from throw null before setState, which
        // repeats the same check, is reached.
        if (n == 0) {
            throw null;
        }
        this.setState(n);
    }

    public final void flushLogs() {
        // getClass() only forces a null check on kpiRules before the flush.
        this.kpiRules.getClass();
        AutoRevokeHelper.flush();
    }

    public final void syncKpi(final Function1 function1) {
        // An overlapping call is answered FALSE through the raw callback, bypassing
        // StateActionHandler, and leaves syncing unchanged.
        if (this.syncing) {
            function1.invoke(Boolean.FALSE);
            return;
        }
        // allowed changes only in the coverage check further down; every other connection type
        // keeps it true.
        boolean allowed = true;
        this.syncing = true;
        // Every later outcome goes through this handler, which is built from this tracker and the
        // caller's callback.
        final StateActionHandler stateActionHandler = new StateActionHandler(this, function1);
        final Action stateProvider = this.stateProvider;
        final StreamInfo streamInfo = (StreamInfo)stateProvider.invoke();
        if (streamInfo != null) {
            final NetworkStateProvider kpiRules = this.kpiRules;
            final SwitchTarget resolveConnectionType = kpiRules.resolveConnectionType();
            // The configuration is fetched a second time for the checks; if that lookup returns
            // null, the checks are skipped and the delay path below runs with the first result.
            final StreamInfo streamInfo2 = (StreamInfo)stateProvider.invoke();
            checks: {
                if (streamInfo2 != null) {
                    // Any failed check ends in FALSE, because falling out of these nested ifs
                    // reaches the FALSE call after them; only break checks leaves with the gate
                    // passed.
                    if (streamInfo2.isLive()) {
                        final boolean enabled = streamInfo2.isEnabled();
                        boolean b2 = false;
                        // b2 becomes true only when the configuration is enabled and at least one
                        // pending KPI is eligible, and it selects the eligible interval over the
                        // default one.
                        findEligible: {
                            if (enabled) {
                                final List list = (List)this.pendingKpis.getValue();
                                if (!(list instanceof Collection) || !list.isEmpty()) {
                                    final Iterator iterator = list.iterator();
                                    while (iterator.hasNext()) {
                                        if (((FlagCheck)iterator.next()).isEligible()) {
                                            b2 = true;
                                            break findEligible;
                                        }
                                    }
                                }
                            }
                            b2 = false;
                        }
                        final MutableValue lastKpi = (MutableValue)this.kpiByType.get(resolveConnectionType.connection);
                        // A missing map entry is treated as a value of 0; the entry is then
                        // evaluated against the chosen interval and must be due.
                        if ((lastKpi == null ? new MutableValue(Long.valueOf(0L), null, 2) : lastKpi)
                                .evaluate(b2 ? streamInfo2.getEligibleInterval(resolveConnectionType) : streamInfo2.getDefaultInterval(resolveConnectionType))
                                .isDue()) {
                            // The current connection, UNKNOWN when the cache holds none, is what
                            // the allowed-connection and coverage checks use, while the interval
                            // above used the resolved type's connection.
                            Connection connection = (Connection)((StateHolder)kpiRules.connectionTypeCache.getValue()).getCurrent();
                            if (connection == null) {
                                connection = Connection.UNKNOWN;
                            }
                            // When a fresh location is required, Wi-Fi info that is missing, has
                            // no location or has a stale location stops here with FALSE.
                            if (streamInfo2.requiresFreshLocation()) {
                                final WifiInfo wifiInfo = (WifiInfo)((StateHolder)kpiRules.wifiCache.getValue()).getCurrent();
                                boolean isFresh = false;
                                if (wifiInfo != null) {
                                    final LocationWrapper location = wifiInfo.getLocation();
                                    if (location != null) {
                                        isFresh = location.isFresh;
                                    }
                                }
                                if (!isFresh) {
                                    stateActionHandler.invoke(Boolean.FALSE);
                                    return;
                                }
                            }
                            // The instant comes from the network clock on API 33 and later,
                            // falling back to DateTime.now in UTC if that throws; earlier APIs
                            // always use DateTime.now. Any zone ID that forID cannot resolve falls
                            // back to UTC.
                            final List allowedDays = streamInfo2.getAllowedDays();
                            final String id = DateTimeZone.UTC.toString();
                            DateTimeZone dateTimeZone;
                            try {
                                dateTimeZone = DateTimeZone.forID(id);
                                dateTimeZone.getClass();
                            }
                            catch (final IllegalArgumentException ex) {
                                dateTimeZone = DateTimeZone.UTC;
                                dateTimeZone.getClass();
                            }
                            catch (final Exception ex2) {
                                dateTimeZone = DateTimeZone.UTC;
                                dateTimeZone.getClass();
                            }
                            long c;
                            if (Build.VERSION.SDK_INT >= 33) {
                                try {
                                    c = SystemClock.currentNetworkTimeClock().millis();
                                }
                                catch (final Exception ex3) {
                                    c = DateTime.now(dateTimeZone).getMillis();
                                }
                            }
                            else {
                                c = DateTime.now(dateTimeZone).getMillis();
                            }
                            // The instant is then placed in the default time zone, or UTC if that
                            // ID fails to resolve, and the value read from it must appear in
                            // getAllowedDays().
                            final String id2 = DateTimeZone.getDefault().toString();
                            DateTimeZone f2;
                            try {
                                f2 = DateTimeZone.forID(id2);
                                f2.getClass();
                            }
                            catch (final IllegalArgumentException ex6) {
                                f2 = DateTimeZone.UTC;
                                f2.getClass();
                            }
                            catch (final Exception ex7) {
                                f2 = DateTimeZone.UTC;
                                f2.getClass();
                            }
                            final BaseDateTime time = new DateTime(c, f2);
                            if (allowedDays.contains(time.getChronology().f().b(time.getMillis()))) {
                                // The clock and both zones are resolved again for the hours check,
                                // so it uses a separate reading from the days check.
                                final List allowedHours = streamInfo2.getAllowedHours();
                                final String id3 = DateTimeZone.UTC.toString();
                                DateTimeZone dateTimeZone3;
                                try {
                                    dateTimeZone3 = DateTimeZone.forID(id3);
                                    dateTimeZone3.getClass();
                                }
                                catch (final IllegalArgumentException ex8) {
                                    dateTimeZone3 = DateTimeZone.UTC;
                                    dateTimeZone3.getClass();
                                }
                                catch (final Exception ex9) {
                                    dateTimeZone3 = DateTimeZone.UTC;
                                    dateTimeZone3.getClass();
                                }
                                long c2;
                                if (Build.VERSION.SDK_INT >= 33) {
                                    try {
                                        c2 = SystemClock.currentNetworkTimeClock().millis();
                                    }
                                    catch (final Exception ex10) {
                                        c2 = DateTime.now(dateTimeZone3).getMillis();
                                    }
                                }
                                else {
                                    c2 = DateTime.now(dateTimeZone3).getMillis();
                                }
                                final String id4 = DateTimeZone.getDefault().toString();
                                DateTimeZone f4;
                                try {
                                    f4 = DateTimeZone.forID(id4);
                                    f4.getClass();
                                }
                                catch (final IllegalArgumentException ex13) {
                                    f4 = DateTimeZone.UTC;
                                    f4.getClass();
                                }
                                catch (final Exception ex14) {
                                    f4 = DateTimeZone.UTC;
                                    f4.getClass();
                                }
                                final BaseDateTime time1 = new DateTime(c2, f4);
                                if (allowedHours.contains(time1.getChronology().n().b(time1.getMillis()))) {
                                    final DeviceState om = (DeviceState)((AbstractListener)kpiRules.simCache.getValue()).getLatest();
                                    LevelReading reading;
                                    // Missing device state or a missing level reading passes;
                                    // otherwise the level must be at least the configured minimum.
                                    if (om == null || (reading = om.getLevelReading()) == null || reading.getLevel() >= streamInfo2.getMinimumLevel()) {
                                        final List allowedStates = streamInfo2.getAllowedSubscriptionStates();
                                        final Cursor2 subscription = (Cursor2)((StateHolder)kpiRules.subscriptionCache.getValue()).getCurrent();
                                        // A null subscription counts as UNKNOWN, and both it and
                                        // the current connection must appear in their allowed
                                        // lists.
                                        if (allowedStates.contains(subscription == null ? Cursor2.UNKNOWN : subscription) && streamInfo2.getAllowedConnections().contains(connection)) {
                                            // Only connections whose mapped index is 1 also need
                                            // their cell coverage, which defaults to
                                            // COVERAGE_UNKNOWN, to be among the allowed coverages;
                                            // other connections pass with allowed still true.
                                            switch (ConnectionSwitchMaps.connectionIndex[connection.ordinal()]) {
                                                case 1: {
                                                    final List m = streamInfo2.getAllowedCoverages();
                                                    final Handler2 q = (CoverageStore)((CoverageSource)kpiRules.cellCache.getValue()).lookup(kpiRules.context);
                                                    NetworkCoverage coverage;
                                                    if (q == null || (coverage = q.getCoverage()) == null) {
                                                        coverage = NetworkCoverage.COVERAGE_UNKNOWN;
                                                    }
                                                    allowed = m.contains(coverage);
                                                    break;
                                                }
                                                default:
                                                    break;
                                            }
                                            if (allowed) {
                                                break checks;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    stateActionHandler.invoke(Boolean.FALSE);
                    return;
                }
            }
            // After the gate, a positive initial or repeat delay for the resolved type posts
            // TaskFunction with the handler instead of answering now; when both delays are at most
            // 0, TRUE is given at once. The delays come from the first configuration lookup.
            if (streamInfo.getInitialDelay(resolveConnectionType) > 0L || streamInfo.getRepeatDelay(resolveConnectionType) > 0L) {
                BackgroundRunner.post(this, new TaskFunction(this, streamInfo, resolveConnectionType, stateActionHandler, 17));
                return;
            }
            stateActionHandler.invoke(Boolean.TRUE);
            return;
        }
        // Reached only when the first configuration lookup returned null: with nothing to check,
        // the answer is TRUE.
        stateActionHandler.invoke(Boolean.TRUE);
    }

    public final void onConnectionAdded(final AdInfo adInfo) {
        // The fresh MutableValue replaces whatever entry the connection had, including the one
        // loaded from preferences.
        final MutableValue state = new MutableValue(true);
        this.kpiByType.put(adInfo.getConnection(), state);
        final ArrayList listeners = this.listeners;
        // The size is read once, so listeners added during the loop are not called in this pass.
        final int size = listeners.size();
        int i = 0;
        while (i < size) {
            final Object listener = listeners.get(i);
            i++;
            ((KpiObserver)listener).onConnectionAdded(adInfo, this.settings);
        }
        // Listeners are notified before the StepRunner is posted with the new value and the same
        // AdInfo.
        BackgroundRunner.post(this, new StepRunner(3, this, state, adInfo));
    }

    public int getState() {
        return this.state;
    }

    @Override
    public void setState(final int n) {
        if (n != 0) {
            this.state = n;
            return;
        }
        throw null;
    }
}
