/*
 * Gson serializer that turns a coverage report into a JSON object whose content depends on the
 * report's configured kind. A per-call AdInfoSerializer receives compact flags chosen by kind and
 * builds the base object. The method then adds kind-specific fields, then counters and durations
 * shared by every mapped kind. Last come optional signal ranges, the limited-coverage cell, and
 * Wi-Fi router and channel details.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * This turns a CoverageReport into a JSON tree and returns null for a null report. Each call
 * configures its own serializer, so no settings or flags carry over between calls.
 */
public final class CoverageReportSerializer implements JsonSerializer {
   public static final AdInfoSerializer sharedState = new AdInfoSerializer(-1);
   public static final LazyValue2 lazyInstance;

   static {
      IndexedSupplier supplier = new IndexedSupplier(0);
      lazyInstance = new LazyValue2(supplier);
   }

   @Override
   public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
      // Any object that is not a CoverageReport fails this cast with ClassCastException; only a
      // null report reaches the early null return.
      CoverageReport report = (CoverageReport) object;
      if (report == null) {
         return null;
      }

      // A fresh serializer is configured for the kind of each report.
      AdInfoSerializer serializer = new AdInfoSerializer(-1);
      serializer.settings = report.getSettings();
      CoverageKind kind = report.getSettings().getKind();
      // The switch map is indexed by enum ordinal, and an ordinal whose entry is 0 lands in the
      // default branch.
      int[] kindMap = CoverageKindSwitchMap.$SwitchMap$unnamed$CoverageKind;
      // The kind maps to case 1 for full output, case 2 for compact output, and case 3 for base
      // fields only. Case 3 leaves the compact flags as the AdInfoSerializer constructor set them.
      // An unmapped kind returns null.
      switch (kindMap[kind.ordinal()]) {
         case 1:
            serializer.compactDevice = false;
            serializer.compactNetwork = false;
            serializer.compactTime = false;
            serializer.compactApp = false;
            break;
         case 2:
            serializer.compactDevice = true;
            serializer.compactNetwork = true;
            serializer.compactTime = true;
            serializer.compactApp = true;
            break;
         case 3:
            break;
         default:
            Failures.noBranchMatched();
            return null;
      }

