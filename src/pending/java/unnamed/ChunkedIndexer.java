/*
 * Steps through the text in fixed 4000-character strides, and its indices equal the original ones.
 */
package unnamed;

public final class ChunkedIndexer extends CharSequenceIterator {
    @Override // unnamed.CharSequenceIterator
    public final int nextChunkIndex(int i) {
        // With length 9000, starting at 0 gives 4000, then 8000, then -1.
        int next = i + 4000;
        if (next < this.text.length()) {
            return next;
        }
        return -1;
    }

    @Override // unnamed.CharSequenceIterator
    public final int toOriginalIndex(int i) {
        return i;
    }

    public ChunkedIndexer(Splitter splitter, CharSequence charSequence) {
        super(splitter, charSequence);
    }
}
