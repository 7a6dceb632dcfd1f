/*
 * Builds a set of prefetch settings from a JSON object and exposes them through final fields and
 * PrefetchSettings getters. Scalar settings come from an optional base object, and each falls back
 * to a fixed default when base or its key is absent. Five per-network profiles are read from
 * top-level keys and fall back to one shared default profile. toJson hands the whole object to a
 * shared serializer.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class PrefetchConfig implements PrefetchSettings {

    public final boolean saveEntryResourceList;
    public final NetworkProfile profile2g;
    public final int banTimeMinutes;
    public final List urlList;
    public final NetworkProfile profile4g;
    public final boolean syncTimingInfo;
    public final NetworkProfile profile5g;
    public final boolean saveErrorUrls;
    public final NetworkProfile profileWifi;
    public final NetworkProfile profile3g;

    @Override
    public final boolean isSaveEntryResourceList() {
        return this.saveEntryResourceList;
    }

    @Override
    public final NetworkProfile getProfile2g() {
        return this.profile2g;
    }

    @Override
    public final int getBanTimeMinutes() {
        return this.banTimeMinutes;
    }

    @Override
    public final List getUrlList() {
        return this.urlList;
    }

    @Override
    public final NetworkProfile getProfile4g() {
        return this.profile4g;
    }

    @Override
    public final boolean isSyncTimingInfo() {
        return this.syncTimingInfo;
    }

    @Override
    public final NetworkProfile getProfile5g() {
        return this.profile5g;
    }

    @Override
    public final boolean isSaveErrorUrls() {
        return this.saveErrorUrls;
    }

    @Override
    public final NetworkProfile getProfileWifi() {
        return this.profileWifi;
    }

    @Override
    public final NetworkProfile getProfile3g() {
        return this.profile3g;
    }

    @Override
    public final String toJson() {
        // Serialization goes through the serializer held by PrefetchSettingsHolder rather than
        // reading the fields here.
        return ((if7) PrefetchSettingsHolder.serializer.getValue()).c(this);
    }

    /**
     * Missing keys never throw; they yield defaults. A key that is present with the wrong JSON
     * type, including an explicit JSON null, makes the matching getAs call throw instead.
     */
    public PrefetchConfig(JsonObject jsonConfig) {
        JsonElement baseElement = jsonConfig.get("base");
        JsonObject base;
        // base stays null when the key is absent, and every read that depends on it then takes its
        // default.
        if (baseElement != null) {
            base = baseElement.getAsJsonObject();
        } else {
            base = null;
        }

        List urlList;
        if (base != null) {
            JsonArray urlArray = base.getAsJsonArray("urlList");
            if (urlArray != null) {
                // The array is converted through the shared Gson with the STRING_TYPE token; an
                // absent array or a null conversion result falls back to ao1.a.
                urlList = (List) GsonHolder.get().c(urlArray, ConfigJsonAdapter2.STRING_TYPE);
                if (urlList == null) {
                    urlList = ao1.a;
                }
            } else {
                urlList = ao1.a;
            }
        } else {
            urlList = ao1.a;
        }
        this.urlList = urlList;

        JsonElement banTimeElement;
        if (base != null && (banTimeElement = base.get("banTimeMinutes")) != null) {
            this.banTimeMinutes = banTimeElement.getAsInt();
        } else {
            // The ban time defaults to 60 minutes.
            this.banTimeMinutes = 60;
        }

        JsonElement syncTimingElement;
        if (base != null && (syncTimingElement = base.get("syncTimingInfo")) != null) {
            this.syncTimingInfo = syncTimingElement.getAsBoolean();
        } else {
            // syncTimingInfo defaults to true, unlike the two flags below, which default to false.
            this.syncTimingInfo = true;
        }

        JsonElement saveEntryElement;
        if (base != null && (saveEntryElement = base.get("saveEntryResourceList")) != null) {
            this.saveEntryResourceList = saveEntryElement.getAsBoolean();
        } else {
            this.saveEntryResourceList = false;
        }

        // Same absent-means-false rule, written through a local first.
        boolean saveErrorUrls = false;
        if (base != null) {
            JsonElement saveErrorElement = base.get("saveErrorUrls");
            if (saveErrorElement != null) {
                saveErrorUrls = saveErrorElement.getAsBoolean();
            }
        }
        this.saveErrorUrls = saveErrorUrls;

        // All five profiles share this one default object whenever their key is missing or parses
        // to null, so one instance may back several getters.
        NetworkProfile defaultProfile = NetworkProfileDefaults.DEFAULT;

        // Profiles sit at the top level of jsonConfig, not under base; each is decoded through
        // GsonHolder with a NetworkProfile type token.
        JsonElement profile2gElement = jsonConfig.get("profile2g");
        NetworkProfile profile2g;
        if (profile2gElement != null) {
            profile2g = (NetworkProfile) GsonHolder.get().b(profile2gElement.getAsJsonObject(), new dj6<>(NetworkProfile.class));
            if (profile2g == null) {
                profile2g = defaultProfile;
            }
        } else {
            profile2g = defaultProfile;
        }
        this.profile2g = profile2g;

        JsonElement profile3gElement = jsonConfig.get("profile3g");
        NetworkProfile profile3g;
        if (profile3gElement != null) {
            profile3g = (NetworkProfile) GsonHolder.get().b(profile3gElement.getAsJsonObject(), new dj6<>(NetworkProfile.class));
            if (profile3g == null) {
                profile3g = defaultProfile;
            }
        } else {
            profile3g = defaultProfile;
        }
        this.profile3g = profile3g;

        JsonElement profile4gElement = jsonConfig.get("profile4g");
        NetworkProfile profile4g;
        if (profile4gElement != null) {
            profile4g = (NetworkProfile) GsonHolder.get().b(profile4gElement.getAsJsonObject(), new dj6<>(NetworkProfile.class));
            if (profile4g == null) {
                profile4g = defaultProfile;
            }
        } else {
            profile4g = defaultProfile;
        }
        this.profile4g = profile4g;

        JsonElement profile5gElement = jsonConfig.get("profile5g");
        NetworkProfile profile5g;
        if (profile5gElement != null) {
            profile5g = (NetworkProfile) GsonHolder.get().b(profile5gElement.getAsJsonObject(), new dj6<>(NetworkProfile.class));
            if (profile5g == null) {
                profile5g = defaultProfile;
            }
        } else {
            profile5g = defaultProfile;
        }
        this.profile5g = profile5g;

        JsonElement profileWifiElement = jsonConfig.get("profileWifi");
        // Same fallback as the other profiles, written as start-from-default and then overwrite.
        NetworkProfile profileWifi = defaultProfile;
        if (profileWifiElement != null) {
            NetworkProfile parsed = (NetworkProfile) GsonHolder.get().b(profileWifiElement.getAsJsonObject(), new dj6<>(NetworkProfile.class));
            if (parsed != null) {
                profileWifi = parsed;
            }
        }
        this.profileWifi = profileWifi;
    }
}
