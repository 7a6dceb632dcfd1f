package unnamed;

import com.zalrobex.weplansdk.Preferences;

/** Long values of the SDK's settings, value first. */
public final class LongPreferences {
    public final Preferences preferences;

    public LongPreferences(Preferences preferences) {
        this.preferences = preferences;
    }

    public long getLong(long defaultValue, String key) {
        return preferences.getLongPreference(key, defaultValue);
    }

    public void setLong(long value, String key) {
        preferences.saveLongPreference(key, value);
    }
}
