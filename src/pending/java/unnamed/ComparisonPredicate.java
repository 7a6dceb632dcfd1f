/*
 * Supplies a Boolean from a float range state: kind 0 tells whether the value is below the
 * maximum, and any other kind whether it is above zero.
 */
package unnamed;

public final class ComparisonPredicate implements ValueProvider {
  public final int kind;
  public final FloatRangeState state;

  public ComparisonPredicate(FloatRangeState state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return state.value.getFloatValue() < state.maxValue.getFloatValue();
      default:
        return state.value.getFloatValue() > 0.0f;
    }
  }
}
