/*
 * Sortable key carrying a group and item name beside the two integers that decide its order.
 */
package unnamed;

/**
 * Immutable key ordered by major, then minor.
 */
public final class OrderedKey implements Comparable {
  public final int major;
  public final int minor;
  public final String groupName;
  public final String itemName;

  public OrderedKey(int major, int minor, String groupName, String itemName) {
    this.major = major;
    this.minor = minor;
    this.groupName = groupName;
    this.itemName = itemName;
  }

  @Override
  public final int compareTo(Object o) {
    // Comparing with anything other than an OrderedKey throws ClassCastException here.
    OrderedKey other = (OrderedKey) o;
    int cmp = major - other.major;
    if (cmp == 0) {
        // Minor only breaks ties: (1,9) sorts before (2,0) because 1 - 2 is negative.
        cmp = minor - other.minor;
    }
    return cmp;
  }
}
