package com.zalrobex.utils.init;

/** What the app can ask of the SDK. */
public final class Weplan {
    private Weplan() {
    }

    /** The SDK's account of this installation. */
    public interface Account {
        Boolean isRegistered();

        String getAccountId();
    }
}
