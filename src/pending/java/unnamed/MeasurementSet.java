package unnamed;

/**
 * Twelve long values; equality and hashing cover all twelve.
 */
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
   * The twelve longs are positional and follow the field order, so swapped arguments compile
   * silently.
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

      Class<?> otherClass = other.getClass();

      // Only an exact MeasurementSet class match can be equal; a null or any other class gives
      // false.
      if (MeasurementSet.class == otherClass) {
        MeasurementSet set = (MeasurementSet) other;
        long min = set.minValue;
        int h = ColorFormat.DEFAULT;
        // A field added to the class must be compared here and also mixed into hashCode, or equal
        // sets could hash differently.
        return LongComparator.equal(this.minValue, min) && LongComparator.equal(this.endTime, set.endTime) && LongComparator.equal(this.startTime, set.startTime) && LongComparator.equal(this.countValue, set.countValue) && LongComparator.equal(this.sumValue, set.sumValue) && LongComparator.equal(this.maxValue, set.maxValue) && LongComparator.equal(this.peakValue, set.peakValue) && LongComparator.equal(this.lastValue, set.lastValue) && LongComparator.equal(this.avgValue, set.avgValue) && LongComparator.equal(this.totalValue, set.totalValue) && LongComparator.equal(this.errorValue, set.errorValue) && LongComparator.equal(this.pendingValue, set.pendingValue);
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int h = ColorFormat.DEFAULT;
    // Long.hashCode folds the two halves with XOR. For example, a minValue of 5 gives 5, so the
    // result starts at 155.
    int result = Long.hashCode(this.minValue) * 31;
    result = HashUtils.mix(result, 31, this.endTime);
    result = HashUtils.mix(result, 31, this.startTime);
    result = HashUtils.mix(result, 31, this.countValue);
    result = HashUtils.mix(result, 31, this.sumValue);
    result = HashUtils.mix(result, 31, this.maxValue);
    result = HashUtils.mix(result, 31, this.peakValue);
    result = HashUtils.mix(result, 31, this.lastValue);
    result = HashUtils.mix(result, 31, this.avgValue);
    result = HashUtils.mix(result, 31, this.totalValue);
    result = HashUtils.mix(result, 31, this.errorValue);
    // The last field is added without another multiply by 31, so the mixing order must stay as it
    // is to keep hashes stable.
    return Long.hashCode(this.pendingValue) + result;
  }
}
