/*
 * Joins two Lambda1 callbacks into one that calls first and then second with the same argument and
 * returns UnitResult. Both kind values run this same sequence.
 */
package unnamed;

public final class SequentialInvoker implements Lambda1 {
    public final int kind;
    public final Lambda1 first;
    public final Lambda1 second;

    public SequentialInvoker(Lambda1 first, Lambda1 second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        Lambda1 function1 = this.second;
        Lambda1 function12 = this.first;
        switch (i) {
            case 0:
                // If first throws, second is not called.
                function12.invoke(obj);
                function1.invoke(obj);
                return unit;
            default:
                function12.invoke(obj);
                function1.invoke(obj);
                return unit;
        }
    }
}
