/*
 * Static helpers that each throw one fixed exception, so callers can raise an error in a single
 * call; none returns normally. Checked exceptions such as GeneralSecurityException go through the
 * private rethrow, so no throws clause is needed.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ThrowUtilsKt {
    public static void failWithCode6() {
        throw new EncodingError(6, (byte) 0);
    }

    public static void lengthTooLarge(int i, int i1) {
        // The two numbers are appended with no separator, so 12 and 3 produce "Length too large:
        // 123".
        throw new IllegalArgumentException("Length too large: " + i + i1);
    }

    public static void illegalState(Object obj) {
        // obj must be non-null; with a null obj, toString throws NullPointerException instead of
        // IllegalStateException.
        throw new IllegalStateException(obj.toString());
    }

    public static void runtimeError(String message) {
        throw new RuntimeException(message);
    }

    public static void illegalArgument(String message, float value, Object text, float bound, Object text2) {
        // Parts are joined with no added spaces, so ("x=", 1.5f, " > ", 1.0f, "") gives "x=1.5 >
        // 1.0".
        throw new IllegalArgumentException(new StringBuilder(message).append(value).append(text).append(bound).append(text2).toString());
    }

    public static void runtimeError(String message, Throwable th) {
        throw new RuntimeException(message, th);
    }

    public static void illegalStateAppend(StringBuilder builder, Object obj) {
        // The append changes the caller's builder before the throw, so obj remains added to it.
        builder.append(obj);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void classCast() {
        throw new ClassCastException();
    }

    public static void generalSecurity(String message) {
        // The checked exception is thrown and caught at once only to send it through rethrow, so
        // callers need not declare it.
        try {
            throw new GeneralSecurityException(message);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void illegalState(String message, Throwable th) {
        throw new IllegalStateException(message, th);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }

    public static void fail(String message) throws Failure {
        throw new Failure(message);
    }

    public static void failWithCode5() {
        throw new EncodingError(5, (byte) 0);
    }

    public static void parseFailure() throws ParseFailure {
        throw new ParseFailure();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
