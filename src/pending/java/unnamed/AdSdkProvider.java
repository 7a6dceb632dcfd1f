/*
 * Interface that supplies three collaborators: two ads_mobile_sdk objects and an AdSdkConfig.
 */
package unnamed;

public interface AdSdkProvider {
   ads_mobile_sdk.oh2 getRenderer();

   ads_mobile_sdk.bv3 getTracker();

   AdSdkConfig getConfig();
}
