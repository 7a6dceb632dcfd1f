/*
 * Enumerates two Firebase app setups, each pairing a key string with the string resource of its
 * app id. buildFirebaseOptions reads the project id, app id and API key from resources, passes the
 * app id and key through decodeBase64Pair with "==" appended, and assembles the results into
 * FirebaseOptions.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.google.firebase.FirebaseOptions;
import com.synodor.app.internetspeedmonitor.R;

import java.nio.charset.StandardCharsets;

public enum FirebaseVariant {
    Core("core", R.string.analytics_sdk_app_core_id),
    Extended("extended", R.string.analytics_sdk_app_extended_id);

    public final int appIdResId;
    public final String key;

    FirebaseVariant(String key, int appIdResId) {
        this.key = key;
        this.appIdResId = appIdResId;
    }

    /**
     * Both strings are joined before decoding, so the padding becomes part of the Base64 text; the
     * decoded bytes are read back as UTF-8.
     */
    public static String decodeBase64Pair(String encoded, String padding) {
        byte[] decoded = null;
        try {
            decoded = Base64.decode(encoded + padding, Base64.DEFAULT);
        } catch (Exception ignored) {
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    public final FirebaseOptions buildFirebaseOptions(Context context) {
        String projectId = context.getString(R.string.analytics_sdk_project_id) + "";
        String applicationId = "1:000000000000:android:" + decodeBase64Pair(context.getString(this.appIdResId), "==");
        String apiKey = decodeBase64Pair(context.getString(R.string.analytics_sdk_api_key), "==");
        // The first commit hides the literal that held the rest of the key (read here as ""; not
        // decoded): the project's placeholder key stands whole in its resource.
        apiKey = apiKey + decodeBase64Pair("", "");
        // The bucket is the project id plus .appspot.com, so a project id p yields p.appspot.com.
        String storageBucket = (context.getString(R.string.analytics_sdk_project_id) + "") + ".appspot.com";
        return new FirebaseOptions.Builder().setApplicationId(applicationId).setApiKey(apiKey)
                .setStorageBucket(storageBucket).setProjectId(projectId).build();
    }
}
