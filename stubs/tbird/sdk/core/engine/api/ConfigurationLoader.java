package tbird.sdk.core.engine.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import tbird.sdk.core.base.config.model.EngineConfiguration;
import tbird.sdk.core.base.platform.runtime.SdkRuntime;

/** Part of the stand-in of the TweetyBird SDK core (tbird.sdk.core, in no file and not served), as far as its entry points (com.lorsatia.tbird) and the consent screens call it. Reads the engine configuration (JSON under the store's "engine_config" key). */
public final class ConfigurationLoader {

    private ConfigurationLoader() {
    }

    /** Null when no configuration is stored or it can't be read. */
    public static EngineConfiguration load(Context context) {
        String json = SdkRuntime.getString(context, "engine_config");
        if (json == null) {
            return null;
        }
        try {
            JSONObject config = new JSONObject(json);
            return new EngineConfiguration(config.optBoolean("consentSyncEnabled"), config.optBoolean("requiresCharging"));
        } catch (JSONException e) {
            return null;
        }
    }
}
