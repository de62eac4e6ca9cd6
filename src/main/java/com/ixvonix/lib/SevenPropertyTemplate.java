/*
 * Immutable bundle of seven SettingValue fields that serializes itself to JSON through the
 * TemplateJsonWriter held by AppContainer.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class SevenPropertyTemplate implements JsonConvertible, MarkerInterface2 {
    public final SettingValue alpha;
    public final SettingValue color;
    public final SettingValue height;
    public final SettingValue margin;
    public final SettingValue padding;
    public final SettingValue radius;
    public final SettingValue width;

    /**
     * Parameters map by position to width, height, radius, padding, margin, color and alpha, which
     * differs from the field declaration order, so callers must follow this order.
     */
    public SevenPropertyTemplate(SettingValue settingValue, SettingValue settingValue2, SettingValue settingValue3, SettingValue settingValue4, SettingValue settingValue5, SettingValue settingValue6, SettingValue settingValue7) {
        this.width = settingValue;
        this.height = settingValue2;
        this.radius = settingValue3;
        this.padding = settingValue4;
        this.margin = settingValue5;
        this.color = settingValue6;
        this.alpha = settingValue7;
    }

    @Override
    public final JSONObject toJson() {
        // The writer is fetched lazily on each call. getClass fails fast if it is null, and the
        // static write then gets AppContainer's click handler along with this template.
        TemplateJsonWriter writer = (TemplateJsonWriter) AppContainer.components.templateJsonWriter.getValue();
        ItemClickHandler2 itemClickHandler2 = AppContainer.clickHandler;
        writer.getClass();
        return TemplateJsonWriter.write(itemClickHandler2, this);
    }
}
