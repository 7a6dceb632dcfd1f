/*
 * Splits a char sequence into lines lazily. hasNext scans from position to the next '\n', '\r' or
 * "\r\n" and caches where the line ends and how long its separator is. next returns that cached
 * line and moves position past the separator. A last line with no separator sets separatorLength
 * to -1, so the following hasNext reports done. Empty text still yields one empty line.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.NoSuchElementException;

// Iterates over the lines of a char sequence, without their line separators.
public final class LineIterator implements Iterator, KMappedMarker {

    public int state; // 0 → need to find next, 1 → found, 2 → done
    public int separatorLength; // -1 once a line ends without a separator
    public int position;
    public int lineEnd;

    public final CharSequence text;

    public LineIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        if (state != 0) return state == 1;

        int sepLen = separatorLength;
        if (sepLen < 0) {
            state = 2;
            return false;
        }

        CharSequence text = this.text;
        int start = position;
        int end = text.length();
        int newSep = -1;

        for (int i = start; i < end; i++) {
            char c = text.charAt(i);
            if (c == '\n' || c == '\r') {
                end = i;
                int len = 1;
                // "\r\n" counts as a single two-char separator, so "a\r\nb" yields "a" then "b",
                // with no empty line between them.
                if (c == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n') {
                    len = 2;
                }
                newSep = len;
                break;
            }
        }

        lineEnd = end;
        separatorLength = newSep;
        state = 1;
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting state to 0 makes the next hasNext scan again from the new position.
        state = 0;
        int start = position;
        int end = lineEnd;
        position = end + separatorLength;
        return text.subSequence(start, end).toString();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
