/*
 * Declares no methods; it only marks implementers as EventListener types.
 */
package unnamed;

import java.util.EventListener;

public interface EventSink extends EventListener {}
