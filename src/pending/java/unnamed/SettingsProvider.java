/*
 * Contract for a named, switchable provider of theme, layout and display settings.
 */
package unnamed;

public interface SettingsProvider {

    public static final DefaultSettings3 DEFAULT_SETTINGS = DefaultSettings3.INSTANCE;

    boolean isEnabled();

    ThemeSettings getSettings();

    LayoutSettings getLayout();

    DisplaySettings getDisplay();

    String getName();
}
