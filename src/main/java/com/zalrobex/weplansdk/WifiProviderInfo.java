package com.zalrobex.weplansdk;

/** The provider of the Wi-Fi network in use (its autonomous system), as the echo server reports it. */
public interface WifiProviderInfo {

    String getWifiProviderAsn();

    String getWifiProviderName();

    boolean hasWifiProviderInfo();

    boolean supportsIpV6();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Known when the echo gave both the ASN and its organisation. */
        public static boolean hasWifiProviderInfo(WifiProviderInfo info) {
            return !info.getWifiProviderAsn().isEmpty() && !info.getWifiProviderName().isEmpty();
        }
    }
}
