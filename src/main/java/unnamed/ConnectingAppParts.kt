package unnamed

import android.app.AppOpsManager
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.synodor.app.internetspeedmonitor.R
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The network kinds whose per-app traffic is queried. */
enum class NetworkKind { WIFI, MOBILE }

/** A per-app traffic query of one network kind over [startTime, endTime]. */
class ConnectingAppTrafficQuery(@JvmField val networkKind: NetworkKind, @JvmField val startTime: Long, @JvmField val endTime: Long)

class BaselineRequest(@JvmField val query: ConnectingAppTrafficQuery, @JvmField val sessionId: Long)

/** All bytes (both directions) one uid used in a query's time span. */
class UidTraffic(@JvmField val uid: Int, @JvmField val bytes: Long)

/** Bytes one uid used since the previous query. */
class ConnectingAppUsage(@JvmField val uid: Int, @JvmField val bytes: Long)

/** The apps for one frame's connecting-apps view. */
sealed class ConnectingAppsPayload

class ConnectingAppTraffic(@JvmField val apps: List<Pair<Int, Long>>) : ConnectingAppsPayload()

class DemoConnectingApps(@JvmField val apps: List<DemoApp>) : ConnectingAppsPayload()

class DemoApp(@JvmField val installer: InstallerPackage, @JvmField val bytes: Long)

/**
 * Per-app traffic since the tracking session started: the totals seen in the last query of each
 * network kind (the first query of a kind is its baseline), so each new query gives what each app
 * used in between.
 */
class ConnectingAppTracker {
    class Session(@JvmField val id: Long, @JvmField val startTime: Long) {
        @JvmField
        val baselines = HashMap<NetworkKind, HashMap<Int, Long>>()

        @JvmField
        val pendingBaselines = HashSet<NetworkKind>()

        @JvmField
        val inFlight = HashSet<NetworkKind>()

        @JvmField
        val deferredRequests = HashMap<NetworkKind, Long>()
    }

    @Volatile
    @JvmField
    var enabled = false

    @Volatile
    @JvmField
    var session: Session? = null

    private var counter = 0L

    /** Starts a new session at [now] while the screen is on; the old session's results are dropped. */
    fun start(now: Long, interactive: Boolean) {
        synchronized(this) {
            session = if (enabled && interactive) Session(++counter, now) else null
        }
    }

    /** Stores a kind's first totals; later queries are measured from them. */
    fun storeBaseline(session: Session, kind: NetworkKind, traffic: List<UidTraffic>) {
        synchronized(session) {
            session.pendingBaselines.remove(kind)
            if (this.session === session) {
                session.baselines[kind] = HashMap(traffic.associate { it.uid to it.bytes })
            }
        }
    }

    /** The apps that used traffic since the previous query of [kind], most bytes first. */
    fun collectUsages(session: Session, kind: NetworkKind, traffic: List<UidTraffic>): List<ConnectingAppUsage> =
        synchronized(session) {
            val previous = session.baselines.getOrPut(kind) { HashMap() }
            val usages = ArrayList<ConnectingAppUsage>()
            for (entry in traffic) {
                val before = previous[entry.uid] ?: 0L
                if (entry.bytes > before) {
                    usages.add(ConnectingAppUsage(entry.uid, entry.bytes - before))
                }
                previous[entry.uid] = entry.bytes
            }
            usages.sortedByDescending { it.bytes }
        }

    companion object {
        @JvmStatic
        fun networkKindOf(networkName: String): NetworkKind? = when {
            networkName.equals("WIFI", true) -> NetworkKind.WIFI
            networkName.equals("mobile", true) -> NetworkKind.MOBILE
            else -> null
        }
    }
}

/** Stores the baseline of a kind for its session: kind 11 of OverlayService's tasks. */
class BaselineQueryTask(
    val service: OverlayService,
    val request: BaselineRequest,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tracker = service.trafficTracker
        val session = tracker.session ?: return
        if (session.id != request.sessionId) {
            return
        }
        val result = service.queryUidTraffic(request.query)
        tracker.storeBaseline(session, request.query.networkKind, result.getOrElse { emptyList() })
    }
}

