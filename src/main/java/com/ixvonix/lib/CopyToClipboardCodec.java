/*
 * Converts CopyToClipboardAction to and from JSON objects. The nested "content" entry is handled
 * by the clipboardContentCodec held by the component. parse builds a new action from "content".
 * serialize writes "content" back together with a fixed "type" of "copy_to_clipboard", which parse
 * never reads.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class CopyToClipboardCodec implements JsonParser, JsonSerializer {
    public final ComponentHolder component;

    public CopyToClipboardCodec(ComponentHolder component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final JSONObject toJson(JsonSource jsonSource, Object other) {
        // The cast means passing any object that is not a CopyToClipboardAction throws
        // ClassCastException.
        return serialize(jsonSource, (CopyToClipboardAction) other);
    }

    @Override
    public final CopyToClipboardAction parse(JsonSource jsonSource, JSONObject jSONObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonSource, "context");
        Intrinsics.checkNotNullParameter(jSONObject, "data");
        return new CopyToClipboardAction((ClipboardContent) PurchaseAcknowledger.readObject(jsonSource, jSONObject, "content", this.component.clipboardContentCodec));
    }

    public final JSONObject serialize(JsonSource jsonSource, CopyToClipboardAction action) {
        Intrinsics.checkNotNullParameter(jsonSource, "context");
        Intrinsics.checkNotNullParameter(action, "value");
        JSONObject jSONObject = new JSONObject();
        LazyCodec clipboardContentCodec = this.component.clipboardContentCodec;

        PurchaseAcknowledger.writeObject(jsonSource, jSONObject, "content", action.content, clipboardContentCodec);
        PurchaseAcknowledger.writeValue(jsonSource, jSONObject, "type", "copy_to_clipboard");

        return jSONObject;
    }
}
