/*
 * Runs one coroutine body chosen by an integer case and stores its inputs until then. The class is
 * itself a suspend function of a CoroutineScope, so invoke hands the scope to run, which picks the
 * branch and casts firstArg, secondArg or the scope to the types that branch needs. The branches
 * share no state with each other. The speed-log writer, however, shares a lock and a last-cleanup
 * time with every other writer through SpeedLogManager, and the event loop reads the monitor's
 * queue until that queue is closed.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.textclassifier.TextClassifier
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose
import com.synodor.app.internetspeedmonitor.room.SpeedSegmentEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToLong

/**
 * Runs one of thirty coroutine bodies chosen by caseId. Each branch casts firstArg, secondArg or
 * argument to the type it needs, so a mismatched argument fails with ClassCastException when run
 * is called, not at construction. Cases 0 (the selected-app auto-hide switch), 1 (the request
 * mail), 6 (a channel's receive), 11 (a block on a text classifier), 25 (the speed log's writer)
 * and 26 (the speed log's event loop) are here; the others wait in
 * src/pending/java/unnamed/CoroutineBranchLambda.kt.
 */
class CoroutineBranchLambda(
    private val caseId: Int,
    private var firstArg: Any?,
    private var secondArg: Any?,
) : suspend (CoroutineScope) -> Unit {
    /** ActionDispatch 0's form: the activity, no completion, the case. */
    constructor(activity: MainActivityCompose, completion: Any?, caseId: Int) : this(caseId, null, activity)

    /** SpeedMonitor's form: the monitor, no completion, the case. */
    constructor(monitor: SpeedMonitor, completion: Any?, caseId: Int) : this(caseId, null, monitor)

    /**
     * The scope arrives in run as argument, and only case 6 reads it, so a direct call to run can
     * pass any value for the other cases.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run(scope)
    }

    /**
     * A caseId with no branch returns Unit and does nothing. Cases 6 and 11 return a real value,
     * and every other branch returns Unit.
     */
    suspend fun run(argument: Any?): Any? = when (caseId) {
        0 -> runCase0(firstArg as Context, secondArg as TrafficMonitorViewModel)
        1 -> runCase1(secondArg as MainActivityCompose)
        6 -> runCase6(argument as CoroutineScope, secondArg as Channel<*>)
        11 -> runCase11(firstArg as TextClassifier?, secondArg as suspend (TextClassifier) -> Any?)
        25 -> runCase25(firstArg as NetworkSegmentSnapshot, secondArg as SpeedLogManager.Store)
        26 -> runCase26(secondArg as SpeedMonitor)
        else -> Unit
    }

    /**
     * Auto-hide is turned on only when usage access is already granted. Otherwise the setting is
     * left as it is, an analytics event is logged and the access request is opened instead.
     */
    private suspend fun runCase0(context: Context, model: TrafficMonitorViewModel): Any? {
        var showUsageStatsPermissionDialog = false

        if (PermissionUtils.hasUsageStatsPermission(context)) {
            model.setAutoHideSelectedApps(true)
            showUsageStatsPermissionDialog = false
        } else {
            showUsageStatsPermissionDialog = true
        }

        if (showUsageStatsPermissionDialog) {
            val eventParams = Bundle().apply {
                putString("type", "usage_stats")
                putString("entry", "auto_hide_selected_apps_toggle")
            }
            // Logging is skipped when disabled, and any exception it throws is swallowed, so an
            // analytics failure cannot stop the permission request below.
            if (FirebaseLogger.enabled) {
                try {
                    FirebaseLogger.analytics?.logEvent("ism_permission_prompt", eventParams)
                } catch (_: Exception) {
                }
            }
            // The permission request is made on the main dispatcher: the usage-access page,
            // through the main screen's usage launcher.
            withContext(Dispatchers.Main) {
                ContextAction(context, 29).invoke()
            }
        }

        return Unit
    }

    /**
     * Each flow's first emission is awaited in turn. The casts fail with ClassCastException if a
     * flow emits another type.
     */
    private suspend fun runCase1(activity: MainActivityCompose): Any? {
        val dataStoreManager = activity.probeHolder
        val settings = dataStoreManager.overlaySettingsFlow.first() as MainSettings

        val dataStoreManager2 = activity.probeHolder
        val settingsNext = dataStoreManager2.displaySettingsFlow.first() as MonitorSettings

        // Three line breaks come before the report, so it sits below an empty area at the top of
        // the message body.
        val contentBody = buildString {
            append(System.lineSeparator())
            append(System.lineSeparator())
            append(System.lineSeparator())
            append("====================")
            append(System.lineSeparator())

            append("MODEL:")
            append(Build.MODEL)
            append(System.lineSeparator())

            append("OS VERSION:")
            append(Build.VERSION.SDK)
            append(System.lineSeparator())

            append("APP VERSION:")
            append("1.2.0")
            append(System.lineSeparator())
            append(System.lineSeparator())

            append("== SETTING PARAM ===")
            append(System.lineSeparator())

            append("START ON BOOT:")
            append(settings.startOnBoot)
            append(System.lineSeparator())

            append("AUTO HIDE:")
            append(settings.autoHideInFullScreen)
            append(System.lineSeparator())

            append("AUTO HIDE IN FULLSCREEN:")
            append(settings.autoHideInFullScreen)
            append(System.lineSeparator())

            append("STATE GRAVITY:")
            append(settingsNext.stateGravity)
            append(System.lineSeparator())

            append("DETECT APP TRAFFIC:")
            append(settings.detectTrafficApp)
            append(System.lineSeparator())

            append("HAS PERMISSION USAGE STAT:")
            // Permission is checked live at send time rather than read from the stored settings.
            append(PermissionUtils.hasUsageStatsPermission(activity))
            append(System.lineSeparator())

            append("====================")
        }

        // The send intent carries recipient, subject and the built body as plain text.
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf("info@mail.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Request - Internet Speed Monitor")
            putExtra(Intent.EXTRA_TEXT, contentBody)
            type = "text/plain"
        }

        activity.startActivity(intent)
        return Unit
    }

    /**
     * A child that only waits for cancellation stays running in the scope while receive suspends.
     * The finally block cancels that child however receive ends: with a value, an exception or
     * cancellation.
     */
    private suspend fun runCase6(scope: CoroutineScope, channel: Channel<*>): Any? {
        val job = scope.launch { awaitCancellation() }
        try {
            return channel.receive()
        } finally {
            job.cancel()
        }
    }

    /**
     * A null classifier returns null without running the block.
     */
    private suspend fun runCase11(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?): Any? {
        if (classifier != null) {
            return block(classifier)
        }
        return null
    }

    private suspend fun runCase25(snapshot: NetworkSegmentSnapshot, recorder: SpeedLogManager.Store): Any? {
        // Counts samples per network key. A key with stats but no samples gets 0.
        val appCounts = (snapshot.samples as List<SpeedSample>).groupingBy { it.networkKey }.eachCount()
        // Averages divide the sums by count, use 0.0 when count is 0, multiply by 8 and round. For
        // example, sumDown 3000 with count 3 gives 1000 × 8 = 8000.
        val records = (snapshot.perNetwork as Map<String, KeyStats>).map { (key, value) ->
            val averageRx = ((if (value.count > 0) value.sumDown / value.count else 0.0) * 8.0).roundToLong()
            val averageTx = ((if (value.count > 0) value.sumUp / value.count else 0.0) * 8.0).roundToLong()
            // Maxima are scaled by 8 the same way. For example, maxDown 1.06 gives 8.48, which
            // rounds to 8.
            val maxRx = (value.maxDown * 8.0).roundToLong()
            val maxTx = (value.maxUp * 8.0).roundToLong()
            SpeedSegmentEntity(
                0L,
                snapshot.startTimeMs,
                snapshot.endTimeMs,
                key,
                value.network,
                averageRx,
                averageTx,
                maxRx,
                maxTx,
                appCounts[key] ?: 0,
            )
        }
        // An empty perNetwork map skips the insert, but the prune check below still runs.
        if (records.isNotEmpty()) {
            recorder.dao.insertAll(records)
        }

        // Old records are pruned at most once a day, keeping one year of data.
        val now = snapshot.endTimeMs
        // The check and the update of lastCleanupTime happen together under the lock, so of two
        // writers seeing the same stale time, only one prunes. For example, a last cleanup at T
        // blocks pruning until now reaches T + 86,400,000 ms (24 hours).
        val shouldPrune = synchronized(SpeedLogManager.lock) {
            if (now - SpeedLogManager.lastCleanupTime < 86400000L) {
                false
            } else {
                SpeedLogManager.lastCleanupTime = now
                true
            }
        }
        if (shouldPrune) {
            // The cutoff is the snapshot's end time minus 31,536,000,000 ms (365 days), not the
            // wall clock.
            recorder.dao.deleteEndedBefore(now - 31536000000L)
        }
        return Unit
    }

    private suspend fun runCase26(processor: SpeedMonitor): Any? {
        // Iterating the channel suspends between events and ends only when the queue is closed. An
        // event of any other type throws and ends the loop.
        for (event in processor.queue) {
            when (event) {
                is SpeedReading -> processor.addSample(event)
                is FlushRequest -> processor.processItem(event)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return Unit
    }
}
