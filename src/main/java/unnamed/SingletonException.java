/*
 * Exception type with one shared instance kept in INSTANCE.
 */
package unnamed;

public final class SingletonException extends Exception {

    public static final SingletonException INSTANCE = new SingletonException();

}
