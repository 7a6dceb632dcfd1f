/*
 * Builds a ConnectionSettings snapshot of the device's connectivity, telephony, permission,
 * account and analytics state. Each source sits in a q36 holder read through getValue. Most
 * sources expose current() and some expose lookup(context), and a missing value is replaced by a
 * default singleton. Subscriber ids enter the snapshot only as hashes made by IdHasher, keyed by
 * the context's keyPrefix plus keySuffix. resolveConnectionType reads two of the same sources to
 * pick a NetworkType.
 */
package unnamed;

import android.net.wifi.WifiManager;

import java.util.Iterator;

public final class NetworkStateProvider {
   public final q36 accounts;
   public final q36 activityType;
   public final q36 analyticsConfig;
   public final q36 cacheKeyLazy;
   public final q36 cellular;
   public final q36 connectionInfo;
   public final q36 connectionType;
   public final FlagsHolder context;
   public final q36 deviceState;
   public final q36 deviceStatus;
   public final q36 hashCache;
   public final q36 lcData;
   public final q36 locationLookup;
   public final q36 networkCoverage;
   public final q36 permissionState;
   public final q36 profile;
   public final SettingsStore settings;
   public final q36 signalStrength;
   public final CellInfoProvider subscriptions;
   public final ServiceLocator telephony;
   public final q36 wifiCollector;

   /**
    * The constructor calls no getValue; it only wires holders. Each StateFieldFactory receives
    * this provider and an index from 0 to 15, and hashCache uses a SharedFactory built with 22.
    */
   public NetworkStateProvider(FlagsHolder context, CellInfoProvider subscriptions, ServiceLocator telephony, SettingsStore settings) {
      this.settings = settings;
      this.telephony = telephony;
      this.subscriptions = subscriptions;
      this.context = context;
      SharedFactory hasherFactory = new SharedFactory(22);
      this.hashCache = new q36(hasherFactory);
      this.wifiCollector = new q36(new StateFieldFactory(this, 14));
      this.accounts = new q36(new StateFieldFactory(this, 15));
      this.permissionState = new q36(new StateFieldFactory(this, 0));
      this.connectionInfo = new q36(new StateFieldFactory(this, 1));
      this.connectionType = new q36(new StateFieldFactory(this, 2));
      this.activityType = new q36(new StateFieldFactory(this, 3));
      this.deviceState = new q36(new StateFieldFactory(this, 4));
      this.cellular = new q36(new StateFieldFactory(this, 5));
      this.deviceStatus = new q36(new StateFieldFactory(this, 6));
      this.cacheKeyLazy = new q36(new StateFieldFactory(this, 7));
      this.lcData = new q36(new StateFieldFactory(this, 8));
      this.profile = new q36(new StateFieldFactory(this, 9));
      this.locationLookup = new q36(new StateFieldFactory(this, 10));
      this.analyticsConfig = new q36(new StateFieldFactory(this, 11));
      this.networkCoverage = new q36(new StateFieldFactory(this, 12));
      this.signalStrength = new q36(new StateFieldFactory(this, 13));
   }

   /**
    * Returns null when the profile source has no current value, and otherwise the hash of its
    * rawId.
    */
   public final String resolveSubscriberId() {
      ProfileValue profileValue = (ProfileValue) ((StateSource) this.profile.getValue()).current();
      if (profileValue != null) {
         // Initializes the lazy hasher before hashing.
         this.hashCache.getValue();
         IdentitySource identity = this.context;
         // The hashing key is keyPrefix() followed by keySuffix(), the same key buildState uses
         // for the subscription.
         String key = identity.keyPrefix() + identity.keySuffix();
         String rawId = profileValue.rawId;
         return IdHasher.hash(key, rawId);
      } else {
         return null;
      }
   }

