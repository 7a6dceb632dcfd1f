/*
 * Shared singleton that reads and writes plain strings through Decoder and Encoder; getState
 * returns its primitive descriptor, named "kotlin.String" with kind STRING.
 */
package unnamed;

public final class StringSerializer implements Store
{
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveTypeDescriptor descriptor;

    @Override
    public final TreeNode getState() {
        return StringSerializer.descriptor;
    }

    @Override
    public final Object read(final Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final void write(final Encoder encoder, final Object o) {
        final String value = (String)o;
        // A null value throws NullPointerException before anything is encoded.
        value.getClass();
        encoder.encodeString(value);
    }

    static {
        descriptor = new PrimitiveTypeDescriptor("kotlin.String", PrimitiveTypeKind.STRING);
    }
}
