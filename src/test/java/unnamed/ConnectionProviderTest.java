package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The connection the SDK counts its own usage on (FirehoseBatchSender), by the active network's type as the first
 * commit maps it (NetworkSnapshot2): mobile and mobile DUN are mobile (roaming when the network roams), Wi-Fi is
 * Wi-Fi, any other type unknown.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionProviderTest {

    private static Object connectionOn(int type, boolean roaming) {
        Context context = ApplicationProvider.getApplicationContext();
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
        info.setRoaming(roaming);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        return new ConnectionProvider(context).getConnection();
    }

    @Test
    public void theActiveNetworksTypeGivesTheConnection() {
        assertEquals(Connection.WIFI, connectionOn(ConnectivityManager.TYPE_WIFI, false));
        assertEquals(Connection.MOBILE, connectionOn(ConnectivityManager.TYPE_MOBILE_DUN, false));
        assertEquals(Connection.ROAMING, connectionOn(ConnectivityManager.TYPE_MOBILE_DUN, true));
        assertEquals(Connection.UNKNOWN, connectionOn(ConnectivityManager.TYPE_ETHERNET, false));
    }
}
