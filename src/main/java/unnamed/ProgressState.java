package unnamed;

/**
 * The network identity (cell or Wi-Fi) that a speed test saw at its start or end. The first commit's Cell is
 * one: the speed-test stream result keeps Cells (SpeedTestStreamResultSerializer, MediaEntry).
 */
public interface ProgressState {
}