      // createObject must stay after the flag switch, since it runs on the serializer instance
      // whose settings and flags were just written.
      JsonObject json = serializer.createObject(report);
      // The kind is read from the settings again and mapped through the same table, so with
      // unchanged settings it takes the same case number as the first switch.
      switch (kindMap[report.getSettings().getKind().ordinal()]) {
         case 1: {
            // A missing primary cell is replaced by a default snapshot, so case 1 always writes
            // cellId, type, identity and signalStrength.
            CellSnapshot cell = report.getPrimaryCell();
            if (cell == null) {
               cell = CellSnapshotDefaults.EMPTY;
            }
            CellIdentity identity = cell.identity;
            json.addProperty("cellId", identity.getCellId());
            json.addProperty("type", cell.getCellType().value);
            // Identity and signal are serialized with the classes the cell type supplies, so the
            // tree follows that cell type.
            json.putElement("identity", JsonTools.getSerializer().toTree(identity, (Class) cell.getCellType().classes.identityClass));
            json.putElement("signalStrength", JsonTools.getSerializer().toTree(cell.signal, (Class) cell.getCellType().classes.signalClass));
            long cellTimestamp = cell.getIdentityInfo().getTimestamp().millis;
            // Non-positive timestamps count as absent, so a value of 0 leaves cellTimestamp out
            // entirely.
            if (cellTimestamp > 0L) {
               json.addProperty("cellTimestamp", cellTimestamp);
            }
            UserLocation location = report.getLocation();
            if (location != null) {
               json.putElement("userLocation", JsonTools.getSerializer().toTree(location, UserLocation.class));
            }
            SecondaryCell secondary = cell.secondary;
            if (secondary != null) {
               json.addProperty("secondaryType", secondary.getType().value);
               json.putElement("secondarySignalStrength", JsonTools.getSerializer().toTree(secondary, secondary.getSignalClass()));
            }
            // Full output stores the creation date as firstTimestamp, while compact output stores
            // the same value as creationTimestamp, so consumers read a different key per kind.
            json.addProperty("firstTimestamp", report.getCreationDate().millis);
            json.addProperty("aggregationTimestamp", report.getAggregationDate().millis);
            NetworkStatus network = report.getNetwork();
            json.addProperty("networkType", network.getNetworkType().value);
            json.addProperty("coverageType", network.getCoverage().value);
            json.addProperty("voiceNetwork", network.getVoiceNetwork().value);
            json.addProperty("voiceCoverage", network.getVoiceCoverage().value);
            json.addProperty("dataNetwork", network.getDataNetwork().value);
            json.addProperty("dataCoverage", network.getDataCoverage().value);
            // Roaming is written from its code field, unlike the other network enums here, which
            // use value.
            json.addProperty("dataRoaming", network.getDataRoaming().code);
            json.addProperty("nrState", network.getNrState().value);
            json.putBoolean("carrierAggregation", network.isCarrierAggregation());
            json.addProperty("channel", network.getChannel());
            json.addProperty("duplexMode", network.getDuplexMode().value);
            json.addProperty("nrFrequencyRange", network.getNrFrequencyRange().value);
            json.putBoolean("wifiEnabled", report.isWifiEnabled());
            WifiSnapshot wifi = report.getWifi();
            // The Wi-Fi detail block needs both a Wi-Fi snapshot and a current Wi-Fi connection; a
            // snapshot kept while on cellular adds none of these keys.
            if (wifi != null && report.getConnection().isWifi()) {
               json.addProperty("wifiRssi", wifi.getRssi());
               json.addProperty("wifiFrequency", wifi.getFrequency());
               json.putString("wifiProvider", wifi.getProviderName());
               String providerAsn = wifi.getProviderAsn();
               // getProviderAsn, getSsidHash and getNormalizedSsidHash must return non-null, since
               // their length is read directly; an empty string leaves the key out.
               if (providerAsn.length() > 0) {
                  json.putString("wifiProviderAsn", providerAsn);
               }
               String cidr = wifi.getCidr();
               // cidr and wifiId use null, not an empty string, to mark absence.
               if (cidr != null) {
                  json.putString("wifiCidr", cidr);
               }
               WifiPerformance performance = wifi.getPerformance();
               if (performance != null && report.getConnection().isWifi()) {
                  JsonObject performanceJson = new JsonObject();
                  performanceJson.addProperty("txBad", performance.getTxBad());
                  performanceJson.addProperty("txRetries", performance.getTxRetries());
                  performanceJson.addProperty("txSuccess", performance.getTxSuccess());
                  performanceJson.addProperty("rxSuccess", performance.getRxSuccess());
                  json.putElement("wifiPerformance", performanceJson);
               }
               json.addProperty("wifiStandard", wifi.getStandard().value);
               json.addProperty("wifiSecurity", wifi.getSecurity().value);
               json.putBoolean("wifiProviderSupportsIpv6", wifi.supportsIpv6());
               json.putString("wifiBssid", wifi.getBssid());
               String ssidHash = wifi.getSsidHash();
               if (ssidHash.length() > 0) {
                  json.putString("wifiSsidHash", ssidHash);
               }
               String normalizedSsidHash = wifi.getNormalizedSsidHash();
               if (normalizedSsidHash.length() > 0) {
                  json.putString("wifiNormalizedSsidHash", normalizedSsidHash);
               }
               String wifiId = wifi.getWifiId();
               if (wifiId != null) {
                  json.putString("wifiId", wifiId);
               }
               json.putBoolean("wifiOffloading", wifi.isOffloading());
               json.putBoolean("wifiIsCarrierWifi", wifi.isCarrierWifi());
               json.addProperty("wifiChannel", wifi.getChannel());
               // The band is formatted and stored as a string, unlike channel and link speed,
               // which are written as numbers.
               json.putString("wifiBand", WifiBandFormatter.format(wifi.getBand()));
               json.addProperty("wifiLinkSpeed", wifi.getLinkSpeed());
            }
            break;
         }
         case 2:
            json.addProperty("creationTimestamp", report.getCreationDate().millis);
            json.addProperty("aggregationTimestamp", report.getAggregationDate().millis);
            json.addProperty("networkType", report.getNetwork().getNetworkType().value);
            json.addProperty("coverageType", report.getNetwork().getCoverage().value);
            break;
         case 3:
            break;
         default:
            Failures.noBranchMatched();
            return null;
      }

