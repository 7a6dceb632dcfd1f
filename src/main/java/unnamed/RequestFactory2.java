/*
 * Builds a DataStore from a long size and two Density arguments.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.datastore.core.DataStore;

public interface RequestFactory2 {
   DataStore create(long size, Density density, Density scope);
}
