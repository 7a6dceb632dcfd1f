/*
 * Text item with a fixed child list and mutable visibility, style, wrapping, extras, alignment and
 * anchor.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class StyledTextItem extends TextItem {
    public boolean visible;
    public TextStyle textStyle;
    public boolean wrapped;
    public final List children;
    public List extras;
    public ScreenOrientation alignment;
    public Anchor anchor;

    public StyledTextItem(String text, List children) {
        super(text);
        this.children = children;
        // Kotlin's EmptyList is immutable, so extras has to be replaced with a new list rather
        // than added to.
        this.extras = EmptyList.INSTANCE;
        this.alignment = ScreenOrientation.UNKNOWN;
        this.anchor = Anchor.TOP_RIGHT;
    }

    @Override
    public final TextItem self() {
        return this;
    }
}