      // Everything from here on is written for cases 1, 2 and 3 alike, because an unmapped kind
      // has already returned null.
      json.addProperty("duration", report.getDuration());
      json.addProperty("bytesIn", report.getBytesIn());
      json.addProperty("bytesOut", report.getBytesOut());
      json.addProperty("appBytesIn", report.getAppBytesIn());
      json.addProperty("appBytesOut", report.getAppBytesOut());
      json.addProperty("granularity", report.getGranularity());
      json.addProperty("reconnectionCounter", report.getReconnectionCounter());
      json.addProperty("appForegroundDuration", report.getAppForegroundDuration());
      json.addProperty("appLaunches", report.getAppLaunches());
      json.addProperty("idleStateLightDuration", report.getIdleStateLightDuration());
      json.addProperty("idleStateDeepDuration", report.getIdleStateDeepDuration());
      json.addProperty("dataActivityInDuration", report.getDataActivityInDuration());
      json.addProperty("dataActivityOutDuration", report.getDataActivityOutDuration());
      json.addProperty("dataActivityInOutDuration", report.getDataActivityInOutDuration());
      json.addProperty("dataActivityNoneDuration", report.getDataActivityNoneDuration());
      json.addProperty("dataActivityDormantDuration", report.getDataActivityDormantDuration());
      json.addProperty("elementIdCount", report.getElementIdCount());

      ValueRange wifiRssiRange = report.getWifiRssiRange();
      // The RSSI range is written only on a Wi-Fi connection and only when neither bound equals
      // the matching bound of RangeDefaults.UNKNOWN. A range with a known start but an unknown end
      // is dropped whole.
      if (wifiRssiRange != null && report.getConnection().isWifi()) {
         int end = wifiRssiRange.end;
         int start = wifiRssiRange.start;
         ValueRange unknownRange = RangeDefaults.UNKNOWN;
         if (start != unknownRange.start && end != unknownRange.end) {
            JsonObject rangeJson = new JsonObject();
            rangeJson.addProperty("start", start);
            rangeJson.addProperty("end", end);
            json.putElement("wifiRssiRange", rangeJson);
         }
      }

      // Unlike the Wi-Fi range, this range is dereferenced without a null check, so
      // getCellDbmRange must always return one; the same both-bounds rule against
      // RangeDefaults.UNKNOWN applies.
      ValueRange cellDbmRange = report.getCellDbmRange();
      ValueRange unknownRange = RangeDefaults.UNKNOWN;
      int start = cellDbmRange.start;
      int end = cellDbmRange.end;
      if (start != unknownRange.start && end != unknownRange.end) {
         JsonObject rangeJson = new JsonObject();
         rangeJson.addProperty("start", cellDbmRange.start);
         rangeJson.addProperty("end", end);
         json.putElement("cellDbmRange", rangeJson);
      }

      json.putBoolean("isLatestCoverageOnCell", report.isLatestCoverageOnCell());
      LimitedCoverage limitedCoverage = report.getLimitedCoverage();
      if (limitedCoverage != null) {
         // Only the limited-coverage primary cell is serialized, typed as a CellSnapshot.
         json.putElement("limitedCoveragePrimaryCell", JsonTools.getSerializer().toTree(limitedCoverage.getPrimaryCell(), CellSnapshot.class));
      }
      // Router and channel info are added whenever a Wi-Fi snapshot exists, whatever the
      // connection type, unlike the Wi-Fi block in case 1.
      WifiSnapshot routerWifi = report.getWifi();
      if (routerWifi != null) {
         WifiRouterInfo routerInfo = routerWifi.getRouterInfo();
         if (routerInfo != null) {
            json.putElement("wifiRouterInfo", JsonTools.getSerializer().toTree(routerInfo, WifiRouterInfo.class));
         }
      }
      WifiSnapshot channelWifi = report.getWifi();
      if (channelWifi != null) {
         WifiChannelInfo channelInfo = channelWifi.getChannelInfo();
         if (channelInfo != null) {
            json.putElement("wifiChannelInfo", JsonTools.getSerializer().toTree(channelInfo, WifiChannelInfo.class));
         }
      }
      return json;
   }
}
