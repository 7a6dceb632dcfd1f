/*
 * Builds one SDK setting object on demand, chosen by kind. Kinds 0 to 6 each read a string from
 * the SettingsStore under a fixed key and decode it with that setting's lazily created
 * ConfigCodec. If the string is empty or decodes to null, they return a per-setting DEFAULT. Kinds
 * 7 to 11 pass the store to a Checks method, and any other kind goes to Checks.createConfig. Each
 * invoke reads the store again, so a changed setting is picked up by the next call.
 */
package unnamed;

public final class LazySettingsProvider implements ValueFactory {
   public final int kind;
   public final SettingsStore store;

   public LazySettingsProvider(SettingsStore store, int kind) {
      this.kind = kind;
      this.store = store;
   }

   @Override
   public final Object invoke() {
      int index = this.kind;
      SettingsStore sdkSettings = this.store;
      switch (index) {
         case 0: {
            NetworkTypes networkTypes = Defaults.networkTypes;
            // getString must return a non-null string, because length() on null throws
            // NullPointerException. An empty string skips decoding, so storing "" under
            // sdk_mobility_interval makes this case return DefaultMetrics.DEFAULT.
            String intervalString = sdkSettings.getString("sdk_mobility_interval");
            if (intervalString.length() > 0) {
               MobilityInterval.Companion.getClass();
               // The codec is fetched from its lazy holder on every call. Nothing here catches
               // what decode throws, so any exception leaves invoke.
               Object mobilityIntervalFormat = MobilityLazy.serializer.getValue();
               ConfigCodec codec = (ConfigCodec) mobilityIntervalFormat;
               MobilityInterval mobilityIntervalDefault = (MobilityInterval) codec.decode(intervalString);
               // A null decode result is handled like an empty string and falls through to the
               // default.
               if (mobilityIntervalDefault != null) {
                  return mobilityIntervalDefault;
               }
            }

            return DefaultMetrics.DEFAULT;
         }
         case 1: {
            NetworkTypes locationTypes = Defaults.networkTypes;
            String locationString = sdkSettings.getString("sdk_profile_location");
            // Same pattern under sdk_profile_location: a decoded ProfileLocation wins, otherwise
            // ProfileLocationDefaults.DEFAULT is returned.
            if (locationString.length() > 0) {
               ProfileLocation.Companion.getClass();
               Object locationFormat = ProfileLocationLazy.serializer.getValue();
               ConfigCodec codec = (ConfigCodec) locationFormat;
               ProfileLocation profileLocation = (ProfileLocation) codec.decode(locationString);
               if (profileLocation != null) {
                  return profileLocation;
               }
            }

            return ProfileLocationDefaults.DEFAULT;
         }
         case 2: {
            NetworkTypes alarmTypes = Defaults.networkTypes;
            String alarmIntervalString = sdkSettings.getString("sdk_alarm");
            // Same pattern under sdk_alarm, decoding a ProcessInfoSource and falling back to
            // AlarmDefaults.DEFAULT.
            if (alarmIntervalString.length() > 0) {
               ProcessInfoSource.DEFAULT.getClass();
               Object alarmIntervalFormat = AlarmLazy.serializer.getValue();
               ConfigCodec codec = (ConfigCodec) alarmIntervalFormat;
               ProcessInfoSource alarmLazyInterval = (ProcessInfoSource) codec.decode(alarmIntervalString);
               if (alarmLazyInterval != null) {
                  return alarmLazyInterval;
               }
            }

            return AlarmDefaults.DEFAULT;
         }
         case 3: {
            NetworkTypes throughputTypesDefault = Defaults.networkTypes;
            String throughputString = sdkSettings.getString("sdk_throughput_sampling");
            // Same pattern under sdk_throughput_sampling, falling back to
            // ThroughputDefaults.DEFAULT.
            if (throughputString.length() > 0) {
               ThroughputSampling.Companion.getClass();
               Object throughputSerializer = ThroughputLazy.serializer.getValue();
               ConfigCodec codec = (ConfigCodec) throughputSerializer;
               ThroughputSampling throughputLazyDefault = (ThroughputSampling) codec.decode(throughputString);
               if (throughputLazyDefault != null) {
                  return throughputLazyDefault;
               }
            }

            return ThroughputDefaults.DEFAULT;
         }
         case 4: {
            NetworkTypes temporalTypesDefault = Defaults.networkTypes;
            String temporalString = sdkSettings.getString("sdk_temporal_id");
            // Same pattern under sdk_temporal_id, decoding a CheckableState and falling back to
            // TemporalDefaults.DEFAULT.
            if (temporalString.length() > 0) {
               CheckableState.DEFAULT.getClass();
               Object temporalSerializer = TemporalLazy.serializer.getValue();
               ConfigCodec codec = (ConfigCodec) temporalSerializer;
               CheckableState temporalLazyDefault = (CheckableState) codec.decode(temporalString);
               if (temporalLazyDefault != null) {
                  return temporalLazyDefault;
               }
            }

            return TemporalDefaults.DEFAULT;
         }
         case 5: {
            NetworkTypes entryTypes = Defaults.networkTypes;
            String entryConfigString = sdkSettings.getString("sdk_entry");
            // Same pattern under sdk_entry; its codec comes from PlaybackConfigHolder.CONFIG, and
            // it falls back to EntryDefaults.DEFAULT.
            if (entryConfigString.length() > 0) {
               EntryConfig.Companion.getClass();
               Object entryConfigCodec = PlaybackConfigHolder.CONFIG.getValue();
               ConfigCodec codec = (ConfigCodec) entryConfigCodec;
               EntryConfig entryConfigDefault = (EntryConfig) codec.decode(entryConfigString);
               if (entryConfigDefault != null) {
                  return entryConfigDefault;
               }
            }

            return EntryDefaults.DEFAULT;
         }
         case 6: {
            NetworkTypes adminDivisionsTypes = Defaults.networkTypes;
            String adminDivisionsString = sdkSettings.getString("sdk_administrative_divisions");
            // Same pattern under sdk_administrative_divisions, falling back to
            // AdministrativeDefaults.DEFAULT.
            if (adminDivisionsString.length() > 0) {
               AdministrativeDivisions.Companion.getClass();
               Object adminDivisionsSerializer = SharedHolder2.serializer.getValue();
               ConfigCodec codec = (ConfigCodec) adminDivisionsSerializer;
               AdministrativeDivisions adminDivisionsDefault = (AdministrativeDivisions) codec.decode(adminDivisionsString);
               if (adminDivisionsDefault != null) {
                  return adminDivisionsDefault;
               }
            }

            return AdministrativeDefaults.DEFAULT;
         }
         case 7: {
            // Kinds 7 to 11 hand over the whole store and return the Checks result unchanged, with
            // no empty-string check here.
            return Checks.resolveConfig(sdkSettings);
         }
         case 8: {
            return Checks.loadConfig(sdkSettings);
         }
         case 9: {
            return Checks.readConfig(sdkSettings);
         }
         case 10: {
            return Checks.parseConfig(sdkSettings);
         }
         case 11: {
            return Checks.buildConfig(sdkSettings);
         }
         default: {
            // Reached by every kind above 11 and by any negative kind.
            return Checks.createConfig(sdkSettings);
         }
      }
   }
}
