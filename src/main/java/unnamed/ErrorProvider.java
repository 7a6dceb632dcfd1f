/*
 * Declares one accessor through which implementations hand back a Throwable.
 */
package unnamed;

public interface ErrorProvider {
   Throwable getError();
}
