/*
 * Groups a view, a resolver and a scope in final fields. withResolver returns this same instance
 * when the new resolver equals the current one, and otherwise a copy with only the resolver
 * replaced.
 */
package com.ixvonix.lib;

public final class ResolverScope {
    public final DivView source;
    public final NodeContext resolver;
    public final RuntimeStore scope;

    public ResolverScope(DivView view, NodeContext resolver, RuntimeStore scope) {
        this.source = view;
        this.resolver = resolver;
        this.scope = scope;
    }

    public final ResolverScope withResolver(NodeContext resolver) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        if (Intrinsics.areEqual(this.resolver, resolver)) {
            return this;
        }
        return new ResolverScope(this.source, resolver, this.scope);
    }
}
