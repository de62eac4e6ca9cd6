/*
 * Pairs an expression context and a non-null path with a new, empty, mutable entry list owned by
 * this instance.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

public final class ResourcePath {
    public final ExpressionContext source;
    public final String path;
    public final List entries;

    public ResourcePath(ExpressionContext source, String path) {
        ArrayList list = new ArrayList();
        Intrinsics.checkNotNullParameter(path, "path");
        this.source = source;
        this.path = path;
        this.entries = list;
    }
}
