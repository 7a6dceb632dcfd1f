package unnamed;

/**
 * Written here from its caller StreamInfoAdapter (its header writer reads these two members): one
 * HTTP header of a request's metrics.
 */
public interface HeaderEntry {
    String getName();

    String getValue();
}
