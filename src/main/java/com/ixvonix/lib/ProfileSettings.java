/*
 * Groups forty-seven SettingValue entries, each set once through one positional constructor.
 * toJson serializes the whole object by passing it, with AppContainer's shared parsing context, to
 * the parser that AppContainer.parsers holds.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class ProfileSettings implements JsonSerializable, MarkerInterface2 {
    /**
     * The fields hold the constructor arguments as given. No null checks are done, so any entry
     * may be null.
     */
    public final SettingValue setting01;
    public final SettingValue setting02;
    public final SettingValue setting03;
    public final SettingValue setting04;
    public final SettingValue setting05;
    public final SettingValue setting06;
    public final SettingValue setting07;
    public final SettingValue setting08;
    public final SettingValue setting09;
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
    public final SettingValue setting36;
    public final SettingValue setting37;
    public final SettingValue setting38;
    public final SettingValue setting39;
    public final SettingValue setting40;
    public final SettingValue setting41;
    public final SettingValue setting42;
    public final SettingValue setting43;
    public final SettingValue setting44;
    public final SettingValue setting45;
    public final SettingValue setting46;
    /**
     * Adding a setting here also needs a constructor parameter and an assignment below.
     */
    public final SettingValue setting47;

    static {
        // Runs once, when the class is first initialized, before any instance is built.
        SettingValueFactory.constant(1.0);
        // One Boolean.FALSE instance is passed to all four boolean calls.
        Boolean bool = Boolean.FALSE;
        SettingValueFactory.constant(bool);
        SettingValueFactory.constant(bool);
        SettingValueFactory.constant(bool);
        SettingValueFactory.constant(bool);
        SettingValueFactory.constant(ScaleType.FIT);
        SettingValueFactory.constant(Visibility.VISIBLE);
    }

    /**
     * All parameters share one type and are matched by position only, so swapping two arguments
     * still compiles and silently stores the wrong values.
     */
    public ProfileSettings(SettingValue settingValue, SettingValue settingValue2, SettingValue settingValue3, SettingValue settingValue4, SettingValue settingValue5, SettingValue settingValue6, SettingValue settingValue7, SettingValue settingValue8, SettingValue settingValue9, SettingValue settingValue10, SettingValue settingValue11, SettingValue settingValue12, SettingValue settingValue13, SettingValue settingValue14, SettingValue settingValue15, SettingValue settingValue16, SettingValue settingValue17, SettingValue settingValue18, SettingValue settingValue19, SettingValue settingValue20, SettingValue settingValue21, SettingValue settingValue22, SettingValue settingValue23, SettingValue settingValue24, SettingValue settingValue25, SettingValue settingValue26, SettingValue settingValue27, SettingValue settingValue28, SettingValue settingValue29, SettingValue settingValue30, SettingValue settingValue31, SettingValue settingValue32, SettingValue settingValue33, SettingValue settingValue34, SettingValue settingValue35, SettingValue settingValue36, SettingValue settingValue37, SettingValue settingValue38, SettingValue settingValue39, SettingValue settingValue40, SettingValue settingValue41, SettingValue settingValue42, SettingValue settingValue43, SettingValue settingValue44, SettingValue settingValue45, SettingValue settingValue46, SettingValue settingValue47) {
        // Each parameter goes to the field with the same position, from settingValue into
        // setting01 through settingValue47 into setting47.
        this.setting01 = settingValue;
        this.setting02 = settingValue2;
        this.setting03 = settingValue3;
        this.setting04 = settingValue4;
        this.setting05 = settingValue5;
        this.setting06 = settingValue6;
        this.setting07 = settingValue7;
        this.setting08 = settingValue8;
        this.setting09 = settingValue9;
        this.setting10 = settingValue10;
        this.setting11 = settingValue11;
        this.setting12 = settingValue12;
        this.setting13 = settingValue13;
        this.setting14 = settingValue14;
        this.setting15 = settingValue15;
        this.setting16 = settingValue16;
        this.setting17 = settingValue17;
        this.setting18 = settingValue18;
        this.setting19 = settingValue19;
        this.setting20 = settingValue20;
        this.setting21 = settingValue21;
        this.setting22 = settingValue22;
        this.setting23 = settingValue23;
        this.setting24 = settingValue24;
        this.setting25 = settingValue25;
        this.setting26 = settingValue26;
        this.setting27 = settingValue27;
        this.setting28 = settingValue28;
        this.setting29 = settingValue29;
        this.setting30 = settingValue30;
        this.setting31 = settingValue31;
        this.setting32 = settingValue32;
        this.setting33 = settingValue33;
        this.setting34 = settingValue34;
        this.setting35 = settingValue35;
        this.setting36 = settingValue36;
        this.setting37 = settingValue37;
        this.setting38 = settingValue38;
        this.setting39 = settingValue39;
        this.setting40 = settingValue40;
        this.setting41 = settingValue41;
        this.setting42 = settingValue42;
        this.setting43 = settingValue43;
        this.setting44 = settingValue44;
        this.setting45 = settingValue45;
        this.setting46 = settingValue46;
        this.setting47 = settingValue47;
    }

    @Override // com.ixvonix.lib.JsonSerializable
    public final JSONObject toJson() {
        // The value from profileSettingsParser is cast to ConfigParser, so any other type there
        // throws ClassCastException here.
        return ((ConfigParser) AppContainer.parsers.profileSettingsParser.getValue()).serialize(AppContainer.parsingContext, this);
    }
}
