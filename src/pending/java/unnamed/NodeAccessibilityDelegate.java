/*
 * Fills in the accessibility node for one semantics node. It hides the node when the accessibility
 * state's v() check is true, sets its parent to the nearest ancestor that passes F.e(8), and links
 * traversal order before and after other node ids. For those links it uses a hosted Android view
 * when the id maps to one, and otherwise a virtual id inside parentView.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeAccessibilityDelegate extends c4 {
    public final nf owner;
    public final j43 node;
    public final nf parentView;

    public NodeAccessibilityDelegate(nf ownerView, j43 node, nf parentView) {
        this.owner = ownerView;
        this.node = node;
        this.parentView = parentView;
    }

    @Override
    public final void d(View host, NodeInfoWrapper info) {
        // The default initialization runs first, so every setting below overrides what it filled
        // in.
        this.a.onInitializeAccessibilityNodeInfo(host, info.a);
        j43 semanticsNode = this.node;
        AccessibilityNodeInfo info2 = info.a;
        uf accessibility = this.owner.w;
        if (accessibility.v()) {
            info2.setVisibleToUser(false);
        }
        // Walk up to the nearest ancestor that carries semantics
        j43 node = semanticsNode.v();
        Integer parentId = null;
        if (node != null) {
            while (true) {
                if (node == null) {
                    node = null;
                    break;
                } else if (node.F.e(8)) {
                    break;
                } else {
                    node = node.v();
                }
            }
        }
        // If the climb runs past the top, node ends up null and no parent id is taken.
        if (node != null) {
            parentId = Integer.valueOf(node.b);
        }
        // Having no such ancestor, or having the semantics root itself (its id equals the root's
        // f), both give -1. The node then attaches directly to parentView.
        int parentId2 = parentId != null ? (parentId.intValue() != this.owner.getSemanticsOwner().a().f ? parentId.intValue() : -1) : -1;
        // The same id is stored on the wrapper so it matches the parent set on the platform node.
        info.b = parentId2;
        info2.setParent(this.parentView, parentId2);
        int semanticsNodeId = semanticsNode.b;
        // B and C map a node id to the id it should be traversed before or after. A result of -1
        // means there is no link, and the block is skipped.
        int precededNodeId = accessibility.B.d(semanticsNodeId);
        if (precededNodeId != -1) {
            // When the target id belongs to a hosted Android view, the link points at that view;
            // otherwise it points at the virtual node under parentView.
            pl precededAndroidView = w84.M(this.owner.getAndroidViewsHandler$ui(), precededNodeId);
            if (precededAndroidView != null) {
                info2.setTraversalBefore(precededAndroidView);
            } else {
                info2.setTraversalBefore(this.parentView, precededNodeId);
            }
            // owner.c is passed the D key for the "before" link, and the block below passes the E
            // key for the "after" link.
            this.owner.c(semanticsNodeId, info2, accessibility.D);
        }
        int followedNodeId = accessibility.C.d(semanticsNodeId);
        if (followedNodeId != -1) {
            pl followedAndroidView = w84.M(this.owner.getAndroidViewsHandler$ui(), followedNodeId);
            if (followedAndroidView != null) {
                info2.setTraversalAfter(followedAndroidView);
            } else {
                info2.setTraversalAfter(this.parentView, followedNodeId);
            }
            this.owner.c(semanticsNodeId, info2, accessibility.E);
        }
    }
}
