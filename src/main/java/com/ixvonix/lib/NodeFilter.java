/*
 * Node predicate chosen by kind. Kind 0 accepts nodes that have no children, kind 1 accepts nodes
 * with no parent, and any other kind rejects every node. toString returns a matching label for
 * each kind.
 */
package com.ixvonix.lib;

public final class NodeFilter implements NodePredicate {

    public final int kind;

    public NodeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(TreeNode node) {
        switch (kind) {
            case 0:
                // A node that is not a ChildrenHolder counts as empty, and so does one whose child
                // list has size 0.
                if (!(node instanceof ChildrenHolder)) {
                    return true;
                } else {
                    if (((ChildrenHolder)node).getChildren().size() == 0) {
                        return true;
                    }
                    return false;
                }
            case 1:
                if (node.parent == null) {
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Labels follow the same kind numbers as test, with "target" returned for every kind other
     * than 0 and 1.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "empty";
            case 1:
                return "root";
            default:
                return "target";
        }
    }
}
