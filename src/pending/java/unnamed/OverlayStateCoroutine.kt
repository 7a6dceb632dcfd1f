/*
 * Works out which overlay layout to show and hands it to NetworkOverlayController, as a resumable
 * coroutine whose label records how far it got. The settings come from initialSettings, or else
 * from preferences.settingsFlow. The enabled flag comes from enabledOverride, or else from
 * preferences.enabledFlow. Each flow is read only when its value was not supplied. The position in
 * the settings picks the layout resource, and immediate decides between calling showOverlay
 * directly and passing a MonitorToggle to km8.a0 with xi3.a.f.
 */
package unnamed

import android.view.LayoutInflater
import com.synodor.app.internetspeedmonitor.R

class OverlayStateCoroutine : d36, u52 {

    /**
     * Builds a fresh instance with the same captured values and a new completion. The scope
     * argument is not used.
     */
    override fun create(completion: xw0?, scope: Any?): xw0
        = OverlayStateCoroutine(initialSettings, controller, enabledOverride, immediate, inflater, callback, completion)

    /**
     * Each call runs a fresh copy starting at label 0, so unsupplied values are read from the
     * flows again.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as xw0?, p1 as ky0?) as OverlayStateCoroutine).invokeSuspend(im6.a)

    override fun invokeSuspend(result: Any?): Any? {
        val overlay = controller
        val preferences = overlay.preferences
        val suspended = ly0.COROUTINE_SUSPENDED
        val current: BaudrateSettings
        val enabled: Boolean
        var outcome = result
        when (label) {
            0, 1 -> {
                // Label 1 means the settings-flow read suspended, and outcome now carries the
                // BaudrateSettings.
                if (label == 1) {
                    tt2.Z(outcome)
                    current = outcome as BaudrateSettings
                } else {
                    tt2.Z(outcome)
                    val initial = initialSettings
                    if (initial != null) {
                        current = initial
                    } else {
                        val settingsFlow = preferences.settingsFlow
                        label = 1
                        outcome = ju8.w(settingsFlow, this)
                        if (outcome === suspended) return suspended
                        current = outcome as BaudrateSettings
                    }
                }
                val override = enabledOverride
                if (override != null) {
                    enabled = override
                } else {
                    val enabledFlow = preferences.enabledFlow
                    // Kept in a field because the local is lost across suspension; label 2 reads
                    // it back with settings!!.
                    settings = current
                    label = 2
                    val next = ju8.w(enabledFlow, this)
                    if (next === suspended) return suspended
                    outcome = next
                    // The value of the IntMapper2 is taken as the enabled flag.
                    enabled = (outcome as IntMapper2).value
                }
            }
            2 -> {
                current = settings!!
                tt2.Z(outcome)
                enabled = (outcome as IntMapper2).value
            }
            3 -> {
                tt2.Z(outcome)
                return im6.a
            }
            else -> {
                od.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Example: position 5 gives view_overlay_state_right, while 0 or 7 falls through to
        // view_overlay_state_none.
        val res = when (current.position) {
            1, 2 -> R.layout.view_overlay_state_left
            3 -> R.layout.view_overlay_state_top
            4, 5 -> R.layout.view_overlay_state_right
            6 -> R.layout.view_overlay_state_bottom
            else -> R.layout.view_overlay_state_none
        }

        val fc = callback
        if (immediate) {
            overlay.showOverlay(inflater, res, current, enabled, fc)
        } else {
            val dispatcher = xi3.a.f
            val toggle = MonitorToggle(overlay, inflater, res, current, enabled, fc, null)
            // Cleared before the last suspension, since label 3 only returns im6.a and needs no
            // settings.
            this.settings = null
            this.label = 3
            if (km8.a0(dispatcher, toggle, this) === suspended) return suspended
        }
        return im6.a
    }

    constructor(initial: BaudrateSettings?, overlay: NetworkOverlayController, override: Boolean?, runNow: Boolean, inflater: LayoutInflater, fc: Callback2, completion: xw0?) : super(2, completion) {
        this.initialSettings = initial
        this.controller = overlay
        this.enabledOverride = override
        this.immediate = runNow
        this.inflater = inflater
        this.callback = fc
    }

    var label: Int = 0
    var settings: BaudrateSettings? = null
    val initialSettings: BaudrateSettings?
    val controller: NetworkOverlayController
    val enabledOverride: Boolean?
    val immediate: Boolean
    val inflater: LayoutInflater
    val callback: Callback2
}