/** Per-uid totals from NetworkStatsManager. */
class UidStats(
    @JvmField val uid: Int,
    @JvmField val rxForeground: Long,
    @JvmField val txForeground: Long,
    @JvmField val rxBackground: Long,
    @JvmField val txBackground: Long,
)

object UidStatsQuery {
    /**
     * Sums NetworkStatsManager's summary buckets per uid, foreground and background apart. Needs
     * usage access; a failure comes back as the result's exception.
     */
    @JvmStatic
    fun queryUidStats(context: Context, networkType: Int, startTime: Long, endTime: Long): Result<List<UidStats>> =
        runCatching {
            val manager = context.getSystemService(NetworkStatsManager::class.java)!!
            val totals = HashMap<Int, LongArray>()
            manager.querySummary(networkType, null, startTime, endTime).use { stats ->
                val bucket = NetworkStats.Bucket()
                while (stats.getNextBucket(bucket)) {
                    val sums = totals.getOrPut(bucket.uid) { LongArray(4) }
                    if (bucket.state == NetworkStats.Bucket.STATE_FOREGROUND) {
                        sums[0] += bucket.rxBytes
                        sums[1] += bucket.txBytes
                    } else {
                        sums[2] += bucket.rxBytes
                        sums[3] += bucket.txBytes
                    }
                }
            }
            totals.entries.sortedBy { it.key }.map { UidStats(it.key, it.value[0], it.value[1], it.value[2], it.value[3]) }
        }
}

object UsageAccess {
    @JvmStatic
    fun isGranted(context: Context): Boolean {
        val appOps = context.getSystemService(AppOpsManager::class.java) ?: return false
        @Suppress("DEPRECATION")
        val mode = if (Build.VERSION.SDK_INT >= 29) {
            appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        } else {
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        }
        return mode == AppOpsManager.MODE_ALLOWED
    }
}

/**
 * Screen on/off steps for the connecting-apps view: on screen on a new baseline is taken, the
 * sampling loop restarts and the selected-app monitoring is re-evaluated.
 */
class ConnectingAppCoordinator(
    val tracker: ConnectingAppTracker,
    val reporter: ErrorReporter,
    val initializeBaseline: (Long) -> Unit,
    val startLoop: () -> Unit,
    val updateAutoHide: () -> Unit,
) {
    fun onScreenOn() {
        try {
            val now = System.currentTimeMillis()
            tracker.start(now, true)
            initializeBaseline(now)
            startLoop()
            updateAutoHide()
        } catch (e: RuntimeException) {
            reporter.report(e)
        }
    }
}

/** The placement of the connecting-apps view; [anchor] is set once its settings are loaded. */
class ConnectingAppLayoutState {
    @Volatile
    @JvmField
    var anchor: ConnectingAppSettings? = null
}

/**
 * The connecting-apps view: a window listing the apps that used traffic in the last sample (icon and
 * bytes per row, layout size from the settings), hidden again after the settings' display time.
 */
class ConnectingAppOverlay(val context: Context) {
    @JvmField
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    @JvmField
    val job = SupervisorJob()

    @JvmField
    val scope = CoroutineScope(Dispatchers.Default + job)

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val layoutState = ConnectingAppLayoutState()

    @JvmField
    val rootView: View = LayoutInflater.from(context).inflate(R.layout.view_connection_app_base, null, false)

    private val container: LinearLayout = rootView.findViewById(R.id.app_container)!!

    @JvmField
    @Volatile
    var paused = false

    @JvmField
    @Volatile
    var destroyed = false

    @JvmField
    var attached = false

    @JvmField
    val hideRunnable = Runnable {
        if (attached) {
            rootView.visibility = View.GONE
        }
    }

    init {
        scope.launch {
            DataStoreManager.getInstance(context).connectingAppFlow.collect { layoutState.anchor = it }
        }
    }

