package unnamed;

public abstract class DefaultPairHolder {

    // Map entry metadata: string keys, int64 values, default value 0
    public static final EntryMetadata defaultEntry;

    static {
        defaultEntry = new EntryMetadata(WireKind.STRING, WireKind.INT64, 0L);
    }
}
