package unnamed;

/**
 * Single-method callback receiving a result object and a Resumable.
 */
public interface ResultListener {
    void onResult(final Object p0, final Resumable p1);
}
