/*
 * A message schema that handles only a message's unknown-field store: merging uses the given
 * unknown-field schema, and new messages come from the default instance. Size, equality and
 * hashing all read that store, and the size is cached there after it is first computed.
 */
package unnamed;

public final class MessageSchema2 implements ProtoSchema {
  public final SdkCore unknownFieldSchema;
  public final MessageClass defaultInstance;

  public MessageSchema2(SdkCore unknownFieldSchema, MessageClass defaultInstance) {
    this.unknownFieldSchema = unknownFieldSchema;
    this.defaultInstance = defaultInstance;
  }

  @Override
  public final void mergeFrom(Object message, Object other) {
    SchemaHelpers.mergeUnknown(unknownFieldSchema, message, other);
  }

  @Override
  public final void makeImmutable(Object message) {
    UnknownFieldData unknownFields = ((GeneratedMessageBase) message).unknownFields;
    if (unknownFields.isMutable) {
      unknownFields.isMutable = false;
    }
    MessageChecks.check(message);
    throw null;
  }

  @Override
  public final boolean isInitialized(Object message) {
    MessageChecks.check(message);
    throw null;
  }

  @Override
  public final GeneratedMessageBase newInstance() {
    MessageClass t = defaultInstance;
    // A default instance that is a generated message supplies a fresh mutable message directly.
    if (t instanceof GeneratedMessageBase) {
      return ((GeneratedMessageBase) t).newMutableInstance();
    }
    return ((MessageBuilder) ((GeneratedMessageBase) t).dynamicMethod(5)).build();
  }

  @Override
  public final int getSerializedSize(GeneratedMessageBase message) {
    UnknownFieldData unknownFields = message.unknownFields;
    int memoized = unknownFields.memoizedSerializedSize;
    // A value of -1 means the size has not been computed yet; any other value is the total cached
    // by an earlier call.
    if (memoized != -1) {
      return memoized;
    }
    int size = 0;
    // Each entry is sized as a message-set item.
    for (int index = 0; index < unknownFields.count; index++) {
      // Shifting off the three low wire-type bits leaves the field number, so tag 26 gives field
      // 3.
      int fieldNumber = unknownFields.tags[index] >>> 3;
      ByteBlock value = (ByteBlock) unknownFields.objects[index];
      // Counts both the start and end group tags of field 1.
      int groupTagsSize = CodedSizes.tagSize(1) * 2;
      int typeIdTagSize = CodedSizes.tagSize(2);
      // Each item adds the type id varint and the field-2 tag to the group tags, then its value as
      // length-delimited field 3.
      int headerSize = CodedSizes.uint32SizeNoTag(fieldNumber) + typeIdTagSize + groupTagsSize;
      size += CodedSizes.bytesSize(3, value) + headerSize;
    }
    // Caching lets later calls skip the loop; an empty store caches 0.
    unknownFields.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final void writeTo(Object message, TaggedHolder writer) {
    MessageChecks.check(message);
    throw null;
  }

  @Override
  public final boolean equals(GeneratedMessageBase message, GeneratedMessageBase other) {
    // The unknown-field stores are the only state this schema compares.
    if (!message.unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode(GeneratedMessageBase message) {
    return message.unknownFields.hashCode();
  }

  @Override
  public final void mergeFromReader(Object message, CodedReader reader, ExtensionLookup extensionRegistry) {
    SdkCore.builderFromMessage(message);
    throw new ClassCastException();
  }
}
