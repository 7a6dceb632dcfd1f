/*
 * Walks a node tree and schedules deferred visits for an Owner. visitSubtreeIf runs a depth-first
 * walk with an explicit stack, looks for nodes carrying kind bit 0x20, and asks each traversable
 * entry's target whether to stop going deeper. scheduleVisit posts one FunctionAdapter to the
 * owner's postponed queue, doing so at most once while isScheduled stays true.
 */
package unnamed;

public final class TreeVisitor {
    public final Owner owner;
    public boolean isScheduled;
    public ObjectBucket layoutQueue;
    public ObjectBucket drawQueue;
    public ObjectBucket semanticsQueue;
    public ObjectBucket placeQueue;

    public TreeVisitor(Owner owner) {
        this.owner = owner;
    }

    /**
     * Calls Invariants.fail when the node is not attached. The stack starts with capacity 16 and
     * is seeded with the node's child, or filled through NodeUtils.enqueue when there is no child.
     */
    public static void visitSubtreeIf(Node visitor, NodeVisitor predicate) {
        if (!visitor.node.isAttached) {
            Invariants.fail("visitSubtreeIf called on an unattached node");
        }
        ItemList stack = new ItemList(new Node[16]);
        Node parentnode = visitor.node;
        Node childnode2 = parentnode.child;
        if (childnode2 == null) {
            NodeUtils.enqueue(stack, parentnode);
        } else {
            stack.add(childnode2);
        }
        outer:
        while (true) {
            int n = stack.size;
            if (n == 0) {
                return;
            }
            n--;
            Node node = (Node) stack.removeAt(n);
            // Only nodes flagged 0x20 are searched. From each, the loop follows the child chain
            // while nodes stay attached and examines every one whose childKindSet has 0x20.
            if ((node.flags & 0x20) != 0) {
                for (Node entercontinuation = node; entercontinuation != null && entercontinuation.isAttached; entercontinuation = entercontinuation.child) {
                    if ((entercontinuation.childKindSet & 0x20) == 0) continue;
                    Node childnode = entercontinuation;
                    ItemList opqueue = null;
                    // A TraversableEntry is asked to visit, and an AggregateNode with 0x20
                    // descendants is opened. Any other node falls through to the next queued
                    // delegate.
                    while (childnode != null) {
                        if (childnode instanceof TraversableEntry) {
                            // A match skips the children of the popped node
                            if (((TraversableEntry) childnode).getTarget().visit(predicate)) {
                                continue outer;
                            }
                        } else if ((childnode.childKindSet & 0x20) != 0 && (childnode instanceof AggregateNode)) {
                            AggregateNode anode = (AggregateNode) childnode;
                            Node dchild = anode.firstDelegate;
                            // n2 counts delegates with 0x20. The first becomes the next node
                            // directly; from the second on, both it and any pending node go to
                            // opqueue, which is created only then. For example, with matching
                            // delegates A and B, both end up queued and popLast takes B first.
                            int n2 = 0;
                            while (dchild != null) {
                                if ((dchild.childKindSet & 0x20) != 0) {
                                    if (++n2 == 1) {
                                        childnode = dchild;
                                    } else {
                                        if (opqueue == null) {
                                            opqueue = new ItemList(new Node[16]);
                                        }
                                        if (childnode != null) {
                                            opqueue.add(childnode);
                                            childnode = null;
                                        }
                                        opqueue.add(dchild);
                                    }
                                }
                                dchild = dchild.child;
                            }
                            // With exactly one match, that delegate is examined next without using
                            // opqueue.
                            if (n2 == 1) continue;
                        }
                        // Takes the next pending delegate, most recently queued first.
                        childnode = NodeUtils.popLast(opqueue);
                    }
                }
            }
            // Pushes the popped node's children, so the outer loop goes one level deeper.
            NodeUtils.enqueue(stack, node);
        }
    }

    public final void scheduleVisit() {
        // isScheduled stops repeat calls from posting again. The contains check also avoids adding
        // a duplicate when an equal adapter is already queued.
        if (!this.isScheduled) {
            this.isScheduled = true;
            FunctionAdapter adapter = new FunctionAdapter(20, this);
            ObjectBucket postponedQueue = this.owner.postponedQueue;
            if (!postponedQueue.contains(adapter)) {
                postponedQueue.add(adapter);
            }
        }
    }
}
