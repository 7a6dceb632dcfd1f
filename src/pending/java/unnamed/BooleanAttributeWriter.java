/*
 * Writes a value's toString text through the object writer with the fixed escaped flag. A null
 * value writes nothing.
 */
package unnamed;

public final class BooleanAttributeWriter extends ByteFormatKt {
    public final boolean escaped;

    public BooleanAttributeWriter(final boolean escaped) {
        this.escaped = escaped;
    }

    @Override
    public void writeAttribute(final ObjectWriter objectWriter, final Object value) {
        if (value == null) {
            return;
        }
        objectWriter.write(value.toString(), null, this.escaped);
    }
}
