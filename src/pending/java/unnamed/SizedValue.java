package unnamed;

/**
 * Holds a value and its index.
 */
public final class SizedValue extends SpeedSample {

  public final Object value;
  public final int index;

  /**
   * serializedSize goes to the superclass; v and i are stored as given.
   */
  public SizedValue(Object v, int i, int serializedSize) {
    super(serializedSize);
    value = v;
    index = i;
  }
}
