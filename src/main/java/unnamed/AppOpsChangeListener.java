/*
 * Bridges app-op change callbacks to a MultiSourceMonitor: on every change, whichever op or
 * package fired it, it reads the current flag from the monitor's tertiaryProvider and hands
 * updateState a BooleanResult tagged 5.
 */
package unnamed;

import android.app.AppOpsManager;

public final class AppOpsChangeListener implements AppOpsManager.OnOpChangedListener {
    public final MultiSourceMonitor monitor;

    public AppOpsChangeListener(MultiSourceMonitor monitor) {
        this.monitor = monitor;
    }

    @Override // android.app.AppOpsManager.OnOpChangedListener
    public final void onOpChanged(String op, String packageName) {
        MultiSourceMonitor multiSourceMonitor = this.monitor;
        boolean enabled = ((Boolean) ((ValueSupplier) multiSourceMonitor.tertiaryProvider).invoke()).booleanValue();
        multiSourceMonitor.updateState(new BooleanResult(5, enabled));
    }
}
