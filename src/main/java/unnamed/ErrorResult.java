/*
 * Abstract base whose subclasses expose the throwable behind a failed result.
 */
package unnamed;

public abstract class ErrorResult {
    public abstract Throwable getError();
}
