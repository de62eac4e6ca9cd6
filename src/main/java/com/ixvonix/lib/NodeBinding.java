package com.ixvonix.lib;

/** A node with the context its expressions are resolved in. */
public final class NodeBinding {
    public final BaseSource item;
    public final NodeContext resolver;

    public NodeBinding(BaseSource item, NodeContext resolver) {
        this.item = item;
        this.resolver = resolver;
    }
}
