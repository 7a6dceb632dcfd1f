/*
 * Codec for a message type whose unknown fields are stored as message-set entries. create makes
 * new instances from the default instance. sizeOf computes the encoded size of the unknown-field
 * store and caches it there. hashOf and equalsKey look only at that store.
 */
package unnamed;

/** Codec for messages whose unknown fields are kept in message-set form. */
public final class MessageSetCodec implements BlobCodec {
  public final SchemaHelper schemaHelper;
  public final ExtensionHandler extensionSchema;

  public final MessageBase defaultInstance;

  public MessageSetCodec(
      SchemaHelper schemaHelper, ExtensionHandler extensionSchema, MessageBase defaultInstance) {
    this.schemaHelper = schemaHelper;
    // Calling getClass makes a null extension handler fail here with NullPointerException;
    // schemaHelper and defaultInstance are stored without a check.
    extensionSchema.getClass();
    this.extensionSchema = extensionSchema;
    this.defaultInstance = defaultInstance;
  }

  @Override
  public final void assign(Object msg, Object other) {
    SchemaSupport.merge(schemaHelper, msg, other);
  }

  @Override
  public final void reset(Object message) {
    schemaHelper.getClass();
    UnknownFieldStore unknownFields = ((LiteMessage) message).unknownFields;
    if (unknownFields.mutable) {
      unknownFields.mutable = false;
    }
    extensionSchema.getClass();
    ExtensionAccess.extensionsOf(message);
    throw null;
  }

  @Override
  public final boolean isEmpty(Object message) {
    extensionSchema.getClass();
    ExtensionAccess.extensionsOf(message);
    throw null;
  }

  @Override
  public final Object create() {
    MessageBase defaultInstance = this.defaultInstance;
    // Lite messages create a fresh instance directly, while any other MessageBase goes through a
    // new builder and build.
    if (defaultInstance instanceof LiteMessage) {
      return ((LiteMessage) defaultInstance).newInstance();
    }
    return defaultInstance.newBuilder().build();
  }

  /**
   * Computes the encoded size of the unknown fields, each written as a group of a type id and a
   * payload, and caches it on the field store.
   */
  @Override
  public final int sizeOf(LiteMessage message) {
    schemaHelper.getClass();
    UnknownFieldStore unknownFields = message.unknownFields;
    int cached = unknownFields.cachedSize;
    // A cached size of -1 means not yet computed, so the sum below runs only while cachedSize
    // holds -1.
    if (cached != -1) {
      return cached;
    }
    int size = 0;
    for (int index = 0; index < unknownFields.count; index++) {
      // The low three bits of a tag are the wire type, so shifting them off leaves the field
      // number, which is encoded as the type id. For example, tag 83 gives field 10.
      int fieldNumber = unknownFields.tags[index] >>> 3;
      ByteData payload = (ByteData) unknownFields.values[index];
      // Each entry is a group under field 1 with a start tag and an end tag, hence twice the tag
      // size.
      int groupTagsSize = WireSizes.tagSize(1) * 2;
      int typeIdTagSize = WireSizes.tagSize(2);
      // The header is the varint of the type id, its field-2 tag and both group tags, and the
      // payload is then added as field 3. With one-byte tags and type id 10 this gives 1+1+2 = 4
      // header bytes.
      int headerSize = WireSizes.varintSize(fieldNumber) + typeIdTagSize + groupTagsSize;
      size += WireSizes.bytesFieldSize(3, payload) + headerSize;
    }
    unknownFields.cachedSize = size;
    return size;
  }

  @Override
  public final int hashOf(LiteMessage message) {
    schemaHelper.getClass();
    return message.unknownFields.hashCode();
  }

  @Override
  public final void encode(Object message, CodedReader reader, ExtensionLookup extensionRegistry) {
    schemaHelper.getClass();
    SchemaHelper.getBuilderFromMessage(message);
    extensionSchema.getClass();
    message.getClass();
    throw new ClassCastException();
  }

  @Override
  public final void writeBytes(Object message, byte[] buf, int pos, int limit, Buffer ringBuffer) {
    LiteMessage builder = (LiteMessage) message;
    // A message that still holds the shared EMPTY store first gets its own new store.
    if (builder.unknownFields == UnknownFieldStore.EMPTY) {
      builder.unknownFields = UnknownFieldStore.newInstance();
    }
    throw DataActivityMapper.unsupported(message);
  }

  @Override
  public final void readFrom(Object message, AccessibilityInfoHolder su) {
    extensionSchema.getClass();
    ExtensionAccess.extensionsOf(message);
    throw null;
  }

  @Override
  public final boolean equalsKey(LiteMessage a, LiteMessage b) {
    schemaHelper.getClass();
    // Two messages match only when their unknown-field stores are equal; extensions are not
    // compared.
    if (!a.unknownFields.equals(b.unknownFields)) {
      return false;
    }
    return true;
  }
}
