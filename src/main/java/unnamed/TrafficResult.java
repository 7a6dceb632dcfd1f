package unnamed;

/** The connecting-apps traffic a read gives: measured apps (Measured) or the demo list (TrafficList). */
public interface TrafficResult {
}
