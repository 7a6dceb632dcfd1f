/*
 * Callback interface whose single method is handed an Event.
 */
package unnamed;

// unnamed/OnEventListener
public interface OnEventListener {
  void onEvent(Event event);
}
