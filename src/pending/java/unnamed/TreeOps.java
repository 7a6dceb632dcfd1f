/*
 * Declares four hash-segment operations: creating a segment at a depth, merging two entries,
 * writing a value, and updating by key and hash.
 */
package unnamed;

public interface TreeOps {
    HashSegment createNode(HashStrategy strategy, int depth);

    HashEntry merge(HashSegment segment, HashEntry entry1, HashEntry entry2);

    void write(HashSegment segment, HashEntry index, Object value);

    HashEntry update(HashSegment segment, Object key, int hash, HashEntry entry);
}
