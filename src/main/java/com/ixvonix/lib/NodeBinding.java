package com.ixvonix.lib;

/** A node with the context its expressions are resolved in. */
public final class NodeBinding {
    public final BaseSource source;
    public final NodeContext context;

    public NodeBinding(BaseSource source, NodeContext context) {
        this.source = source;
        this.context = context;
    }
}
