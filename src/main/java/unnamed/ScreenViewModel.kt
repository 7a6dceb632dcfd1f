package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Permission state of the main screen; refreshed on start, on resume, on focus and on return from settings. */
class ScreenViewModel : ViewModel() {
    private val mutablePermissions = MutableStateFlow(PermissionsState())
    private val mutableChecked = MutableStateFlow(false)
    private val mutableUsageSupported = MutableStateFlow(false)
    val permissions: StateFlow<PermissionsState> = mutablePermissions
    val permissionsChecked: StateFlow<Boolean> = mutableChecked
    val usageAccessSupported: StateFlow<Boolean> = mutableUsageSupported

    fun refresh(context: Context) {
        mutablePermissions.value = PermissionsState.read(context)
        mutableUsageSupported.value = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            .resolveActivity(context.packageManager) != null
        mutableChecked.value = true
    }
}
