/*
 * Value holder for a classified text span, with equality, hashing and printing over all four
 * fields; the long selection is compared and printed through Speed helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    public final CharSequence text;
    public final TextClassification classification;
    public final long selection;
    public final ArrayList icons;

    public TextClassificationResult(CharSequence charSequence, long l, TextClassification textClassification, ArrayList arrayList) {
        this.text = charSequence;
        this.selection = l;
        this.classification = textClassification;
        this.icons = arrayList;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof TextClassificationResult) {
                object = (TextClassificationResult)object;
                // Text and classification are compared null-safely, the selection through
                // Speed.sameValue, and the icon lists element by element in order.
                if (Intrinsics.areEqual((Object)this.text, (Object)((TextClassificationResult)object).text) && Speed.sameValue(this.selection, ((TextClassificationResult)object).selection) && Intrinsics.areEqual((Object)this.classification, (Object)((TextClassificationResult)object).classification) && this.icons.equals(((TextClassificationResult)object).icons)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on text, classification and icons directly, so all three must be
        // non-null; the result is (classification hash + combine(31 × text hash, 31, selection)) ×
        // 31 + icons hash.
        int n = this.text.hashCode();
        int defaultValue = Speed.DEFAULT;
        return (this.classification.hashCode() + HashHelper.combine(n * 31, 31, this.selection)) * 31 + this.icons.hashCode();
    }

    @Override
    public final String toString() {
        // The selection is printed through Speed.format rather than as a raw long.
        String string = Speed.format(this.selection);
        TextClassification textClassification = this.classification;
        return "TextClassificationResult(text=" + this.text + ", selection=" + string + ", textClassification=" + textClassification + ", icons=" + this.icons + ")";
    }
}
