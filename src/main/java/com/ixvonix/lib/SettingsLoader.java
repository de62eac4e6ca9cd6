/*
 * Groups a client expression, a repository and an app config. toJson serializes the object by
 * handing it, with the shared context, to the JsonSerializer taken from AppContainer.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class SettingsLoader implements JsonSerializable {
    public final DataBindingExpression client;
    public final Repository repository;
    public final AppConfig2 config;
    public Integer cachedId;

    static {
        Object defaultValue = Repository.DEFAULT;
        Long value = 10L;
        Setting setting = new Setting(value);
        new Repository(setting);
    }

    public SettingsLoader(DataBindingExpression client, Repository repository, AppConfig2 config) {
        this.client = client;
        this.repository = repository;
        this.config = config;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is fetched through getValue on every call, so each toJson uses whatever
        // instance the container returns at that moment.
        JsonSerializer jsonSerializer = (JsonSerializer) AppContainer.config.jsonSerializer.getValue();
        ContextHolder context = AppContainer.context;
        return jsonSerializer.serialize(context,this);
    }
}
