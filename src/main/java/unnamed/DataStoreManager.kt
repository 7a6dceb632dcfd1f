package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The app's settings, one DataStore per JSON file under files/datastore/: main.json (MainSettings),
 * baudrate.json (MonitorSettings, the monitor's look), connecting_app.json, premium.json and
 * auto_start.json. One instance per process ([getInstance]); each store is a real androidx
 * DataStore, so every file has a single writer.
 */
class DataStoreManager private constructor(context: Context) {

    @JvmField
    val context: Context = context.applicationContext

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @JvmField
    val mainStore: DataStore<MainSettings> = create("main.json", MainSettingsSerializer.INSTANCE as kotlinx.serialization.KSerializer<MainSettings>,
        MainSettings(0, false, false, false, false, false, false, null, false, false, false, false, 0L, 0L, false, 0L, 0, 0L, false, 0L, false))

    @JvmField
    val baudrateStore: DataStore<MonitorSettings> = create("baudrate.json", BaudrateSettingsSerializer.INSTANCE as kotlinx.serialization.KSerializer<MonitorSettings>,
        MonitorSettings(0, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0, 0, false, 0, 0))

    @JvmField
    val connectingAppStore: DataStore<ConnectingAppSettings> =
        create("connecting_app.json", ConnectingAppSettingsSerializer, ConnectingAppSettings())

    @JvmField
    val premiumStore: DataStore<PremiumSettings> = create("premium.json", PremiumSettingsSerializer, PremiumSettings())

    @JvmField
    val autoStartStore: DataStore<AutoStartSettings> = create("auto_start.json", AutoStartSettingsSerializer, AutoStartSettings())

    /** The main settings store under the names its callers use. */
    @JvmField
    val dataStore: DataStore<MainSettings> = mainStore

    @JvmField
    val mainFlow: Flow<MainSettings> = mainStore.data

    @JvmField
    val settings: Flow<MainSettings> = mainFlow

    @JvmField
    val settingsFlow: Flow<MainSettings> = mainFlow

    @JvmField
    val dataFlow: Flow<MainSettings> = mainFlow

    @JvmField
    val overlaySettingsFlow: Flow<MainSettings> = mainFlow

    @JvmField
    val baudrateFlow: Flow<MonitorSettings> = baudrateStore.data

    @JvmField
    val displaySettingsFlow: Flow<MonitorSettings> = baudrateFlow

    @JvmField
    val connectingAppFlow: Flow<ConnectingAppSettings> = connectingAppStore.data

    @JvmField
    val premiumFlow: Flow<PremiumSettings> = premiumStore.data

    @JvmField
    val autoStartFlow: Flow<AutoStartSettings> = autoStartStore.data

    private fun <T> create(fileName: String, serializer: kotlinx.serialization.KSerializer<T>, defaultValue: T): DataStore<T> =
        DataStoreFactory.create(
            serializer = JsonSettingsSerializer(serializer, defaultValue),
            scope = scope,
            produceFile = { context.dataStoreFile(fileName) },
        )

    /** Opens the stores: reads each file once, so a later read of the flows is served from memory. */
    suspend fun initialize(context: Context) {
        mainFlow.first()
        baudrateFlow.first()
        connectingAppFlow.first()
        premiumFlow.first()
        autoStartFlow.first()
    }

    suspend fun setLastReviewRequestTime(time: Long) {
        mainStore.updateData { it.copy(lastReviewRequestTime = time) }
    }

    companion object {
        @Volatile
        private var instance: DataStoreManager? = null

        @JvmStatic
        fun getInstance(context: Context): DataStoreManager =
            instance ?: synchronized(this) {
                instance ?: DataStoreManager(context).also { instance = it }
            }

        /** The current main settings. */
        @JvmStatic
        suspend fun load(context: Context): MainSettings = getInstance(context).mainFlow.first()
    }
}

/** DataStore.updateData under the name the app's code calls it by. */
suspend fun <T> DataStore<T>.update(transform: suspend (T) -> T): T = updateData(transform)
