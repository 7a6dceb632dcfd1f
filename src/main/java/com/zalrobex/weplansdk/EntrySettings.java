package com.zalrobex.weplansdk;

import java.util.Collections;
import java.util.List;

/**
 * Read and written by EntrySettingsSerializer (the members it uses): the cells and geofences whose
 * entry the SDK watches, and how long a geofence stays banned (geofenceBanTime).
 */
public interface EntrySettings {
    List<EntryCell> getCellList();

    int getGeofenceBanTime();

    List<EntryGeofence> getGeofenceList();

    /**
     * The values a setting takes when its key is missing from the JSON: nothing watched.
     */
    final class Default implements EntrySettings {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public List<EntryCell> getCellList() {
            return Collections.emptyList();
        }

        @Override
        public int getGeofenceBanTime() {
            return 0;
        }

        @Override
        public List<EntryGeofence> getGeofenceList() {
            return Collections.emptyList();
        }
    }
}
