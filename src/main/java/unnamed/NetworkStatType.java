/*
 * Four network statistic categories, with an empty private constructor.
 */
package unnamed;

public enum NetworkStatType {
	WIFI_INTERFACES,
	MOBILE_STATS,
	ETHERNET_INTERFACES,
	TOTAL_STATS;

	NetworkStatType() {
	}
}
