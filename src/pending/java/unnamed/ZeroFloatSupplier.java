/*
 * A float supplier that returns 0.0 for both kinds; the ValueOwner constructor selects kind 0, and
 * the no-argument constructor selects kind 1.
 */
package unnamed;

public final class ZeroFloatSupplier implements FloatProducer {
    public final int kind;

    public ZeroFloatSupplier() {
        this.kind = 1;
    }

    public ZeroFloatSupplier(ValueOwner owner) {
        this.kind = 0;
    }

    @Override
    public final float invoke() {
        switch (this.kind) {
            case 0:
                return 0.0f;
            default:
                return 0.0f;
        }
    }
}
