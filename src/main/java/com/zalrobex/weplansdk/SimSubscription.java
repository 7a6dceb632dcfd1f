package com.zalrobex.weplansdk;

/**
 * A SIM subscription found on the device.
 */
public interface SimSubscription extends SimInfo {
}
