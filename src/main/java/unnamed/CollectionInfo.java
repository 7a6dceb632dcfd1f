/*
 * Immutable value pair of two ints: equals compares both fields, hashCode combines them, and
 * toString prints both.
 */
package unnamed;

/**
 * Row and column counts of a collection.
 */
public final class CollectionInfo {

    public final int rowCount;
    public final int columnCount;

    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CollectionInfo)) {
            return false;
        }
        CollectionInfo collectionInfo = (CollectionInfo) obj;
        return this.rowCount == collectionInfo.rowCount && this.columnCount == collectionInfo.columnCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the result is rowCount * 31 + columnCount.
        // For example, 2 and 3 give 65, while 3 and 2 give 95, so the order of the fields matters.
        return Integer.hashCode(this.columnCount) + (Integer.hashCode(this.rowCount) * 31);
    }

    @Override
    public final String toString() {
        return "CollectionInfo(rowCount=" + this.rowCount + ", columnCount=" + this.columnCount + ")";
    }
}
