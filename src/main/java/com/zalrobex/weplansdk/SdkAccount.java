package com.zalrobex.weplansdk;

/**
 * The account that the user database keeps.
 */
public interface SdkAccount extends BaseAccountInfo {
    boolean isValid();
}
