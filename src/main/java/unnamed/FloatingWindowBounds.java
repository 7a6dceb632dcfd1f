/*
 * Keeps two int coordinates and two long values and stores them as a 24-byte binary record. write
 * emits left, top, lastModified and savedAt in that order, and read decodes them in the same
 * order, so the two methods must change together. Equality and hashing cover all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FloatingWindowBounds {
    public final int left;
    public final int top;
    public final long lastModified;
    public final long savedAt;

    public FloatingWindowBounds(int left, int top, long lastModified, long savedAt) {
        this.left = left;
        this.top = top;
        this.lastModified = lastModified;
        this.savedAt = savedAt;
    }

    /**
     * Java evaluates constructor arguments left to right, so the reads follow the written order. A
     * file shorter than 24 bytes makes a read throw EOFException, and the stream is closed either
     * way.
     */
    public static FloatingWindowBounds read(File file) throws IOException {
        try (DataInputStream stream = new DataInputStream(new FileInputStream(file))) {
            return new FloatingWindowBounds(stream.readInt(), stream.readInt(), stream.readLong(),
                    stream.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // The delete result is ignored; FileOutputStream then creates the file, and the fields
        // follow in big-endian form.
        file.delete();
        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
            stream.writeInt(left);
            stream.writeInt(top);
            stream.writeLong(lastModified);
            stream.writeLong(savedAt);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !(obj instanceof FloatingWindowBounds other)) {
            return false;
        }
        return top == other.top && lastModified == other.lastModified &&
                left == other.left && savedAt == other.savedAt;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(top, lastModified, left, savedAt);
    }
}
