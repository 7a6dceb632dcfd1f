/*
 * Stateless singleton source that returns empty item and section lists, no primary cell and
 * UnknownAdSlot.DEFAULT as the secondary cell.
 */
package unnamed;

import java.util.List;

public final class EmptyResultSource implements ContentSource2 {
    public static final EmptyResultSource INSTANCE = new EmptyResultSource();

    @Override
    public final List getItems() {
        return EmptyListValue.INSTANCE;
    }

    @Override
    public final List getSections() {
        return EmptyListValue.INSTANCE;
    }

    @Override
    public final CellIdentity2 getPrimary() {
        // Callers must handle a null primary, while the secondary is never null here.
        return null;
    }

    @Override
    public final CellIdentity2 getSecondary() {
        return UnknownAdSlot.DEFAULT;
    }
}
