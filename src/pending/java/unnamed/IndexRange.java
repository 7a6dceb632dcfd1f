/*
 * Indexed element that also exposes a start index and an end index.
 */
package unnamed;

public interface IndexRange extends IndexedElement {

    public int getEndIndex();

    public int getStartIndex();
}