   /**
    * When includeSubscriber is true, the hashed subscriber id is always resolved. When it is
    * false, the cache key's type decides, as below.
    */
   public final ConnectionSettings buildState(boolean includeSubscriber) {
      CacheKeyFactory cacheKey = (CacheKeyFactory) ((StateSource) this.cacheKeyLazy.getValue()).current();
      // With no current cache key, DefaultCacheKey is used, which yields no subscriber id unless
      // includeSubscriber is true.
      if (cacheKey == null) {
         cacheKey = DefaultCacheKey.INSTANCE;
      }

      q36 collectorLazy = this.wifiCollector;
      // activeSubscription may return null, and then hashedSubscription and sameSubscription stay
      // null in the result.
      SubscriptionEntry subscription = ((WifiCollector) collectorLazy.getValue()).activeSubscription();
      ConnectionSnapshot snapshot = (ConnectionSnapshot) ((StateSource) this.connectionInfo.getValue()).current();
      SubscriptionEntry hashedSubscription = null;
      LocationWrapper location;
      if (snapshot != null) {
         location = snapshot.location();
      } else {
         location = null;
      }

      ObjectCloneHolder cell = this.subscriptions.currentCell();
      // wifiEnabled comes from the WifiManager held in the collector's own wifiManager holder.
      boolean wifiEnabled = ((WifiManager) ((WifiCollector) collectorLazy.getValue()).wifiManager.getValue()).isWifiEnabled();
      FlagsHolder flags = this.context;
      // The raw subscription id is replaced by its hash.
      if (subscription != null) {
         String rawId = subscription.rawId;
         // A subscription whose rawId is already null is passed on with whatever hashedId it
         // already holds.
         if (rawId != null) {
            this.hashCache.getValue();
            String key = flags.keyPrefix() + flags.keySuffix();
            // The entry itself is changed, so rawId is null afterwards for anything holding the
            // same entry. A later call then keeps the earlier hashedId without hashing again.
            subscription.hashedId = IdHasher.hash(key, rawId);
            subscription.rawId = null;
         }

         hashedSubscription = subscription;
      }

      WifiCollector collector = (WifiCollector) collectorLazy.getValue();
      q36 wifiManagerLazy = collector.wifiManager;
      CarrierOffloadState offloadState;
      // Offload flags are read only on supported API levels, both for the context's subscription
      // id; otherwise UnsupportedOffload is used.
      if (ApiLevel.isSupported()) {
         boolean offloadEnabled = WifiCompat.isOffloadEnabled((WifiManager) wifiManagerLazy.getValue(), flags.subscriptionId());
         boolean mergedOffloadEnabled = WifiCompat.isMergedOffloadEnabled((WifiManager) wifiManagerLazy.getValue(), flags.subscriptionId());
         offloadState = new CarrierOffloadFlags(offloadEnabled, mergedOffloadEnabled);
      } else {
         offloadState = UnsupportedOffload.INSTANCE;
      }

      Boolean sameSubscription;
      // Example: a flags id of 2 with an active subscription whose id is 2 gives true. An inactive
      // subscription, an unsupported API level or an id of 3 gives false, and no subscription
      // gives null.
      if (subscription != null) {
         int subscriptionId = flags.subscriptionId();
         Boolean active = subscription.isActive();
         Integer activeId;
         if (active != null && active && ApiLevel.isSupported()) {
            activeId = subscription.info.getSubscriptionId();
         } else {
            activeId = null;
         }

         boolean same;
         if (activeId != null && subscriptionId == activeId) {
            same = true;
         } else {
            same = false;
         }

         sameSubscription = same;
      } else {
         sameSubscription = null;
      }

      // Missing connection, device-state and activity kinds each fall back to UNKNOWN.
      ConnectionKind connectionKind = (ConnectionKind) ((StateSource) this.connectionType.getValue()).current();
      if (connectionKind == null) {
         connectionKind = ConnectionKind.UNKNOWN;
      }

      DeviceStateKind deviceStateKind = (DeviceStateKind) ((StateSource) this.deviceState.getValue()).current();
      if (deviceStateKind == null) {
         deviceStateKind = DeviceStateKind.UNKNOWN;
      }

      ActivityKind activityKind = (ActivityKind) ((StateSource) this.activityType.getValue()).current();
      if (activityKind == null) {
         activityKind = ActivityKind.UNKNOWN;
      }

      PermissionStatus permission;
      // On supported API levels, permission comes from permissionState, and otherwise from the
      // permission of the locationLookup state. Both paths fall back to NoPermissionStatus.
      if (ApiLevel.isSupported()) {
         permission = (PermissionStatus) ((PermissionSource) this.permissionState.getValue()).current();
         if (permission == null) {
            permission = NoPermissionStatus.INSTANCE;
         }
      } else {
         LocationState locationState = (LocationState) ((SubscriptionLookup) this.locationLookup.getValue()).lookup(flags);
         if (locationState != null) {
            permission = locationState.permission;
            if (permission == null) {
               permission = NoPermissionStatus.INSTANCE;
            }
         } else {
            permission = NoPermissionStatus.INSTANCE;
         }
      }

      Object primaryCandidate = null;
      // Missing lc, cellular, status and coverage values fall back to their Empty singletons, so
      // the snapshot holds no nulls for them.
      LcData lc = (LcData) ((StateSource) this.lcData.getValue()).current();
      if (lc == null) {
         lc = EmptyLcData.INSTANCE;
      }

      CellularState cellularState = (CellularState) ((StateSource) this.cellular.getValue()).current();
      if (cellularState == null) {
         cellularState = EmptyCellularState.INSTANCE;
      }

      DeviceStatus status = (DeviceStatus) ((StateSource) this.deviceStatus.getValue()).current();
      if (status == null) {
         status = EmptyDeviceStatus.INSTANCE;
      }

      CoverageInfo coverage = (CoverageData) ((SubscriptionLookup) this.networkCoverage.getValue()).lookup(flags);
      if (coverage == null) {
         coverage = EmptyCoverage.INSTANCE;
      }

      SignalInfo signal = (SignalInfo) ((SubscriptionLookup) this.signalStrength.getValue()).lookup(flags);
      int signalLevel;
      // Example: a missing signal or level 0 gives 1, while level 3 stays 3.
      if (signal == null || (signalLevel = signal.level) == 0) {
         signalLevel = 1;
      }

      String subscriberId;
      // Example: with includeSubscriber false, DefaultCacheKey or DisabledCacheKey gives null, and
      // SubscriberCacheKey or AccountCacheKey gives the hashed id. Any other type calls
      // Unreachable.fail.
      if (includeSubscriber) {
         subscriberId = this.resolveSubscriberId();
      } else if (cacheKey.equals(DefaultCacheKey.INSTANCE)) {
         subscriberId = null;
      } else if (cacheKey.equals(DisabledCacheKey.INSTANCE)) {
         subscriberId = null;
      } else if (!(cacheKey instanceof SubscriberCacheKey) && !(cacheKey instanceof AccountCacheKey)) {
         Unreachable.fail();
         // The method returns null here only if Unreachable.fail returns.
         return null;
      } else {
         subscriberId = this.resolveSubscriberId();
      }

      AnalyticsConfig analytics = (AnalyticsSettings) ((SubscriptionLookup) this.analyticsConfig.getValue()).lookup(flags);
      if (analytics == null) {
         analytics = EmptyAnalyticsConfig.INSTANCE;
      }

      AccountRegistry registry = (AccountRegistry) this.accounts.getValue();
      Iterator iterator = registry.accounts().iterator();
      Object candidate;
      String type;
      // Finds the first account whose type has no colon.
      do {
         // When no account matches, candidate ends as null and the first state becomes GONE.
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
         type = ((AccountEntry) candidate).type;
      } while (q06.r0(type, ":", false));

      AccountEntry firstAccount = (AccountEntry) candidate;
      PresenceState gone = PresenceState.GONE;
      PresenceState firstState;
      // A missing account and an account with a null state both give GONE.
      if (firstAccount == null || (firstState = firstAccount.state) == null) {
         firstState = gone;
      }

      // The primary account is the first entry flagged primary, found apart from the colon check,
      // so it can be the same entry as the first account.
      for (Object entry : registry.accounts()) {
         if (((AccountEntry) entry).primary) {
            primaryCandidate = entry;
            break;
         }
      }

      AccountEntry primaryAccount = (AccountEntry) primaryCandidate;
      PresenceState primaryState;
      if (primaryAccount == null || (primaryState = primaryAccount.state) == null) {
         primaryState = gone;
      }

      // JavaUUID holds the first account's state, then the primary account's state, in that order.
      JavaUUID accountStates = new JavaUUID(firstState, primaryState);
      boolean active = flags.isActive();
      return new ConnectionSettings(location, cell, hashedSubscription, wifiEnabled, offloadState, sameSubscription, connectionKind, deviceStateKind, activityKind, permission, cellularState, status, coverage, signalLevel, cacheKey, lc, subscriberId, analytics, accountStates, active);
   }

