/*
 * JSON-convertible entry holding a name and an enabled flag; toJson hands this object to
 * ComparableValueSerializer.writeBoolean along with the shared parsing environment.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class NamedJsonProvider implements JsonConvertible {
    public final String key;
    public final boolean enabled;
    public Integer cachedValue;

    public NamedJsonProvider(String name, boolean enabled) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.key = name;
        this.enabled = enabled;
    }

    @Override
    public final JSONObject toJson() {
        ComparableValueSerializer serializer = (ComparableValueSerializer) AppContainer.component.comparableValueSerializer.getValue();
        ParsingEnvironment environment = AppContainer.context;
        // getClass here only forces a NullPointerException if the serializer lookup gave null.
        serializer.getClass();
        return ComparableValueSerializer.writeBoolean(environment, this);
    }
}
