/*
 * Function0 that returns a new ColorFormat on every invoke. Variant 0 converts a fixed ARGB value
 * through ArrayChecks.fromArgb, and any other variant uses ColorFormat.DEFAULT. FIRST and SECOND
 * are the shared instances for variants 0 and 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimeSourceSupplier implements Function0 {
    public static final TimeSourceSupplier FIRST = new TimeSourceSupplier(0);
    public static final TimeSourceSupplier SECOND = new TimeSourceSupplier(1);
    public final int variant;

    public TimeSourceSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        switch (i) {
            case 0:
                long l = ArrayChecks.fromArgb(1308617531);
                return new ColorFormat(l);
            default:
                long l2 = ColorFormat.DEFAULT;
                return new ColorFormat(l2);
        }
    }
}
