/*
 * Wraps a single numeric ratio expression. Two instances compare by resolved double value, the
 * hash comes from the unresolved expression and is memoized, and the JSON form has one "ratio"
 * key.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class RatioDefinition implements JsonSerializable {
    public final DataBindingExpression ratio;
    /**
     * Memo for computeHash. It stays null until the first call and is then returned unchanged.
     */
    public Integer cachedHash;

    public RatioDefinition(DataBindingExpression DataBindingExpression) {
        this.ratio = DataBindingExpression;
    }

    public final boolean isEquivalentTo(RatioDefinition ratio, NodeContext resolver, NodeContext otherResolver) {
        NullChecks.checkParameter(resolver, "resolver");
        NullChecks.checkParameter(otherResolver, "otherResolver");
        // Both sides must resolve to Numbers. Because the comparison uses double ==, NaN never
        // matches even itself, while 0.0 matches -0.0.
        return ratio != null
                && ((Number)this.ratio.resolveValue(resolver)).doubleValue()
                        == ((Number)ratio.ratio.resolveValue(otherResolver)).doubleValue();
    }

    public final int computeHash() {
        Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash.intValue();
        }
        // The hash is the class reference's hash plus the expression's own hashCode, with no
        // resolving.
        int hashcode = ClassLookup.forClass(RatioDefinition.class).hashCode();
        DataBindingExpression ratioJson = this.ratio;
        int hashCompute = hashcode + ratioJson.hashCode();
        this.cachedHash = Integer.valueOf(hashCompute);
        return hashCompute;
    }

    @Override
    public JSONObject toJson() {
        RatioSerializer serializer = (RatioSerializer) AppContainer.component.ratioSerializer.getValue();
        ItemClickHandler2 context = AppContainer.context;
        // getClass() throws if the serializer is null, and no serializer method is called after
        // it.
        serializer.getClass();
        NullChecks.checkParameter(context, "context");
        JSONObject json = new JSONObject();
        // The expression is written under the "ratio" key through JsonWriter3 with the app
        // context.
        JsonWriter3.writeExpression(context, json, "ratio", this.ratio);
        return json;
    }
}
