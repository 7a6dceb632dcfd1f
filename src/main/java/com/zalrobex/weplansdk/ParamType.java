package com.zalrobex.weplansdk;

/**
 * The kind of value an analytics event parameter holds; stored under its raw name.
 */
public enum ParamType {
    StringValue,
    LongValue,
    Unknown;

    public static final Companion Companion = new Companion();

    public String getRawName() {
        return name();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The type with the raw name, Unknown for any other name.
         */
        public ParamType fromName(String rawName) {
            for (ParamType type : values()) {
                if (type.getRawName().equals(rawName)) {
                    return type;
                }
            }
            return Unknown;
        }
    }
}
