package unnamed

import android.content.Context
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The premium and licence cases of the first commit's ContextTaskCoroutine: 4 (the licence check,
 * SpeedMonitorTask case 3 on IO), 5 (AppStartupCoroutine 10, the key app's request, on the main
 * thread), 6 (the premium period's end as text) and 7 (whether a premium period is active). Cases
 * 0-3 wait in src/pending/java/unnamed/ContextTaskCoroutine.kt: they need AppStatus and the
 * settings cache's statusFlow and settingsStore (in no file), OverlayPermissionCoroutine and
 * AppStartupCoroutine 1 (waiting).
 */
class ContextTaskCoroutine(
    val appContext: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    // Selects which of the tasks below this instance runs.
    val caseId: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val context = appContext
        return when (caseId) {
            4 -> withContext(Dispatchers.IO, SpeedMonitorTask(context))
            5 -> {
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main, AppStartupCoroutine(context, null, 10) as suspend CoroutineScope.() -> Any?)
                Unit
            }
            6 -> {
                val endTime = DataStoreManager.getInstance(context).premiumFlow.first().endTime
                val dateFormat = android.text.format.DateFormat.getDateFormat(context)
                val timeFormat = android.text.format.DateFormat.getTimeFormat(context)
                // Uses the device's locale date and time formats, joined by one space. endTime is
                // read as epoch milliseconds.
                dateFormat.format(Date(endTime)) + " " + timeFormat.format(Date(endTime))
            }
            else -> {
                val period = DataStoreManager.getInstance(context).premiumFlow.first()
                // If endTime is at or before startTime, the window is empty and this is always
                // false.
                val currentTimeMillis = System.currentTimeMillis()
                // Active while the current time lies in [startTime, endTime).
                currentTimeMillis < period.endTime && period.startTime <= currentTimeMillis
            }
        }
    }
}
