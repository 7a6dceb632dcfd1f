package unnamed;

/**
 * Receives each value that an {@link AbstractListener} hands on.
 */
public interface Consumer3 {
    void onEvent(Object value);
}
