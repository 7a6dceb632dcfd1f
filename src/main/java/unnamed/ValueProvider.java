/*
 * Abstract ValueSource whose subclasses supply a Compose ProvidedValue through get.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public abstract class ValueProvider implements ValueSource {
    public abstract ProvidedValue get();
}
