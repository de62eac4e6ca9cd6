/*
 * Represents a wildcard type for reflection. The constructor checks the bounds and keeps at most
 * one canonical lower bound and exactly one upper bound. Equality goes through typesEqual, so an
 * instance can equal other WildcardType implementations. toString renders the Java source form.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
    private static final long serialVersionUID = 0;
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Requires one upper bound and at most one lower bound; requireTrue enforces both checks
        // before anything is stored.
        DeviceUtils.requireTrue(lowerBounds.length <= 1);
        DeviceUtils.requireTrue(upperBounds.length == 1);
        // A lower bound, as in "? super T", is allowed only when the upper bound is exactly
        // Object.class.
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            PictureQueries.checkNotPrimitive(lowerBounds[0]);
            DeviceUtils.requireTrue(upperBounds[0] == Object.class);
            this.lowerBound = PictureQueries.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            PictureQueries.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = PictureQueries.canonicalize(upperBounds[0]);
        }
    }

    public boolean equals(Object obj) {
        return (obj instanceof WildcardType) && PictureQueries.typesEqual(this, (WildcardType) obj);
    }

    @Override
    public Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // Builds a new one-element array on each call, so a caller that changes it cannot alter
        // the stored bound.
        return type != null ? new Type[]{type} : PictureQueries.EMPTY_TYPES;
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    public int hashCode() {
        Type type = this.lowerBound;
        // Without a lower bound the left side is 1, so "? extends Number" hashes to 1 ^
        // (Number.class.hashCode() + 31).
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    public String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + PictureQueries.typeToString(type);
        } else if (this.upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + PictureQueries.typeToString(this.upperBound);
        }
    }
}
