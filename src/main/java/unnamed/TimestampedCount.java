package unnamed;

import java.util.Date;

/**
 * Represents a count that is associated with a time.
 */
public final class TimestampedCount {
  /**
   * Null until assigned. The count defaults to zero.
   */
  public Date date;
  public int count;
}
