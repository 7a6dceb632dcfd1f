package unnamed

import androidx.lifecycle.ViewModel

/**
 * The app's settings view model, as the splash obtains it from its ViewModelProvider (default key),
 * so that the screens after it find the same instance on the same store.
 */
class SettingsViewModel : ViewModel()
