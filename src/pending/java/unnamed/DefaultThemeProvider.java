/*
 * Supplies ThemeDefaults.DEFAULT as the theme for any Holder that does not override getTheme.
 */
package unnamed;

public interface DefaultThemeProvider extends Holder {
   default AppUtils getTheme() {
      return ThemeDefaults.DEFAULT;
   }
}
