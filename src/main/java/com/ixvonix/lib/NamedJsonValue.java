/*
 * Pairs a name with a JSONObject and serializes itself by handing this object and the shared
 * parsing environment to ComparableValueSerializer.writeDict.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class NamedJsonValue implements JsonConvertible {
    public final String name;
    public final JSONObject value;
    public Integer cachedHash;

    public NamedJsonValue(String name, JSONObject value) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
    }

    @Override
    public final JSONObject toJson() {
        ComparableValueSerializer serializer = (ComparableValueSerializer) AppContainer.component.comparableValueSerializer.getValue();
        ParsingEnvironment environment = AppContainer.context;
        // Since writeDict is static, calling getClass on the fetched serializer only serves to
        // throw a NullPointerException if the serializer is null.
        serializer.getClass();
        return ComparableValueSerializer.writeDict(environment, this);
    }
}
