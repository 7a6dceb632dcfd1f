package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Collector for the settings flows of [NetworkOverlayController].
 * Remembers the last received values and, when one changes, applies it
 * on the main thread.
 *
 * @see NetworkOverlayController
 */
class NetworkStateCollector(
    private val owner: NetworkOverlayController,
    private val kind: Int,
) : FlowCollector<Any?> {

    suspend fun updateState(settings: BaudrateSettings) {
        // Remember the latest settings; only push to the UI when they changed.
        val f = owner.state

        val changed = f.lastSettings != settings
        f.lastSettings = settings
        if (!changed) return

        // When no overlay-enabled value has arrived yet, it is read once from the settings flow.
        val enabled = owner.state.lastEnabled
            ?: owner.settingsRepository.settings.first().overlayEnabled
        withContext(Dispatchers.Main) {
            owner.applyBaudrateSettings(settings, enabled)
        }
    }

    override suspend fun emit(value: Any?) {
        // kind 0 expects BaudrateSettings and any other kind expects AppSettings; a wrong type
        // throws ClassCastException.
        when (kind) {
            0 -> updateState(value as BaudrateSettings)
            else -> {
                val settings = value as AppSettings
                val f = owner.state
                val enabled = settings.overlayEnabled
                val unchanged = f.lastEnabled == enabled
                f.lastEnabled = enabled
                // Only a change of overlayEnabled triggers applyAppSettings; other AppSettings
                // changes are not applied here.
                if (!unchanged) {
                    withContext(Dispatchers.Main) {
                        owner.applyAppSettings(settings)
                    }
                }
            }
        }
    }
}
