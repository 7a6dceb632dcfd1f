package unnamed;

/**
 * Written here from its caller (TaskFunction 7, which reads a SIM's network from it and takes the
 * unknown network where it gives none): the network state of each SIM. No built source gives a
 * SIM's network to a KPI record (NetworkCoverageType holds only the unknown one), so it knows none.
 */
public final class NetworkMonitor {
    public Object stateFor(int subscription) {
        return null;
    }
}
