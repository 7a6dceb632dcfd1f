/*
 * Contract for objects that reload their state from an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface StateRestorable {
  void restoreState(Bundle state);
}
