/*
 * Implements the ProtoField annotation interface for a given tag with the DEFAULT integer
 * encoding. equals accepts any ProtoField with the same tag and encoding, so it can match
 * annotation instances of other classes.
 */
package unnamed;

public final class ProtobufTagAnnotation implements ProtoField {
    public final int tag;

    public ProtobufTagAnnotation(int tag) {
        this.tag = tag;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        // Returns the annotation interface rather than this class, as Annotation requires.
        return ProtoField.class;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProtoField) {
            ProtoField field = (ProtoField) obj;
            if (this.tag == field.tag() && IntegerEncoding.DEFAULT.equals(field.intEncoding())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Both the tag and the encoding feed the hash, matching the two values equals compares.
        return (this.tag ^ 14552422) + (IntegerEncoding.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override // unnamed.ProtoField
    public final IntegerEncoding intEncoding() {
        return IntegerEncoding.DEFAULT;
    }

    @Override // unnamed.ProtoField
    public final int tag() {
        return this.tag;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntegerEncoding.DEFAULT + ")";
    }
}
