/*
 * Selector matcher for only-child and only-of-type. test counts the parent's children that match
 * the type filter and succeeds only when exactly one does. With childOfType set and no type name,
 * the node's own type becomes the filter; with childOfType unset and no type name, every child
 * counts.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.List;

public final class OnlyChildPredicate implements ElementMatcher {
    public final boolean childOfType;
    public final String typeName;

    public OnlyChildPredicate(boolean childOfType, String typeName) {
        this.childOfType = childOfType;
        this.typeName = typeName;
    }

    @Override
    public final boolean test(ElementNode node) {
        boolean ofType = this.childOfType;
        String type = this.typeName;
        if (ofType && type == null) {
            type = node.getTypeName();
        }
        int i = 0;
        if (node.parent != null) {
            // Counts the siblings that match, the node itself included.
            Iterator it = ((List) node.parent.getChildren()).iterator();
            i = 0;
            while (it.hasNext()) {
                TreeNode child = (ElementNode) it.next();
                if (type == null || child.getTypeName().equals(type)) {
                    i++;
                }
            }
        } else {
            // A node with no parent counts as its own only match.
            i = 1;
        }
        // Only a count of exactly one passes; for example, a p element with one p sibling gives 2
        // under only-of-type and fails.
        if (i == 1) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        if (this.childOfType) {
            return StringHelpers.appendTwo(new StringBuilder("only-of-type <"), this.typeName, ">");
        }
        return "only-child";
    }
}
