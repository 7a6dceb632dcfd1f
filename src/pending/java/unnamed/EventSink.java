package unnamed;

/**
 * Marker type: it adds no members to EventListener.
 */
public interface EventSink extends EventListener {}
