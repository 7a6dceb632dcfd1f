/*
 * Adds nothing to TypedSlot: its single constructor passes all six arguments to the superclass
 * unchanged.
 */
package unnamed;

public final class ContentDelegate extends TypedSlot {
    public ContentDelegate(NamedItem identifier, RequestOptions factory, ContentSource contentSource, TextProvider body, Object title,
                           int subtitle) {
        super(identifier, factory, contentSource, body, title, subtitle);
    }
}
