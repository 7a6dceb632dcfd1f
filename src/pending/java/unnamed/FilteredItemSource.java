/*
 * Wraps an ItemSource and narrows its item list by a filter, while every other getter forwards to
 * the wrapped source.
 */
package unnamed;

import java.util.List;

public final class FilteredItemSource implements ItemSource {
    public final ItemSource delegate;
    public final List scheduler;

    public FilteredItemSource(ItemSource itemSource, ItemFilter filter) {
        ItemFilter pred = filter;
        this.delegate = itemSource;
        // The filter is applied once, here, to the list the delegate returns at construction;
        // getItems returns this stored result without calling the delegate again.
        this.scheduler = ScannerFactory.filter(itemSource.getItems(), pred);
    }

    @Override
    public final List getItems() {
        return this.scheduler;
    }

    @Override
    public final int getIndex() {
        return this.delegate.getIndex();
    }

    @Override
    public final ActivityType getActivityType() {
        return this.delegate.getActivityType();
    }

    @Override
    public final AnalyticsConfig getSnapshot() {
        return this.delegate.getSnapshot();
    }

    @Override
    public final AdConfig getStatus() {
        return this.delegate.getStatus();
    }

    @Override
    public final TimestampValue getResult() {
        return this.delegate.getResult();
    }

    @Override
    public final LocationData getHandle() {
        return this.delegate.getHandle();
    }

    @Override
    public final boolean isValidTarget() {
        // True only when the delegate has a handle and that handle reports itself valid; a null
        // handle gives false.
        LocationData playNext = this.delegate.getHandle();
        return playNext != null && playNext.isValid();
    }
}
