/*
 * Read-only view of a SIM's slot, subscription, carrier, timestamp, network type and active state.
 */
package unnamed;

public interface SimInfoProvider2 {

  SimInfoDefaults DEFAULT = SimInfoDefaults.DEFAULT;

  int getSlotIndex();

  int getSubscriptionId();

  int getCarrierId();

  long getTimestamp();

  int getNetworkType();

  boolean isActive();
}
