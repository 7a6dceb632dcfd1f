/*
 * Configuration entry exposing key, name, items and an enabled flag, plus shared defaults.
 */
package unnamed;

import java.util.List;

public interface ConfigEntry {
    public static final ConfigDefaults DEFAULT = ConfigDefaults.INSTANCE;

    String getKey();

    String getName();

    List getItems();

    boolean isEnabled();
}
