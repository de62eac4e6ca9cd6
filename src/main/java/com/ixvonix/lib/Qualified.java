package com.ixvonix.lib;

/**
 * A component type with the qualifier annotation that tells apart components of the same type
 * (e.g. the background Executor); equal when both classes are.
 */
public final class Qualified {
    public final Class<?> qualifier;
    public final Class<?> type;

    public Qualified(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Qualified)) {
            return false;
        }
        Qualified other = (Qualified) o;
        return qualifier.equals(other.qualifier) && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
