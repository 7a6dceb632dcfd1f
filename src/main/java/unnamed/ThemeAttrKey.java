/*
 * Hash key pairing a Resources.Theme with an int id. Two keys are equal only when both the theme
 * and the id match, so one id under two themes yields two distinct keys.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeAttrKey {
    public final int id;
    public final Resources.Theme theme;

    public ThemeAttrKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeAttrKey)) {
            return false;
        }
        ThemeAttrKey themeAttrKey = (ThemeAttrKey) obj;
        if (!Intrinsics.areEqual(this.theme, themeAttrKey.theme)) {
            return false;
        }
        return this.id == themeAttrKey.id;
    }

    public int hashCode() {
        // theme is dereferenced here, so a key must hold a non-null theme before it is hashed. An
        // id of 5 with theme hash h gives h * 31 + 5.
        return (this.theme.hashCode() * 31) + Integer.hashCode(this.id);
    }

    public String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.id + ')';
    }
}
