/*
 * Splits character sequences into pieces through a SplitStrategy whose iterator reads this
 * splitter's settings. The factory methods choose the strategy and options, and split collects
 * every piece into an unmodifiable list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Splitter {
	public Object strategy;
	public boolean omitEmptyStrings;
	public Object delimiter;
	public int limit;

	/**
	 * Defaults keep empty strings, set no piece limit, and use the default character filter as the
	 * delimiter.
	 */
	public Splitter(SplitStrategy strategy) {
		CharFilter charFilter = CharFilter.DEFAULT;
		this.omitEmptyStrings = false;
		this.limit = Integer.MAX_VALUE;
		this.strategy = strategy;
		this.delimiter = charFilter;
	}

	public static Splitter newSplitter() {
		Splitter splitter = new Splitter();
		splitter.omitEmptyStrings = true;
		splitter.limit = 0;
		return splitter;
	}

	/**
	 * The separator is matched by a SingleCharFilter wrapped in a DispatchStrategy built with the
	 * constant 24.
	 */
	public static Splitter onChar(char separator) {
		SingleCharFilter charFilter = new SingleCharFilter(separator, 0);
		SplitStrategy strategy = new DispatchStrategy(24, charFilter);
		return new Splitter(strategy);
	}

	/**
	 * Returns a new splitter whose strategy is this one. Omitting empty strings carries over only
	 * when this splitter's strategy, read as an Operation array, is non-null.
	 */
	public final Splitter withOptions() {
		CoroutineUtils2.require("execute parameter required", (ExecuteParameter) this.delimiter != null);
		Splitter current = this;
		Operation[] delimiter = (Operation[]) current.strategy;
		boolean omitEmptyStrings = current.omitEmptyStrings;
		int limit = current.limit;
		Splitter result = new Splitter();
		result.strategy = this;
		result.delimiter = delimiter;
		result.omitEmptyStrings = delimiter != null && omitEmptyStrings;
		result.limit = limit;
		return result;
	}

	public final List split(CharSequence sequence) {
		// Throws NullPointerException on a null sequence before any iteration.
		sequence.getClass();
		Iterator iterator = ((SplitStrategy) strategy).iterator(this, sequence);
		ArrayList resultList = new ArrayList();
		while (true) {
			CharSequenceIterator pieces = (CharSequenceIterator) iterator;
			if (!pieces.hasNext()) {
				return Collections.unmodifiableList(resultList);
			}
			String value = (String) pieces.next();
			resultList.add(value);
		}
	}

	public Splitter() {
	}
}
