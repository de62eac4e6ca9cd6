/*
 * Builds a ContentModel from JSON by resolving the "content" field into a ContentValue. The lookup
 * uses the template's key together with the notifier and parser config held by the shared
 * ComponentHolder. The generic parse entry point casts its header to ContentTemplate and passes
 * the work to parseContent.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContentParser implements JsonEntityParser {
    public final ComponentHolder component;

    @Override // com.ixvonix.lib.JsonEntityParser
    public final Object parse(JsonSource jsonSource, Header header, JSONObject jSONObject) throws JSONException {
        // A header that is not a ContentTemplate makes this cast fail with ClassCastException.
        return parseContent(jsonSource, (ContentTemplate) header, jSONObject);
    }

    public ContentParser(ComponentHolder componentHolder) {
        Intrinsics.checkNotNullParameter(componentHolder, "component");
        this.component = componentHolder;
    }

    public final ContentModel parseContent(JsonSource jsonSource, ContentTemplate contentTemplate, JSONObject jSONObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonSource, "context");
        Intrinsics.checkNotNullParameter(contentTemplate, "template");
        Intrinsics.checkNotNullParameter(jSONObject, "data");
        ComponentHolder componentHolder = this.component;
        // The resolved entity is cast to ContentValue, so the resolver must produce that type for
        // "content".
        return new ContentModel((ContentValue) ExpressionResolver.resolveEntity(jsonSource, contentTemplate.key, jSONObject, "content", componentHolder.promoNotifier, componentHolder.parserConfig));
    }
}
