/*
 * Pairs a throwable with a volatile handled flag stored as 0 or 1, and computes the flag field's
 * offset once for Unsafe-based access.
 */
package unnamed;

/**
 * Holds a throwable together with a handled flag.
 */
public class ExceptionHolder {
    public static final long HANDLED_OFFSET;
    public final Throwable cause;
    // 0 - unhandled, 1 - handled
    private volatile int _handled$volatile;

    static {
        try {
            // The offset is looked up by field name, so renaming _handled$volatile makes class
            // initialization fail; that failure is rethrown unchecked as it is.
            HANDLED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ExceptionHolder.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ExceptionHolder(Throwable cause, boolean handled) {
        this.cause = cause;
        _handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('[').append(cause).append(']').toString();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