    /** Shows the apps (uid, bytes), most bytes first. Main thread only. */
    fun showApps(list: List<Pair<Int, Long>>, anchor: ConnectingAppSettings) {
        val pm = context.packageManager
        val rows = list.sortedByDescending { it.second }.take(MAX_ROWS).map { entry ->
            val packageName = pm.getPackagesForUid(entry.first)?.firstOrNull()
            val icon: Drawable? = packageName?.let { runCatching { pm.getApplicationIcon(it) }.getOrNull() }
            icon to entry.second
        }
        show(rows, anchor)
    }

    fun showDemoApps(list: List<DemoApp>, anchor: ConnectingAppSettings) {
        val pm = context.packageManager
        show(list.map { app -> app.installer.packageName?.let { runCatching { pm.getApplicationIcon(it) }.getOrNull() } to app.bytes }, anchor)
    }

    private fun show(rows: List<kotlin.Pair<Drawable?, Long>>, anchor: ConnectingAppSettings) {
        if (destroyed || rows.isEmpty()) {
            return
        }
        container.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for ((icon, bytes) in rows) {
            val row = inflater.inflate(layoutForSize(anchor.appViewSize), container, false)
            val iconView = row.findViewById<ImageView>(R.id.app_icon)!!
            if (icon != null) iconView.setImageDrawable(icon) else iconView.setImageResource(R.drawable.ic_android_black)
            row.findViewById<TextView>(R.id.app_bytes)!!.apply {
                text = formatBytes(bytes)
                setTextColor(anchor.appViewTextColor)
            }
            container.addView(row)
        }
        rootView.setBackgroundColor(anchor.appViewBackgroundColor)
        rootView.visibility = View.VISIBLE
        val params = layoutParams(anchor)
        try {
            if (attached) {
                windowManager.updateViewLayout(rootView, params)
            } else {
                windowManager.addView(rootView, params)
                attached = true
            }
        } catch (e: RuntimeException) {
            ExceptionLogger.record(e)
        }
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, anchor.appViewDisplayTime * 1000L)
    }

    private fun layoutParams(anchor: ConnectingAppSettings): WindowManager.LayoutParams {
        val type = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else 2006
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            PixelFormat.TRANSLUCENT,
        )
        params.gravity = Gravity.TOP or Gravity.START
        val metrics = context.resources.displayMetrics
        // Positions are thousandths of the screen.
        params.x = metrics.widthPixels * anchor.appViewPositionX / 1000
        params.y = metrics.heightPixels * anchor.appViewPositionY / 1000
        return params
    }

    companion object {
        const val MAX_ROWS = 5

        @JvmStatic
        fun layoutForSize(size: Int): Int = when (size) {
            0 -> R.layout.view_connecting_app_inner_size_0
            1 -> R.layout.view_connecting_app_inner_size_1
            3 -> R.layout.view_connecting_app_inner_size_3
            4 -> R.layout.view_connecting_app_inner_size_4
            else -> R.layout.view_connecting_app_inner_size_2
        }

        @JvmStatic
        fun formatBytes(bytes: Long): String =
            LifecycleUtils.formatSpeed(bytes, SpeedFormat(0, 0, false)).removeSuffix("/s")
    }
}

/** Draws apps on the connecting-apps view on the main thread: kind 0 app traffic, kind 2 demo apps. */
class ConnectingAppRenderTask(
    val overlay: ConnectingAppOverlay,
    val list: List<*>,
    val anchor: ConnectingAppSettings,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) overlay.showDemoApps(list as List<DemoApp>, anchor) else overlay.showApps(list as List<Pair<Int, Long>>, anchor)
    }
}

/** Loads the connecting-apps view's settings first, then draws like ConnectingAppRenderTask (kind 0 apps, 1 demo). */
class ConnectingAppLayoutTask(
    val overlay: ConnectingAppOverlay,
    val list: List<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = DataStoreManager.getInstance(overlay.context).connectingAppFlow.first()
        overlay.layoutState.anchor = settings
        withContext(Dispatchers.Main) {
            ConnectingAppRenderTask(overlay, list, settings, null, if (kind == 1) 2 else 0).invoke(this)
        }
    }
}
