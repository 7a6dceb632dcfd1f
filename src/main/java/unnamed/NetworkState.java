package unnamed;

/**
 * Written here from its caller (TaskFunction 7): a SIM's network state as NetworkMonitor gives it.
 */
public final class NetworkState {
    public NetworkCoverageType networkType;
}
