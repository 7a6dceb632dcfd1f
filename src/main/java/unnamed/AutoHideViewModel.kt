package unnamed

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the selected-app auto-hide screen: the installed apps that have a launcher entry
 * (this app left out), and the packages checked in MainSettings.autoHideSelectedAppPackageNames.
 */
class AutoHideViewModel(application: Application) : AndroidViewModel(application) {
    /** One launchable app. */
    data class AppEntry(val packageName: String, val label: String)

    /** The apps, sorted by label; null while they are being read. */
    @JvmField
    val apps = MutableStateFlow<List<AppEntry>?>(null)

    /** The checked packages, as stored. */
    @JvmField
    val selectedPackages = MutableStateFlow<Set<String>>(emptySet())

    private val store = DataStoreManager.getInstance(application)

    init {
        viewModelScope.launch(Dispatchers.IO) { apps.value = loadApps() }
        viewModelScope.launch(Dispatchers.IO) {
            store.mainFlow.collect { settings ->
                selectedPackages.value = settings.autoHideSelectedAppPackageNames.map { it.toString() }.toSet()
            }
        }
    }

    private fun loadApps(): List<AppEntry> {
        val context = getApplication<Application>()
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return pm.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.packageName to it.loadLabel(pm).toString() }
            .filter { it.first != context.packageName }
            .distinctBy { it.first }
            .map { AppEntry(it.first, it.second) }
            .sortedBy { it.label.lowercase() }
    }

    /** Checks or unchecks [packageName] and stores the list. */
    fun setSelected(packageName: String, selected: Boolean) {
        val current = selectedPackages.value
        selectedPackages.value = if (selected) current + packageName else current - packageName
        viewModelScope.launch(Dispatchers.IO) {
            store.mainStore.updateData { settings ->
                val names = settings.autoHideSelectedAppPackageNames.map { it.toString() }
                val updated = if (selected) {
                    if (packageName in names) names else names + packageName
                } else {
                    names - packageName
                }
                settings.copy(autoHideSelectedAppPackageNames = updated)
            }
        }
    }
}
