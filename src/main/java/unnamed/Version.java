/*
 * Represents one fixed version. Ordering, equality and hashing all use the constant integer in
 * value, so any two instances compare equal, while the printed form is a separate fixed text.
 */
package unnamed;

public final class Version implements Comparable {
  public static final Version CURRENT = new Version();
  
  public final int value = 131861;
  
  @Override
  public final int compareTo(Object other) {
    Version version = (Version) other;
    // A non-Version argument makes the cast throw ClassCastException.
    return this.value - version.value;
  }
  
  @Override
  public final boolean equals(Object other) {
    boolean result = false;
    if (this == other)
      return true; 
    Version version;
    if (other instanceof Version) {
      version = (Version) other;
    } else {
      version = null;
    } 
    if (version == null)
      return false; 
    if (this.value == version.value)
      result = true; 
    return result;
  }
  
  @Override
  public final int hashCode() {
    return this.value;
  }
  
  @Override
  public final String toString() {
    return "2.3.21";
  }
}
