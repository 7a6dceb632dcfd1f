package com.zalrobex.weplansdk;

/**
 * A named property of the user sent with analytics requests.
 */
public interface UserProperty {
    String getName();

    String getValue();
}
