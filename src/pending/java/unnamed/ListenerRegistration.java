/*
 * Wraps a single listener register or unregister call as a GuardedTask. The constructor stores the
 * listener, the mode and the Consent_Analytics owner, and doWork later acts on the owner's
 * measurement source: mode 0 registers the listener and any other mode unregisters it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class ListenerRegistration extends GuardedTask {
    public final MeasurementListener listener;
    public final int mode;
    public final Consent_Analytics owner2;

    /**
     * Both branches store the same fields. A null owner fails with NullPointerException after the
     * superclass constructor has already run.
     */
    public ListenerRegistration(Consent_Analytics listener2, MeasurementListener listener, int mode) {
        super(listener2, true);
        this.mode = mode;
        switch (mode) {
            case 1 -> {
                this.listener = listener;
                Objects.requireNonNull(listener2);
                this.owner2 = listener2;
            }
            default -> {
                this.listener = listener;
                Objects.requireNonNull(listener2);
                this.owner2 = listener2;
            }
        }
    }

    @Override
    public void doWork() {
        switch (mode) {
            case 0 -> {
                MeasurementSource measurementSource = owner2.measurement;
                // Kotlin's checkNotNull throws NullPointerException if the owner has no
                // measurement source when the task runs.
                Intrinsics.checkNotNull(measurementSource);
                measurementSource.registerOnMeasurementEventListener(listener);
            }
            default -> {
                MeasurementSource measurementSource2 = owner2.measurement;
                Intrinsics.checkNotNull(measurementSource2);
                measurementSource2.unregisterOnMeasurementEventListener(listener);
            }
        }
    }
}
