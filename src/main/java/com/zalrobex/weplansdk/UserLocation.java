package com.zalrobex.weplansdk;

/**
 * Where the user is, as the analytics request gives it: the country.
 */
public interface UserLocation {
    String getCountryId();
}
