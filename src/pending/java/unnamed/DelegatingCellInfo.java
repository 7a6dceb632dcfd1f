/*
 * Wraps another CellSettings and forwards each query to it. The one exception is getOrigin, which
 * answers with the Lifecycle given at construction instead of asking the delegate.
 */
package unnamed;

import java.util.List;

public final class DelegatingCellInfo implements CellSettings {
    public final CellSettings delegate;
    public final Lifecycle origin;

    /**
     * Neither argument is checked for null; a null delegate throws NullPointerException on the
     * first forwarded call.
     */
    public DelegatingCellInfo(Lifecycle lifecycle, CellSettings cellSettings) {
        this.delegate = cellSettings;
        this.origin = lifecycle;
    }

    @Override // CellSettings
    public final int getCount() {
        return this.delegate.getCount();
    }

    @Override // CellSettings
    public final List getEntries() {
        return this.delegate.getEntries();
    }

    @Override // CellSettings
    public final List getExtras() {
        return this.delegate.getExtras();
    }

    @Override // CellSettings
    public final Lifecycle getOrigin() {
        return this.origin;
    }

    @Override // CellSettings
    public final int getSize() {
        return this.delegate.getSize();
    }

    @Override // CellSettings
    public final List getValues() {
        return this.delegate.getValues();
    }

    @Override // CellSettings
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // CellSettings
    public final boolean isLoaded() {
        return this.delegate.isLoaded();
    }

    @Override // CellSettings
    public final boolean isRegistered() {
        return this.delegate.isRegistered();
    }
}
