package com.ixvonix.lib;

import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class ResolvableEntity implements JsonSerializable {

    /**
     * Null until computeHash first runs; after that it holds the result.
     */
    public Integer cachedHash;

    @NotNull
    public final DimensionValue width;

    @NotNull
    public final DimensionValue height;

    @Nullable
    public final DataBindingExpression opacity;

    public ResolvableEntity(@NotNull final DimensionValue width, @NotNull final DimensionValue height, @Nullable final DataBindingExpression opacity) {
        this.width = width;
        this.height = height;
        this.opacity = opacity;
    }

    public final boolean isEquivalentTo(@Nullable final ResolvableEntity other, @NotNull final NodeContext nodeContext, @NotNull final NodeContext nodeContext2) {
        Checks.checkNotNullParameter(nodeContext, "resolver");
        Checks.checkNotNullParameter(nodeContext2, "otherResolver");
        // Opacities are compared after each side resolves its own value, and two absent opacities
        // count as equal.
        return other != null && this.width.isEquivalentTo(other.width, nodeContext, nodeContext2) && this.height.isEquivalentTo(other.height, nodeContext, nodeContext2) && Checks.areEqual((this.opacity != null) ? ((Double) this.opacity.resolveValue(nodeContext)) : null, (other.opacity != null) ? ((Double) other.opacity.resolveValue(nodeContext2)) : null);
    }

    /**
     * The hash is built once and cached; it is not recomputed if the parts change later.
     */
    public final int computeHash() {
        final Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash;
        }
        // The class hash is added in so that entities of other types with the same sizes give a
        // different result.
        int hashCode = (Reflection.getOrCreateKotlinClass(ResolvableEntity.class).hashCode() + this.width.computeHash() + this.height.computeHash());
        final DataBindingExpression opacity = this.opacity;
        if (opacity != null) {
            hashCode += opacity.hashCode();
        }
        return this.cachedHash = hashCode;
    }

    @NotNull
    @Override
    public final JSONObject toJson() {
        return ((JsonConverter) AppContainer.component.resolvableEntityConverter.getValue()).serialize(AppContainer.context, this);
    }
}
