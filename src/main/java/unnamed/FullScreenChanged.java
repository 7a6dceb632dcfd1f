/*
 * Immutable settings change that carries two flags, with equality, hash and text built from both
 * flags.
 */
package unnamed;

public final class FullScreenChanged implements SettingsChange {
    public final boolean autoHideEnabled;
    public final boolean fullScreen;

    public FullScreenChanged(boolean autoHideEnabled, boolean fullScreen) {
        this.autoHideEnabled = autoHideEnabled;
        this.fullScreen = fullScreen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenChanged)) {
            return false;
        }
        FullScreenChanged fullScreenChanged = (FullScreenChanged) obj;
        return this.autoHideEnabled == fullScreenChanged.autoHideEnabled && this.fullScreen == fullScreenChanged.fullScreen;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With both flags true the result
        // is 1231 + 31 * 1231 = 39392.
        return Boolean.hashCode(this.fullScreen) + (Boolean.hashCode(this.autoHideEnabled) * 31);
    }

    @Override
    public final String toString() {
        return "FullScreenChanged(autoHideEnabled=" + this.autoHideEnabled + ", fullScreen=" + this.fullScreen + ")";
    }
}
