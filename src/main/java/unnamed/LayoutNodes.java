package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * The node updates that an inlined Layout makes (Updater.set in the library, whose JVM name Java
 * can't call): measure policy, composition locals, compound key hash, modifier.
 */
public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static void update(Composer composer, MeasurePolicy measurePolicy, CompositionLocalMap locals, int keyHash, Modifier modifier) {
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        set(composer, measurePolicy, node.getSetMeasurePolicy());
        set(composer, locals, node.getSetResolvedCompositionLocals());
        set(composer, keyHash, node.getSetCompositeKeyHash());
        set(composer, modifier, node.getSetModifier());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
