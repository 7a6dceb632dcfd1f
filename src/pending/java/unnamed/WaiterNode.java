/*
 * Node in a linked list of waiting threads; its fields are volatile, so other threads see updates
 * to owner and next.
 */
package unnamed;

public final class WaiterNode {
    public static final WaiterNode NONE = new WaiterNode(0);
    public volatile Thread owner;
    public volatile WaiterNode next;

    public WaiterNode() {
        AtomicHelper.updater.setOwner(this, Thread.currentThread());
    }

    // 哨兵节点用，不记录当前线程
    public WaiterNode(int marker) {
    }
}
