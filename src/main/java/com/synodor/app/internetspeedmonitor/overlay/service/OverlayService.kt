/*
 * Runs the network speed overlay as a foreground service. onStartCommand promotes the service to
 * the foreground once and inflates one NetworkOverlayController. onCreate registers VPN, network,
 * Wi-Fi and broadcast listeners and launches background loops, and onDestroy releases them.
 * processSample checks the overlay and state flags, may measure per-UID usage through the
 * NetworkUsageTracker session, and builds an OverlayFrame that it hands to resultDispatcher.
 * renderFrame writes the speed labels and connecting-app entries onto the views. Visibility flags
 * live in stateStore, which applyTrafficSample and setHiddenForSelectedApp change only under its
 * lock, bumping a version counter before they post main-thread work.
 */
package com.synodor.app.internetspeedmonitor.overlay.service

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.synodor.app.internetspeedmonitor.R
import com.synodor.app.internetspeedmonitor.overlay.BaudRateView
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.ActiveServiceRegistry
import unnamed.BaudRateNotificationFactory
import unnamed.AppSpeedOverlay
import unnamed.AutoHideDispatch
import unnamed.AutoHideMonitorTask
import unnamed.BaselineQueryTask
import unnamed.ConnectingAppBaselineInitialization
import unnamed.BooleanResult
import unnamed.ConnectingAppCoordinator
import unnamed.ConnectingAppLayoutTask
import unnamed.DispatchSuspendLambda
import unnamed.Measured
import unnamed.DetectedUidTraffic
import unnamed.TrafficResult
import unnamed.DataStoreManager
import unnamed.DemoApp
import unnamed.TrafficList
import unnamed.DemoTrafficGenerator
import unnamed.ErrorReporter
import unnamed.ExceptionLogger
import unnamed.InstallerPackage
import unnamed.LifecycleUtils
import unnamed.MainThreadDispatcher
import unnamed.MainThreadTask
import unnamed.NetworkOverlayController
import unnamed.NetworkStateRelay
import unnamed.NetworkTypeResolver
import unnamed.NetworkUsageTracker
import unnamed.OverlayNetworkCallback
import unnamed.OverlayNetworkMonitor
import unnamed.OverlayAction
import unnamed.OverlayAttachment
import unnamed.OverlayCache
import unnamed.OverlayDragHandler
import unnamed.OverlayFrame
import unnamed.OverlayHelper
import unnamed.OverlayInflateTask
import unnamed.OverlayServiceFactory
import unnamed.OverlaySignalMonitor
import unnamed.OverlayState
import unnamed.OverlayStateStore
import unnamed.QueueStartPolicy
import unnamed.ReceiverRegistry
import unnamed.RenderContext
import unnamed.ScreenStateCallback
import unnamed.ScreenStateHolder
import unnamed.SelectedAppHiddenUpdate
import unnamed.SelectedAppTracker
import unnamed.ServiceLoopTask
import unnamed.ServiceReference
import unnamed.ServiceStateMapper
import unnamed.ServiceTaskLauncher
import unnamed.ServiceType
import unnamed.SettingsLoader
import unnamed.SpeedFormat
import unnamed.SpeedLogManager
import unnamed.StateChangeTask
import unnamed.SuspendBlock
import unnamed.TrafficSample
import unnamed.TrafficSampleUpdate
import unnamed.UidStatsQuery
import unnamed.UidTrafficTotal
import unnamed.UsageAccess
import unnamed.VisibilityDispatch
import unnamed.VpnDetector
import unnamed.VpnNetworkCallback
import unnamed.WifiInfoCallback
import unnamed.OverlayWifiIdentity
import unnamed.ConnectingAppTrafficQuery

/**
 * ネットワークスピードオーバーレイ表示サービス
 */
class OverlayService : Service() {

    /**
     * Both scopes run on the IO dispatcher under a SupervisorJob, so one failing child does not
     * cancel its siblings. onDestroy cancels only serviceScope's job, which stops the loops, the
     * auto-hide task and the baseline queries launched here.
     */
    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Built with backgroundScope rather than serviceScope. onDestroy launches its final flush on
     * this queue's scope after serviceScope has already been cancelled.
     */
    val taskQueue = RenderContext(16, backgroundScope, QueueStartPolicy(9), ErrorReporter(18))
    /**
     * Holds the current OverlayState together with a lock and two version counters. Every
     * read-modify-write in this class happens inside synchronized(store.lock).
     */
    val stateStore = OverlayStateStore(
        OverlayState(true, false, false, false, 5120L, 0L, false, false),
        ServiceTaskLauncher(this),
        MainThreadDispatcher(21, this),
    )

