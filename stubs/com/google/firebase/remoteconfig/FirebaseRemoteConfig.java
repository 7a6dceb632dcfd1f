package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for Firebase Remote Config (not served here): only the members the app calls. There is
 * no server, so fetchAndActivate completes without new values and reads give the defaults.
 */
public final class FirebaseRemoteConfig {
   private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
   private final Map<String, String> defaults = new HashMap<>();

   public static FirebaseRemoteConfig getInstance() {
      return INSTANCE;
   }

   public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
      for (Map.Entry<String, Object> entry : values.entrySet()) {
         defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
      }
      return Task.forResult(null);
   }

   public Task<Boolean> fetchAndActivate() {
      return Task.forResult(Boolean.FALSE);
   }

   public synchronized boolean getBoolean(String key) {
      return Boolean.parseBoolean(defaults.get(key));
   }
}
