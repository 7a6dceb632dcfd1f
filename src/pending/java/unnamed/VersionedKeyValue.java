/*
 * Message type on Descriptor with version as field 1, keyValue as field 2 and params as field 3.
 * It is organized around one shared default instance, which the static initializer builds and
 * registers. parseFrom, getDefaultParser and createBuilder all start from that instance, and i
 * answers the per-type requests by ordinal, creating the parser lazily.
 */
package unnamed;

public final class VersionedKeyValue extends Descriptor {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    /**
     * Volatile, so the unlocked read in the parser case of i sees a fully built parser.
     */
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;

    private static final VersionedKeyValue DEFAULT_INSTANCE;

    static {
        VersionedKeyValue keyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = keyValue;
        Descriptor.u(VersionedKeyValue.class, keyValue);
    }

    /**
     * Only setParams sets a bit here, bit 1; setKeyValue leaves bitField0_ untouched, and no
     * method in this class writes version_.
     */
    private int bitField0_;
    private int version_;
    private ParamsMessage params_;
    private ByteInput keyValue_;

    public static VersionedKeyValue parseFrom(ByteInput byteInput, ExtensionRegistry extensionRegistry) {
        return (VersionedKeyValue) Descriptor.s(VersionedKeyValue.DEFAULT_INSTANCE, byteInput, extensionRegistry);
    }

    public static MessageParser getDefaultParser() {
        return VersionedKeyValue.DEFAULT_INSTANCE.l();
    }

    public static ParamsBuilder createBuilder() {
        return (ParamsBuilder) VersionedKeyValue.DEFAULT_INSTANCE.h();
    }

    public VersionedKeyValue() {
        // keyValue_ never starts null; it begins as ByteInput.b.
        this.keyValue_ = ByteInput.b;
    }

    /**
     * The ByteArrayValue is stored directly as the ByteInput, with no null check and no presence
     * bit.
     */
    public final void setKeyValue(ByteArrayValue value) {
        this.keyValue_ = value;
    }

    public final void setParams(ParamsMessage value) {
        this.params_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object i(int method) {
        Object result;
        // Ordinal 0 gives the byte 1, 2 the field-name table, 3 a new empty message, 4 a builder,
        // 5 the default instance and 6 the parser. Ordinal 1 and any other value reach throw null,
        // which raises a NullPointerException.
        switch (ArrayFactory.methodOrdinal(method)) {
            case 0: {
                result = (byte) 1;
                break;
            }
            case 2: {
                result = new ProtoMessageInfo(VersionedKeyValue.DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "keyValue_", "params_"});
                break;
            }
            case 3: {
                result = new VersionedKeyValue();
                break;
            }
            case 4: {
                result = new ParamsBuilder(VersionedKeyValue.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                result = VersionedKeyValue.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                MessageParser parser = VersionedKeyValue.PARSER;
                if (parser == null) {
                    // The second read under the class lock stops two racing threads from each
                    // installing a parser; only the first creates the InitializerHolder.
                    synchronized (VersionedKeyValue.class) {
                        parser = VersionedKeyValue.PARSER;
                        if (parser == null) {
                            parser = new InitializerHolder();
                            VersionedKeyValue.PARSER = parser;
                        }
                    }
                }
                result = parser;
                break;
            }
            default:
                throw null;
        }
        return result;
    }

    public final ByteInput getKeyValue() {
        return this.keyValue_;
    }

    public final ParamsMessage getParams() {
        ParamsMessage params = this.params_;
        // Unset params read as ParamsMessage's default instance rather than null.
        ParamsMessage defaultInstance = params == null ? ParamsMessage.getDefaultInstance() : this.params_;
        return defaultInstance;
    }

    public final int getVersion() {
        return this.version_;
    }
}
