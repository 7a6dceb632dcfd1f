/*
 * Declares four boolean queries about the current network: enabled, metered, roaming and Wi-Fi.
 */
package unnamed;

public interface NetworkCapabilityChecks {

    boolean isEnabled();

    boolean isMetered();

    boolean isRoaming();

    boolean isWifi();
}
