/*
 * Link annotation holding a tag and an optional style. As a ValueProvider it hands out the style;
 * equality covers both fields, while toString shows only the tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkAnnotation extends ValueProvider {

    public final String tag;

    public final TextStyleSet style;

    public ClickableLinkAnnotation(final String tag, final TextStyleSet style) {
        this.tag = tag;
        this.style = style;
    }

    @Override
    public final TextStyleSet get() {
        return this.style;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ClickableLinkAnnotation)) {
            return false;
        }
        final ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) that;
        // Intrinsics.areEqual treats two nulls as equal, so annotations whose styles are both null
        // still match on their tags.
        return Intrinsics.areEqual(this.tag, clickableLinkAnnotation.tag) && Intrinsics.areEqual(this.style, clickableLinkAnnotation.style);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.tag.hashCode();
        final TextStyleSet style = this.style;
        int hashCode2;
        if (style != null) {
            hashCode2 = style.hashCode();
        } else {
            hashCode2 = 0;
        }
        // A null style contributes 0, and the sum is multiplied by 31 once more, so a tag hash h
        // with no style yields (h*31)*31.
        return (hashCode * 31 + hashCode2) * 31;
    }

    @Override
    public final String toString() {
        return "LinkAnnotation.Clickable(tag=" + this.tag + ")";
    }

}
