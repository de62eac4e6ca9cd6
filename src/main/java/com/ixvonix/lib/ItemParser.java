/*
 * Builds an ItemModel from JSON with three fields. "animated" is a boolean expression that falls
 * back to ItemDefaults.defaultAnimated. "destination" is an entity resolved through the
 * ComponentHolder's destination notifier and config. "id" is a required string expression. The
 * generic parse method casts its header to ItemTemplate and passes the work to parseFields.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ItemParser implements JsonEntityParser {
    public final ComponentHolder component;

    @Override // com.ixvonix.lib.JsonEntityParser
    public final Object parse(JsonSource jsonSource, Header header, JSONObject jSONObject) throws JSONException {
        return parseFields(jsonSource, (ItemTemplate) header, jSONObject);
    }

    public ItemParser(ComponentHolder componentHolder) {
        Intrinsics.checkNotNullParameter(componentHolder, "component");
        this.component = componentHolder;
    }

    public final ItemModel parseFields(JsonSource jsonSource, ItemTemplate itemTemplate, JSONObject jSONObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonSource, "context");
        Intrinsics.checkNotNullParameter(itemTemplate, "template");
        Intrinsics.checkNotNullParameter(jSONObject, "data");
        Expression animated = ExpressionResolver.resolveBoolean(jsonSource, itemTemplate.key, jSONObject, "animated", Validators.TYPE_HELPER_BOOLEAN, EnumConverter.BooleanCoercer, ItemDefaults.defaultAnimated);
        // The resolver can return null, for example when the field is absent, so the default is
        // put in explicitly.
        if (animated == null) {
            animated = ItemDefaults.defaultAnimated;
        }
        ComponentHolder componentHolder = this.component;
        // The destination result is passed to ItemModel without a null check, unlike the id.
        Destination destination = (Destination) ExpressionResolver.resolveEntity(jsonSource, itemTemplate.destinationKey, jSONObject, "destination", componentHolder.destinationNotifier, componentHolder.destinationConfig);
        Prefs prefs = Validators.TYPE_HELPER_STRING;
        Expression resolveString = ExpressionResolver.resolveString(jsonSource, itemTemplate.idKey, jSONObject, "id", prefs);
        // The id expression must resolve; if it is null this check fails before the model is
        // built.
        Intrinsics.checkNotNullExpressionValue(resolveString, "resolveExpression(contex\u2026\"id\", TYPE_HELPER_STRING)");
        return new ItemModel(animated, destination, resolveString);
    }
}
