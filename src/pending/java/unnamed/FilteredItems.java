/*
 * Records a tree node's owner and, in collection order, the keys of the nodes collected from it
 * that the filter accepts.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class FilteredItems {

    public final NodeOwner owner;

    public final KeyList keys;

    public FilteredItems(TreeNode node, KeyFilter filter) {
        this.owner = node.owner;
        List nodes = TreeNode.collect(4, node);
        // Capacity is the full node count, an upper bound on how many keys are accepted.
        this.keys = new KeyList(nodes.size());
        int size = ((Collection) nodes).size();
        for (int index = 0; index < size; index++) {
            TreeNode child = (TreeNode) nodes.get(index);
            if (filter.accepts(child.key)) {
                this.keys.add(child.key);
            }
        }
    }
}
