/*
 * Adapts a Map.Entry to EntryBase by forwarding getKey and getValue to the wrapped entry, passing
 * 0 to the base constructor.
 */
package unnamed;

import java.util.Map;

public final class EntryWrapper extends EntryBase {
    public final Map.Entry entry;

    public EntryWrapper(Map.Entry entry) {
        super(0);
        this.entry = entry;
    }

    @Override
    public final Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        return this.entry.getValue();
    }
}
