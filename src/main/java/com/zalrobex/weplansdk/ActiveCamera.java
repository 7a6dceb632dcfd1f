package com.zalrobex.weplansdk;

/**
 * A camera in use: the way it faces and the elapsed time it has been active (CameraStatusSerializer).
 */
public interface ActiveCamera {

    CameraDirection getDirection();

    long getElapsedTime();
}
