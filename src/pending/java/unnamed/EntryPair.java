package unnamed;

/**
 * An entry whose key and value must not be null.
 */
public class EntryPair extends BasicEntry {

    public EntryPair(Object key, Object value) {
        super(key, value);
        // The check runs after super, so the base constructor still receives nulls.
        NullChecks.checkNotNulls(key, value);
    }

    public EntryPair nextEntry() {
        return null;
    }
}
