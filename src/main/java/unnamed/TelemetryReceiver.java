/*
 * Receiver contract with a start hook, a tag and timestamped message events.
 */
package unnamed;

public interface TelemetryReceiver {
    void onStart();
    String getTag();
    void onEvent(long timestamp, String message);
}
