/*
 * Decorates a catalog item with text looked up in a list. The constructor finds the first list
 * entry whose name equals the delegate's and copies that entry's name, category and description.
 * Index, key, size, flag, count and rank are read from the delegate on every call. The copied text
 * is fixed at construction, so later changes to the list are not seen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;

public final class ItemWrapper implements CatalogItem {
    public final CatalogItem delegate;
    public final String name;
    public final String category;
    public final String description;

    public ItemWrapper(final List list, final CatalogItem delegate) {
        // Fails fast with a NullPointerException when the list is null.
        list.getClass();
        this.delegate = delegate;
        final Iterator iterator = list.iterator();
        // first list entry whose name equals the delegate's
        CatalogItem match = null;
        while (iterator.hasNext()) {
            final CatalogItem candidate = (CatalogItem) iterator.next();
            // areEqual treats two null names as equal, so a delegate with no name matches the
            // first entry that also has none; among duplicate names the earliest entry wins.
            if (Intrinsics.areEqual(candidate.getName(), delegate.getName())) {
                match = candidate;
                break;
            }
        }
        String name;
        // With no match, or a null value on the match, each text field falls back to "": an empty
        // list yields "", "" and "".
        if (match == null || (name = match.getName()) == null) {
            name = "";
        }
        this.name = name;
        String category;
        if (match == null || (category = match.getCategory()) == null) {
            category = "";
        }
        this.category = category;
        String description = "";
        if (match != null) {
            final String found = match.getDescription();
            if (found != null) {
                description = found;
            }
        }
        this.description = description;
    }

    @Override
    public final int getIndex() {
        return this.delegate.getIndex();
    }

    @Override
    public final String getKey() {
        return this.delegate.getKey();
    }

    @Override
    public final String getCategory() {
        return this.category;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final Boolean getFlag() {
        return this.delegate.getFlag();
    }

    @Override
    public final int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public final int getRank() {
        return this.delegate.getRank();
    }
}
