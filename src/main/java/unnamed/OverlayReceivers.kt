package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** One of OverlayService's broadcast receivers with the actions it registers for. */
class ReceiverEntry(@JvmField val spec: OverlayReceiverContract, @JvmField val receiver: BroadcastReceiver)

/**
 * OverlayService's broadcast receivers, one per BroadcastActions contract; what each does follows
 * MultiHolder.handleOverlayEvent.
 */
class ReceiverRegistry(@JvmField val service: OverlayService) {
    @JvmField
    val context: Context = service

    @JvmField
    val entries: List<ReceiverEntry> = listOf(
        entry(BroadcastActions.connectivityActions) { networkChanged() },
        entry(BroadcastActions.baudRateVisibilityActions) {
            setVisible(it.action == "com.synodor.app.internetspeedmonitoraction.BAUD_RATE_VISIBLE")
        },
        entry(BroadcastActions.baudRateStopAction) {
            // Turns the monitor setting off, then asks the request-order provider to stop the service.
            service.serviceScope.launch(block = ServiceLoopTask(service, null, 3))
        },
        entry(BroadcastActions.autoHideActions) {
            val enabled = it.getBooleanExtra("extra_auto_hide_when_low_speed_enabled", false)
            val threshold = it.getLongExtra("extra_auto_hide_when_low_speed_threshold_bytes_per_sec", 5120L)
            // The overlay is redrawn only when the setting changed.
            if (service.stateStore.applyLowSpeedSettings(threshold, enabled)) {
                service.applyTrafficSample((service.stateStore.state as OverlayState).lastBytesPerSec, false, true)
            }
        },
        entry(BroadcastActions.debugDemoActions) {
            service.debugDemoMode = it.getBooleanExtra("extra_debug_demo_mode_enabled", false)
        },
        entry(BroadcastActions.screenActions) {
            if (service.screenState.active) {
                if (it.action == Intent.ACTION_SCREEN_ON) service.screenState.onScreenOn() else service.screenState.onScreenOff()
            }
        },
        entry(BroadcastActions.connectingViewAction) {
            // The connecting-apps view reloads its settings before it draws next. While the preview
            // extra is true the next frames show it with demo apps; when false it fades out.
            service.connectingAppOverlay?.state?.anchor = null
            service.connectingAppPreview = it.getBooleanExtra("extra_connecting_app_view_preview", false)
            if (!service.connectingAppPreview) service.connectingAppOverlay?.hideRunnable?.run()
        },
    )

    private fun entry(spec: OverlayReceiverContract, onReceive: (Intent) -> Unit) = ReceiverEntry(
        spec,
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = onReceive(intent)
        },
    )

    private fun networkChanged() {
        service.serviceScope.launch(Dispatchers.Main) { service.overlayView?.refreshFromState() }
    }

    /**
     * Shows or hides the overlay; without an overlay view the stored state stays. The notification
     * is rebuilt every time, marking the stored state.
     */
    private fun setVisible(visible: Boolean) {
        val store = service.stateStore
        if (service.overlayView != null) {
            val changed = synchronized(store.lock) {
                val previous = store.state as OverlayState
                val updated = ServiceStateMapper.reduce(previous, VisibilityChange(visible))
                store.state = updated
                updated.enabled != previous.enabled
            }
            if (changed) {
                store.applyToOverlay(true)
            }
        }
        val factory = service.notificationProviderLazy.value as BaudRateNotificationFactory
        val notification = factory.buildNotification((store.state as OverlayState).enabled)
        try {
            NotificationManagerCompat.from(service).notify(288576887, notification)
        } catch (e: SecurityException) {
            ExceptionLogger.record(e)
        }
    }
}

/** The service's screen on/off steps, run only while [active]. */
class ScreenStateHolder(private val onOn: ScreenStateCallback, private val onOff: ScreenStateCallback) {
    @JvmField
    @Volatile
    var active = false

    fun onScreenOn() = onOn.run()

    fun onScreenOff() = onOff.run()
}

/** Kind 2: the screen turned on; kind 3: it turned off, so the sampling and app monitoring stop. */
class ScreenStateCallback(val service: OverlayService, val kind: Int) {
    fun run() {
        if (kind == 2) {
            OverlayService.isScreenInteractive = true
            service.connectingAppLoop.onScreenOn()
        } else {
            OverlayService.isScreenInteractive = false
            service.loopJob?.cancel()
            service.loopJob = null
            ServiceStateMapper.releaseOverlayService()
            service.updateSelectedAppAutoHideMonitoring()
        }
    }
}

/** OverlayService's lazily made parts, by kind. */
class OverlayServiceFactory(val service: OverlayService, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // The overlay window is up: frames may be drawn, the current state applies and the
            // full-screen detector is attached.
            service.overlayShown = true
            service.stateStore.applyToOverlay(true)
            if (service.overlayView?.overlayView != null && service.overlayAttachment == null) {
                service.overlayAttachment = OverlayAttachment.attach(service)
            }
            Unit
        }
        1 -> BaudRateNotificationFactory(service)
        2 -> ReceiverRegistry(service)
        3 -> OverlaySignalMonitor(service)
        else -> OverlayNetworkMonitor(service, ServiceTaskLauncher(service))
    }
}

object ServiceHelper {
    /** Calls a method of OverlayServiceRequestOrderProvider. */
    @JvmStatic
    fun sendAction(context: Context, method: String, extras: android.os.Bundle?): android.os.Bundle =
        OverlayProvider.call(context, extras, method)
}

/** Receives the full-screen state from the detector window. */
class OverlayDragHandler(@JvmField var callback: ((Boolean) -> Unit)?)

/**
 * Full-screen detector: an invisible, untouchable window as tall as the screen allows. While the
 * status bar shows, the window starts below it; when an app goes full screen it starts at the top
 * of the display, and the overlay is told so (NetworkOverlayController.keyguardShown).
 */
class OverlayAttachment(
    @JvmField var view: Any?,
    @JvmField val windowManager: Any,
    @JvmField val layoutListener: Any,
    @JvmField val dragHandler: Any,
) {
    @JvmField
    @Volatile
    var detached = false

    companion object {
        @JvmStatic
        fun attach(service: OverlayService): OverlayAttachment? {
            val windowManager = service.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
            val view = android.view.View(service)
            val handler = OverlayDragHandler { fullScreen ->
                val controller = service.overlayView
                if (controller != null && controller.keyguardShown != fullScreen) {
                    controller.keyguardShown = fullScreen
                    controller.updateVisibility()
                }
            }
            val location = IntArray(2)
            val listener = android.view.ViewTreeObserver.OnGlobalLayoutListener {
                view.getLocationOnScreen(location)
                handler.callback?.invoke(location[1] == 0 && view.height > 0)
            }
            val params = android.view.WindowManager.LayoutParams(
                1, android.view.WindowManager.LayoutParams.MATCH_PARENT, NetworkOverlayController.overlayWindowType,
                android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                android.graphics.PixelFormat.TRANSPARENT,
            )
            params.gravity = android.view.Gravity.START or android.view.Gravity.TOP
            return try {
                windowManager.addView(view, params)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                OverlayAttachment(view, windowManager, listener, handler)
            } catch (e: RuntimeException) {
                ExceptionLogger.record(e)
                null
            }
        }
    }
}
