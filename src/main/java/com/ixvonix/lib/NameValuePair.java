/*
 * Holds a non-null name and value pair of strings and turns it into JSON. It does this by handing
 * itself and the shared parsing environment to a converter taken from the app container.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class NameValuePair implements JsonConvertible {
    public final String name;
    public final String value;
    public Integer cachedIndex;

    public NameValuePair(String name, String value) {
        Intrinsics.j(name, "name");
        Intrinsics.j(value, "value");
        this.name = name;
        this.value = value;
    }

    @Override
    public final JSONObject toJson() {
        // The converter and the environment are read from the container on every call rather than
        // stored on the pair.
        StringPairConverter converter = (StringPairConverter) AppContainer.component.stringPairConverter.getValue();
        ParsingEnvironment environment = AppContainer.context;
        converter.getClass();
        return StringPairConverter.writeNameValue(environment, this);
    }
}
