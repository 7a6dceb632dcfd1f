package unnamed

import android.content.Context
import android.content.Intent
import com.synodor.app.internetspeedmonitor.LicenseResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// Several suspend blocks in one class; [case] selects the block that [invoke] runs.
// Here the licence cases 1 (the key app's answer) and 3 (the check's start), and 2 (the main
// screen's low-speed threshold). Cases 0, 4, 5 and the Network case wait in the first commit: they
// need ads SDK internals and classes that are not in the build.
class SpeedMonitorTask private constructor(
    private val case: Int,
    private val l: Long,
    private val target: Any?,
    private val source: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Case 3: only the context is kept; target is null and the delay is 0.
     */
    constructor(context: Context) : this(3, 0L, null, context)

    constructor(target: Any?, l: Long, source: Any?, case: Int) : this(case, l, target, source)

    /**
     * Case 1: the holder is the target and the activity is the source.
     */
    constructor(holder: DataStoreManager, activity: LicenseResultActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(1, 0L, holder, activity)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when(case) {
            1 -> {
                val holder = target as DataStoreManager
                val activity = source as LicenseResultActivity
                val store = holder.premiumStore
                val startTimeMillis = System.currentTimeMillis()
                // The first commit's MonitorBlock(2) update stands in no file, and what it sets
                // can't be read from the code: it is left out, so nothing here grants premium.
                // Both entries get the same timestamp because it is read once before either
                // update.
                store.update(StoreFlowTask(startTimeMillis, null, 6))
                store.update(StoreFlowTask(startTimeMillis, null, 5))

                // Only this last step switches to the main thread; the store updates run on the
                // caller's dispatcher.
                withContext(Dispatchers.Main, AdLoadCoroutine(activity, null, 1) as suspend CoroutineScope.() -> Any?)
            }
            2 -> {
                // Its one caller (the threshold row) hands the view model in first: it is the target.
                val vm = target as TrafficMonitorViewModel
                // Without an app context nothing is stored or broadcast.
                val context = vm.appContext ?: return Unit
                vm.dataStoreManager?.let { dataStoreManager ->
                    val dataStoreImpl = dataStoreManager.mainStore
                    dataStoreImpl.updateData(ComponentRequest(l, null, 17))
                }
                val intent = Intent("com.synodor.app.internetspeedmonitoraction.AUTO_HIDE_WHEN_LOW_SPEED_UPDATE").apply {
                    // Setting the package keeps the broadcast inside this app.
                    setPackage(context.packageName)
                    putExtra("extra_auto_hide_when_low_speed_enabled", vm.uiState.value.autoHideLowSpeedEnabled)
                    putExtra("extra_auto_hide_when_low_speed_threshold_bytes_per_sec", l)
                }
                context.sendBroadcast(intent)
                SdkCore.applySettings(context)
            }
            3 -> {
                val context = source as Context
                val networkRegistry = DataStoreManager.getInstance(context)
                val premium = networkRegistry.premiumFlow.first()
                // A pro user needs no check; otherwise the key app is asked.
                if (premium.isPro) {
                    return true
                }
                val startTimeMillis = System.currentTimeMillis()
                // The first commit names this step ContextBlock 5 (in no file), the shape of ContextTaskCoroutine 5.
                withContext(Dispatchers.Main, ContextTaskCoroutine(context, null, 5))
                networkRegistry.premiumStore.update(StoreFlowTask(startTimeMillis, null, 6))
                return false
            }
        }
        return Unit
    }
}
