/*
 * Subclass of yr1 that passes its five constructor arguments straight to the superclass and adds
 * nothing else.
 */
package unnamed;

public final class AdLoaderImpl extends ads_mobile_sdk.yr1 {
   public AdLoaderImpl(ads_mobile_sdk.g83 output, ads_mobile_sdk.ks3 requestFactory, ads_mobile_sdk.o21 context, WorkScope scope, ads_mobile_sdk.ex0 listener) {
      super(output, requestFactory, context, scope, listener);
   }
}
