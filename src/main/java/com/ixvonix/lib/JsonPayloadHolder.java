/*
 * TypedValue variant that carries one JsonPayload, set once in the constructor.
 */
package com.ixvonix.lib;

public final class JsonPayloadHolder extends TypedValue {
    public final JsonPayload value;

    public JsonPayloadHolder(JsonPayload jsonPayload) {
        this.value = jsonPayload;
    }
}
