package unnamed;

import java.util.List;

/**
 * Sensor sampling settings: the platform sensor type names, the sampling interval and the window,
 * as SensorConfig3 gives them (the members it implements).
 */
public interface SensorSamplingConfig {
    List getSensorTypes();

    long getIntervalMillis();

    long getWindowMillis();
}
