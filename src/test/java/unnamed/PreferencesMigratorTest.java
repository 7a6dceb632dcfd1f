package unnamed;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The older screens' preferences move into baudrate.json and connecting_app.json once: a second
 * run after the flag is set leaves the stored settings as they are.
 */
@RunWith(AppTestRunner.class)
public class PreferencesMigratorTest {
    private Context context;

    @Before
    public void freshStores() throws Exception {
        context = ApplicationProvider.getApplicationContext();
    }

    private static <T> T first(kotlinx.coroutines.flow.Flow<T> flow) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
    }

    @Test
    public void oldPreferencesMoveOnce() throws Exception {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        prefs.edit().putInt("display_size", 500).putInt("wifi_color", 0xFF00FF00).putBoolean("dropshadow", false)
                .putInt("connecting_app_view_size", 3).putInt("connecting_app_view_background_transparency", 500).commit();
        DataStoreManager manager = DataStoreManager.getInstance(context);
        PreferencesMigrator migrator = new PreferencesMigrator(context, manager);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> migrator.migrate(continuation));

        MonitorSettings monitor = first(manager.baudrateFlow);
        assertEquals(500, monitor.displaySize);
        assertEquals(0xFF00FF00, monitor.wifiColor);
        assertEquals(false, monitor.showDropShadow);
        assertEquals(20, monitor.displayWidth);
        ConnectingAppSettings app = first(manager.connectingAppFlow);
        assertEquals(3, app.getAppViewSize());
        assertEquals(Color.argb(127, 0xEE, 0xEE, 0xEE), app.getAppViewBackgroundColor());
        // What the old preferences don't give keeps the first commit's defaults.
        assertEquals(500, app.getAppViewPositionXLandscape());
        assertEquals(650, app.getAppViewPositionYLandscape());
        assertEquals(0xDE000000, app.getAppViewTextColor());
        assertTrue(prefs.getBoolean("migrated_from_tray", false));

        prefs.edit().putInt("display_size", 900).commit();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> migrator.migrate(continuation));
        assertEquals(500, ((MonitorSettings) first(manager.baudrateFlow)).displaySize);
    }
}
