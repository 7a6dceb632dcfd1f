/*
 * Wraps a Kotlin Function1 so it can be passed wherever a DoubleUnaryOperator is expected. The
 * kind value picks a switch branch, but every kind gives the same conversion.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

/**
 * Adapts Function1 to DoubleUnaryOperator by boxing the argument and unboxing the returned Number.
 */
public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int kind;
    public final Function1 function;

    public DoubleFunctionAdapter(Function1 function, int kind) {
        super();
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        switch (this.kind) {
            case 0:
                // If the function returns something other than a Number, the cast throws
                // ClassCastException; if it returns null, doubleValue throws NullPointerException.
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
        }
    }
}
