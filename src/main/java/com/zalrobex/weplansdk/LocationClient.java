package com.zalrobex.weplansdk;

/**
 * The location service a fix came from; value is the tag the location clients give ("gms", "hms").
 */
public enum LocationClient {
    Unknown("unknown"),
    Gms("gms"),
    Hms("hms");

    public static final Companion Companion = new Companion();

    public final String value;

    LocationClient(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The client with the tag, null for a tag that no client has. */
        public LocationClient fromValue(String value) {
            for (LocationClient client : values()) {
                if (client.value.equals(value)) {
                    return client;
                }
            }
            return null;
        }
    }
}
