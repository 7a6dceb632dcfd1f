package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextContextMenuItem extends ValueHolder4 {
    public final TextClassification textClassification;
    public final int index;
    public final Drawable icon;

    public TextContextMenuItem(Object obj, TextClassification textClassification, int i, Drawable drawable) {
        super(obj);
        this.textClassification = textClassification;
        this.index = i;
        this.icon = drawable;
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        TextClassification textClassification = this.textClassification;
        return "TextContextMenuTextClassificationItem(key=" + obj + ", textClassification=" + textClassification + ", index=" + this.index + ", icon=" + this.icon + ")";
    }
}
