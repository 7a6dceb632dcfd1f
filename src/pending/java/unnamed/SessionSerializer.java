/*
 * Stores yk5 values in a file as JSON text. readFrom decodes the whole stream with
 * JsonCodec.DEFAULT, and writeTo encodes the value and writes its bytes; both use charset ei0.a.
 * Failures leave both methods as unchecked throws through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class SessionSerializer implements pk5 {
    public final SessionStore sessionStore;

    public SessionSerializer(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    @Override
    public Object getDefaultValue() {
        // A fresh session from sessionStore.create(null), with both other fields null.
        return new yk5(this.sessionStore.create(null), null, null);
    }

    @Override
    public Object readFrom(FileInputStream fileInputStream) {
        try {
            return (yk5) JsonCodec.DEFAULT.a(yk5.Companion.serializer(), new String(BuildUtils.N(fileInputStream), ei0.a));
        } catch (Exception e) {
            // Any read or decode failure is wrapped with this message and thrown without a
            // checked-exception declaration.
            throw sneakyThrow(new WrappedIoException("Cannot parse session data", e));
        }
    }

    @Override
    public Object writeTo(Object obj, FileHolder fileHolder, y41 continuation) {
        try {
            // The value is encoded in full before anything is written, then written in one call.
            // An encoding failure therefore writes nothing.
            byte[] bytes = JsonCodec.DEFAULT.b(yk5.Companion.serializer(), (yk5) obj).getBytes(ei0.a);
            ((FileOutputStream) fileHolder.stream).write(bytes);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Generic erasure turns the cast to T into a no-op, so the Throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
