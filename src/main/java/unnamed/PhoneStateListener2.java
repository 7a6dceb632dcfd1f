package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

import java.util.concurrent.Executor;

/**
 * Written here from its caller (the class is in no file): the service-state listener of
 * MultiSourceMonitor's coverage source (mode 0). Each service state is mapped to its coverage,
 * kept as the source's fallback (what getSnapshot answers when the service state cannot be read)
 * and handed on. Its callbacks run on the main thread.
 */
public final class PhoneStateListener2 extends PhoneStateListener {
    private final MultiSourceMonitor monitor;

    /** From API 29: its callbacks run on the given executor. */
    public PhoneStateListener2(MultiSourceMonitor monitor, Executor executor) {
        super(executor);
        this.monitor = monitor;
    }

    /** Below API 29: its callbacks run on the looper of the thread that creates it. */
    public PhoneStateListener2(MultiSourceMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        CoverageState2 coverage = StateMappers.toCoverageState(serviceState.getState());
        monitor.tertiaryProvider = coverage;
        monitor.updateState(coverage);
    }
}
