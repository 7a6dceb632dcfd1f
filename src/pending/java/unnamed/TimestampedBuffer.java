/*
 * A BaseBuffer of the given capacity that also carries a mutable long timestamp.
 */
package unnamed;

public class TimestampedBuffer extends BaseBuffer {
  public long timestamp;
  public TimestampedBuffer(int capacity) { super(capacity); }
}
