/*
 * Sets up and mediates a Remote Config client. The constructor reads key/value defaults from a
 * bundled XML resource into the client and submits fetch settings on the client's executor.
 * Per-key observers live in keyObservers. onConfigUpdated maps changed parameter names to keys,
 * calls each key's observers with values from the new snapshot, handles the Wi-Fi provider
 * timestamp key and finally calls the whole-config updateListeners. applyOverrides writes string
 * and long values to the client as defaults, then resolves an admin level through its repository
 * and hands both to a callback.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.synodor.app.internetspeedmonitor.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class RemoteConfigManager2 {
   /**
    * Client looked up under the name "firebase" from the app registry's RemoteConfigComponent;
    * defaults, fetch settings and update registration all go through it.
    */
   public final RemoteConfigClient remoteConfig;
   public final FirebaseAnalytics analytics;
   public final CopyOnWriteArrayList listeners;
   /**
    * Read through getValue: applyOverrides casts this one to AdminLevelRepository, and
    * onConfigUpdated casts wifiProviderRepository to WifiProviderRepository.
    */
   public final LazyValue adminLevelRepository;
   public final LazyValue wifiProviderRepository;
   public final LazyValue lazyDependency;
   /**
    * Returned by getConfig when non-null; while null, getConfig schedules a fallback callback and
    * answers with EmptyConfig.INSTANCE.
    */
   public ConfigSnapshot currentConfig;
   /**
    * Set before the analytics call in onConfigActivated, so a later activation does not repeat
    * that call even if the first attempt threw.
    */
   public boolean analyticsRequested;
   /**
    * Whole-config listeners, called last in onConfigUpdated. Being a CopyOnWriteArrayList, each
    * notification pass iterates a snapshot, so a listener added during a pass waits for the next
    * one.
    */
   public final CopyOnWriteArrayList updateListeners;
   /**
    * Maps each ConfigKey to an ArrayList of ConfigObserver. The constructor gives every constant,
    * UNKNOWN included, its own empty list, in declaration order.
    */
   public final LinkedHashMap keyObservers;
   public ListenerRegistration updateRegistration;
   public boolean configActivated;

   public RemoteConfigManager2(Context context) {
      // Fails with NullPointerException on a null context before any client work starts.
      context.getClass();
      RemoteConfigClient client = ((RemoteConfigComponent)AppRegistry.getInstance().getComponent(RemoteConfigComponent.class)).get("firebase");
      client.getClass();
      this.remoteConfig = client;
      FirebaseAnalytics analyticsInstance = FirebaseAnalytics.getInstance(context);
      analyticsInstance.getClass();
      this.analytics = analyticsInstance;
      this.listeners = new CopyOnWriteArrayList();
      this.adminLevelRepository = new LazyValue(new ValueSupplier(context, 23));
      this.wifiProviderRepository = new LazyValue(new ValueSupplier(context, 24));
      this.lazyDependency = new LazyValue(new ValueSupplier(context, 25));
      this.updateListeners = new CopyOnWriteArrayList();
      LinkedHashMap observers = new LinkedHashMap();
      ConfigKey[] keys = ConfigKey.values();
      int keyCount = keys.length;

      for(int index = 0; index < keyCount; ++index) {
         ConfigKey key = keys[index];
         observers.put(key, new ArrayList());
      }

      this.keyObservers = observers;

      // Load the in-app defaults from the bundled XML resource.
      RemoteConfigClient config = this.remoteConfig;
      Context configContext = config.context;
      // Collected in a HashMap, so a key repeated in the XML keeps the value of its last complete
      // entry.
      HashMap defaults = new HashMap();

      try {
         Resources resources = configContext.getResources();
         if(resources == null) {
            Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
         } else {
            XmlPullParser parser = resources.getXml(R.xml.sdk_remote_config_defaults);
            int eventType = parser.getEventType();
            String tagName = null;
            String key = null;
            String value = null;

            // Event codes are XmlPullParser constants: 1 END_DOCUMENT ends the loop, 2 START_TAG,
            // 3 END_TAG, 4 TEXT. For <entry><key>a</key><value>b</value></entry> the loop puts
            // a=b.
            for(; eventType != 1; eventType = parser.next()) {
               if(eventType == 2) {
                  tagName = parser.getName();
               } else if(eventType == 3) {
                  // Closing an entry commits the pair only when both parts were seen. It then
                  // clears both, so one entry's text never carries into the next.
                  if(parser.getName().equals("entry")) {
                     if(key != null && value != null) {
                        defaults.put(key, value);
                     } else {
                        Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                     }

                     key = null;
                     value = null;
                  }

                  tagName = null;
               } else if(eventType == 4 && tagName != null) {
                  // Each hash test is followed by equals, so only tags named exactly key or value
                  // assign. Text directly inside any other tag, entry included, logs the
                  // unexpected-tag warning.
                  int hashCode = tagName.hashCode();
                  if(hashCode != 106079) {
                     if(hashCode == 111972721 && tagName.equals("value")) {
                        value = parser.getText();
                        continue;
                     }
                  } else if(tagName.equals("key")) {
                     key = parser.getText();
                     continue;
                  }

                  Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
               }
            }
         }
      } catch (IOException | XmlPullParserException exception) {
         // A parse error logs and stops reading, but entries committed before the error stay in
         // the map and are still applied below.
         Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", exception);
      }

      config.setDefaults(defaults);

      // Minimum interval between fetches: 43200 seconds (12 hours).
      RemoteConfigClient fetchConfig = this.remoteConfig;
      FetchSettingsBuilder builder = new FetchSettingsBuilder();
      if(43200L >= 0L) {
         builder.minimumFetchInterval = 43200L;
         FetchSettingsBuilder settings = new FetchSettingsBuilder(builder);
         Executor executor = fetchConfig.executor;
         TaskUtils.callOn(new RemoteConfigTask(2, fetchConfig, settings), executor);
      } else {
         IllegalArgumentException exception = new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. 43200 is an invalid argument");
         throw exception;
      }
   }

   /**
    * Adds a new UpdateListener for this manager to the client's registrar and starts the
    * registrar; the stored registration makes each later call a no-op.
    */
   public final void registerUpdateListener() {
      if(this.updateRegistration == null) {
         RemoteConfigClient config = this.remoteConfig;
         UpdateListener listener = new UpdateListener(1, this);
         UpdateListenerRegistrar registrar = config.updateRegistrar;
         ListenerRegistration registration;
         synchronized(registrar) {
            ((LinkedHashSet)registrar.listeners).add(listener);
            registrar.start();
            registration = new ListenerRegistration(12);
         }

         this.updateRegistration = registration;
      }

   }

   /**
    * Records activation. On the first call only, it passes an InstanceIdCallback holding this
    * manager and the timestamp to the analytics object; any exception there is swallowed.
    */
   public final void onConfigActivated(long timestamp) {
      this.configActivated = true;

      try {
         if(!this.analyticsRequested) {
            this.analyticsRequested = true;
            this.analytics.a().b(new InstanceIdCallback(this, timestamp, 0));
         }
      } catch (Exception ignored) {
      }

   }

   /**
    * Turns the override lists into a ConfigValueSet. Strings go through put; longs are written
    * into values afterwards as decimal strings, so ("limit", 5L) becomes "limit" -> "5".
    */
   public final void applyOverrides(MapBuilder overrides) {
      ConfigValueSet configValues = new ConfigValueSet();
      configValues.values = new HashMap();
      Iterator iterator = ((List)overrides.stringValues).iterator();

      while(iterator.hasNext()) {
         KeyValuePair entry = (KeyValuePair)iterator.next();
         configValues.put(entry.getFirst(), (String)entry.getSecond());
      }

      iterator = ((List)overrides.longValues).iterator();

      while(iterator.hasNext()) {
         KeyValuePair entry = (KeyValuePair)iterator.next();
         String key = entry.getFirst();
         long longValue = ((Number)entry.getSecond()).longValue();
         configValues.values.put(key, Long.toString(longValue));
      }

      // The collected values become client defaults through a task on the client's executor; the
      // admin-level lookup below passes the same set into ManagerCallback.
      RemoteConfigClient config = this.remoteConfig;
      DefaultsSetter setter = new DefaultsSetter(configValues);
      Executor executor = config.executor;
      TaskUtils.callOn(new RemoteConfigTask(1, config, setter), executor);
      AdminLevelRepository repository = (AdminLevelRepository)this.adminLevelRepository.getValue();
      ManagerCallback callback = new ManagerCallback(21, this, configValues);
      synchronized(repository) {
         AdminLevel adminLevel = repository.cachedAdminLevel;
         // Lookup order is the cached field, then JSON under latestAdminLevel in preferences, then
         // requestAdminLevel. The empty-string default has length 0, so a missing preference goes
         // straight to the request. The callback runs while the repository lock is held.
         if(adminLevel == null) {
            // Fall back to the last admin level persisted as JSON.
            String json = ((PreferenceStore)repository.settings.preferences).getString("latestAdminLevel", "");
            if(json.length() > 0) {
               adminLevel = (AdminLevel)((StringDecoder)JsonFormat.decoderLazy.getValue()).decodeFromString(json);
            } else {
               adminLevel = null;
            }

            if(adminLevel == null) {
               repository.requestAdminLevel(callback);
            } else {
               repository.cachedAdminLevel = adminLevel;
               callback.invoke(adminLevel);
            }
         } else {
            callback.invoke(adminLevel);
         }
      }
   }

   /**
    * An unregistered observer, or one whose key has no list, leaves the map unchanged; a null
    * observer throws NullPointerException.
    */
   public final void removeObserver(ConfigObserver observer) {
      observer.getClass();
      List observers = (List)this.keyObservers.get(observer.key);
      if(observers != null && observers.contains(observer)) {
         observers.remove(observer);
      }

   }

   /**
    * Notifies in a fixed order: per-key observers, then Wi-Fi provider handling, then
    * updateListeners, all with the passed snapshot rather than currentConfig.
    */
   public final void onConfigUpdated(ConfigSnapshot config, HashSet updatedKeys) {
      // Map each updated parameter name to its key, UNKNOWN when none matches.
      ArrayList changedKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(updatedKeys, 10));
      Iterator iterator = updatedKeys.iterator();

      while(iterator.hasNext()) {
         String name = (String)iterator.next();
         ConfigKey match = null;
         ConfigKey[] keys = ConfigKey.values();
         int keyCount = keys.length;

         // The first constant whose key equals the name wins. Unmatched names each become UNKNOWN,
         // so two unknown names in one update call the UNKNOWN observers twice.
         for(int index = 0; index < keyCount; ++index) {
            ConfigKey candidate = keys[index];
            if(Intrinsics.areEqual(candidate.key, name)) {
               match = candidate;
               break;
            }
         }

         if(match == null) {
            match = ConfigKey.UNKNOWN;
         }

         changedKeys.add(match);
      }

      int changedCount = changedKeys.size();

      for(int index = 0; index < changedCount; ++index) {
         ConfigKey key = (ConfigKey)changedKeys.get(index);
         Object value = AppUtils.readValue(config, key);
         List observers = (List)this.keyObservers.get(key);
         if(observers != null) {
            observers.isEmpty();
            Iterator observerIterator = observers.iterator();

            while(observerIterator.hasNext()) {
               ((ConfigObserver)observerIterator.next()).onChange.invoke(value);
            }
         }
      }

      // Runs only when the provider timestamp parameter changed: the provider cache's entries and
      // timestamps are cleared before a refresh starts through Scopes.run.
      if(updatedKeys.contains("sdk_wifi_provider_ts")) {
         WifiProviderRepository repository = (WifiProviderRepository)this.wifiProviderRepository.getValue();
         ProviderCache cache = repository.cache;
         cache.entries.clear();
         cache.timestamps.clear();
         Scopes.run(repository, new WifiProviderRefresh(repository, 1));
         ArrayList providerListeners = repository.listeners;
         int listenerCount = providerListeners.size();

         for(int index = 0; index < listenerCount; ++index) {
            ((WifiProviderListener)providerListeners.get(index)).getClass();
         }

         if(config.getProviderSettings().isEnabled()) {
            Scopes.run(config, new ConfigAction(20, this));
         }
      }

      iterator = this.updateListeners.iterator();

      while(iterator.hasNext()) {
         ((ConfigListener)iterator.next()).invoke(config);
      }

   }

   /**
    * Never returns null. With no currentConfig it schedules a ManagerCallback wrapping a
    * FallbackAction and returns EmptyConfig.INSTANCE, scheduling again on each such call.
    */
   public final ConfigSource getConfig() {
      ConfigSnapshot config = this.currentConfig;
      if(config == null) {
         FallbackAction fallback = new FallbackAction(22);
         Scopes.run(this, new ManagerCallback(22, this, fallback));
         return EmptyConfig.INSTANCE;
      }

      return config;
   }

   /**
    * Appends the observer to its key's list unless an equal one is already there. Duplicates are
    * ignored, and onConfigUpdated calls observers in insertion order.
    */
   public final void addObserver(ConfigObserver observer) {
      observer.getClass();
      List observers = (List)this.keyObservers.get(observer.key);
      if(observers != null && !observers.contains(observer)) {
         observers.add(observer);
      }

   }
}
