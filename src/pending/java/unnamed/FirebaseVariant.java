package unnamed;

import android.content.Context;
import android.util.Base64;

import com.synodor.app.internetspeedmonitor.R;

public enum FirebaseVariant {
    Core("core", R.string.analytics_sdk_app_core_id),
    Extended("extended", R.string.analytics_sdk_app_extended_id);

    public final int appIdResId;
    public final String key;

    FirebaseVariant(String key, int appIdResId) {
        this.key = key;
        this.appIdResId = appIdResId;
    }

    public static String decodeBase64Pair(String encoded, String padding) {
        byte[] decoded = null;
        try {
            decoded = Base64.decode(encoded + padding, Base64.DEFAULT);
        } catch (Exception ignored) {
        }
        return new String(decoded, ei0.a);
    }

    public final bw1 buildFirebaseOptions(Context context) {
        String projectId = context.getString(R.string.analytics_sdk_project_id) + "";
        String applicationId = "1:000000000000:android:" + decodeBase64Pair(context.getString(this.appIdResId), "==");
        t31.v(applicationId, "ApplicationId must be set.");
        String apiKey = decodeBase64Pair(context.getString(R.string.analytics_sdk_api_key), "==");
        apiKey = apiKey + decodeBase64Pair("".substring(apiKey.length()), "");
        t31.v(apiKey, "ApiKey must be set.");
        String storageBucket = (context.getString(R.string.analytics_sdk_project_id) + "") + ".appspot.com";
        return new bw1(applicationId, apiKey, null, null, null, storageBucket, null, projectId);
    }
}
