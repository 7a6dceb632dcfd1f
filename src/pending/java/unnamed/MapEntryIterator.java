/*
 * Read-only iterator that yields either the keys from a wrapped iterator of map entries or the
 * values of a map view's backing map; only next differs by mode.
 */
package unnamed;

import java.util.Map;

public final class MapEntryIterator extends ReadOnlyIterator {
	// 0: keys of a wrapped entry iterator, 1: values of a map
	public final int mode;
	public final ReadOnlyIterator iterator;

	public MapEntryIterator(MapValuesView valuesView) {
		super();
		mode = 1;
		iterator = valuesView.backingMap.entrySet().iterator();
	}

	@Override
	public final boolean hasNext() {
		switch (mode) {
			case 0:
				return iterator.hasNext();
			default:
				return iterator.hasNext();
		}
	}

	@Override
	public final Object next() {
		switch (mode) {
			case 0:
				// Each wrapped element must be a Map.Entry, else the cast throws
				// ClassCastException.
				return ((Map.Entry) iterator.next()).getKey();
			default:
				return ((Map.Entry) iterator.next()).getValue();
		}
	}

	public MapEntryIterator(ReadOnlyIterator iterator) {
		super();
		mode = 0;
		this.iterator = iterator;
	}
}
