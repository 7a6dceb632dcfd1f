package unnamed;

/**
 * A sync that runs in the background and then calls back, and that knows whether the network lets
 * it run now.
 */
public interface ConnectionAwareSyncer {
    void run(Action callback);

    SyncPredicate getConfig();

    void setConfig(SyncPredicate config);

    boolean isConnected();

    boolean isMetered();

    boolean isPaused();

    void cancel();
}
