/*
 * Exposes enabled, selected and visible flags plus shape, theme and palette specs.
 */
package unnamed;

public interface ContentHost {
    boolean isEnabled();
    boolean isSelected();
    ShapeSpec getShape();
    boolean isVisible();
    ThemeSpec getTheme();
    PaletteSpec getPalette();
}
