/*
 * Three-argument callback bound to a fixed index. The third argument is an int of flag bits that,
 * with the second argument, decides which of two branches runs. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class IndexedContent implements Callback4 {
    public final int index;

    public IndexedContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s85 item = (s85) obj;
        i72 composer = (i72) obj2;
        int intValue = (Integer) obj3;
        // Two values are passed: bit 0, and whether the bits under mask 17 differ from 16. For
        // flags 16 that is 0 and false; for flags 1 it is 1 and true.
        if (composer.O(intValue & 1, (intValue & 17) != 16)) {
            q96.b(PackageUtilsKt.V(this.index, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
