package unnamed;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

import androidx.core.content.ContextCompat;

/**
 * Written here from its caller (the class is in no file): the service-state listener of
 * MultiSourceMonitor's coverage source (mode 0). Each service state is mapped to its coverage,
 * kept as the source's fallback (what getSnapshot answers when the service state cannot be read)
 * and handed on. Its callbacks run on the main thread.
 */
public final class PhoneStateListener2 extends PhoneStateListener {
    private final MultiSourceMonitor monitor;

    public PhoneStateListener2(MultiSourceMonitor monitor, Context context) {
        super(ContextCompat.getMainExecutor(context));
        this.monitor = monitor;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        CoverageState2 coverage = StateMappers.toCoverageState(serviceState.getState());
        monitor.tertiaryProvider = coverage;
        monitor.updateState(coverage);
    }
}
