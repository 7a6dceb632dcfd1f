package unnamed;

/**
 * Takes the two JSON strings that a page's timing script posts: the navigation timing and the
 * resource timing entries.
 */
public interface RawTimingCallback {
    void invoke(String timing, String resources);
}
