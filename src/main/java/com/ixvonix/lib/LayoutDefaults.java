/*
 * Immutable holder for seven layout properties that turns itself into JSON through the serializer
 * registered in SerializationContext. The static block runs once, when the class is initialised,
 * before any instance can call toJson.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class LayoutDefaults implements JsonConvertible, MarkerInterface {
    public final Property scale;
    public final Property horizontalAlignment;
    public final Property verticalAlignment;
    public final Property visible;
    public final Property fill;
    public final Property padding;
    public final Property margin;

    public LayoutDefaults(Property scale,
                          Property horizontalAlignment,
                          Property verticalAlignment,
                          Property visible,
                          Property fill,
                          Property padding,
                          Property margin) {
        this.scale = scale;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.visible = visible;
        this.fill = fill;
        this.padding = padding;
        this.margin = margin;
    }

    static {
        // Passes five constant values to DimenUtils.register in a fixed order: 1.0, centred
        // horizontal and vertical alignment, false, and FILL.
        DimenUtils.register(1.0);
        DimenUtils.register(HorizontalAlignment.CENTER);
        DimenUtils.register(VerticalAlignment.CENTER);
        DimenUtils.register(Boolean.FALSE);
        DimenUtils.register(FillMode.FILL); }

    @Override
    public final JSONObject toJson() {
        // Output depends on the shared SerializationContext, so its components and context must be
        // set up before this call.
        return ((LayoutDefaultsSerializer) SerializationContext.components.layoutDefaults.getValue()).encode(SerializationContext.context, this);
    }
}
