/*
 * Immutable holder of ten SettingValue fields. Its JSON form comes from a StyleDataSerializer
 * supplied by AppContainer, not from this class.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class StyleData implements JsonConvertible, MarkerInterface2 {
    public final SettingValue first;

    public final SettingValue second;

    public final SettingValue third;

    public final SettingValue fourth;

    public final SettingValue fifth;

    public final SettingValue sixth;

    public final SettingValue seventh;

    public final SettingValue eighth;

    public final SettingValue ninth;

    public final SettingValue tenth;

    static {
        // default values are built here but not kept
        DimenUtils.constantOf(FontType.CENTER);
        new Repository(DimenUtils.constantOf(Long.valueOf(20L)));
        DimenUtils.constantOf(Direction.NORMAL);
        DimenUtils.constantOf(Boolean.FALSE);
        DimenUtils.constantOf(BlendMode.SOURCE_IN);
        new Repository(DimenUtils.constantOf(Long.valueOf(20L)));
    }


    /**
     * Stores each argument in the field of the same ordinal without null checks, so callers must
     * pass values in first-to-tenth order.
     */
    public StyleData(SettingValue first, SettingValue second, SettingValue third, SettingValue fourth, SettingValue fifth, SettingValue sixth, SettingValue seventh, SettingValue eighth, SettingValue ninth, SettingValue tenth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }


    @Override
    public final JSONObject toJson() {
        // Looks up the serializer through AppContainer.components on every call and passes the
        // shared AppContainer.context, so toJson depends on that static state rather than on
        // anything held here.
        return ((StyleDataSerializer) AppContainer.components.styleDataSerializer.getValue()).serialize(AppContainer.context, this);
    }
}
