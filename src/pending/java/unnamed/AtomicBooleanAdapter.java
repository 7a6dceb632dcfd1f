package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends ValueAdapter {
    @Override
    public final Object read(ValueReader reader) {
        // Only the boolean is stored, so reading always yields a new AtomicBoolean.
        return new AtomicBoolean(reader.readBoolean());
    }

    @Override
    public final void write(ValueWriter writer, Object value) {
        writer.writeBoolean(((AtomicBoolean) value).get());
    }
}
