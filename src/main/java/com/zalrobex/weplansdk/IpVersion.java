package com.zalrobex.weplansdk;

/**
 * The IP version a ping uses.
 */
public enum IpVersion {
    IpV4,
    IpV6
}
