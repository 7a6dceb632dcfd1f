package com.zalrobex.weplansdk;

/**
 * Which way a camera faces. value is the platform's lens facing code
 * (android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT, _BACK, _EXTERNAL), written under "dir"
 * (CameraStatusSerializer); Unknown for a camera that reports none.
 */
public enum CameraDirection {
    Front(0),
    Back(1),
    External(2),
    Unknown(-1);

    public static final Companion Companion = new Companion();

    private final int value;

    CameraDirection(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The direction with the code, null for a code that no direction has. */
        public CameraDirection fromValue(int value) {
            for (CameraDirection direction : values()) {
                if (direction.value == value) {
                    return direction;
                }
            }
            return null;
        }
    }
}
