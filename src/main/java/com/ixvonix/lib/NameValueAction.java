/*
 * Pairs a name expression with a value expression and turns them into JSON on demand. toJson takes
 * its context from AppContainer.environment rather than from a caller, so it fails the null check
 * if that shared environment is null. It writes the two expressions under the keys name and value.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class NameValueAction implements JsonConvertible, MarkerInterface2 {

    public final SettingValue name;
    public final SettingValue value;

    public NameValueAction(SettingValue settingValue, SettingValue settingValue2) {
        this.name = settingValue;
        this.value = settingValue2;
    }

    @Override
    public final JSONObject toJson() {
        NameValuePairParser2 parser = (NameValuePairParser2) AppContainer.components.nameValuePairParser.getValue();
        ItemClickHandler2 context = AppContainer.environment;
        parser.getClass();
        Checks.checkNotNullParameter(context, "context");
        JSONObject json = new JSONObject();
        BaseDecoder.writeExpression(this.name, context, "name", json);
        BaseDecoder.writeExpression(this.value, context, "value", json);
        return json;
    }
}
