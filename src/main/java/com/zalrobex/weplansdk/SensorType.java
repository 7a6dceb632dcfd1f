package com.zalrobex.weplansdk;

import android.hardware.Sensor;

/**
 * The device sensors the SDK samples, by the platform's type code and type name
 * (android.hardware.Sensor); UNKNOWN for any other.
 */
public enum SensorType {
    ACCELEROMETER(Sensor.TYPE_ACCELEROMETER, Sensor.STRING_TYPE_ACCELEROMETER),
    MAGNETIC_FIELD(Sensor.TYPE_MAGNETIC_FIELD, Sensor.STRING_TYPE_MAGNETIC_FIELD),
    ORIENTATION(Sensor.TYPE_ORIENTATION, Sensor.STRING_TYPE_ORIENTATION),
    GYROSCOPE(Sensor.TYPE_GYROSCOPE, Sensor.STRING_TYPE_GYROSCOPE),
    LIGHT(Sensor.TYPE_LIGHT, Sensor.STRING_TYPE_LIGHT),
    PRESSURE(Sensor.TYPE_PRESSURE, Sensor.STRING_TYPE_PRESSURE),
    TEMPERATURE(Sensor.TYPE_TEMPERATURE, Sensor.STRING_TYPE_TEMPERATURE),
    PROXIMITY(Sensor.TYPE_PROXIMITY, Sensor.STRING_TYPE_PROXIMITY),
    GRAVITY(Sensor.TYPE_GRAVITY, Sensor.STRING_TYPE_GRAVITY),
    LINEAR_ACCELERATION(Sensor.TYPE_LINEAR_ACCELERATION, Sensor.STRING_TYPE_LINEAR_ACCELERATION),
    ROTATION_VECTOR(Sensor.TYPE_ROTATION_VECTOR, Sensor.STRING_TYPE_ROTATION_VECTOR),
    RELATIVE_HUMIDITY(Sensor.TYPE_RELATIVE_HUMIDITY, Sensor.STRING_TYPE_RELATIVE_HUMIDITY),
    AMBIENT_TEMPERATURE(Sensor.TYPE_AMBIENT_TEMPERATURE, Sensor.STRING_TYPE_AMBIENT_TEMPERATURE),
    MAGNETIC_FIELD_UNCALIBRATED(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED, Sensor.STRING_TYPE_MAGNETIC_FIELD_UNCALIBRATED),
    GAME_ROTATION_VECTOR(Sensor.TYPE_GAME_ROTATION_VECTOR, Sensor.STRING_TYPE_GAME_ROTATION_VECTOR),
    GYROSCOPE_UNCALIBRATED(Sensor.TYPE_GYROSCOPE_UNCALIBRATED, Sensor.STRING_TYPE_GYROSCOPE_UNCALIBRATED),
    SIGNIFICANT_MOTION(Sensor.TYPE_SIGNIFICANT_MOTION, Sensor.STRING_TYPE_SIGNIFICANT_MOTION),
    STEP_DETECTOR(Sensor.TYPE_STEP_DETECTOR, Sensor.STRING_TYPE_STEP_DETECTOR),
    STEP_COUNTER(Sensor.TYPE_STEP_COUNTER, Sensor.STRING_TYPE_STEP_COUNTER),
    GEOMAGNETIC_ROTATION_VECTOR(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR, Sensor.STRING_TYPE_GEOMAGNETIC_ROTATION_VECTOR),
    HEART_RATE(Sensor.TYPE_HEART_RATE, Sensor.STRING_TYPE_HEART_RATE),
    POSE_6DOF(Sensor.TYPE_POSE_6DOF, Sensor.STRING_TYPE_POSE_6DOF),
    STATIONARY_DETECT(Sensor.TYPE_STATIONARY_DETECT, Sensor.STRING_TYPE_STATIONARY_DETECT),
    MOTION_DETECT(Sensor.TYPE_MOTION_DETECT, Sensor.STRING_TYPE_MOTION_DETECT),
    HEART_BEAT(Sensor.TYPE_HEART_BEAT, Sensor.STRING_TYPE_HEART_BEAT),
    LOW_LATENCY_OFFBODY_DETECT(Sensor.TYPE_LOW_LATENCY_OFFBODY_DETECT, Sensor.STRING_TYPE_LOW_LATENCY_OFFBODY_DETECT),
    ACCELEROMETER_UNCALIBRATED(Sensor.TYPE_ACCELEROMETER_UNCALIBRATED, Sensor.STRING_TYPE_ACCELEROMETER_UNCALIBRATED),
    HINGE_ANGLE(Sensor.TYPE_HINGE_ANGLE, Sensor.STRING_TYPE_HINGE_ANGLE),
    UNKNOWN(-1, "unknown");

    public static final Companion Companion = new Companion();

    private final int value;
    private final String name;

    SensorType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public static final class Companion {
        private Companion() {
        }

        public SensorType getByValue(int value) {
            for (SensorType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public SensorType getByName(String name) {
            for (SensorType type : values()) {
                if (type.name.equals(name)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
