package unnamed;

/**
 * Read-only device statistics with a ratio, level, code and label.
 */
public interface DeviceStats {

    double getRatio();

    int getLevel();

    int getCode();

    String getLabel();

    DeviceStatsDefaults DEFAULT = DeviceStatsDefaults.INSTANCE;

}