    /**
     * Volatile because it is read from background coroutines. shouldMonitor returns false while
     * this set is empty.
     */
    @Volatile
    var connectingApps: Set<String> = emptySet()
    val settingsCache = OverlayCache()
    val selectedAppTracker = SelectedAppTracker()
    val resultDispatcher = OverlayHelper(8, ServiceReference(this))
    /**
     * -1 is a sentinel that no real total matches, so the first buildFrame always resolves a speed
     * format. After that, a format is only resolved when the totals change.
     */
    var lastUidRx = -1L
    var lastUidTx = -1L
    /**
     * ready is set at construction. processSample's usage query returns an empty list whenever
     * ready is false.
     */
    val trafficTracker = NetworkUsageTracker().apply { ready = true }
    val rangeGenerator = DemoTrafficGenerator(19)
    /**
     * Receives references to three methods of this service, so the coordinator can trigger
     * baseline setup, the calc loop and auto-hide monitoring without holding other state.
     */
    val connectingAppLoop = ConnectingAppCoordinator(
        trafficTracker,
        ErrorReporter(19),
        this::initializeConnectingAppBaseline,
        this::startCalcLoop,
        this::updateSelectedAppAutoHideMonitoring,
    )
    val serviceCallbacks = ServiceReference(OverlayHelper(7, this))
    /**
     * The registry, Wi-Fi monitor, network monitor and notification factory are created lazily on
     * first .value. onCreate and onDestroy both touch them, so each instance is built once per
     * service and shared by registration and teardown.
     */
    val receiverRegistryLazy = lazy(OverlayServiceFactory(this, 2))
    val networkStateRelay = NetworkStateRelay(ServiceTaskLauncher(this))
    val screenState = ScreenStateHolder(ScreenStateCallback(this, 2), ScreenStateCallback(this, 3))
    val wifiMonitorLazy = lazy(OverlayServiceFactory(this, 3))
    val networkMonitorLazy = lazy(OverlayServiceFactory(this, 4))
    val notificationProviderLazy = lazy(OverlayServiceFactory(this, 1))
    /**
     * One-shot guard for onStartCommand. The overlay is inflated only on the first start command,
     * even though the service may receive many.
     */
    val initialized = BooleanResult(1)
    /**
     * Wraps an AtomicBoolean. compareAndSet(false, true) in onStartCommand lets exactly one start
     * command call startForeground.
     */
    val foregroundGuard = OverlayHelper(6)

    lateinit var dataStoreManager: DataStoreManager
    var overlayView: NetworkOverlayController? = null
    var overlayAttachment: OverlayAttachment? = null

    /**
     * Cleared by removeOverlay. processSample returns immediately while this is false, so no
     * frames are built for a removed overlay.
     */
    @Volatile
    var overlayShown = false

    @Volatile
    var lastTimestamp = 0L

    @Volatile
    var appSelectionActive = false

    @Volatile
    var monitoringEnabled = false
    var autoHideJob: Job? = null
    var loopJob: Job? = null
    lateinit var speedLogManager: SpeedLogManager

    /**
     * Created lazily by renderFrame on the first TrafficList or Measured frame. onDestroy sets
     * paused on it so that later render calls skip it.
     */
    @Volatile
    var connectingAppOverlay: AppSpeedOverlay? = null

    /**
     * Initialised from shared preferences in onCreate and can be overridden by an intent extra in
     * onStartCommand.
     */
    @Volatile
    var debugDemoMode = false

    /** Set while the connecting-apps appearance screen is in front: the view shows demo apps. */
    @Volatile
    var connectingAppPreview = false

    /**
     * Reduces the sample into a new state under the lock. It only dispatches to the main thread
     * when lowTraffic flipped or force is true. In both of those cases trafficVersion is
     * incremented, and the new value is captured inside the lock. For example, if the version was
     * 5 and lowTraffic changes, the task receives 6.
     */
    fun applyTrafficSample(bytes: Long, immediate: Boolean, force: Boolean) {
        val store = stateStore
        val now = System.currentTimeMillis()
        val version = Ref.LongRef()
        val newState: OverlayState
        val changed: Boolean
        synchronized(store.lock) {
            val current = store.state as OverlayState
            newState = ServiceStateMapper.reduce(current, TrafficSampleUpdate(bytes, now))
            store.state = newState
            // Compared against the state read in the same locked block, so two racing samples
            // cannot both see the same transition.
            changed = newState.lowTraffic != current.lowTraffic
            if (force || changed) {
                store.trafficVersion += 1L
                version.element = store.trafficVersion
            }
        }
        // Without force, an unchanged lowTraffic flag means nothing to show. The reduced state has
        // still been stored so the sample is not lost.
        if (!force && !changed) {
            return
        }
        // The task carries the state computed inside the lock, not a later re-read, together with
        // the captured version number.
        val task = VisibilityDispatch(store, newState, immediate, version)
        serviceScope.launch(
            Dispatchers.Main,
            block = MainThreadTask(task, null, 5) as suspend CoroutineScope.() -> Unit,
        )
    }

    /**
     * Same pattern as applyTrafficSample, but for hiddenForSelectedApp. It dispatches only on an
     * actual change, so calling it with false while already unhidden posts nothing.
     */
    fun setHiddenForSelectedApp(hidden: Boolean) {
        val store = stateStore
        val version = Ref.LongRef()
        val changed: Boolean
        synchronized(store.lock) {
            val current = store.state as OverlayState
            val newState = ServiceStateMapper.reduce(current, SelectedAppHiddenUpdate(hidden))
            store.state = newState
            changed = newState.hiddenForSelectedApp != current.hiddenForSelectedApp
            if (changed) {
                store.selectedAppVersion += 1L
                version.element = store.selectedAppVersion
            }
        }
        if (changed) {
            val task = AutoHideDispatch(store, hidden, version, 2)
            serviceScope.launch(
                Dispatchers.Main,
                block = MainThreadTask(task, null, 5) as suspend CoroutineScope.() -> Unit,
            )
        }
    }

