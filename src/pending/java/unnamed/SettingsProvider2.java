/*
 * Ad-request source that decodes its ad format and device-stats settings once, at construction,
 * from JSON strings held in a config reader. An empty string or a decode that yields null falls
 * back to the matching default singleton, so neither field is ever null. getAdRequest returns the
 * format's first request, or a default request when the format's list is empty.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class SettingsProvider2 implements AdRequestSource {
   public final AdFormatType adFormat;
   public final DeviceStats params;

   public SettingsProvider2(ConfigReader config) {
      String formatValue = config.getString(ConfigKeys.AD_FORMAT.key);
      AdFormatType adFormat;
      // An empty string skips decoding and uses DefaultAdFormat.
      if (formatValue.length() > 0) {
         adFormat = (AdFormatType) ((JsonSerializer) AdFormatParsers.parser.getValue()).decode(formatValue);
         if (adFormat == null) {
            adFormat = DefaultAdFormat.INSTANCE;
         }
      } else {
         adFormat = DefaultAdFormat.INSTANCE;
      }
      this.adFormat = adFormat;
      String statsValue = config.getString(ConfigKeys.DEVICE_STATS.key);
      DeviceStats params;
      if (statsValue.length() > 0) {
         // Decoded the same way as the ad format, with DefaultDeviceStats as the fallback.
         params = (DeviceStats) ((JsonSerializer) DeviceStatsParsers.parser.getValue()).decode(statsValue);
         if (params == null) {
            params = DefaultDeviceStats.INSTANCE;
         }
      } else {
         params = DefaultDeviceStats.INSTANCE;
      }
      this.params = params;
   }

   @Override
   public final AdRequestParams getAdRequest() {
      List requests = this.getAdFormat().getRequests();
      RegionInfo region = Regions.current;
      AdRequestParams first = (AdRequestParams) CollectionsKt.firstOrNull(requests);
      // With an empty request list, firstOrNull gives null and DefaultAdRequest is returned
      // instead.
      return first == null ? DefaultAdRequest.INSTANCE : first;
   }

   @Override
   public final AdFormatType getAdFormat() {
      return this.adFormat;
   }

   @Override
   public final DeviceStats getParams() {
      return this.params;
   }
}
