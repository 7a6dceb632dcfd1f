/*
 * Protobuf-lite message holding a single list field, which starts as the shared empty list. The
 * static block creates the default instance and registers it, so the runtime can find it by class.
 */
package unnamed;

public final class ProtoMessageLite extends GeneratedMessageLite {
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    private FieldList zzb;

    static {
        ProtoMessageLite protoMessageLite = new ProtoMessageLite();
        DEFAULT_INSTANCE = protoMessageLite;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageLite.class, protoMessageLite);
    }

    public ProtoMessageLite() {
        this.zzb = ProtoLists.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ProtoMessageLite();
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new LazyMessage(DEFAULT_INSTANCE);
            case 6:
                return GeneratedMessageLite.getDefaultInstance(ProtoMessageLite.class);
            case 2:
                Object[] objects = {""};
                ProtoMessageLite defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            default:
                return null;
        }
    }
}
