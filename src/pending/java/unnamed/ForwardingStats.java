package unnamed;

import java.util.List;

/**
 * Stats source that fetches its delegate once, at construction, from the module's createStats
 * supplier. It forwards every call to that delegate except getIndex, which always returns 0.
 */
public final class ForwardingStats implements StatsSource {

    public final StatsSource delegate;

    public ForwardingStats(StatsModule module) {
        // The delegate is fixed from this point on; later values from createStats never reach this
        // object.
        this.delegate = (StatsSource) module.createStats.get();
    }

    @Override
    public final String getDescription() {
        return this.delegate.getDescription();
    }

    @Override
    public final double getScore() {
        return this.delegate.getScore();
    }

    @Override
    public final int getIndex() {
        // Always 0, whatever the delegate reports.
        return 0;
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override
    public final int getLimit() {
        return this.delegate.getLimit();
    }

    @Override
    public final List getEntries() {
        return this.delegate.getEntries();
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final String getTitle() {
        return this.delegate.getTitle();
    }

}
