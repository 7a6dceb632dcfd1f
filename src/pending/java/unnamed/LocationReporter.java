/*
 * Location event built from a sample, the settings holder, foreground state and event-rate stats.
 * Foreground checks pass through to the session state. toWrapper packages the sample with the
 * configured interval and the stats, and toString writes a one-line diagnostic summary.
 */
package unnamed;

public final class LocationReporter implements LocationEvent, ForegroundState {
   public final SettingsHolder config;
   public final LocationSample locationResult;
   public final ForegroundState sessionState;
   public final EventRates stats;

   public LocationReporter(SettingsHolder config, LocationSample locationResult, ForegroundState sessionState, EventRates stats) {
      this.config = config;
      this.locationResult = locationResult;
      this.sessionState = sessionState;
      this.stats = stats;
   }

   @Override
   public final boolean isValid() {
      // Every instance reports itself valid; no field is checked.
      return true;
   }

   @Override
   public final boolean isSdkForeground() {
      return this.sessionState.isSdkForeground();
   }

   @Override
   public final LocationSample getSample() {
      return this.locationResult;
   }

   @Override
   public final boolean isAppHostForeground() {
      return this.sessionState.isAppHostForeground();
   }

   @Override
   public final LocationWrapper toWrapper() {
      LocationSample sample = this.getSample();
      // config.settings must be a LocationSettings or the cast throws; the same holds in toString.
      long interval = ((LocationSettings)this.config.settings).getIntervalMillis();
      return new LocationWrapper(sample, interval, this.stats);
   }

   @Override
   public final String toString() {
      LocationSample sample = this.locationResult;
      StringBuilder builder = new StringBuilder();
      builder.append("location: (");
      builder.append(sample.location.getLatitude());
      builder.append(", ");
      builder.append(sample.location.getLongitude());
      builder.append(")[");
      builder.append(sample.location.getAccuracy());
      builder.append("], client: gms, elapsedTime: ");
      // Elapsed time is now minus the record's timestamp, so a now of 10000 and a timestamp of
      // 4000 print 6000; the record value must be a Lifecycle.
      builder.append(ComposerBindings.now() - ((Lifecycle)sample.record.getValue()).timestamp);
      builder.append(", priority: ");
      builder.append(String.valueOf(((LocationSettings)this.config.settings).getPriority()));
      builder.append(", timestamp: ");
      builder.append(((Lifecycle)sample.record.getValue()).timestamp);
      builder.append(", appHostForeground: ");
      builder.append(this.sessionState.isAppHostForeground());
      builder.append(", sdkForeground: ");
      builder.append(this.sessionState.isSdkForeground());
      builder.append(", settings: ");
      builder.append(((LocationSettings)this.config.settings).describe());
      builder.append(", events/hour (short): ");
      // Both rates come from the stats fields cast to Double and print through StringBuilder, so a
      // null rate prints as "null".
      builder.append((Double)this.stats.shortRate);
      builder.append(", events/hour (custom): ");
      builder.append((Double)this.stats.customRate);
      return builder.toString();
   }
}
