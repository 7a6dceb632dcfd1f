/*
 * Checked exception type with no fields, constructors or message of its own.
 */
package unnamed;

public final class LoadFailedException extends Exception {
}
