/*
 * Message type holding an int version and an optional ConfigParams params. The runtime drives it
 * through dynamicMethod, which hands out the field layout, new instances, builders, the shared
 * default and a lazily built parser. A static block creates and registers the default instance,
 * which getDefaultParser, newBuilder and parseFrom all depend on.
 */
package unnamed;

public final class ClientConfig3 extends Descriptor {
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final ClientConfig3 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
  
    /**
     * Presence bits; setParams sets bit 0 to record that params_ was assigned.
     */
    private int bitField0_;
    private int version_;
    private ConfigParams params_;
  
    public final int getVersion() { // getVersion
      return this.version_;
    }
  
    public final ConfigParams getParams() { // getParams
      ConfigParams params = this.params_;
      // An unset params reads as ConfigParams' default instance instead of null.
      return params == null ? ConfigParams.getDefaultInstance() : params;
    }
  
    @Override
    public final Object dynamicMethod(int method) {
      // Ordinals 0 and 2 to 6 are handled, and any other ends in throw null, which raises
      // NullPointerException. Case 0 returns 1 as a byte.
      switch (ArrayFactory.ordinalOf(method)) {
        case 0:
          return (byte) 1;
        case 2:
          return new MessageLayoutInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "version_", "params_"});
        case 3:
          return new ClientConfig3();
        case 4:
          return new SharedStateWrapper(DEFAULT_INSTANCE);
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          // Double-checked lazy init: the volatile PARSER is read once without the lock and again
          // inside it, so concurrent first callers create only one InitializerHolder.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (ClientConfig3.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new InitializerHolder();
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw null;
      }
    }
  
    public static MessageParser getDefaultParser() { // getDefaultParser
      return DEFAULT_INSTANCE.getParserForType();
    }
  
    public ClientConfig3() {}
  
    static {
      ClientConfig3 instance = new ClientConfig3();
      DEFAULT_INSTANCE = instance;
      Descriptor.registerDefaultInstance(ClientConfig3.class, instance);
    }
  
    public static SharedStateWrapper newBuilder() { // newBuilder
      return (SharedStateWrapper) DEFAULT_INSTANCE.createBuilder();
    }
  
    public static ClientConfig3 parseFrom(ByteInput byteInput, ExtensionRegistry extensionRegistry) { // parseFrom
      return (ClientConfig3) Descriptor.parseMessage(DEFAULT_INSTANCE, byteInput, extensionRegistry);
    }
  
    public final void setParams(ConfigParams params) { // setParams
      this.params_ = params;
      this.bitField0_ |= 1;
    }
  }