    /**
     * Applies a built frame to the views. It first handles the connecting-app payload, then
     * updates the speed labels, which happens only when the frame carries a speed format.
     */
    fun renderFrame(frame: OverlayFrame) {
        when (val apps = frame.connectingApps) {
            is TrafficList -> {
                if (connectingAppOverlay == null) {
                    connectingAppOverlay = AppSpeedOverlay(this)
                }
                val overlay = connectingAppOverlay
                if (overlay != null) {
                    val list = apps.traffics
                    if (!overlay.paused) {
                        val anchor = overlay.state.anchor
                        // If the overlay already has an anchor, it draws immediately. Otherwise it
                        // re-reads the anchor, and if the anchor is still missing it launches a
                        // layout task on the overlay's own scope.
                        if (anchor != null) {
                            overlay.showAppEntries(list, anchor)
                        } else if (!overlay.paused) {
                            val pendingAnchor = overlay.state.anchor
                            val scope = overlay.scope
                            if (pendingAnchor != null) {
                                scope.launch(
                                    Dispatchers.Main.immediate,
                                    block = DispatchSuspendLambda(overlay, list, pendingAnchor, null, 2)
                                        as suspend CoroutineScope.() -> Unit,
                                )
                            } else {
                                scope.launch(
                                    block = ConnectingAppLayoutTask(overlay, list, null, 1)
                                        as suspend CoroutineScope.() -> Unit,
                                )
                            }
                        }
                    }
                }
            }
            is Measured -> {
                if (connectingAppOverlay == null) {
                    connectingAppOverlay = AppSpeedOverlay(this)
                }
                if (apps.traffics.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    showConnectingApps(apps.traffics as List<Pair<Int, Long>>)
                }
            }
            null -> {}
        }
        // buildFrame leaves the format null when the cumulative totals have not moved. Such frames
        // skip the label update and keep the previous text.
        val format = frame.speedFormat
        if (format != null) {
            val controller = overlayView
            if (controller != null) {
                val sample = frame.sample
                val rx = sample.rxSpeed
                val tx = sample.txSpeed
                val root = controller.overlayView
                if (root != null) {
                    val view = root.findViewById<View>(R.id.baud_rate_view) as BaudRateView
                    // Display mode 0 shows one total label. Other modes show separate upload and
                    // download labels.
                    view.lastUpdateMs = frame.timestamp
                    // Both branches store the raw rates. In mode 0 the single label formats their
                    // sum; for example, rx 3000 and tx 500 are formatted as 3500.
                    if (view.mode != 0) {
                        view.downloadBaudRate = rx
                        view.uploadBaudRate = tx
                        view.uploadLabel = LifecycleUtils.formatSpeed(tx, format)
                        view.downloadLabel = LifecycleUtils.formatSpeed(view.downloadBaudRate, format)
                    } else {
                        view.downloadBaudRate = rx
                        view.uploadBaudRate = tx
                        view.centerLabel = LifecycleUtils.formatSpeed(rx + tx, format)
                    }
                    // Label text can change width, so the view is both re-measured and redrawn.
                    view.requestLayout()
                    view.invalidate()
                }
            }
        }
    }

    /**
     * Records the sample time and picks the speed format only when totalRx or totalTx differs from
     * the previous call. It prefers the cached format and falls back to the suspend
     * SettingsLoader. Two samples with equal totals therefore yield a frame with a null format on
     * the second call.
     */
    suspend fun buildFrame(sample: TrafficSample, apps: TrafficResult?): OverlayFrame {
        val timestamp = sample.timestamp
        lastTimestamp = timestamp
        var format: SpeedFormat? = null
        if (lastUidRx != sample.totalRx || lastUidTx != sample.totalTx) {
            format = settingsCache.speedFormat
            if (format == null) {
                format = (settingsCache.speedFormat
                    ?: (SettingsLoader(this, null, 0) as suspend () -> Any?)()) as SpeedFormat?
            }
        }
        // Updated after the comparison, so the next call compares against this sample.
        lastUidRx = sample.totalRx
        lastUidTx = sample.totalTx
        return OverlayFrame(sample, format, apps, timestamp)
    }

