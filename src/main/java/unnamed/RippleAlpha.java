/*
 * All instances of this value type are equal. equals accepts any RippleAlpha, and hashCode and
 * toString use only fixed alpha constants, so every instance hashes and prints the same.
 */
package unnamed;

public final class RippleAlpha {

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RippleAlpha)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Combines draggedAlpha, focusedAlpha, hoveredAlpha and pressedAlpha.
    int result = (Float.hashCode(0.08f) + (Float.hashCode(0.1f) + Float.hashCode(0.16f) * 31) * 31) * 31;
    return Float.hashCode(0.1f) + result;
  }

  @Override
  public String toString() {
    return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
  }
}
