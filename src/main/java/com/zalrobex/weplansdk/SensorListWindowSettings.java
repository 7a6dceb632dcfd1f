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
     * The values a key takes when it is missing from the JSON: the sampling of the first commit's
     * older sensor settings (accelerometer, proximity and light, a 20 s window) at the
     * platform's normal sensor delay.
     */
    final class Default implements SensorListWindowSettings {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public int getWindowDuration() {
            return 20;
        }

        @Override
        public List<SensorType> getSensorTypeList() {
            return Arrays.asList(SensorType.ACCELEROMETER, SensorType.PROXIMITY, SensorType.LIGHT);
        }

        @Override
        public int getSensorDelay() {
            return android.hardware.SensorManager.SENSOR_DELAY_NORMAL;
        }

        @Override
        public double getPercentileStrictStill() {
            return 0.0;
        }

        @Override
        public double getPercentileSoftStill() {
            return 0.0;
        }

        @Override
        public double getPercentileWalking() {
            return 0.0;
        }
    }
}
