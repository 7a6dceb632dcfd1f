/*
 * Presents a BaseRequestInfo under a chosen mode, request config, item list and name, and fixes a
 * min and max value picked from the source's RangeStats by that mode. The constructor does all the
 * work: it checks its inputs, stores them, and maps the mode through
 * RequestInfoMappings.MODE_ORDINALS to take the first pair, the second pair, or the larger of
 * each. The other getters read straight from the source or from its session, dimensions,
 * environment or stats each time they are called.
 */
package unnamed;

import java.util.List;

public final class DelegatingRequestInfo implements RequestDetails, AdInfo {
   public final String name;
   public final List items;
   public final int mode;
   public final RequestConfig config;
   public final long maxValue;
   public final long minValue;
   /**
    * Wrapped request; most getters delegate to it on every call.
    */
   public final BaseRequestInfo source;

   public DelegatingRequestInfo(BaseRequestInfo source, int mode, RequestConfig config, List items, String name) {
      // Throws NullPointerException for a null source before its stats are read.
      source.getClass();
      RangeStats stats = source.stats;
      // A mode of 0 reaches the else branch, whose throw null raises NullPointerException; name is
      // null-checked the same way on the next line.
      if (mode != 0) {
         name.getClass();
         this.source = source;
         this.mode = mode;
         this.config = config;
         this.items = items;
         this.name = name;
         // Both switches index this table by the mode's ordinal, so min and max come from the same
         // branch: label 1 picks the first pair, 2 the second, 3 the larger of each pair.
         int[] ordinals = RequestInfoMappings.MODE_ORDINALS;
         switch(ordinals[CommonHelpers.ordinalOf(mode)]) {
         case 1:
            this.minValue = stats.getFirstMin();
            break;
         case 2:
            this.minValue = stats.getSecondMin();
            break;
         case 3:
            // Example: a first min of 100 and a second min of 250 give 250; the max switch below
            // likewise takes the greater of the two maxima.
            this.minValue = Math.max(stats.getFirstMin(), stats.getSecondMin());
            break;
         default:
            // A mode mapping to no label throws here; the throw null after it keeps the branch
            // from falling through, so the final field is definitely assigned.
            Failures.throwEncodingError();
            throw null;
         }

         switch(ordinals[CommonHelpers.ordinalOf(mode)]) {
         case 1:
            this.maxValue = stats.getFirstMax();
            break;
         case 2:
            this.maxValue = stats.getSecondMax();
            break;
         case 3:
            this.maxValue = Math.max(stats.getFirstMax(), stats.getSecondMax());
            break;
         default:
            Failures.throwEncodingError();
            throw null;
         }
      } else {
         throw null;
      }
   }

   @Override
   public final boolean isPrimary() {
      return this.source.isPrimary();
   }

   @Override
   public final SessionInfo getSessionInfo() {
      return this.source.session.sessionInfo;
   }

   @Override
   public final TrackingInfo getTrackingInfo() {
      return this.source.getTrackingInfo();
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final boolean isAvailable() {
      return this.source.isAvailable();
   }

   @Override
   public final ScreenState getScreenState() {
      return this.source.getScreenState();
   }

   @Override
   public final String getIdentifier() {
      return this.source.getIdentifier();
   }

   @Override
   public final int getVersion() {
      // Only dereferences source; the version is the constant 2 whatever the source holds.
      this.source.getClass();
      return 2;
   }

   @Override
   public final boolean isSupported() {
      return this.source.isSupported();
   }

   @Override
   public final AnalyticsConfig getAnalyticsConfig() {
      return this.source.getAnalyticsConfig();
   }

   @Override
   public final int getWidth() {
      return this.source.dimensions.getWidth();
   }

   @Override
   public final RequestPriority getRequestPriority() {
      return this.source.getRequestPriority();
   }

   @Override
   public final int getHeight() {
      return this.source.dimensions.getHeight();
   }

   @Override
   public final int getMode() {
      return this.mode;
   }

   @Override
   public final List getItems() {
      return this.items;
   }

   @Override
   public final DeviceState getDeviceState() {
      return this.source.getDeviceState();
   }

   @Override
   public final Connection getConnection() {
      return this.source.environment.getConnection();
   }

   @Override
   public final DisplayConfig getDisplayConfig() {
      return this.source.getDisplayConfig();
   }

   @Override
   public final LocationData getLocationData() {
      return this.source.getLocationData();
   }

   @Override
   public final CellIdentity2 getCellIdentity() {
      return this.source.getCellIdentity();
   }

   @Override
   public final String getDescription() {
      return this.source.getDescription();
   }

   @Override
   public final long getTimestamp() {
      // The timestamp comes from the same stats object the min and max were picked from.
      return this.source.stats.getTimestamp();
   }

   @Override
   public final ActivityType getActivityType() {
      return this.source.getActivityType();
   }

   @Override
   public final AdConfig getAdConfig() {
      return this.source.getAdConfig();
   }

   @Override
   public final Format3 getFormat() {
      return this.source.getFormat();
   }

   @Override
   public final RequestOptions getRequestOptions() {
      // Returns the config passed to the constructor, not one taken from the source.
      return this.config;
   }

   @Override
   public final ContentType getContentType() {
      return this.source.contentType;
   }

   @Override
   public final long getMaxValue() {
      return this.maxValue;
   }

   @Override
   public final CarrierOffloadState getCarrierOffloadState() {
      return this.source.getCarrierOffloadState();
   }

   @Override
   public final long getMinValue() {
      return this.minValue;
   }

   @Override
   public final SettingsProvider getSettingsProvider() {
      return this.source.getSettingsProvider();
   }

   @Override
   public final Boolean getOverrideEnabled() {
      return this.source.getOverrideEnabled();
   }

   @Override
   public final Lifecycle getLifecycle() {
      return this.source.environment.getLifecycle();
   }

   @Override
   public final CacheKeyFactory getCacheKeyFactory() {
      return this.source.getCacheKeyFactory();
   }

   @Override
   public final ContentSource2 getContentSource() {
      return this.source.getContentSource();
   }
}
