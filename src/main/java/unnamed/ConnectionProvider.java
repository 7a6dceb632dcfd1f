package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The connection the device uses now, as the SDK counts its usage: Wi-Fi, mobile, mobile while
 * roaming, or null without a network.
 */
public final class ConnectionProvider {
    public final Context context;

    public ConnectionProvider(Context context) {
        this.context = context;
    }

    public Object getConnection() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network == null) {
            return null;
        }
        if (network.getType() == ConnectivityManager.TYPE_WIFI) {
            return Connection.WIFI;
        }
        // Mobile and mobile DUN are mobile, as the first commit maps the type (NetworkSnapshot2).
        if (network.getType() == ConnectivityManager.TYPE_MOBILE || network.getType() == ConnectivityManager.TYPE_MOBILE_DUN) {
            return network.isRoaming() ? Connection.ROAMING : Connection.MOBILE;
        }
        return Connection.UNKNOWN;
    }
}
