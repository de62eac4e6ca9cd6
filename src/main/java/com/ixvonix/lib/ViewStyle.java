/*
 * Immutable set of style expressions for a view, identified by an id. It covers background, width,
 * height, margin, alignment, padding and click handling, and it serializes itself to JSON.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class ViewStyle implements JsonSerializable {
    public Integer cachedHash;
    public final String id;
    public final DataBindingExpression background;
    public final DataBindingExpression width;
    public final RuleValue margin;
    public final DataBindingExpression height;
    public final ExpressionBase alignment;
    public final DataBindingExpression padding;
    public final RuleValue onClick;

    public ViewStyle(String id, DataBindingExpression background, DataBindingExpression width, RuleValue margin,
            DataBindingExpression height, ExpressionBase alignment, DataBindingExpression padding, RuleValue onClick) {
        this.id = id;
        this.background = background;
        this.width = width;
        this.margin = margin;
        this.height = height;
        this.alignment = alignment;
        this.padding = padding;
        this.onClick = onClick;
    }

    @Override // com.ixvonix.lib.JsonSerializable
    public final JSONObject toJson() {
        // Serialization is delegated to the view style serializer, obtained through getValue from
        // the global JsonParsers component. The call uses that component's shared context rather
        // than any per-call state.
        return ((ViewStyleSerializer) JsonParsers.component.viewStyleSerializer.getValue()).serialize(JsonParsers.context, this);
    }
}
