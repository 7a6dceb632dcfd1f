/*
 * Converts a library record with eleven fields, indexed 0 to 10 by a descriptor built once in the
 * static initializer. childSerializers, deserialize and serialize all use that same index order,
 * and each takes the developer, license and funding serializers from the lazily resolved entries
 * 5, 8 and 9 of ResultState.lazySerializers. Decoding accepts fields in whatever order the decoder
 * yields them and records the ones that arrived in a bit mask passed to the ResultState
 * constructor. Encoding always writes fields 0 to 7, and writes 8 to 10 only when defaults are
 * requested or the value differs from its default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;

public final class LibrarySerializer implements KSerializerBase {
    public static final LibrarySerializer INSTANCE;
    private static final TreeNode descriptor;

    static {
        LibrarySerializer librarySerializer = new LibrarySerializer();
        INSTANCE = librarySerializer;
        // The order of the addElement calls fixes each field's index, and that index must match
        // the case numbers in deserialize and the positions used in serialize and
        // childSerializers.
        DescriptorBuilder builder = new DescriptorBuilder("com.mikepenz.aboutlibraries.entity.Library", librarySerializer, 11);
        builder.addElement("uniqueId", false);
        builder.addElement("artifactVersion", false);
        builder.addElement("name", false);
        builder.addElement("description", false);
        builder.addElement("website", false);
        builder.addElement("developers", false);
        builder.addElement("organization", false);
        builder.addElement("scm", false);
        // The last three elements are added with true; they are the same three fields that
        // serialize may leave out.
        builder.addElement("licenses", true);
        builder.addElement("funding", true);
        builder.addElement("tag", true);
        descriptor = builder;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyValue[] lazySerializers = ResultState.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.instance;
        // Array position equals element index. Indices 1, 3, 4, 6, 7 and 10 are wrapped as
        // nullable, 0 and 2 are plain strings, and 5, 8 and 9 come from the shared lazy table.
        return new ValueSerializer[]{stringSerializer, Await.nullable(stringSerializer), stringSerializer, Await.nullable(stringSerializer), Await.nullable(stringSerializer), (ValueSerializer) lazySerializers[5].getValue(), Await.nullable(OrgInfoSerializer.INSTANCE), Await.nullable(ScmSerializer.INSTANCE), (ValueSerializer) lazySerializers[8].getValue(), (ValueSerializer) lazySerializers[9].getValue(), Await.nullable(stringSerializer)};
    }

    @Override
    public final TreeNode getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TreeNode serialDescriptor = descriptor;
        Decoder composite = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = ResultState.lazySerializers;
        Set licenses = null;
        Set funding = null;
        String tag = null;
        String uniqueId = null;
        String artifactVersion = null;
        String name = null;
        String description = null;
        String website = null;
        List developers = null;
        OrgInfo organization = null;
        ScmInfo scm = null;
        // Bit i is set when element i is decoded. For example, reading only uniqueId and name
        // gives 1 | 4 = 5, and that mask reaches the ResultState constructor along with the
        // values.
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // Index -1 ends the loop; any index the switch does not list, such as 11, throws
            // UnknownFieldException.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    uniqueId = composite.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    // Passing the variable's current value means a repeated element is decoded
                    // with the earlier result supplied as the previous value.
                    artifactVersion = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.instance, artifactVersion);
                    seenFields |= 2;
                    break;
                case 2:
                    name = composite.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    description = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.instance, description);
                    seenFields |= 8;
                    break;
                case 4:
                    website = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.instance, website);
                    seenFields |= 16;
                    break;
                case 5:
                    developers = (List) composite.decodeSerializableElement(serialDescriptor, 5, (ValueSerializer) lazySerializers[5].getValue(), developers);
                    seenFields |= 32;
                    break;
                case 6:
                    organization = (OrgInfo) composite.decodeNullableSerializableElement(serialDescriptor, 6, OrgInfoSerializer.INSTANCE, organization);
                    seenFields |= 64;
                    break;
                case 7:
                    scm = (ScmInfo) composite.decodeNullableSerializableElement(serialDescriptor, 7, ScmSerializer.INSTANCE, scm);
                    seenFields |= 128;
                    break;
                case 8:
                    licenses = (Set) composite.decodeSerializableElement(serialDescriptor, 8, (ValueSerializer) lazySerializers[8].getValue(), licenses);
                    seenFields |= 256;
                    break;
                case 9:
                    funding = (Set) composite.decodeSerializableElement(serialDescriptor, 9, (ValueSerializer) lazySerializers[9].getValue(), funding);
                    seenFields |= 512;
                    break;
                case 10:
                    tag = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.instance, tag);
                    seenFields |= 1024;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Runs only after -1 has been read; an exception from any element skips it.
        composite.endStructure(serialDescriptor);
        return new ResultState(seenFields, uniqueId, artifactVersion, name, description, website, developers, organization, scm, licenses, funding, tag);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a ResultState; any other type throws ClassCastException here.
        ResultState self = (ResultState) value;
        TreeNode serialDescriptor = descriptor;
        Encoder composite = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = ResultState.lazySerializers;
        composite.encodeStringElement(serialDescriptor, 0, self.uniqueId);
        StringSerializer stringSerializer = StringSerializer.instance;
        composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, self.artifactVersion);
        composite.encodeStringElement(serialDescriptor, 2, self.name);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, self.description);
        composite.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, self.website);
        composite.encodeSerializableElement(serialDescriptor, 5, (ValueSerializer) lazySerializers[5].getValue(), self.developers);
        composite.encodeNullableSerializableElement(serialDescriptor, 6, OrgInfoSerializer.INSTANCE, self.organization);
        composite.encodeNullableSerializableElement(serialDescriptor, 7, ScmSerializer.INSTANCE, self.scm);
        // If the encoder asks for defaults, all three optional fields are written. Otherwise
        // licenses and funding are skipped when they equal EmptyItems.INSTANCE, and tag is skipped
        // when it is null.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(serialDescriptor);
        Set licenses = self.licenses;
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        // Example: with defaults off, a record whose licenses equal EmptyItems and whose tag is
        // null writes elements 0 to 7, plus funding only if it differs from EmptyItems.
        if (encodeDefaults || !Intrinsics.areEqual(licenses, emptyItems)) {
            composite.encodeSerializableElement(serialDescriptor, 8, (ValueSerializer) lazySerializers[8].getValue(), licenses);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(self.funding, emptyItems)) {
            composite.encodeSerializableElement(serialDescriptor, 9, (ValueSerializer) lazySerializers[9].getValue(), self.funding);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || self.tag != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, self.tag);
        }
        composite.endStructure(serialDescriptor);
    }
}
