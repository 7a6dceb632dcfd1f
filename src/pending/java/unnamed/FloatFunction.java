/*
 * Adapter that applies NodeUtils.computeFloat to a Layout2 node, a Float value and a fixed
 * transform array, then boxes the result back to Float. Mode 0 passes false as the flag, and every
 * other mode passes true.
 */
package unnamed;

public final class FloatFunction implements SuspendFunction {
    public final int mode;
    public final ValueTransform[] functions;

    public FloatFunction(ValueTransform[] functions, int mode) {
        this.mode = mode;
        this.functions = functions;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object node, Object value) {
        float result;
        int mode = this.mode;
        ValueTransform[] functions = this.functions;
        Layout2 node2 = (Layout2) node;
        // A non-Float value throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        float value2 = ((Float) value).floatValue();
        switch (mode) {
            case 0:
                result = NodeUtils.computeFloat(node2, false, functions, value2);
                break;
            default:
                result = NodeUtils.computeFloat(node2, true, functions, value2);
                break;
        }
        return Float.valueOf(result);
    }
}
