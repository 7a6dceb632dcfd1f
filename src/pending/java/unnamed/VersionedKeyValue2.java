/*
 * Protobuf-lite message with an int version (field 1) and a byte-sequence keyValue (field 3),
 * which default to 0 and ByteInput.EMPTY. A default instance is created and registered at class
 * load, and parser, newBuilder and parseFrom all start from it. dynamicMethod answers the
 * runtime's requests and creates the parser on first use.
 */
package unnamed;

public final class VersionedKeyValue2 extends Descriptor {
    private int version_;
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Created on first request in dynamicMethod; volatile so the double-checked locking there
     * hands other threads a fully built parser.
     */
    private static volatile MessageParser PARSER;
    private static final VersionedKeyValue2 DEFAULT_INSTANCE;
    private ByteInput keyValue_;

    static {
        VersionedKeyValue2 versionedKeyValue2 = new VersionedKeyValue2();
        DEFAULT_INSTANCE = versionedKeyValue2;
        Descriptor.registerDefaultInstance(VersionedKeyValue2.class, versionedKeyValue2);
    }

    public VersionedKeyValue2() {
        ByteInput reader = ByteInput.EMPTY;
        this.keyValue_ = reader;
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static VersionedKeyValue2Builder newBuilder() {
        return (VersionedKeyValue2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue2 parseFrom(ByteInput input, ExtensionLookup extensions) {
        // Parses input into a new message with the default instance as the template; extensions is
        // passed through unchanged.
        return (VersionedKeyValue2) Descriptor.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public final void setKeyValue(LiteralByteInput byteString) {
        this.keyValue_ = byteString;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // getKind maps the request to a kind: 0 gives the byte 1, 2 the message info naming both
        // fields, 3 a new message, 4 a builder, 5 the default instance and 6 the parser. 1 and any
        // other kind reach default, where throw null throws NullPointerException.
        switch (ArrayFactory.getKind(i)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = new Object[]{"version_", "keyValue_"};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            default:
                throw null;
            case 3:
                return new VersionedKeyValue2();
            case 4:
                return new VersionedKeyValue2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The read outside the lock skips locking once the parser exists; the second read
                // inside the lock stops two threads that both saw null from each creating one.
                if (messageParser == null) {
                    synchronized (VersionedKeyValue2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InitializerHolder();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }

    public final ByteInput getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
