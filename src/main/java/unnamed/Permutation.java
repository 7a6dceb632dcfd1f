/*
 * Keeps a permutation of 0..n-1 together with its inverse, and derives larger permutations by
 * inserting new values at random positions. Each derived instance gets a Random seeded from the
 * current one.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {
	public final int[] inverse;
	public final int[] values;
	public final Random random;

	/**
	 * values must hold each of 0..length-1; a value outside that range makes the inverse fill
	 * throw ArrayIndexOutOfBoundsException.
	 */
	public Permutation(int[] values, Random random) {
		this.values = values;
		this.random = random;
		this.inverse = new int[values.length];
		for (int i = 0; i < values.length; i++) {
			this.inverse[values[i]] = i;
		}
	}

	/**
	 * The inserted values 0..count-1 are shuffled inside-out, and old values shift up by count.
	 * Equal insertion positions are placed back to back. Example: values [0,1], count 1, insertAt
	 * [1] gives [1,0,2].
	 */
	public final Permutation withRandomInsertions(int count) {
		int[] insertAt = new int[count];
		int[] insertVal = new int[count];
		for (int i = 0; i < count; i++) {
			insertAt[i] = this.random.nextInt(this.values.length + 1);
			int j = this.random.nextInt(i + 1);
			insertVal[i] = insertVal[j];
			insertVal[j] = i;
		}
		Arrays.sort(insertAt);
		int[] newVals = new int[this.values.length + count];
		int insertIdx = 0;
		int oldIdx = 0;
		for (int i = 0; i < newVals.length; i++) {
			if (insertIdx < count && oldIdx == insertAt[insertIdx]) {
				newVals[i] = insertVal[insertIdx];
				insertIdx++;
			} else {
				int v = oldIdx++;
				v = this.values[v];
				newVals[i] = v >= 0 ? v + count : v;
			}
		}
		return new Permutation(newVals, new Random(this.random.nextLong()));
	}

	public Permutation() {
		this(new Random());
	}

	public Permutation(Random random) {
		this(new int[0], random);
	}
}
