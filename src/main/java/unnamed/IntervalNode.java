/*
 * Holds an integer interval from start to end, a tag map, and a link to a following node, so nodes
 * can form a singly linked chain.
 */
package unnamed;

import java.util.HashMap;

public final class IntervalNode {
    public final int end;
    public final HashMap tags;
    public IntervalNode next;

    public IntervalNode(int start, int end) {
        this.tags = new HashMap(0);
        // Equal bounds pass; the check runs only here, and start stays public and writable
        // afterwards.
        if (start > end) {
            throw new IllegalArgumentException();
        }
        this.start = start;
        this.end = end;
        this.next = null;
    }

    @Override
    public final String toString() {
        int identityHashCode = System.identityHashCode(this);
        int length = String.valueOf(identityHashCode).length();
        return new StringBuilder(length + 4).append("Node").append(identityHashCode).toString();
    }

    public int start;
}
