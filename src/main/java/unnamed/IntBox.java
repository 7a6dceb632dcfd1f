/*
 * A mutable int holder whose string form shows the value and its identity hash in hexadecimal.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class IntBox {
  public int element = 0;

  @Override
  public final String toString() {
    final int value = element;
    final int hash = hashCode();
    CharsKt.checkRadix(16);
    final String hashHex = Integer.toString(hash, 16);
    return "IntRef(element = " + value + ")@" + hashHex;
  }
}
