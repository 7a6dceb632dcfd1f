/*
 * Returns its fixed boolean, wrapped by ConfigFlags.wrap, each time it is invoked.
 */
package unnamed;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

public final class FlagSupplier implements Action {

    public final boolean flag;

    public FlagSupplier(final boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        final long[] thresholds = MainActivityCompose.dataSizeThresholds;
        return ConfigFlags.wrap(this.flag);
    }
}
