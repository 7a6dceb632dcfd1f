package unnamed;

public final class LocationConfig implements SimInfoProvider2 {
   public final long cellBanTimeMs;
   public final int altitudeRangeMeters;
   public final int locationMaxElapsedTime;
   public final int locationMinAccuracy;
   public final int locationGeohashLevel;
   public final boolean canUseAltitude;

   /**
    * Every key is optional and a missing key keeps its default; present values are taken without
    * range checks.
    */
   public LocationConfig(ly2 json) {
      cy2 element = json.y("locationMinAccuracy");
      int minAccuracy = 50;
      if (element != null) {
         minAccuracy = element.e();
      }

      this.locationMinAccuracy = minAccuracy;
      element = json.y("locationMaxElapsedTime");
      int maxElapsedTime = 1000;
      if (element != null) {
         maxElapsedTime = element.e();
      }

      this.locationMaxElapsedTime = maxElapsedTime;
      // Defaults: min accuracy 50, max elapsed time 1000, geohash level 1000.
      int geohashLevel = 1000;
      element = json.y("locationGeohashLevel");
      if (element != null) {
         geohashLevel = element.e();
      }

      this.locationGeohashLevel = geohashLevel;
      // The default ban time of 900000 ms is 15 minutes.
      long banTime = 900000L;
      element = json.y("cellBanTime");
      if (element != null) {
         banTime = element.o();
      }

      this.cellBanTimeMs = banTime;
      // Altitude stays off unless canUseAltitude is present, with a default range of 1 meter.
      boolean useAltitude = false;
      element = json.y("canUseAltitude");
      if (element != null) {
         useAltitude = element.b();
      }

      this.canUseAltitude = useAltitude;
      int altitudeRange = 1;
      element = json.y("altitudeRangeMeters");
      if (element != null) {
         altitudeRange = element.e();
      }

      this.altitudeRangeMeters = altitudeRange;
      element = json.y("applyLimitsOnCalls");
      if (element != null) {
         element.b();
      }

   }

   /**
    * The interface getters return config fields: slot index is min accuracy, subscription id is
    * altitude range, carrier id is max elapsed time, network type is geohash level.
    */
   @Override
   public final int getSlotIndex() {
      return this.locationMinAccuracy;
   }

   @Override
   public final boolean isActive() {
      return this.canUseAltitude;
   }

   @Override
   public final long getTimestamp() {
      return this.cellBanTimeMs;
   }

   @Override
   public final int getSubscriptionId() {
      return this.altitudeRangeMeters;
   }

   @Override
   public final int getCarrierId() {
      return this.locationMaxElapsedTime;
   }

   @Override
   public final int getNetworkType() {
      return this.locationGeohashLevel;
   }
}
