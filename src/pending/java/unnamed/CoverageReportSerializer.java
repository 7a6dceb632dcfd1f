package unnamed;

import java.lang.reflect.Type;

/**
 * This turns a CoverageReport into a JSON tree and returns null for a null report. The shared
 * serializer's settings and flags carry over between calls.
 */
public final class CoverageReportSerializer implements JsonSerializer2 {
   public static final AdInfoSerializer sharedState = new AdInfoSerializer(-1);
   public static final LazyValue2 lazyInstance;

   static {
      IndexedSupplier supplier = new IndexedSupplier(0);
      lazyInstance = new LazyValue2(supplier);
   }

   @Override
   public JsonValueNode serialize(Object object, Type type, AppServiceHelper context) {
      CoverageReport report = (CoverageReport) object;
      if (report == null) {
         return null;
      }

      // The shared serializer is reconfigured for the kind of each report.
      AdInfoSerializer serializer = CoverageReportSerializer.sharedState;
      serializer.settings = report.getSettings();
      CoverageKind kind = report.getSettings().getKind();
      int[] kindMap = CoverageKindSwitchMap.$SwitchMap$unnamed$CoverageKind;
      // The kind maps to case 1 for full output, case 2 for compact output, and case 3 for base
      // fields only. Case 3 leaves the compact flags as the previous report set them. An unmapped
      // kind returns null.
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

      JsonObjectNode json = serializer.createObject(report);
      // This second switch must stay aligned with the first one.
      switch (kindMap[report.getSettings().getKind().ordinal()]) {
         case 1: {
            CellSnapshot cell = report.getPrimaryCell();
            // A missing primary cell is replaced by the empty default, so the cell keys are still
            // written.
            if (cell == null) {
               cell = CellSnapshotDefaults.EMPTY;
            }
            CellIdentity identity = cell.identity;
            json.putNumber(identity.getCellId(), "cellId");
            json.putNumber(cell.getCellType().value, "type");
            json.putElement("identity", JsonTools.getSerializer().toTree(identity, (Class) cell.getCellType().classes.identityClass));
            json.putElement("signalStrength", JsonTools.getSerializer().toTree(cell.signal, (Class) cell.getCellType().classes.signalClass));
            long cellTimestamp = cell.getIdentityInfo().getTimestamp().millis;
            // The cell timestamp is written only when it is positive. Zero or a negative value
            // leaves the key absent.
            if (cellTimestamp > 0L) {
               json.putNumber(cellTimestamp, "cellTimestamp");
            }
            UserLocation location = report.getLocation();
            if (location != null) {
               json.putElement("userLocation", JsonTools.getSerializer().toTree(location, UserLocation.class));
            }
            SecondaryCell secondary = cell.secondary;
            if (secondary != null) {
               json.putNumber(secondary.getType().value, "secondaryType");
               json.putElement("secondarySignalStrength", JsonTools.getSerializer().toTree(secondary, secondary.getSignalClass()));
            }
            json.putNumber(report.getCreationDate().millis, "firstTimestamp");
            json.putNumber(report.getAggregationDate().millis, "aggregationTimestamp");
            NetworkStatus network = report.getNetwork();
            json.putNumber(network.getNetworkType().value, "networkType");
            json.putNumber(network.getCoverage().value, "coverageType");
            json.putNumber(network.getVoiceNetwork().value, "voiceNetwork");
            json.putNumber(network.getVoiceCoverage().value, "voiceCoverage");
            json.putNumber(network.getDataNetwork().value, "dataNetwork");
            json.putNumber(network.getDataCoverage().value, "dataCoverage");
            json.putNumber(network.getDataRoaming().code, "dataRoaming");
            json.putNumber(network.getNrState().value, "nrState");
            json.putBoolean("carrierAggregation", network.isCarrierAggregation());
            json.putNumber(network.getChannel(), "channel");
            json.putNumber(network.getDuplexMode().value, "duplexMode");
            json.putNumber(network.getNrFrequencyRange().value, "nrFrequencyRange");
            json.putBoolean("wifiEnabled", report.isWifiEnabled());
            WifiSnapshot wifi = report.getWifi();
            // Wi-Fi fields are written only when a Wi-Fi snapshot exists and the current
            // connection is Wi-Fi.
            if (wifi != null && report.getConnection().isWifi()) {
               json.putNumber(wifi.getRssi(), "wifiRssi");
               json.putNumber(wifi.getFrequency(), "wifiFrequency");
               json.putString("wifiProvider", wifi.getProviderName());
               String providerAsn = wifi.getProviderAsn();
               // The provider ASN, SSID hash and normalized SSID hash are expected non-null, since
               // length() is called on them. They are omitted when empty. cidr and wifiId are
               // omitted only when null.
               if (providerAsn.length() > 0) {
                  json.putString("wifiProviderAsn", providerAsn);
               }
               String cidr = wifi.getCidr();
               if (cidr != null) {
                  json.putString("wifiCidr", cidr);
               }
               WifiPerformance performance = wifi.getPerformance();
               if (performance != null && report.getConnection().isWifi()) {
                  JsonObjectNode performanceJson = new JsonObjectNode();
                  performanceJson.putNumber(performance.getTxBad(), "txBad");
                  performanceJson.putNumber(performance.getTxRetries(), "txRetries");
                  performanceJson.putNumber(performance.getTxSuccess(), "txSuccess");
                  performanceJson.putNumber(performance.getRxSuccess(), "rxSuccess");
                  json.putElement("wifiPerformance", performanceJson);
               }
               json.putNumber(wifi.getStandard().value, "wifiStandard");
               json.putNumber(wifi.getSecurity().value, "wifiSecurity");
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
               json.putNumber(wifi.getChannel(), "wifiChannel");
               json.putString("wifiBand", WifiBandFormatter.format(wifi.getBand()));
               json.putNumber(wifi.getLinkSpeed(), "wifiLinkSpeed");
            }
            break;
         }
         case 2:
            // The compact form stores the creation date as creationTimestamp, while the full form
            // uses firstTimestamp for the same value.
            json.putNumber(report.getCreationDate().millis, "creationTimestamp");
            json.putNumber(report.getAggregationDate().millis, "aggregationTimestamp");
            json.putNumber(report.getNetwork().getNetworkType().value, "networkType");
            json.putNumber(report.getNetwork().getCoverage().value, "coverageType");
            break;
         case 3:
            break;
         default:
            Failures.noBranchMatched();
            return null;
      }

      // These counters are written for every kind.
      json.putNumber(report.getDuration(), "duration");
      json.putNumber(report.getBytesIn(), "bytesIn");
      json.putNumber(report.getBytesOut(), "bytesOut");
      json.putNumber(report.getAppBytesIn(), "appBytesIn");
      json.putNumber(report.getAppBytesOut(), "appBytesOut");
      json.putNumber(report.getGranularity(), "granularity");
      json.putNumber(report.getReconnectionCounter(), "reconnectionCounter");
      json.putNumber(report.getAppForegroundDuration(), "appForegroundDuration");
      json.putNumber(report.getAppLaunches(), "appLaunches");
      json.putNumber(report.getIdleStateLightDuration(), "idleStateLightDuration");
      json.putNumber(report.getIdleStateDeepDuration(), "idleStateDeepDuration");
      json.putNumber(report.getDataActivityInDuration(), "dataActivityInDuration");
      json.putNumber(report.getDataActivityOutDuration(), "dataActivityOutDuration");
      json.putNumber(report.getDataActivityInOutDuration(), "dataActivityInOutDuration");
      json.putNumber(report.getDataActivityNoneDuration(), "dataActivityNoneDuration");
      json.putNumber(report.getDataActivityDormantDuration(), "dataActivityDormantDuration");
      json.putNumber(report.getElementIdCount(), "elementIdCount");

      ValueRange wifiRssiRange = report.getWifiRssiRange();
      // The range is written only while on Wi-Fi, and only when neither bound equals the unknown
      // default's bound. A range with just one bound unknown is dropped.
      if (wifiRssiRange != null && report.getConnection().isWifi()) {
         int end = wifiRssiRange.end;
         int start = wifiRssiRange.start;
         ValueRange unknownRange = RangeDefaults.UNKNOWN;
         if (start != unknownRange.start && end != unknownRange.end) {
            JsonObjectNode rangeJson = new JsonObjectNode();
            rangeJson.putNumber(start, "start");
            rangeJson.putNumber(end, "end");
            json.putElement("wifiRssiRange", rangeJson);
         }
      }

      // cellDbmRange is dereferenced without a null check and uses the same both-bounds rule as
      // the Wi-Fi range.
      ValueRange cellDbmRange = report.getCellDbmRange();
      ValueRange unknownRange = RangeDefaults.UNKNOWN;
      int start = cellDbmRange.start;
      int end = cellDbmRange.end;
      if (start != unknownRange.start && end != unknownRange.end) {
         JsonObjectNode rangeJson = new JsonObjectNode();
         rangeJson.putNumber(cellDbmRange.start, "start");
         rangeJson.putNumber(end, "end");
         json.putElement("cellDbmRange", rangeJson);
      }

      json.putBoolean("isLatestCoverageOnCell", report.isLatestCoverageOnCell());
      LimitedCoverage limitedCoverage = report.getLimitedCoverage();
      if (limitedCoverage != null) {
         json.putElement("limitedCoveragePrimaryCell", JsonTools.getSerializer().toTree(limitedCoverage.getPrimaryCell(), CellSnapshot.class));
      }
      // Router and channel info are written whenever a Wi-Fi snapshot exists, even when the
      // connection is not Wi-Fi.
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