    /**
     * Tears down the attachment in a fixed order. It marks the attachment detached, removes the
     * layout listener, removes the view from the window manager, then drops the view and the drag
     * callback.
     */
    fun detachOverlayView() {
        val attachment = overlayAttachment
        if (attachment != null) {
            attachment.detached = true
            val view = attachment.view as View?
            if (view != null) {
                val viewTreeObserver = view.viewTreeObserver
                // A ViewTreeObserver that is no longer alive throws when listeners are removed
                // from it, so the removal is skipped in that case.
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnGlobalLayoutListener(
                        attachment.layoutListener as ViewTreeObserver.OnGlobalLayoutListener,
                    )
                }
                // removeView can throw if the view is no longer attached. The failure is ignored
                // so the references below are still cleared.
                try {
                    (attachment.windowManager as WindowManager).removeView(view)
                } catch (e: Exception) {
                }
            }
            attachment.view = null
            (attachment.dragHandler as OverlayDragHandler).callback = null
            overlayAttachment = null
        }
    }

    /**
     * Clears overlayShown before touching the controller, so processSample stops building frames
     * right away. It cancels the controller's job and animator before removing the root view, so
     * no update targets a removed view.
     */
    fun removeOverlay() {
        overlayShown = false
        val controller = overlayView
        if (controller != null) {
            controller.job.cancel()
            val animator = controller.alphaAnimator
            animator?.cancel()
            val root = controller.overlayView
            if (root != null) {
                controller.windowManager.removeView(root)
            }
            overlayView = null
        }
    }

    fun getWifiMonitor(): OverlaySignalMonitor {
        return wifiMonitorLazy.value as OverlaySignalMonitor
    }

    /**
     * Processing for one sample. It exits unless the overlay is shown, enabled, not hidden for the
     * selected app and not auto-hidden (when auto-hide is on). Otherwise it refreshes the VPN
     * state, chooses a connecting-app payload (demo entries, measured per-UID usage or none), then
     * builds the frame and delivers it.
     */
    suspend fun processSample(sample: TrafficSample) {
        val store = stateStore
        if (!overlayShown) {
            return
        }
        val state = store.state as OverlayState
        if (!state.enabled || state.hiddenForSelectedApp || state.autoHideEnabled && state.autoHidden) {
            return
        }
        val monitor = networkMonitorLazy.value as OverlayNetworkMonitor
        // When no VPN network callback was registered in onCreate, the VPN state is polled here
        // instead. A change is relayed only while the relay is active and the value differs from
        // the last one sent.
        if (monitor.vpnCallback == null) {
            val relay = monitor.relay
            val vpnActive = VpnDetector.isVpnActive(monitor.context)
            synchronized(relay) {
                if (relay.active && vpnActive != relay.lastState) {
                    relay.lastState = vpnActive
                    (relay.launcher as ServiceTaskLauncher).launch(StateChangeTask(vpnActive, null, 6))
                }
            }
        }
        val generator = rangeGenerator
        // Reading the connecting-apps setting is skipped for samples without traffic; such samples
        // never carry an app payload.
        val appsEnabled = if (sample.hasTraffic) {
            (settingsCache.connectingAppsEnabled
                ?: (SettingsLoader(this, null, 1) as suspend () -> Any?)()) as Boolean
        } else {
            false
        }
        // Demo entries are produced in this build only as the appearance screen's preview.
        val demoModeAllowed = false
        val demoApps = if (connectingAppPreview || demoModeAllowed && debugDemoMode && appsEnabled) {
            // nextLong's upper bound is exclusive, so the first entry ranges from 4,500,000 to
            // 5,500,000 inclusive.
            listOf(
                DemoApp(InstallerPackage.PLAY_STORE, (generator.random as Random).nextLong(4500000L, 5500001L)),
                DemoApp(InstallerPackage.GMAIL, (generator.random as Random).nextLong(800000L, 1200001L)),
                DemoApp(InstallerPackage.ANDROID_SYSTEM, (generator.random as Random).nextLong(400000L, 600001L)),
            )
        } else {
            emptyList()
        }
        // Demo entries take priority. Real measurement happens only for a sample with traffic, the
        // setting on, and checkWithCache returning true.
        val payload: TrafficResult? = if (demoApps.isNotEmpty()) {
            TrafficList(demoApps)
        } else if (!sample.hasTraffic || !appsEnabled) {
            null
        } else if (settingsCache.checkWithCache(
                System.currentTimeMillis(),
                SettingsLoader(this, null, 2) as suspend () -> Boolean,
            )
        ) {
            val networkName = NetworkTypeResolver.currentNetworkName(this)
            val apps: List<Pair<Int, Long>>
            // Without usage access there is no per-UID data, so the list is empty.
            if (!UsageAccess.isGranted(this)) {
                apps = emptyList()
            } else {
                val tracker = trafficTracker
                val rx = sample.totalRx
                val tx = sample.totalTx
                val now = System.currentTimeMillis()
                val queryFn = this::queryUidTraffic
                val usages: List<DetectedUidTraffic> = run {
                    // The snapshot is read under the tracker lock. Its identity is checked again
                    // at each later step, because the tracker may replace it while this query
                    // runs; results from a replaced session are discarded.
                    val session = synchronized(tracker) {
                        if (!tracker.ready) {
                            return@run emptyList()
                        }
                        tracker.snapshot
                    }
                    if (session == null) {
                        return@run emptyList()
                    }
                    val kind = NetworkUsageTracker.parseNetworkType(networkName) ?: return@run emptyList()
                    // Negative totals count as zero. The combined total must exceed 1024 bytes: rx
                    // 900 plus tx 200 (1100) proceeds, while rx -1 plus tx 1000 (1000) stops.
                    if ((if (rx < 0L) 0L else rx) + (if (tx >= 0L) tx else 0L) <= 1024L) {
                        return@run emptyList()
                    }
                    val query = synchronized(session) {
                        if (tracker.snapshot === session) {
                            // A network kind with a pending baseline or an in-flight query gets no
                            // second concurrent query. Instead, the latest request time is kept in
                            // deferredRequests and only moves forward.
                            if (!session.pendingBaselines.contains(kind) && !session.inFlight.contains(kind)) {
                                session.inFlight.add(kind)
                                ConnectingAppTrafficQuery(kind, session.startTime, now)
                            } else {
                                val last = session.deferredRequests[kind]
                                if (last == null || now > last) {
                                    session.deferredRequests[kind] = now
                                }
                                null
                            }
                        } else {
                            null
                        }
                    } ?: return@run emptyList()
                    // The finally block removes the kind from inFlight on every exit path,
                    // including exceptions, so later samples can query that kind again.
                    try {
                        if (tracker.snapshot === session) {
                            val result = queryFn(query)
                            // A failed query, such as the screen-off failure from queryUidTraffic,
                            // results in an empty list rather than an error.
                            if (result.isSuccess) {
                                val traffic = result.getOrThrow()
                                if (tracker.snapshot !== session) {
                                    emptyList()
                                } else {
                                    tracker.computeDeltas(session, kind, traffic) as List<DetectedUidTraffic>
                                }
                            } else {
                                emptyList()
                            }
                        } else {
                            emptyList()
                        }
                    } finally {
                        synchronized(session) {
                            session.inFlight.remove(kind)
                        }
                    }
                }
                apps = usages.map { Pair(it.uid, it.bytes) }
            }
            // Once the overlay exists, empty measurements produce no payload, so renderFrame
            // leaves the last entries in place.
            if (connectingAppOverlay == null || apps.isNotEmpty()) {
                Measured(apps)
            } else {
                null
            }
        } else {
            null
        }
        val frame = buildFrame(sample, payload)
        resultDispatcher.deliver(sample, frame)
    }

    /**
     * Reserves a baseline for the current network kind and queries it in the background. This
     * happens only while the screen is interactive, a session exists, the kind parses, and that
     * kind has no totals yet and no pending or in-flight query. The kind is added to
     * pendingBaselines under the session lock, which blocks processSample from querying it until
     * the baseline task finishes.
     */
    fun initializeConnectingAppBaseline(time: Long) {
        if (isScreenInteractive) {
            val tracker = trafficTracker
            val networkName = NetworkTypeResolver.currentNetworkName(this)
            val session = tracker.snapshot
            val request: ConnectingAppBaselineInitialization? = if (session != null) {
                val kind = NetworkUsageTracker.parseNetworkType(networkName)
                if (kind != null) {
                    synchronized(session) {
                        if (tracker.snapshot === session &&
                            !session.totalsByType.containsKey(kind) &&
                            !session.pendingBaselines.contains(kind) &&
                            !session.inFlight.contains(kind)
                        ) {
                            session.pendingBaselines.add(kind)
                            ConnectingAppBaselineInitialization(ConnectingAppTrafficQuery(kind, session.startTime, time), session.id)
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
            } else {
                null
            }
            if (request != null) {
                serviceScope.launch(
                    block = BaselineQueryTask(this, request, null, 11) as suspend CoroutineScope.() -> Unit,
                )
                return
            }
        }
    }

    /**
     * Requires both the static interactive flag and a live PowerManager check. Otherwise it
     * returns a failure instead of querying. Network kind ordinal 0 queries with argument 1 and
     * ordinal 1 with argument 0; any other ordinal throws. Each UID's total is tx plus rx across
     * background and foreground: rx 100+50 and tx 20+30 give 200.
     */
    fun queryUidTraffic(query: ConnectingAppTrafficQuery): Result<List<UidTrafficTotal>> {
        if (isScreenInteractive && getSystemService(PowerManager::class.java)!!.isInteractive) {
            val result = when (query.networkKind.ordinal) {
                0 -> UidStatsQuery.queryUidStats(this, 1, query.startTime, query.endTime)
                1 -> UidStatsQuery.queryUidStats(this, 0, query.startTime, query.endTime)
                else -> throw NoWhenBranchMatchedException()
            }
            return result.map { stats ->
                stats.map {
                    val rx = it.rxBackground + it.rxForeground
                    UidTrafficTotal(it.uid, it.txBackground + it.txForeground + rx)
                }
            }
        }
        return Result.failure(IllegalStateException("Screen is off"))
    }

    /**
     * All four conditions must hold. updateSelectedAppAutoHideMonitoring uses this to decide
     * whether the auto-hide task runs.
     */
    fun shouldMonitor(): Boolean {
        return monitoringEnabled && connectingApps.isNotEmpty() && UsageAccess.isGranted(this) && isScreenInteractive
    }

    /**
     * Same anchor handling as the TrafficList branch of renderFrame, but it draws with
     * showAppUsage. A paused overlay, for example after onDestroy, is ignored.
     */
    fun showConnectingApps(list: List<Pair<Int, Long>>) {
        val overlay = connectingAppOverlay
        if (overlay != null && !overlay.paused) {
            val anchor = overlay.state.anchor
            if (anchor != null) {
                overlay.showAppUsage(list, anchor)
                return
            }
            if (!overlay.paused) {
                val pendingAnchor = overlay.state.anchor
                val scope = overlay.scope
                if (pendingAnchor != null) {
                    scope.launch(
                        Dispatchers.Main.immediate,
                        block = DispatchSuspendLambda(overlay, list, pendingAnchor, null, 0)
                            as suspend CoroutineScope.() -> Unit,
                    )
                    return
                }
                scope.launch(
                    block = ConnectingAppLayoutTask(overlay, list, null, 0) as suspend CoroutineScope.() -> Unit,
                )
            }
        }
    }

    /**
     * Does nothing while a loop job is active, so repeated start commands do not start duplicate
     * loops. Before launching, it adds OVERLAY_SERVICE to the shared registry under the registry's
     * lock.
     */
    fun startCalcLoop() {
        val job = loopJob
        if (job != null && job.isActive) {
            return
        }
        val type = ServiceType.OVERLAY_SERVICE
        val registry = ActiveServiceRegistry.instance
        synchronized(registry) {
            registry.activeServices.add(type)
            registry.refresh()
        }
        loopJob = serviceScope.launch(
            block = ServiceLoopTask(this, null, 4) as suspend CoroutineScope.() -> Unit,
        )
    }

    /**
     * Starts the auto-hide task when shouldMonitor is true, unless one is already active.
     * Otherwise it cancels the task, forgets the tracked app and unhides the overlay.
     * setHiddenForSelectedApp(false) posts work only if the overlay was hidden.
     */
    fun updateSelectedAppAutoHideMonitoring() {
        val monitor = shouldMonitor()
        val job = autoHideJob
        if (monitor) {
            if (job != null && job.isActive) {
                return
            }
            val task = AutoHideMonitorTask(this, null)
            autoHideJob = serviceScope.launch(block = task as suspend CoroutineScope.() -> Unit)
            return
        }
        job?.cancel()
        autoHideJob = null
        selectedAppTracker.current = null
        setHiddenForSelectedApp(false)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // Lets the controller re-apply its state after a configuration change, if an overlay
        // exists.
        overlayView?.refreshFromState()
    }

    override fun onCreate() {
        super.onCreate()
        val now = System.currentTimeMillis()
        // Read before trafficTracker.refresh and initializeConnectingAppBaseline, because the
        // baseline step is skipped when this flag is false.
        isScreenInteractive = getSystemService(PowerManager::class.java)!!.isInteractive
        trafficTracker.refresh(now, isScreenInteractive)
        // Must be assigned before SpeedLogManager is built, since that constructor receives it.
        dataStoreManager = DataStoreManager.getInstance(this)
        val sharedPreferences = getSharedPreferences(packageName + "_preferences", 0)
        debugDemoMode = sharedPreferences.getBoolean("debug_demo_mode_enabled", false)
        speedLogManager = SpeedLogManager(this, backgroundScope, dataStoreManager)
        initializeConnectingAppBaseline(now)
        if (applicationContext != null) {
            screenState.active = true
            val monitor = networkMonitorLazy.value as OverlayNetworkMonitor
            // The relay is marked active before the VPN callback is registered, so changes
            // reported right after registration are relayed.
            monitor.released = false
            val relay = monitor.relay
            synchronized(relay) {
                relay.active = true
            }
            val context = monitor.context
            val onVpnChanged = OverlayAction(23, monitor)
            var vpnCallback: VpnNetworkCallback?
            try {
                // Any failure leaves vpnCallback null. processSample then falls back to polling
                // VpnDetector on each sample.
                val manager = context.getSystemService("connectivity") as? ConnectivityManager
                if (manager != null) {
                    vpnCallback = VpnNetworkCallback(onVpnChanged)
                    manager.registerNetworkCallback(
                        NetworkRequest.Builder().addTransportType(4)
                            .removeCapability(14).removeCapability(15).build(),
                        vpnCallback,
                    )
                } else {
                    vpnCallback = null
                }
            } catch (e: Exception) {
                ExceptionLogger.record(e)
                vpnCallback = null
            }
            monitor.vpnCallback = vpnCallback
            val stateRelay = monitor.relay
            val vpnActive = VpnDetector.isVpnActive(monitor.context)
            // Pushes the initial VPN state once, because a network callback only reports later
            // changes.
            synchronized(stateRelay) {
                if (stateRelay.active) {
                    stateRelay.lastState = vpnActive
                    (stateRelay.launcher as ServiceTaskLauncher).launch(StateChangeTask(vpnActive, null, 6))
                }
            }
            monitor.connectivityManager = monitor.context.getSystemService("connectivity") as ConnectivityManager
            val request = NetworkRequest.Builder().addTransportType(0).addCapability(12).build()
            val cellularCallback = OverlayNetworkCallback(monitor, 1)
            try {
                monitor.connectivityManager?.registerNetworkCallback(request, cellularCallback)
                monitor.cellularCallback = cellularCallback
            } catch (e: Exception) {
                monitor.relay.reportError(e)
            }
            val sdk = Build.VERSION.SDK_INT
            // The Wi-Fi callback is registered only on API 29 and above; API 31 and above use
            // WifiInfoCallback instead of OverlayNetworkCallback.
            if (sdk >= 29) {
                monitor.connectivityManager = monitor.context.getSystemService("connectivity") as ConnectivityManager
                val wifiRequest = NetworkRequest.Builder().addTransportType(1).addCapability(12).build()
                val callback: ConnectivityManager.NetworkCallback = if (sdk >= 31) {
                    WifiInfoCallback(monitor)
                } else {
                    OverlayNetworkCallback(monitor, 0)
                }
                monitor.wifiCallback = callback
                try {
                    monitor.connectivityManager?.registerNetworkCallback(wifiRequest, callback)
                } catch (e: Exception) {
                    monitor.relay.reportError(e)
                }
            }
            val wifiMonitor = getWifiMonitor()
            // The started flag prevents double registration of the receiver. refreshSignal runs
            // only when registration succeeded, while refreshState runs either way.
            if (!wifiMonitor.started) {
                wifiMonitor.started = true
                try {
                    val wifiContext = wifiMonitor.context
                    val receiver = wifiMonitor.receiver
                    val filter = IntentFilter()
                    filter.addAction("android.net.wifi.RSSI_CHANGED")
                    filter.addAction("android.net.wifi.STATE_CHANGE")
                    filter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
                    filter.addAction("android.intent.action.AIRPLANE_MODE")
                    ContextCompat.registerReceiver(wifiContext, receiver, filter, null, null, ContextCompat.RECEIVER_EXPORTED)
                    wifiMonitor.receiverRegistered = true
                } catch (e: RuntimeException) {
                }
                if (wifiMonitor.receiverRegistered) {
                    wifiMonitor.refreshSignal()
                }
                wifiMonitor.refreshState()
            }
        }
        // Three service loops are launched for every service instance. The calc loop
        // (ServiceLoopTask index 4) is started separately by startCalcLoop.
        serviceScope.launch(block = ServiceLoopTask(this, null, 0) as suspend CoroutineScope.() -> Unit)
        serviceScope.launch(block = ServiceLoopTask(this, null, 1) as suspend CoroutineScope.() -> Unit)
        serviceScope.launch(block = ServiceLoopTask(this, null, 2) as suspend CoroutineScope.() -> Unit)
        val receivers = receiverRegistryLazy.value as ReceiverRegistry
        for (entry in receivers.entries) {
            val filter = IntentFilter()
            for (action in entry.spec.actions) {
                filter.addAction(action as String)
            }
            val exported = entry.spec.exported
            val receiver = entry.receiver
            // On API 33 and above the exported flag is passed explicitly. Below 33, non-exported
            // receivers are instead restricted with the app's private broadcast permission.
            if (exported) {
                val isApi33 = Build.VERSION.SDK_INT >= 33
                val context = receivers.context
                if (isApi33) {
                    context.registerReceiver(receiver, filter, RECEIVER_EXPORTED)
                    continue
                }
                context.registerReceiver(receiver, filter)
                continue
            }
            val isApi33 = Build.VERSION.SDK_INT >= 33
            val context = receivers.context
            if (isApi33) {
                context.registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED)
                continue
            }
            context.registerReceiver(
                receiver,
                filter,
                "com.synodor.app.internetspeedmonitor.permission.APP_PRIVATE_BROADCAST",
                null,
            )
        }
    }

    /**
     * Cancels the service scope first, then releases listeners, callbacks, overlays and receivers.
     * Each step that can throw is caught, so the steps after it still run and super.onDestroy is
     * reached.
     */
    override fun onDestroy() {
        ServiceStateMapper.releaseOverlayService()
        val queue = taskQueue
        val job = serviceScope.coroutineContext[Job]!!
        val flush: suspend () -> Unit = speedLogManager::flushCurrentSegment
        // The flush runs on the task queue's scope, so cancelling serviceScope here does not stop
        // the final segment flush. The cancelled job is passed into the flush task.
        job.cancel()
        (queue.scope as CoroutineScope).launch(
            block = SuspendBlock(queue, job, flush, null, 21) as suspend CoroutineScope.() -> Unit,
        ).invokeOnCompletion(OverlayAction(24, queue))
        // 1 is the flag value that removes the foreground notification along with the foreground
        // state.
        stopForeground(1)
        screenState.active = false
        val monitor = networkMonitorLazy.value as OverlayNetworkMonitor
        monitor.setActive(false)
        monitor.released = true
        val relay = monitor.relay
        // Under the relay lock, active is cleared and the listeners dropped, so any callback that
        // fires during teardown no longer relays state changes.
        synchronized(relay) {
            relay.active = false
            relay.firstListener = null
            relay.secondListener = null
            relay.thirdListener = null
        }
        val vpnCallback = monitor.vpnCallback
        if (vpnCallback != null) {
            val context = monitor.context
            try {
                val manager = context.getSystemService("connectivity") as? ConnectivityManager
                manager?.unregisterNetworkCallback(vpnCallback)
            } catch (e: Exception) {
                ExceptionLogger.record(e)
            }
        }
        monitor.vpnCallback = null
        try {
            val cellularCallback = monitor.cellularCallback
            if (cellularCallback != null) {
                monitor.connectivityManager?.unregisterNetworkCallback(cellularCallback)
            }
        } catch (e: Exception) {
            monitor.relay.reportError(e)
        } finally {
            // Each reference is cleared in finally, so a failed unregister still leaves the
            // monitor with no callbacks.
            monitor.cellularCallback = null
        }
        try {
            val wifiCallback = monitor.wifiCallback
            if (wifiCallback != null) {
                monitor.connectivityManager?.unregisterNetworkCallback(wifiCallback)
            }
        } catch (e: Exception) {
            monitor.relay.reportError(e)
        } finally {
            monitor.wifiCallback = null
            monitor.connectivityManager = null
        }
        val wifiMonitor = getWifiMonitor()
        wifiMonitor.started = false
        // unregisterReceiver throws for a receiver that is not registered, so this only runs if
        // onCreate's registration succeeded.
        if (wifiMonitor.receiverRegistered) {
            wifiMonitor.context.unregisterReceiver(wifiMonitor.receiver)
            wifiMonitor.receiverRegistered = false
        }
        wifiMonitor.cancelUpdates()
        wifiMonitor.lastInfo = null
        wifiMonitor.status = OverlayWifiIdentity(null, null)
        val overlay = connectingAppOverlay
        if (overlay != null) {
            // paused is set before the view is removed, so renderFrame and showConnectingApps skip
            // this overlay from now on. added is reset even if removeView throws.
            overlay.paused = true
            overlay.job.cancel()
            overlay.handler.removeCallbacks(overlay.hideRunnable)
            try {
                overlay.windowManager.removeView(overlay.root)
            } catch (e: Exception) {
            } finally {
                overlay.added = false
            }
        }
        autoHideJob?.cancel()
        autoHideJob = null
        selectedAppTracker.current = null
        setHiddenForSelectedApp(false)
        loopJob?.cancel()
        loopJob = null
        ServiceStateMapper.releaseOverlayService()
        removeOverlay()
        detachOverlayView()
        val receivers = receiverRegistryLazy.value as ReceiverRegistry
        // Unregisters every receiver the registry registered in onCreate.
        for (entry in receivers.entries) {
            receivers.context.unregisterReceiver(entry.receiver)
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // compareAndSet lets only the first start command call startForeground. The notification
        // reflects the enabled flag at that moment.
        if ((foregroundGuard.value as AtomicBoolean).compareAndSet(false, true)) {
            val sdk = Build.VERSION.SDK_INT
            // Foreground service type "special use" on API 34+.
            val serviceType = if (sdk >= 34) 1073741824 else 0
            val provider = notificationProviderLazy.value as BaudRateNotificationFactory
            val enabled = (stateStore.state as OverlayState).enabled
            val service = provider.service
            val notification = provider.buildNotification(enabled)
            if (sdk >= 29) {
                service.startForeground(288576887, notification, serviceType)
            } else {
                service.startForeground(288576887, notification)
            }
        }
        // The stop action is handled after startForeground, so the service is promoted to the
        // foreground before it stops itself. Returning 2 (START_NOT_STICKY) asks the system not to
        // recreate it.
        if (intent?.action == "com.synodor.app.internetspeedmonitor.action.STOP_OVERLAY_AFTER_FOREGROUND") {
            stopSelf(startId)
            return 2
        }
        // The extra overrides the preference value read in onCreate. If the extra is present, its
        // value replaces the flag; the current value is only a fallback for the read.
        if (intent != null && intent.hasExtra("extra_debug_demo_mode_enabled")) {
            debugDemoMode = intent.getBooleanExtra(
                "extra_debug_demo_mode_enabled",
                debugDemoMode,
            )
        }
        val guard = initialized
        // The overlay is built only on the first start command. Any leftover controller is removed
        // first, and overlayShown stays false until something else sets it.
        if (!guard.done) {
            guard.done = true
            if (overlayView != null) {
                removeOverlay()
            }
            overlayShown = false
            val controller = NetworkOverlayController(this)
            overlayView = controller
            val onInflated = OverlayServiceFactory(this, 0)
            val inflater = LayoutInflater.from(this)
            val format = controller.state.cachedEntry
            val displayFlag = controller.state.cachedFlag
            val preloaded = format != null && displayFlag != null
            // With both a cached entry and a cached flag, inflation runs on the main thread;
            // otherwise it starts on IO.
            val dispatcher: CoroutineDispatcher = if (preloaded) {
                Dispatchers.Main
            } else {
                Dispatchers.IO
            }
            controller.scope.launch(
                dispatcher,
                block = OverlayInflateTask(format, controller, displayFlag, preloaded, inflater, onInflated, null)
                    as suspend CoroutineScope.() -> Unit,
            )
        }
        // The calc loop is only started while the screen is interactive. startCalcLoop ignores the
        // call if the loop is already running.
        if (isScreenInteractive) {
            startCalcLoop()
        }
        // 1 is START_STICKY: if the system kills the service, it may recreate it.
        return 1
    }

    companion object {
        /**
         * Static and volatile, shared by every instance and every thread. It defaults to true and
         * is first read from PowerManager in onCreate. It gates the calc loop, baseline setup and
         * usage queries.
         */
        @JvmField
        @Volatile
        var isScreenInteractive: Boolean = true

        /**
         * Static and volatile so that writers and readers on different threads see the latest
         * value. It defaults to "Wi-Fi".
         */
        @JvmField
        @Volatile
        var networkTypeLabel: String = "Wi-Fi"

        @JvmField
        @Volatile
        var slotCount: String = ""
    }
}
