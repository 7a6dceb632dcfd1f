package com.zalrobex.weplansdk;

/**
 * What the current network's addresses allow.
 */
public interface IpCapabilities {
    boolean supportsIpV6();
}
