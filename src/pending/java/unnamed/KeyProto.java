/*
 * Protobuf message for one key, holding a version, AEAD key parameters and raw key bytes under
 * field numbers 1 to 3. A default instance is registered when the class loads. parseFrom, parser
 * and newBuilder all go through that default instance. dynamicMethod supplies the initialized
 * marker, the message info, new instances, builders and a lazily created parser.
 */
package unnamed;

public final class KeyProto extends ShadedMessage {
  private static volatile MessageParser PARSER;
  private int bitField0_;
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  public static final int PARAMS_FIELD_NUMBER = 2;
  private AeadKeyParams params_;
  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  /**
   * Starts as the empty byte input, so getKeyValue returns that until a value is set.
   */
  private ByteInput keyValue_ = ByteInput.EMPTY;

  private static final KeyProto DEFAULT_INSTANCE;
  static {
    KeyProto defaultInstance = new KeyProto();
    DEFAULT_INSTANCE = defaultInstance;
    ShadedMessage.registerDefaultInstance(KeyProto.class, defaultInstance);
  }

  public static KeyProto parseFrom(
      ByteInput data, ExtensionTable extensionRegistry) {
    return (KeyProto) ShadedMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  public final Object dynamicMethod(int method) {
    // Switches on the ordinal of the method code; case 0 reports the message as initialized by
    // returning byte 1.
    switch (CommonHelpers.ordinalOf(method)) {
      case 0:
        return (byte) 1;
      case 2:
        return new ShadedMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "version_", "params_", "keyValue_"});
      case 3:
        return new KeyProto();
      case 4:
        return new KeyProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile PARSER: the first read avoids locking once the
        // parser exists, and the second read inside the lock stops two threads from each creating
        // a parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (KeyProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InitializerHolder();
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    // Any ordinal without a case throws a NullPointerException.
    throw null;
  }

  public static MessageParser parser() {
    return DEFAULT_INSTANCE.getParser();
  }

  public static KeyProtoBuilder newBuilder() {
    return (KeyProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public final ByteInput getKeyValue() {
    return keyValue_;
  }

  public final AeadKeyParams getParams() {
    AeadKeyParams params = params_;
    // An unset params field reads as the default AeadKeyParams instance rather than null.
    return params == null ? AeadKeyParams.getDefaultInstance() : params;
  }

  public final int getVersion() {
    return version_;
  }

  public final void setParams(AeadKeyParams value) {
    params_ = value;
    // Only params gets a presence bit; version and key value have none.
    bitField0_ |= 0x00000001;
  }

  public final void setKeyValue(ByteArrayValue value) {
    keyValue_ = value;
  }
}
