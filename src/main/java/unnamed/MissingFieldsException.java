/*
 * Unchecked exception with a fixed message saying a message lacked required fields without naming
 * them.
 */
package unnamed;

public final class MissingFieldsException extends RuntimeException {
   
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
