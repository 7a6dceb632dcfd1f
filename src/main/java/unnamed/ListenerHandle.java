package unnamed;

/**
 * The type of the battery monitor's listener field, which nothing in the first commit sets or reads.
 */
public interface ListenerHandle {
}
