package unnamed;

public class ObjectAdapter
extends vh6 {
    @Override
    public final Object b(ry2 reader) {
        int n = reader.d0();
        // 9 marks a JSON null
        if (n != 9) {
            // Any other token is read with b0 and wrapped.
            return new b53(reader.b0());
        }
        // The null token is consumed so the reader advances past it.
        reader.Z();
        return null;
    }

    @Override
    public final void c(zy2 writer, Object value) {
        writer.W((b53)value);
    }
}
