/*
 * A BaseAdapter subclass that also keeps its identifier and returns it from getIdentifier.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class ExtendedParams extends BaseAdapter {
    public final String identifier;

    public ExtendedParams(final String identifier, final LinkedHashSet set, final String s, final LinkedHashMap linkedHashMap, final Bundle bundle, final HashSet set2, final HashSet set3, final LinkedHashMap linkedHashMap2, final String s2) {
        // checkIdentifier runs as part of the super call, so a null identifier fails before the
        // base constructor runs.
        super(checkIdentifier(identifier), set, s, linkedHashMap, bundle, set2, set3, linkedHashMap2, s2);
        this.identifier = identifier;
    }

    /**
     * Returns its argument unchanged after getClass throws NullPointerException on null.
     */
    private static String checkIdentifier(final String identifier) {
        identifier.getClass();
        return identifier;
    }

    @Override
    public final String getIdentifier() {
        return this.identifier;
    }
}
