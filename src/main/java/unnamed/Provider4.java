package unnamed;

/**
 * A clock that a speed-test stream reads when it ends.
 */
public interface Provider4 {
    long currentValue();
}
