/*
 * Serializable singleton. INSTANCE is assigned before the static block runs, because static
 * initializers execute in textual order when the class loads.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeAdapterRegistry implements Serializable {
    private static final long serialVersionUID = 1;

    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

    static {
        // The cache and the core types are built but not kept.
        new ConcurrentHashMap<>(16, 0.8F, 4);
        TypeBindingTable emptyBindings = TypeBindingTable.EMPTY;
        new ClassType(boolean.class);
        new ClassType(int.class);
        new ClassType(long.class);
        new ClassType(String.class);
        new ClassType(Object.class);
        new ClassType(Comparable.class);
        new ClassType(Enum.class);
        new ClassType(Class.class);
        new ClassType(TreeNode.class);
    }
}
