/*
 * Wraps a Class as a key that counts as equal only to another AnnotatedClassKey of exactly this
 * class holding the same Class object, and it always carries an empty member-annotation list.
 */
package com.ixvonix.lib;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AnnotatedClassKey extends Logger2 {
    public final Class clazz;
    public final List memberAnnotations;

    static {
        Collections.emptyList();
        Collections.emptyList();
    }

    public AnnotatedClassKey(Class _class) {
        clazz = _class;
        memberAnnotations = Collections.emptyList();
        DefaultProvider instance = DefaultProvider.instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        Iterator it = DefaultHolder.iterator;
        if ((obj != null && obj.getClass() == AnnotatedClassKey.class) && ((AnnotatedClassKey) obj).clazz == clazz) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal keys hold the same Class and so the same name, which keeps hashCode consistent
        // with equals; different classes that share a name simply collide.
        return clazz.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "[AnnotedClass " + clazz.getName() + "]";
    }
}
