/*
 * Holds MonitorSettings and an enabled flag, both volatile, initially null.
 */
package unnamed;

public final class SettingsHolder {
   public volatile MonitorSettings settings;
   public volatile Boolean enabled;
}
