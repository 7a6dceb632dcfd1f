package com.zalrobex.weplansdk;

/**
 * A watched cell of EntrySettings, by its id (EntrySettingsSerializer.EntryCellSerializer).
 */
public interface EntryCell {
    long getId();

    /** The value the id takes when its key is missing from the JSON. */
    final class Default implements EntryCell {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public long getId() {
            return 0L;
        }
    }
}
