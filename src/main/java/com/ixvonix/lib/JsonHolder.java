/*
 * Wraps a Repository and serializes itself through the app-wide jsonHolderParser with
 * AppContainer's shared context. The static block builds a Repository around a constant 15
 * setting.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class JsonHolder implements JsonSerializable {
    public Integer cachedHash;
    public final Repository parser;

    static {
        Object defaultValue = Repository.defaultValue;
        Long l = 15L;
        ConstantSetting constantSetting = new ConstantSetting(l);
        new Repository(constantSetting);
    }

    public JsonHolder(Repository repository) {
        this.parser = repository;
    }

    @Override
    public final JSONObject toJson() {
        return ((JsonHolderParser) AppContainer.component.jsonHolderParser.getValue()).toJson(AppContainer.context, this);
    }
}
