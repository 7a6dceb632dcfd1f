package unnamed;

public abstract class StringDefaults {
    public static final MapEntryDescriptor EMPTY_STRING;

    static {
        FieldKind kind = StandardFieldKind.STRING;
        EMPTY_STRING = new MapEntryDescriptor(kind, kind, "");
    }
}
