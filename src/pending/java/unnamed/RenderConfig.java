/*
 * Holds a menu action provider, three object factories and render options. The constructor assigns
 * them once to final fields. Nothing is computed or checked, so null arguments are stored as
 * given.
 */
package unnamed;

public final class RenderConfig {
    public final MenuActionProvider menuActionProvider;
    public final DefaultObjectFactory firstFactory;
    public final DefaultObjectFactory secondFactory;
    public final DefaultObjectFactory thirdFactory;
    public final RenderOptions renderOptions;

    public RenderConfig(MenuActionProvider menuActionProvider, DefaultObjectFactory firstFactory, DefaultObjectFactory secondFactory, DefaultObjectFactory thirdFactory, RenderOptions renderOptions) {
        StyleDefaults styleDefaults = StyleDefaults.INSTANCE;
        ThemeDefaults themeDefaults = ThemeDefaults.INSTANCE;
        this.menuActionProvider = menuActionProvider;
        this.firstFactory = firstFactory;
        this.secondFactory = secondFactory;
        this.thirdFactory = thirdFactory;
        this.renderOptions = renderOptions;
    }
}
