/*
 * Callback invoked with an EventContext and its EventPayload.
 */
package unnamed;

public interface EventHandler {
   void handle(final EventContext context,  final EventPayload payload);
}
