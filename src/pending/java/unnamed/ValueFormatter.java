/*
 * Formats a double as a String within a FormatContext supplied by the caller.
 */
package unnamed;

public interface ValueFormatter {
    String format(FormatContext context, double value);
}
