package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Updater.set of the Compose runtime for Java callers (Updater is a value class, so its own
 * functions have names Java cannot call): sets a value on the node being emitted when it is new
 * or changed.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static <T, V> void set(Function2<? super T, ? super V, kotlin.Unit> setter, Composer composer, V value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
