/*
 * A snapshot of a RegistryBuilder's four factory maps.
 */
package unnamed;

import java.util.HashMap;

public final class FactoryRegistry {
    public final HashMap factoriesByClass;
    public final HashMap factoriesByKey;
    public final HashMap factoriesByName;
    public final HashMap factoriesByType;

    public FactoryRegistry(RegistryBuilder registryBuilder) {
        // Copying each map into a new HashMap keeps later builder edits out of this registry; the
        // entries' objects are shared.
        this.factoriesByClass = new HashMap((HashMap) registryBuilder.factoriesByClass);
        this.factoriesByName = new HashMap((HashMap) registryBuilder.factoriesByName);
        this.factoriesByType = new HashMap((HashMap) registryBuilder.factoriesByType);
        this.factoriesByKey = new HashMap((HashMap) registryBuilder.factoriesByKey);
    }
}
