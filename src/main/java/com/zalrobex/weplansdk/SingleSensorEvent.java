package com.zalrobex.weplansdk;

/**
 * One reading of a sensor (SingleSensorEventSerializer): its accuracy, its values and when it was
 * taken.
 */
public interface SingleSensorEvent {
    int getAccuracy();

    float[] getValues();

    long getTimestamp();
}
