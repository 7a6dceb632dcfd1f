/*
 * Callback pair for a connection being established and being suspended.
 */
package unnamed;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int i);
}
