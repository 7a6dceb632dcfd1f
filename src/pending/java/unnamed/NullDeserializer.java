/*
 * Casts the input to ExcludedValue, failing for other types, and always returns null.
 */
package unnamed;

import java.lang.reflect.Type;

public final class NullDeserializer implements o23 {
    @Override
    public final y13 a(Object obj, Type type, l86 context) {
        ExcludedValue value = (ExcludedValue) obj;
        return null;
    }
}
