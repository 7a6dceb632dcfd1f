package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A semantics block that gives a node [label] as its content description (kinds 2 and 3: the settings sliders). */
public final class ContentDescriptionSetter implements Function1<SemanticsPropertyReceiver, Unit> {
    public final String label;
    public final int kind;

    public ContentDescriptionSetter(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setContentDescription(receiver, this.label);
        return Unit.INSTANCE;
    }
}
