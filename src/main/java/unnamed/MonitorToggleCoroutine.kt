/*
 * Runs one of two suspend jobs, picked by an integer kind that each public constructor fixes: kind
 * 0 switches traffic monitoring on or off from the main screen, and kind 1 attaches the overlay
 * view. The untyped slots hold the constructor arguments and invoke casts them back, so each
 * slot's type depends only on kind. Kind 0 reports its progress by posting ToggleStateUpdate or
 * PermissionRequestBlock on the main dispatcher with the caller's callback. Apart from the first
 * update, it returns as soon as it posts one. Any other kind returns Unit and does nothing.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Suspend block shared by several callers; [kind] selects the work that runs.
class MonitorToggleCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val label: Int,
    private val third: Any?,
    private val flag: Boolean,
    private val fourth: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Builds kind 0. Here label is always 0 and invoke never reads it, and flag chooses between
     * turning monitoring on (true) and off (false).
     */
    constructor(
        flag: Boolean,
        context: Context,
        viewModel: TrafficMonitorViewModel,
        state: (Boolean) -> Any?,
        activity: MainActivityCompose
    ) : this(0, context, viewModel, 0, state, flag, activity)

    /**
     * Kind 1, the overlay's attach on the main thread (the first commit's OverlayStateCoroutine
     * creates it as MonitorToggle; its BaudrateSettings is MonitorSettings and its callback the
     * attach's Function0).
     */
    constructor(
        controller: NetworkOverlayController,
        inflater: LayoutInflater,
        label: Int,
        settings: MonitorSettings,
        flag: Boolean,
        callback: () -> Any
    ) : this(1, controller, inflater, label, settings, flag, callback)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val context = first as Context
                val viewModel = second as TrafficMonitorViewModel
                @Suppress("UNCHECKED_CAST")
                val state = third as (Boolean) -> Any?
                val activity = fourth as MainActivityCompose
                // Code 2 is posted in both directions before any check or toggle runs.
                withContext(Dispatchers.Main, ToggleStateUpdate(state, null, 2))
                // Turning off skips every permission check. It posts code 5 when
                // toggleMonitor(false) returns false, 0 when it throws, and 1 otherwise.
                if (!flag) {
                    try {
                        if (!viewModel.toggleMonitor(false)) {
                            withContext(Dispatchers.Main, ToggleStateUpdate(state, null, 5))
                            return Unit
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main, ToggleStateUpdate(state, null, 0))
                        return Unit
                    }
                    withContext(Dispatchers.Main, ToggleStateUpdate(state, null, 1))
                    return Unit
                }
                // Overlay permission is checked first, then notification permission. A missing one
                // logs, posts prompt code 0 or 1 and stops before the view model is touched.
                if (!Settings.canDrawOverlays(context)) {
                    FirebaseLogger.logMonitorToggle("overlay_permission")
                    FirebaseLogger.logPermissionPrompt("overlay", "monitor_toggle")
                    withContext(Dispatchers.Main, PermissionRequestBlock(activity, state, null, 0))
                    return Unit
                }
                // Only API level 33 and higher can stop the toggle here, whatever
                // hasNotificationPermission returns.
                if (!PermissionUtils.hasNotificationPermission(context) && Build.VERSION.SDK_INT >= 33) {
                    FirebaseLogger.logMonitorToggle("notification_permission")
                    FirebaseLogger.logPermissionPrompt("notification", "monitor_toggle")
                    withContext(Dispatchers.Main, PermissionRequestBlock(activity, state, null, 1))
                    return Unit
                }
                try {
                    // Monitoring is switched on before the location checks below, so a missing
                    // location permission still leaves it enabled. Code 3 means false was
                    // returned, 4 means it threw.
                    if (!viewModel.toggleMonitor(true)) {
                        withContext(Dispatchers.Main, ToggleStateUpdate(state, null, 3))
                        return Unit
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main, ToggleStateUpdate(state, null, 4))
                    return Unit
                }
                // Location is checked only on API 29 and higher, fine before background. Each
                // prompt event goes straight to logEvent when the logger is enabled, and any
                // exception from it is swallowed.
                if (Build.VERSION.SDK_INT >= 29) {
                    if (!PermissionUtils.hasFineLocationPermission(context)) {
                        val bundle = Bundle()
                        bundle.putString("type", "fine_location")
                        bundle.putString("entry", "monitor_toggle")
                        if (FirebaseLogger.enabled) {
                            try {
                                FirebaseLogger.logEvent("ism_permission_prompt", bundle)
                            } catch (e: Exception) {
                                // analytics failures are ignored
                            }
                        }
                        withContext(Dispatchers.Main, PermissionRequestBlock(activity, state, null, 2))
                        return Unit
                    }
                    if (!PermissionUtils.hasBackgroundLocationPermission(context)) {
                        val bundle = Bundle()
                        bundle.putString("type", "background_location")
                        bundle.putString("entry", "monitor_toggle")
                        if (FirebaseLogger.enabled) {
                            try {
                                FirebaseLogger.logEvent("ism_permission_prompt", bundle)
                            } catch (e: Exception) {
                                // analytics failures are ignored
                            }
                        }
                        withContext(Dispatchers.Main, PermissionRequestBlock(activity, state, null, 3))
                        return Unit
                    }
                }
                // Reached only when enabling succeeded and no prompt was needed. It posts the same
                // code 1 as a successful turn-off.
                withContext(Dispatchers.Main, ToggleStateUpdate(state, null, 1))
                Unit
            }
            // Passes every slot to attachView in constructor order and discards its result.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (first as NetworkOverlayController).attachView(
                    second as LayoutInflater,
                    label,
                    third as MonitorSettings,
                    flag,
                    fourth as () -> Any
                )
                Unit
            }
            else -> Unit
        }
    }
}
