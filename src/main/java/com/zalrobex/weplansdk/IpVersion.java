package com.zalrobex.weplansdk;

/**
 * The IP version a ping or trace route uses, stored and sent under its number (4 or 6; 0 for an
 * unknown one, a code invented here: no file gives it). The trace route row reads a stored number
 * that matches no constant as Unknown.
 */
public enum IpVersion {
    IpV4(4),
    IpV6(6),
    Unknown(0);

    public final int value;

    IpVersion(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
