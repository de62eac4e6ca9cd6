package com.ixvonix.lib;

import java.util.LinkedHashMap;

/**
 * A layout's expression runtimes by the path of the part each belongs to; each entry holds its
 * runtime (source), its path and the entries of the parts below it.
 */
public final class RuntimeTree {
    public final LinkedHashMap<String, ResourcePath> variables = new LinkedHashMap<>();
}
