/*
 * Accumulates byte ranges into an expandable array, but only while selectState has activated this
 * writer for its own id. Selecting starts the content after a three-byte prefix. append copies
 * ranges in, and rollback trims the tail and marks the chunk complete.
 */
package unnamed;

import java.util.Arrays;

/**
 * Collects bytes into a growing buffer while it is active for its id.
 */
public final class ByteChunkWriter {
    public byte[] buffer;
    public int length;
    public final int id;
    public boolean active;
    public boolean complete;


    public ByteChunkWriter(int id) {
        this.id = id;
        buffer = new byte[131];
        // the buffer starts with the bytes 0, 0, 1
        buffer[2] = 1;
    }


    /**
     * Throws while already active, so rollback or reset must end one chunk before another is
     * selected; a non-matching id leaves the writer idle.
     */
    public final void selectState(int targetId) {
        if (active) {
            throw new IllegalStateException();
        }
        active = targetId == id;
        if (active) {
            length = 3;
            complete = false;
        }
    }

    public final void append(int start, int end, byte[] bytes) {
        if (!active) {
            return;
        }

        int size = end - start;
        byte[] target = buffer;
        int min = length + size;
        int max = target.length;
        // Grows to twice the needed size: with length 3, appending 200 bytes needs 203, which is
        // more than 131, so the new capacity is 406.
        if (max < min) {
            target = Arrays.copyOf(target, min * 2);
            buffer = target;
        }

        System.arraycopy(bytes, start, target, length, size);
        length += size;
    }

    public final boolean rollback(int offset) {
        if (!active) return false;
        // Subtracts offset bytes from the end of the collected data; when idle it returns false
        // and changes nothing.
        length -= offset;
        active = false;
        complete = true;
        return true;
    }

    public final void reset() {
        active = false;
        complete = false;
    }
}
