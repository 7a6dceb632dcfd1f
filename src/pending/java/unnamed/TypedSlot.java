/*
 * Payload base subclass that remembers its options and a variant number deciding how resolveSource
 * returns them.
 */
package unnamed;

public abstract class TypedSlot extends PayloadBase {
    public final int variant;
    public final RequestOptions source;

    public TypedSlot(NamedItem box, RequestOptions options, SettingsProvider provider, TextProvider text, Object slotKey, int variant) {
        super(box, options, provider, text, slotKey);
        this.variant = variant;
        this.source = options;
    }

    @Override
    public final RequestOptions resolveSource() {
        // Variants 0 and 1 cast to StreamInfo or wd8, throwing ClassCastException if options is
        // another type; others return options unchanged.
        switch (this.variant) {
            case 0:
                return (StreamInfo) this.source;
            case 1:
                return (wd8) this.source;
            default:
                return this.source;
        }
    }
}
