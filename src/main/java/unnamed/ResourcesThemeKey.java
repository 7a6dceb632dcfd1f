/*
 * Pairs a Resources object with an optional Theme as a value key whose equality and hash depend on
 * both parts.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(final Resources resources, final Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // An exact class comparison is used instead of instanceof, so an instance of any subclass
        // is never equal to this key.
        if (o == null || ResourcesThemeKey.class != o.getClass()) {
            return false;
        }
        final ResourcesThemeKey resourcesThemeKey = (ResourcesThemeKey)o;
        // The resources field must be non-null here, or this call throws; theme may be null
        // because Objects.equals treats two nulls as equal.
        return this.resources.equals(resourcesThemeKey.resources) && Objects.equals(this.theme, resourcesThemeKey.theme);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
