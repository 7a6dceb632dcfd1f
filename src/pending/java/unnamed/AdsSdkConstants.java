/*
 * Publishes one shared constant, defaultConfig, bound to ads_mobile_sdk.ww0.a.
 */
package unnamed;

public interface AdsSdkConstants {
  ads_mobile_sdk.ww0 defaultConfig = ads_mobile_sdk.ww0.a;
}
