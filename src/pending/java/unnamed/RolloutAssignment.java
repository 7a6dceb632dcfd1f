/*
 * Immutable value that pairs a rollout variant with a parameter key, a parameter value and a
 * template version. equals, hashCode and toString are all built from these four fields.
 */
package unnamed;

public final class RolloutAssignment
  extends AbstractRolloutAssignment
{
  public final AbstractRolloutVariant rolloutVariant;
  public final String parameterKey;
  public final String parameterValue;
  public final long templateVersion;
  
  /**
   * Arguments are stored without checks. equals and hashCode dereference every reference field, so
   * a null argument makes them throw later.
   */
  public RolloutAssignment(RolloutVariant rolloutVariant, String parameterKey, String parameterValue, long templateVersion)
  {
    this.rolloutVariant = rolloutVariant;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.templateVersion = templateVersion;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutVariant=").append(rolloutVariant)
        .append(", parameterKey=").append(parameterKey).append(", parameterValue=").append(parameterValue)
        .append(", templateVersion=");
    return StringBuilders.appendAndBuild(templateVersion, "}", builder);
  }
  
  @Override
  public final boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    // Equal only when all four fields match, with the version compared numerically.
    if ((o instanceof AbstractRolloutAssignment))
    {
      RolloutAssignment that = (RolloutAssignment)o;
      return (rolloutVariant.equals(that.rolloutVariant)) && (parameterKey.equals(that.parameterKey)) && (parameterValue.equals(that.parameterValue)) && (templateVersion == that.templateVersion);
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    // Each field's hash is XORed into an accumulator that is multiplied by 1000003 between steps,
    // so field order changes the result.
    int h = (((rolloutVariant.hashCode() ^ 1000003) * 1000003 ^ parameterKey.hashCode()) * 1000003 ^ parameterValue.hashCode()) * 1000003;
    long templateVersion = this.templateVersion;
    // The long is folded to an int by XORing its high and low halves; for 0x0000000100000005 this
    // gives 1 ^ 5 = 4.
    return (int)(templateVersion >>> 32 ^ templateVersion) ^ h;
  }
}
