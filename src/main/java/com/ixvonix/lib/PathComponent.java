package com.ixvonix.lib;

/**
 * One step of a view path: the view's class name (".." goes up to the parent, "." stays) and, when
 * not -1, the index it must have among its parent's children and its id.
 */
public final class PathComponent {
    public final String className;
    public final int index;
    public final int id;

    public PathComponent(String className, int index, int id) {
        this.className = className;
        this.index = index;
        this.id = id;
    }
}
