/*
 * Immutable holder for twelve long readings, with equality and hashing that cover every field.
 * equals and hashCode walk the fields in the same order, starting at minValue rather than in
 * declaration order, so two sets are equal only when all twelve values match, and equal sets
 * always hash alike.
 */
package unnamed;

public final class MeasurementSet {
  public final long startTime;
  public final long endTime;
  public final long minValue;
  public final long maxValue;
  public final long sumValue;
  public final long countValue;

  public final long avgValue;



  public final long lastValue;
  public final long peakValue;




  public final long pendingValue;

  public final long errorValue;
  public final long totalValue;

  /**
   * Stores each argument as given, with no range checks, so nothing here ties avgValue to sumValue
   * and countValue.
   */
  public MeasurementSet(long startTime, long endTime, long minValue, long maxValue, long sumValue, long countValue, long avgValue, long lastValue, long peakValue, long pendingValue, long errorValue, long totalValue) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.sumValue = sumValue;
    this.countValue = countValue;
    this.avgValue = avgValue;


    this.lastValue = lastValue;
    this.peakValue = peakValue;
    this.pendingValue = pendingValue;
    this.errorValue = errorValue;
    this.totalValue = totalValue;


  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other != null) {

      // Requires the exact class rather than instanceof; since the class is final, this matches
      // only other MeasurementSet instances. Null has already been rejected above.
      Class<?> otherClass = other.getClass();

      if (MeasurementSet.class == otherClass) {
        MeasurementSet set = (MeasurementSet) other;
        long min = set.minValue;
        return this.minValue == min && this.endTime == set.endTime && this.startTime == set.startTime && this.countValue == set.countValue && this.sumValue == set.sumValue && this.maxValue == set.maxValue && this.peakValue == set.peakValue && this.lastValue == set.lastValue && this.avgValue == set.avgValue && this.totalValue == set.totalValue && this.errorValue == set.errorValue && this.pendingValue == set.pendingValue;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Folds each field's Long.hashCode, which XORs the upper and lower 32 bits, into a running int
    // that is multiplied by 31, with int overflow wrapping. With every field zero the result is 0.
    // With only pendingValue set to 1 it is 1, because pendingValue is added last without a
    // further multiply.
    int result = Long.hashCode(this.minValue) * 31;
    result = ((result) + Long.hashCode(this.endTime)) * 31;
    result = ((result) + Long.hashCode(this.startTime)) * 31;
    result = ((result) + Long.hashCode(this.countValue)) * 31;
    result = ((result) + Long.hashCode(this.sumValue)) * 31;
    result = ((result) + Long.hashCode(this.maxValue)) * 31;
    result = ((result) + Long.hashCode(this.peakValue)) * 31;
    result = ((result) + Long.hashCode(this.lastValue)) * 31;
    result = ((result) + Long.hashCode(this.avgValue)) * 31;
    result = ((result) + Long.hashCode(this.totalValue)) * 31;
    result = ((result) + Long.hashCode(this.errorValue)) * 31;
    return Long.hashCode(this.pendingValue) + result;
  }
}
