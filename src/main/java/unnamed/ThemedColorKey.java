/*
 * Bundles a color state list with the configuration and the theme it was resolved under, keeping
 * the theme only as its hash.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemedColorKey {

    public final ColorStateList colorStateList;
    public final int themeHash;

    public final Configuration configuration;

    public ThemedColorKey(ColorStateList colorStateList, Configuration configuration,
                          Resources.Theme theme) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
        // A null theme is stored as hash 0.
        themeHash = theme == null ? 0 : theme.hashCode();
    }

}
