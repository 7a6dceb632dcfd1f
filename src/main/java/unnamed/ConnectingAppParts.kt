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

class DemoApp(@JvmField val installer: InstallerPackage, @JvmField val bytes: Long)

/**
 * A tracking session of NetworkUsageTracker (the first commit's tracker, which names it so): the
 * totals seen in the last query of each network kind (the first query of a kind is its baseline),
 * and the kinds whose baseline is pending, whose query is in flight or was asked for meanwhile.
 */
class UsageSnapshot(@JvmField val id: Long, @JvmField val startTime: Long) {
    @JvmField
    val totalsByType = HashMap<NetworkKind, MutableMap<Int, Long>>()

    @JvmField
    val pendingBaselines = HashSet<NetworkKind>()

    @JvmField
    val inFlight = HashSet<NetworkKind>()

    @JvmField
    val deferredRequests = HashMap<NetworkKind, Long>()
}

/** Stores the baseline of a kind for its session: kind 11 of OverlayService's tasks. */
class BaselineQueryTask(
    val service: OverlayService,
    val request: ConnectingAppBaselineInitialization,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tracker = service.trafficTracker
        val session = tracker.snapshot ?: return
        if (session.id != request.sessionId) {
            return
        }
        val result = service.queryUidTraffic(request.query)
        // The tracker's first reading of a kind is its baseline.
        tracker.computeDeltas(session, request.query.networkKind, result.getOrElse { emptyList() })
        synchronized(session) {
            session.pendingBaselines.remove(request.query.networkKind)
        }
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
    val tracker: NetworkUsageTracker,
    val reporter: ErrorReporter,
    val initializeBaseline: (Long) -> Unit,
    val startLoop: () -> Unit,
    val updateAutoHide: () -> Unit,
) {
    fun onScreenOn() {
        try {
            val now = System.currentTimeMillis()
            tracker.refresh(now, true)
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

/** Keeps AppSpeedOverlay's settings current (kind 0: connecting_app.json). */
class FlowCollectCoroutine(
    val overlay: AppSpeedOverlay,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        overlay.settings.connectingAppFlow.collect { overlay.state.anchor = it }
    }
}

/** Hides the connecting-apps view when its display time is over: it fades out. */
class ConnectingAppHideTask(val overlay: AppSpeedOverlay) : Runnable {
    override fun run() {
        if (overlay.added) {
            overlay.root.animate().alpha(0f).setDuration(200L)
        }
    }
}

/** Loads the connecting-apps view's settings first, then draws through DispatchSuspendLambda (kind 0 apps, 1 demo). */
class ConnectingAppLayoutTask(
    val overlay: AppSpeedOverlay,
    val list: List<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = overlay.settings.connectingAppFlow.first()
        overlay.state.anchor = settings
        @Suppress("UNCHECKED_CAST")
        withContext(
            Dispatchers.Main,
            DispatchSuspendLambda(overlay, list, settings, null, if (kind == 1) 2 else 0) as suspend CoroutineScope.() -> Unit,
        )
    }
}
