package unnamed;

import android.view.WindowInsets;

public class StableInsetsWindowInsets extends BaseWindowInsetsImpl {
    public Insets2 stableInsets;

    public StableInsetsWindowInsets(m27 host, StableInsetsWindowInsets other) {
        super(host, other);
        this.stableInsets = null;
        this.stableInsets = other.stableInsets;
    }

    @Override
    public m27 consumeStableInsets() {
        return m27.c(this.insets.consumeStableInsets(), null);
    }

    @Override
    public m27 consumeSystemWindowInsets() {
        return m27.c(this.insets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final Insets2 getStableInsets() {
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.insets;
            this.stableInsets = Insets2.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.insets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets2 insets) {
        this.stableInsets = insets;
    }

    public StableInsetsWindowInsets(m27 host, WindowInsets windowInsets) {
        super(host, windowInsets);
        this.stableInsets = null;
    }
}
