/*
 * deserialize and serialize walk the same static descriptor. deserialize reads element indexes
 * until the decoder signals the end, while serialize always writes all three nullable strings in
 * index order.
 */
package unnamed;

/**
 * Serializer for the source control entry of a library: connection, developer connection and URL.
 */
public final class ScmSerializer implements KSerializerBase {

    @Override
    public final FieldSerializer[] childSerializers() {
        // One shared string serializer, wrapped as nullable for each of the three elements, in
        // index order.
        StringFieldSerializer serializer = StringFieldSerializer.instance;
        return (new FieldSerializer[]{SerializerUtils.nullable(serializer), SerializerUtils.nullable(serializer), SerializerUtils.nullable(serializer)});
    }

    @Override
    public final Object deserialize(StructureDecoder decoder) {
        StructureDescriptor descriptor = ScmSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        String connection = null;
        boolean reading = true;
        // Bit mask of the fields actually read: 1 for index 0, 2 for index 1 and 4 for index 2.
        // For example, reading only connection and url leaves 5.
        int seen = 0;
        String developerConnection = null;
        String url = null;
        while (reading) {
            int index = structure.decodeElementIndex(descriptor);
            // -1 marks the end of the structure; fields missing from the input stay null.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                connection = (String) structure.decodeNullableElement(descriptor, 0, StringFieldSerializer.instance, connection);
                seen |= 1;
            } else if (index == 1) {
                developerConnection = (String) structure.decodeNullableElement(descriptor, 1, StringFieldSerializer.instance, developerConnection);
                seen |= 2;
            } else if (index == 2) {
                url = (String) structure.decodeNullableElement(descriptor, 2, StringFieldSerializer.instance, url);
                seen |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 stops decoding, and the exception carries
                // that index.
                throw new UnknownElementException(index);
            }
        }

        structure.endStructure(descriptor);
        // ScmInfo takes the mask as its second argument, between connection and
        // developerConnection.
        return new ScmInfo(connection, seen, developerConnection, url);
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        ScmInfo scm = (ScmInfo) value;
        StructureDescriptor descriptor = ScmSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        StringFieldSerializer serializer = StringFieldSerializer.instance;
        structure.encodeNullableElement(descriptor, 0, serializer, scm.connection);
        structure.encodeNullableElement(descriptor, 1, serializer, scm.developerConnection);
        structure.encodeNullableElement(descriptor, 2, serializer, scm.url);
        structure.endStructure(descriptor);
    }

    public static final ScmSerializer INSTANCE = new ScmSerializer();

    private static final StructureDescriptor descriptor;

    static {
        // INSTANCE must already exist here, because static fields initialize in source order and
        // INSTANCE is declared above. Each of the three elements is added with the flag false.
        DescriptorBuilder builder = new DescriptorBuilder("com.mikepenz.aboutlibraries.entity.Scm", INSTANCE, 3);
        builder.addElement("connection", false);
        builder.addElement("developerConnection", false);
        builder.addElement("url", false);
        descriptor = builder;
    }
}
