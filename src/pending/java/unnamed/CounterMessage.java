/*
 * Protobuf-lite style message with an optional int count and an optional long timestamp. Bits in
 * bitField0 record which of the two have been set. The default instance is registered when the
 * class loads, and builders and parsers are obtained through dynamicMethod.
 */
package unnamed;

public final class CounterMessage extends LiteMessage {
  private int bitField0;
  private int count;
  private long timestamp;

  private static final CounterMessage DEFAULT_INSTANCE;
  static {
    CounterMessage defaultInstance = new CounterMessage();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefaultInstance(CounterMessage.class, defaultInstance);
  }

  public static CounterBuilder newBuilder() {
    return (CounterBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(int method) {
    // The code is shifted down by one before matching: code 3 gives the message info, 4 a new
    // instance, 5 a builder, 6 the default instance and 7 a parser; any other code gives null.
    switch (method - 1) {
      case 2:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new CounterMessage();
      case 4:
        return new CounterBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return LiteMessage.newParser(CounterMessage.class);
      default:
        return null;
    }
  }

  public final boolean hasCount() {
    return (bitField0 & 0x00000001) != 0;
  }
  public final int getCount() {
    return count;
  }

  public final boolean hasTimestamp() {
    return (bitField0 & 0x00000002) != 0;
  }
  public final long getTimestamp() {
    return timestamp;
  }

  public final void setCount(int value) {
    // Sets bit 1, so hasCount becomes true even when the value is zero.
    bitField0 |= 0x00000001;
    count = value;
  }

  public final void setTimestamp(long value) {
    bitField0 |= 0x00000002;
    timestamp = value;
  }
}
