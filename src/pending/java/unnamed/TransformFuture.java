package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Runs itself as the listener of inputFuture, so the transform starts once the input completes.
 */
public abstract class TransformFuture
    extends BaseActivityHolder
    implements Runnable {
  // Both are cleared once they are no longer needed.
  public ProvidedResult inputFuture;
  public Object function;

  public TransformFuture(ProvidedResult inputFuture, Object function) {
    // The function may be null; run then returns without producing a result.
    if (inputFuture == null) {
      throw new NullPointerException("inputFuture must not be null");
    }
    this.inputFuture = inputFuture;
    this.function = function;
  }

  /**
   * Creates a future that applies {@code func} to the result of {@code input},
   * run on {@code executor} once {@code input} completes.
   *
   * @param input The future whose result is transformed.
   * @param func The function to apply to the result.
   * @param executor The executor to run the function on.
   * @return The new {@code Future}.
   * @throws NullPointerException if the executor was null.
   */
  public static AsyncTransformFuture createAsync(ProvidedResult input, Transformer func, Executor executor) {
    // The executor is checked before any future is created or listener added.
    if (executor == null) {
      throw new NullPointerException("executor must not be null");
    }
    AsyncTransformFuture res = new AsyncTransformFuture(input, func);
    // The listener is res wrapped with the executor, so run executes there.
    input.addListener(res, ExecutorListeners.wrap(executor, res));
    return res;
  }

  /**
   * Creates a future that applies {@code func} to the result of {@code input},
   * run on {@code executor} once {@code input} completes.
   *
   * @param input The future whose result is transformed.
   * @param func The function to apply to the result.
   * @param executor The executor to run the function on.
   * @return The new {@code Future}.
   */
  public static SyncTransformFuture createSync(
      ProvidedResult input, ObjectFunction func, Executor executor) {
    SyncTransformFuture res = new SyncTransformFuture(input, func);
    // Unlike createAsync, executor is not checked here before use.
    input.addListener(res, ExecutorListeners.wrap(executor, res));
    return res;
  }

  /** Sets the transformed value as the result of this future. */
  public abstract void setResult(Object input);

  /**
   * Synchronously executes the function on the input future's value.
   *
   * @param function The function to execute.
   * @param input The value of inputFuture.
   * @return The result of the transformation.
   */
  public abstract Object transform(Object function, Object input);

  /**
   * Cancels the input future if this future was cancelled, and releases
   * the input future and the function.
   */
  @Override
  public final void onDetach() {
    ProvidedResult localInputFuture = inputFuture;
    // Non-short-circuit & evaluates isCancelled even when the input is already null; the input is
    // cancelled only if this future was.
    if ((localInputFuture != null) & isCancelled()) {
      localInputFuture.cancel(wasInterrupted());
    }
    // Releasing both lets the input and function be collected once this future is done.
    function = null;
    inputFuture = null;
  }

  @Override

  public final String pendingToString() {
    ProvidedResult localInputFuture = inputFuture;
    Object localFunction = function;
    String superString = super.pendingToString();

    String resultString =
        (localInputFuture != null)
          ? "inputFuture=[" + localInputFuture + "], "
          : "";

    if (localFunction != null) {
      return resultString + "function=[" + localFunction + "]";
    }
    // Returns null when there is neither a function nor a pending description from the superclass.
    if (superString != null) {
      return resultString + superString;
    }
    return null;
  }

  @Override
  public final void run() {
    ProvidedResult localInputFuture = inputFuture;
    Object localFunction = function;

    // inputFuture is cleared below before the transform, so a second call of run returns here and
    // the transform runs at most once.
    if ((isCancelled() | (localInputFuture == null) | (localFunction == null))) {
      return;
    }

    this.inputFuture = null;
    // A cancelled input is passed through with setFuture, so this future takes on the input's
    // cancellation.
    if (localInputFuture.isCancelled()) {
      setFuture(localInputFuture);
      return;
    }

    Object sourceResult;

    try {
      sourceResult = ActionRunner2.getDone(localInputFuture);
    } catch (Error e) {
      setException(e);
      return;
    } catch (CancellationException e) {
      // Cancellation of the input is not a failure: cancel this future as well.
      cancel(false);
      return;
    } catch (ExecutionException e) {
      // Unwraps the failure so this future fails with the input's original cause rather than the
      // wrapper.
      setException(e.getCause());
      return;
    } catch (RuntimeException e) {
      setException(e);
      return;
    }

    Object result;
    try {
      result = transform(localFunction, sourceResult);
    } catch (Throwable e) {
      try {
        // Restores the thread's interrupt flag, which catching InterruptedException would
        // otherwise lose.
        if (e instanceof InterruptedException) {
          Thread.currentThread().interrupt();
        }
        setException(e);
      } finally {
        // Cleared in finally so the function is released even if setException throws.
        this.function = null;
      }
      return;
    }
    // Dropped before setResult so code triggered by completion no longer sees the function.
    this.function = null;
    setResult(result);
  }
}
