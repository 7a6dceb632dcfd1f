/*
 * Interface combining three parent interfaces and adding getters for theme, shape and params.
 */
package unnamed;

public interface StyleProvider extends AdInfo, StatementSource, PingSample {
    ThemeSpec getTheme();

    ShapeSpec getShape();

    DeviceStats getParams();
}
