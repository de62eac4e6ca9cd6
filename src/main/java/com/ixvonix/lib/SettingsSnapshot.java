/*
 * Holds an expression and an isEnabled expression; isEnabled must not be null, while expression
 * may be. Turning it into JSON is delegated to the registry's shared SettingsSerializer, using the
 * registry's context.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class SettingsSnapshot implements JsonConvertible {
    public final ValueExpression expression;
    public final ValueExpression isEnabled;
    public Integer cachedId;

    public SettingsSnapshot(ValueExpression expression, ValueExpression isEnabled) {
        Checks.checkParameterNotNull(isEnabled, "isEnabled");
        this.expression = expression;
        this.isEnabled = isEnabled;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is fetched from the registry on every call rather than stored per
        // snapshot.
        SettingsSerializer serializer = (SettingsSerializer) SerializerRegistry.instance.settingsSerializer.getValue();
        BackKeyHelper context = SerializerRegistry.context;
        serializer.getClass();
        return SettingsSerializer.serialize(context, this);
    }
}
