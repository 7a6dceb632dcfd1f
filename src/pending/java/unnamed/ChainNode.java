/*
 * Keeps a depth and a next Link. The copying constructor keeps the source's depth; if the source
 * has no link, the sink becomes next, otherwise a LinkWrapper pairs the old link with the sink.
 */
package unnamed;

public final class ChainNode implements Signal, Callback3 {
    public final int depth;
    public final Link next;

    public ChainNode(ChainNode chainNode, LinkFactory sink) {
        this.depth = chainNode.depth;
        Link nextLink = chainNode.next;
        this.next = nextLink != null ? new LinkWrapper(nextLink, sink) : sink;
    }

    public ChainNode(int i, ChainNode[] concat) {
        this.depth = i;
        this.next = null;
    }
}
