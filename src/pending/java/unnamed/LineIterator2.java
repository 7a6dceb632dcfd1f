/*
 * Iterator over the lines of a BufferedReader held by the source. hasNext reads one line ahead
 * into nextLine and sets eof when readLine returns null, so repeated hasNext calls consume no
 * extra lines. next hands out the buffered line and clears the buffer, and removal is refused.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineIterator2 implements Iterator, MutableSetLike {
    public final SequenceIterable source;
    /**
     * Once true, the reader is never read again and hasNext stays false.
     */
    public boolean eof;
    /**
     * Holds the line read ahead; null means none is buffered.
     */
    public String nextLine;

    public LineIterator2(SequenceIterable sequenceIterable) {
        this.source = sequenceIterable;
    }

    @Override
    public final boolean hasNext() {
        try {
            String line = this.nextLine;
            if (line == null && !this.eof) {
                BufferedReader reader = (BufferedReader) source.reader;
                line = reader.readLine();
                this.nextLine = line;
                if (line == null) {
                    this.eof = true;
                }
            }
            return line != null;
        } catch (Throwable e) {
            // rethrow passes a checked IOException out unchanged instead of wrapping it.
            throw rethrow(e);
        }
    }

    @Override
    public final Object next() {
        // hasNext fills the buffer first, so next works without a prior hasNext call.
        if (!hasNext()) {
            ProtoSerialization.throwNoSuchElement();
            return null;
        }
        String line = this.nextLine;
        this.nextLine = null;
        return line;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
