/*
 * Holds two pivot dimensions and an optional rotation expression. Equivalence compares them using
 * a separate resolver for each side, the hash is cached after first use, and JSON comes from a
 * converter held by the app container.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class ResolvableEntity implements JsonSerializable {

    /**
     * Null until computeHash first runs; afterwards that value is returned without recomputing, so
     * the hashed parts must not change after that.
     */
    public Integer cachedHash;

    @NotNull
    public final DimensionValue pivotX;

    @NotNull
    public final DimensionValue pivotY;

    @Nullable
    public final DataBindingExpression rotation;

    public ResolvableEntity(@NotNull final DimensionValue pivotX, @NotNull final DimensionValue pivotY, @Nullable final DataBindingExpression rotation) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.rotation = rotation;
    }

    /**
     * Returns false for a null other; each pivot comparison receives both this side's resolver and
     * the other side's resolver.
     */
    public final boolean isEquivalentTo(@Nullable final ResolvableEntity other, @NotNull final NodeContext resolver, @NotNull final NodeContext otherResolver) {
        Checks.checkNotNullParameter(resolver, "resolver");
        Checks.checkNotNullParameter(otherResolver, "otherResolver");
        // Rotations are compared after each side resolves its own value, and two absent rotations
        // count as equal.
        return other != null && this.pivotX.isEquivalentTo(other.pivotX, resolver, otherResolver) && this.pivotY.isEquivalentTo(other.pivotY, resolver, otherResolver) && Checks.areEqual((this.rotation != null) ? ((Double) this.rotation.resolveValue(resolver)) : null, (other.rotation != null) ? ((Double) other.rotation.resolveValue(otherResolver)) : null);
    }

    public final int computeHash() {
        final Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash;
        }
        // The class hash is added in so that entities of other types with the same pivots give a
        // different result.
        int hashCode = (Reflection.getOrCreateKotlinClass(ResolvableEntity.class).hashCode() + this.pivotX.computeHash() + this.pivotY.computeHash());
        final DataBindingExpression rotation = this.rotation;
        // An absent rotation adds nothing to the sum.
        if (rotation != null) {
            hashCode += rotation.hashCode();
        }
        return this.cachedHash = hashCode;
    }

    @NotNull
    @Override
    public final JSONObject toJson() {
        // The converter is read through getValue on every call and is given the app context along
        // with this entity.
        return ((JsonConverter) AppContainer.component.resolvableEntityConverter.getValue()).serialize(AppContainer.context, this);
    }
}
