/*
 * A Function1 adapter with two behaviours chosen by kind. Kind 0 wraps a request into a timed item
 * with a fresh id; any other kind converts a nanosecond count before calling the delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TimeConvertingFunction implements Function1 {
    public final Function1 delegate;
    public final int kind;

    public TimeConvertingFunction(Function1 function1, int kind) {
        this.kind = kind;
        this.delegate = function1;
    }

    @Override
    public final Object invoke(Object input) {
        Object result;
        switch (this.kind) {
            case 0:
                Request request = (Request) input;
                long id;
                // The shared lock gives each id a unique value across threads; the delegate is
                // stored as the item's continuation, not called here.
                synchronized (IdGenerator.LOCK) {
                    id = IdGenerator.counter++;
                }

                Function1 continuation = this.delegate;
                result = new TimedItem(id, request, continuation);
                break;
            default:
                // Nanoseconds to milliseconds
                final long nanos = ((Number) input).longValue();
                // Integer division truncates, so 2,999,999 ns gives 2 ms.
                result = this.delegate.invoke(nanos / 1000000L);
                break;
        }
        return result;
    }
}
