/*
 * Resolves a primitive for a key by looking up a factory under the pair of the key's runtime class
 * and the requested primitive class. Both maps are copied from the holder at construction, so
 * later changes to the holder's maps do not reach this registry.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class ConstructorRegistry {
    public final HashMap primitiveConstructors;
    public final HashMap keyManagers;

    public ConstructorRegistry(TaggedHolder2 primitiveRegistry) {
        this.primitiveConstructors = new HashMap<>((HashMap) primitiveRegistry.first);
        this.keyManagers = new HashMap<>((HashMap) primitiveRegistry.second);
    }

    public final Object getPrimitive(KeyHandleBase key, Class primitiveClass) throws GeneralSecurityException {
        PrimitiveKey primitiveKey = new PrimitiveKey(key.getClass(), primitiveClass);
        if (this.primitiveConstructors.containsKey(primitiveKey)) {
            ConstructorEntry entry = (ConstructorEntry) this.primitiveConstructors.get(primitiveKey);
            return entry.factory.create(key);
        } else {
            // A pair with no registered factory goes to the error helper; if that call returns,
            // the caller gets null.
            ErrorHelper.raise("No PrimitiveConstructor for ", primitiveKey,
                    " available, see https://developers.google.com/tink/faq/registration_errors");
            return null;
        }
    }
}
