package com.zalrobex.weplansdk;

/**
 * One named parameter of an analytics event, a text or a whole number.
 */
public interface EventParam {
    String getKey();

    ParamType getType();

    Object getValue();

    final class StringParam implements EventParam {
        private final String key;
        private final String value;

        public StringParam(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public ParamType getType() {
            return ParamType.StringValue;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    final class LongParam implements EventParam {
        private final String key;
        private final long value;

        public LongParam(String key, long value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public ParamType getType() {
            return ParamType.LongValue;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }
}
