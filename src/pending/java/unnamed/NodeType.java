/*
 * Node type whose e creates a gh4 with q cleared, and whose f passes a non-null q to Q0 and then
 * clears it.
 */
package unnamed;

final class NodeType extends wv3 {

	@Override
	public final pv3 e() {
		final gh4 element = new gh4();
		element.q = null;
		return element;
	}

	@Override
	public final boolean equals(final Object o) {
		// All instances are equal, consistent with the constant hashCode of 0.
		return this == o || o instanceof NodeType;
	}

	@Override
	public final void f(final pv3 node) {
		final gh4 element = (gh4) node;
		final ie1 content = element.q;
		if (content != null) {
			element.Q0(content);
		}
		element.q = null;
		element.q = null;
	}

	@Override
	public final int hashCode() {
		return 0;
	}

	public NodeType() {
	}
}