   /**
    * Maps the current connection kind and coverage level to a NetworkType, and a Wi-Fi kind wins
    * over any coverage level.
    */
   public final NetworkType resolveConnectionType() {
      ConnectionKind kind = (ConnectionKind) ((StateSource) this.connectionType.getValue()).current();
      if (kind == null) {
         kind = ConnectionKind.UNKNOWN;
      }

      CoverageInfo coverage = (CoverageData) ((SubscriptionLookup) this.networkCoverage.getValue()).lookup(this.context);
      CoverageDetails details;
      NetworkCoverage network;
      CoverageLevel level;
      // A null at any step from coverage to details, network or level gives COVERAGE_UNKNOWN,
      // which maps to Unknown.
      if (coverage == null || (details = coverage.details()) == null || (network = details.network) == null || (level = network.level) == null) {
         level = CoverageLevel.COVERAGE_UNKNOWN;
      }

      if (kind.isWifi()) {
         return NetworkType.MobileWifi;
      }

      // Only 2G to 5G coverage produce a mobile type, and the six other named levels give Unknown.
      // An unlisted level calls Unreachable.fail.
      switch (level) {
         case COVERAGE_2G:
            return NetworkType.Mobile2G;
         case COVERAGE_3G:
            return NetworkType.Mobile3G;
         case COVERAGE_4G:
            return NetworkType.Mobile4G;
         case COVERAGE_5G:
            return NetworkType.Mobile5G;
         case COVERAGE_UNKNOWN:
         case COVERAGE_SIM_UNAVAILABLE:
         case COVERAGE_OFF:
         case COVERAGE_NULL:
         case COVERAGE_LIMITED:
         case COVERAGE_ON_UNKNOWN:
            return NetworkType.Unknown;
         default:
            Unreachable.fail();
            return null;
      }
   }
}
