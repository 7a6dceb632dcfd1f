/*
 * Menu entry for one text classification result. The key is passed to ValueHolder4, and toString
 * reads it back as value. The entry also holds the TextClassification, its index and an icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextContextMenuItem extends ValueHolder4 {
    public final TextClassification textClassification;
    public final int index;
    public final Drawable icon;

    public TextContextMenuItem(Object key, TextClassification textClassification, int index, Drawable icon) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
        this.icon = icon;
    }

    @Override
    public final String toString() {
        return "TextContextMenuTextClassificationItem(key=" + this.value + ", textClassification=" + this.textClassification + ", index=" + this.index + ", icon=" + this.icon + ")";
    }
}
