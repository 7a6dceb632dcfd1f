/*
 * Module wrapper that forwards channels, components, environment, lifecycle, name, location and ad
 * config to the wrapped module. It answers version name, version code, order and analytics config
 * with fixed values of its own, and keeps a separate local lifecycle. onAttach ignores its
 * argument.
 */
package unnamed;

import java.util.List;

public final class VersionedDelegate implements Module, VersionInfo {
   public final Module delegate;
   /**
    * Made once per wrapper and returned by getLocalLifecycle; getLifecycle returns the delegate's
    * lifecycle instead, so the two can differ.
    */
   public final Lifecycle lifecycle = new Lifecycle(true);

   public VersionedDelegate(Module delegate) {
      this.delegate = delegate;
   }

   @Override
   public final String getVersionName() {
      return "5.0.6";
   }

   @Override
   public final boolean isLocationValid() {
      // The location comes from the delegate through getLocation; a null location counts as
      // invalid.
      LocationData location = this.getLocation();
      boolean valid = false;
      if (location != null) {
         valid = location.isValid();
      }

      return valid;
   }

   @Override
   public final int getOrder() {
      // A fixed order that does not depend on the delegate.
      return -1;
   }

   @Override
   public final int getVersionCode() {
      return 428;
   }

   @Override
   public final AnalyticsConfig getAnalyticsConfig() {
      return AnalyticsConfigs.DEFAULT;
   }

   @Override
   public final DataChannel getPrimaryChannel() {
      return this.delegate.getPrimaryChannel();
   }

   @Override
   public final List getComponents() {
      return this.delegate.getComponents();
   }

   @Override
   public final void onAttach(DataSourceWrapper source) {
   }

   @Override
   public final DataChannel getSecondaryChannel() {
      return this.delegate.getSecondaryChannel();
   }

   @Override
   public final DataChannel getTertiaryChannel() {
      return this.delegate.getTertiaryChannel();
   }

   @Override
   public final Environment getEnvironment() {
      return this.delegate.getEnvironment();
   }

   @Override
   public final Lifecycle getLifecycle() {
      return this.delegate.getLifecycle();
   }

   @Override
   public final String getName() {
      return this.delegate.getName();
   }

   @Override
   public final LocationData getLocation() {
      return this.delegate.getLocation();
   }

   @Override
   public final AdConfig getAdConfig() {
      return this.delegate.getAdConfig();
   }

   @Override
   public final Lifecycle getLocalLifecycle() {
      return this.lifecycle;
   }
}
