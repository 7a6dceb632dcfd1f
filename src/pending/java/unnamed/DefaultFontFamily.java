/*
 * Font family spec that overrides toString with a fixed label.
 */
package unnamed;

public final class DefaultFontFamily extends FontFamilySpec {

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
