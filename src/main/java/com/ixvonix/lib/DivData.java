/*
 * Immutable holder of 35 SettingValue entries that converts itself to JSON through a shared
 * serializer. The constructor stores each argument in the field with the same number. toJson
 * builds nothing itself: it fetches the serializer from the application container and passes it
 * the shared parsing context along with this instance.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class DivData implements JsonConvertible, MarkerInterface2 {
    /**
     * The thirty-five settings are positional: constructor argument n lands in settingN, so
     * callers must keep the order the serializer expects.
     */
    public final SettingValue setting1;
    public final SettingValue setting2;
    public final SettingValue setting3;
    public final SettingValue setting4;
    public final SettingValue setting5;
    public final SettingValue setting6;
    public final SettingValue setting7;
    public final SettingValue setting8;
    public final SettingValue setting9;
    public final SettingValue setting10;
    public final SettingValue setting11;
    public final SettingValue setting12;
    public final SettingValue setting13;
    public final SettingValue setting14;
    public final SettingValue setting15;
    public final SettingValue setting16;
    public final SettingValue setting17;
    public final SettingValue setting18;
    public final SettingValue setting19;
    public final SettingValue setting20;
    public final SettingValue setting21;
    public final SettingValue setting22;
    public final SettingValue setting23;
    public final SettingValue setting24;
    public final SettingValue setting25;
    public final SettingValue setting26;
    public final SettingValue setting27;
    public final SettingValue setting28;
    public final SettingValue setting29;
    public final SettingValue setting30;
    public final SettingValue setting31;
    public final SettingValue setting32;
    public final SettingValue setting33;
    public final SettingValue setting34;
    public final SettingValue setting35;

    static {
        // Class loading builds the constant expressions 1.0, TRUE and VISIBLE; none of them is
        // stored in a field.
        new ConstantExpression(1.0);
        new ConstantExpression(Boolean.TRUE);
        new ConstantExpression(VisibilityMode.VISIBLE);
    }

    /**
     * Arguments are stored as given, with no null checks or copies.
     */
    public DivData(SettingValue setting1, SettingValue setting2, SettingValue setting3, SettingValue setting4, SettingValue setting5, SettingValue setting6, SettingValue setting7, SettingValue setting8, SettingValue setting9, SettingValue setting10, SettingValue setting11, SettingValue setting12, SettingValue setting13, SettingValue setting14, SettingValue setting15, SettingValue setting16, SettingValue setting17, SettingValue setting18, SettingValue setting19, SettingValue setting20, SettingValue setting21, SettingValue setting22, SettingValue setting23, SettingValue setting24, SettingValue setting25, SettingValue setting26, SettingValue setting27, SettingValue setting28, SettingValue setting29, SettingValue setting30, SettingValue setting31, SettingValue setting32, SettingValue setting33, SettingValue setting34, SettingValue setting35) {
        this.setting1 = setting1;
        this.setting2 = setting2;
        this.setting3 = setting3;
        this.setting4 = setting4;
        this.setting5 = setting5;
        this.setting6 = setting6;
        this.setting7 = setting7;
        this.setting8 = setting8;
        this.setting9 = setting9;
        this.setting10 = setting10;
        this.setting11 = setting11;
        this.setting12 = setting12;
        this.setting13 = setting13;
        this.setting14 = setting14;
        this.setting15 = setting15;
        this.setting16 = setting16;
        this.setting17 = setting17;
        this.setting18 = setting18;
        this.setting19 = setting19;
        this.setting20 = setting20;
        this.setting21 = setting21;
        this.setting22 = setting22;
        this.setting23 = setting23;
        this.setting24 = setting24;
        this.setting25 = setting25;
        this.setting26 = setting26;
        this.setting27 = setting27;
        this.setting28 = setting28;
        this.setting29 = setting29;
        this.setting30 = setting30;
        this.setting31 = setting31;
        this.setting32 = setting32;
        this.setting33 = setting33;
        this.setting34 = setting34;
        this.setting35 = setting35;
    }

    @Override
    public final JSONObject toJson() {
        // Depends on AppContainer.component and AppContainer.parsingContext being set up before
        // any call; the serializer is resolved lazily via getValue on each call.
        return ((DivDataSerializer) AppContainer.component.divDataSerializer.getValue()).serialize(AppContainer.parsingContext, this);
    }
}
