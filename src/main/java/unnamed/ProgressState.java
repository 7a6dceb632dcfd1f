package unnamed;

/**
 * The network identity (cell or Wi-Fi) that a speed test saw at its start or end.
 */
public interface ProgressState {
}
