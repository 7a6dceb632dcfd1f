package com.zalrobex.weplansdk;

import java.util.Arrays;
import java.util.List;

/**
 * Read and written by SensorListWindowSettingsSerializer (the members it uses).
 */
public interface SensorListWindowSettings {
    int getWindowDuration();
    List<SensorType> getSensorTypeList();
    int getSensorDelay();
    double getPercentileStrictStill();
    double getPercentileSoftStill();
    double getPercentileWalking();

    /**
     * The values a key takes when it is missing from the JSON: the sensors of the first commit's
     * older sensor settings (accelerometer, proximity and light); window, delay and percentiles as the older
     * readers of the same keys (unnamed/SignalParamReader, unnamed/NetworkConfigGetter) give them.
     */
    final class Default implements SensorListWindowSettings {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public int getWindowDuration() {
            return 60;
        }

        @Override
        public List<SensorType> getSensorTypeList() {
            return Arrays.asList(SensorType.ACCELEROMETER, SensorType.PROXIMITY, SensorType.LIGHT);
        }

        @Override
        public int getSensorDelay() {
            return 200000;
        }

        @Override
        public double getPercentileStrictStill() {
            return 0.3;
        }

        @Override
        public double getPercentileSoftStill() {
            return 0.7;
        }

        @Override
        public double getPercentileWalking() {
            return 3.7;
        }
    }
}
