/*
 * Reads location and cell-ban settings from a Gson JsonObject and exposes them through the
 * LocationCellSettings getters. Each key that is absent falls back to a fixed default, and every
 * field is final and set once in the constructor. The applyLimitsOnCalls default is the only one
 * taken from LocationCellSettings.Default.INSTANCE rather than a constant here.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.weplansdk.LocationCellSettings;

public final class LocationConfig implements LocationCellSettings {
   public final long cellBanTimeMs;
   public final int altitudeRangeMeters;
   public final int locationMaxElapsedTime;
   public final int locationMinAccuracy;
   public final int locationGeohashLevel;
   public final boolean canUseAltitude;
   public final boolean applyLimitsOnCalls;

   public LocationConfig(JsonObject json) {
      // json.get returns null only when the key is missing. A key present with a JSON null or a
      // non-numeric value makes getAsInt throw instead of using the default.
      JsonElement element = json.get("locationMinAccuracy");
      int minAccuracy = 50;
      if (element != null) {
         minAccuracy = element.getAsInt();
      }

      this.locationMinAccuracy = minAccuracy;
      element = json.get("locationMaxElapsedTime");
      int maxElapsedTime = 1000;
      if (element != null) {
         maxElapsedTime = element.getAsInt();
      }

      this.locationMaxElapsedTime = maxElapsedTime;
      // Defaults: min accuracy 50, max elapsed time 1000, geohash level 7.
      int geohashLevel = 7;
      element = json.get("locationGeohashLevel");
      if (element != null) {
         geohashLevel = element.getAsInt();
      }

      this.locationGeohashLevel = geohashLevel;
      // The ban time is read with getAsLong, so values beyond int range are kept intact, unlike
      // the int-typed settings.
      long banTime = 900000L;
      element = json.get("cellBanTime");
      if (element != null) {
         banTime = element.getAsLong();
      }

      this.cellBanTimeMs = banTime;
      // Altitude use is off unless the JSON sets it, and the range default of 1 applies whether or
      // not altitude is enabled.
      boolean useAltitude = false;
      element = json.get("canUseAltitude");
      if (element != null) {
         useAltitude = element.getAsBoolean();
      }

      this.canUseAltitude = useAltitude;
      int altitudeRange = 1;
      element = json.get("altitudeRangeMeters");
      if (element != null) {
         altitudeRange = element.getAsInt();
      }

      this.altitudeRangeMeters = altitudeRange;
      // The default comes from the shared interface default instance, so changing that default
      // changes configs that lack this key.
      boolean applyLimits = LocationCellSettings.Default.INSTANCE.applyLimitsOnCalls();
      element = json.get("applyLimitsOnCalls");
      if (element != null) {
         applyLimits = element.getAsBoolean();
      }
      this.applyLimitsOnCalls = applyLimits;

   }

   /**
    * The interface getters return config fields: min accuracy, ban time, max elapsed time, geohash
    * level and the call limits; altitude use and range stay this class's own.
    */
   @Override
   public final int getMinAccuracy() {
      return this.locationMinAccuracy;
   }

   public final boolean canUseAltitude() {
      return this.canUseAltitude;
   }

   @Override
   public final long getCellBanTime() {
      return this.cellBanTimeMs;
   }

   public final int getAltitudeRangeMeters() {
      return this.altitudeRangeMeters;
   }

   @Override
   public final int getMaxElapsedTime() {
      return this.locationMaxElapsedTime;
   }

   @Override
   public final int getGeohashLevel() {
      return this.locationGeohashLevel;
   }

   @Override
   public final boolean applyLimitsOnCalls() {
      return this.applyLimitsOnCalls;
   }
}
