/*
 * Identifies a position (index) in a DataSource under a QueryFilter, and on each iterator call
 * creates a fresh SourceIterator starting there. Two cursors are equal when they share the same
 * source instance and index and have equal filters. The ContextRef argument is not stored.
 */
package unnamed;

import java.util.Iterator;

// unnamed/SourceCursor
public final class SourceCursor implements KeyedEntity, Iterable, Marker {
  public final DataSource source;
  public final int index;
  public final QueryFilter filter;

  public SourceCursor(DataSource source, int index, ContextRef contextref, QueryFilter filter) {
    this.source = source;
    this.index = index;
    this.filter = filter;
  }

  public boolean equals(Object other) {
    if (!(other instanceof SourceCursor)) {
      return false;
    } else {
      SourceCursor other2 = (SourceCursor) other;
      return other2.index == this.index && other2.source == this.source && other2.filter.equals(this.filter);
    }
  }

  public int hashCode() {
    // filter must be non-null here and in equals. Example: source hash 5, index 2 and filter hash
    // 7 give (5 + 62) * 31 + 7 = 2084.
    return this.filter.hashCode() + ((this.source.hashCode() + (this.index * 31)) * 31);
  }

  public Iterator iterator() {
    return new SourceIterator(this.source, this.index, null, this.filter);
  }
}
