/*
 * Splits text lazily into lines, treating '\n', '\r' and "\r\n" as breaks. hasNext scans forward
 * from position to the next break and caches where the line ends and how long the break is. next
 * returns that slice and moves position past the break. A last segment with no break is still
 * returned, so text ending in a break yields a trailing empty line, and empty text yields one
 * empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineSplitIterator implements Iterator, Marker {
    public int lineBreakLength;
    public int lineEnd;
    public int position;
    /**
     * 0 means the next line is not yet located, 1 means it is cached, and 2 means iteration is
     * over.
     */
    public int state;
    public final CharSequence text;

    public LineSplitIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        int i = this.state;
        if (i == 0) {
            int lineBreakLength = this.lineBreakLength;
            // A length of -1 means the previous line ran to the end of the text, so nothing
            // remains.
            if (lineBreakLength < 0) {
                this.state = 2;
                return false;
            } else {
                int index = this.text.length();
                int end = this.text.length();
                int lineEnd = this.position;
                int length = 2;

                while (true) {
                    if (lineEnd >= end) {
                        length = -1;
                        break;
                    }

                    int intValue = (int) this.text.charAt(lineEnd);
                    if (intValue != 10) {
                        int ch = intValue;
                        if (ch != 13) {
                            lineEnd++;
                            continue;
                        }
                    }

                    // A lone '\n' or '\r' is one char long, "\r\n" is two
                    if (intValue != 13) {
                        length = 1;
                    } else {
                        int next = lineEnd + 1;
                        // A '\r' at the very end, or followed by any char other than '\n', counts
                        // as a one-char break.
                        if (next >= this.text.length() || this.text.charAt(next) != '\n') {
                            length = 1;
                        }
                    }

                    index = lineEnd;
                    break;
                }

                this.state = 1;
                this.lineBreakLength = length;
                this.lineEnd = index;
                return true;
            }
        } else {
            return i == 1;
        }
    }

    @Override
    public Object next() {
        if (!this.hasNext()) {
            CollectionErrors.noSuchElement();
            return null;
        } else {
            this.state = 0;
            int nextStart = this.lineEnd;
            int pos = this.position;
            // For "a\r\nb", the first line ends at 1 with a break length of 2, so position becomes
            // 3 and the next call returns "b".
            this.position = nextStart + this.lineBreakLength;
            return this.text.subSequence(pos, nextStart).toString();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
