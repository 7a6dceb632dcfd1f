/*
 * Builds a set of network profiles from a JsonObject, with one key for each: base, profile2G,
 * profile3G, profile4G, profile5G and profileWifi. Each key that is present is read as a
 * JsonObject and converted by fs8.a().b with a dj6 token for the target class, after
 * GsonHolder.lazyGson is read. The base profile falls back to DefaultBaseProfile.INSTANCE when its
 * key is missing or the conversion returns null. A missing or null network profile stays null, so
 * any of the five network getters may return null. resolveProfile hands this whole set to
 * AdapterFactory.resolve with the connection and the content type.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class ProfileConfig implements NetworkProfileSet {
   public final BaseProfile baseConfig;
   public final NetworkProfile profile2G;
   public final NetworkProfile profile3G;
   public final NetworkProfile profile4G;
   public final NetworkProfile profile5G;
   public final NetworkProfile profileWifi;

   public ProfileConfig(JsonObject json) {
      JsonElement element = json.get("base");
      BaseProfile base;
      if (element != null) {
         // Only a missing key is checked. A JSON null, array or primitive under base makes
         // getAsJsonObject throw IllegalStateException, and each profile key below behaves the
         // same way.
         JsonObject object = element.getAsJsonObject();
         // reading the holder makes sure it is initialised
         q36 holder = GsonHolder.lazyGson;
         base = (BaseProfile)fs8.a().b(object, new dj6<>(BaseProfile.class));
         // A null conversion result is replaced here, so baseConfig never keeps the converter's
         // null.
         if (base == null) {
            base = DefaultBaseProfile.INSTANCE;
         }
      } else {
         base = DefaultBaseProfile.INSTANCE;
      }

      this.baseConfig = base;
      // The four cellular keys follow the same steps as base but have no default. A missing key or
      // a null conversion leaves the field null.
      JsonElement element2G = json.get("profile2G");
      // wifi starts as null and changes only when the profileWifi parse below returns a non-null
      // profile.
      NetworkProfile wifi = null;
      NetworkProfile profile2G;
      if (element2G != null) {
         JsonObject object = element2G.getAsJsonObject();
         q36 holder = GsonHolder.lazyGson;
         profile2G = (NetworkProfile)fs8.a().b(object, new dj6<>(NetworkProfile.class));
         if (profile2G == null) {
            profile2G = null;
         }
      } else {
         profile2G = null;
      }

      this.profile2G = profile2G;
      JsonElement element3G = json.get("profile3G");
      NetworkProfile profile3G;
      if (element3G != null) {
         JsonObject object = element3G.getAsJsonObject();
         q36 holder = GsonHolder.lazyGson;
         profile3G = (NetworkProfile)fs8.a().b(object, new dj6<>(NetworkProfile.class));
         if (profile3G == null) {
            profile3G = null;
         }
      } else {
         profile3G = null;
      }

      this.profile3G = profile3G;
      JsonElement element4G = json.get("profile4G");
      NetworkProfile profile4G;
      if (element4G != null) {
         JsonObject object = element4G.getAsJsonObject();
         q36 holder = GsonHolder.lazyGson;
         profile4G = (NetworkProfile)fs8.a().b(object, new dj6<>(NetworkProfile.class));
         if (profile4G == null) {
            profile4G = null;
         }
      } else {
         profile4G = null;
      }

      this.profile4G = profile4G;
      JsonElement element5G = json.get("profile5G");
      NetworkProfile profile5G;
      if (element5G != null) {
         JsonObject object = element5G.getAsJsonObject();
         q36 holder = GsonHolder.lazyGson;
         profile5G = (NetworkProfile)fs8.a().b(object, new dj6<>(NetworkProfile.class));
         if (profile5G == null) {
            profile5G = null;
         }
      } else {
         profile5G = null;
      }

      this.profile5G = profile5G;
      JsonElement elementWifi = json.get("profileWifi");
      if (elementWifi != null) {
         JsonObject object = elementWifi.getAsJsonObject();
         q36 holder = GsonHolder.lazyGson;
         NetworkProfile parsed = (NetworkProfile)fs8.a().b(object, new dj6<>(NetworkProfile.class));
         // If profileWifi is present but converts to null, wifi keeps its initial null, just as
         // when the key is missing.
         if (parsed != null) {
            wifi = parsed;
         }
      }

      this.profileWifi = wifi;
   }

   @Override
   public final BaseProfile getBaseConfig() {
      return this.baseConfig;
   }

   @Override
   public final NetworkProfile getProfile2G() {
      return this.profile2G;
   }

   @Override
   public final NetworkProfile getProfile3G() {
      return this.profile3G;
   }

   @Override
   public final NetworkProfile getProfile4G() {
      return this.profile4G;
   }

   @Override
   public final NetworkProfile getProfile5G() {
      return this.profile5G;
   }

   @Override
   public final NetworkProfile getProfileWifi() {
      return this.profileWifi;
   }

   @Override
   public final NetworkProfile resolveProfile(Connection connection, ContentType contentType) {
      // The choice of profile is left to AdapterFactory.resolve, which receives this whole set
      // rather than a single profile.
      return AdapterFactory.resolve(this, connection, contentType);
   }
}
