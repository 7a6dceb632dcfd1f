package unnamed;

/**
 * Decides whether an event matches, given an index and a start position.
 */
public interface ItemMatcher {
   boolean matches(Event event, int index, int start);
}
