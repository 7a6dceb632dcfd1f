/*
 * Turns one LogEntry into its text form, one string per entry.
 */
package unnamed;

public interface MessageFormatter {
    String format(LogEntry log);
}
