/*
 * Fixed bundle of 66 ConfigValue settings that converts itself to JSON. The constructor stores
 * each argument in the field with the same number. toJson hands the whole object to the
 * ViewConfigSerializer held by JsonEnvironment.components. The static block builds wrapped default
 * values through DensityUtils once, when the class is initialized.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * No method of this class reads a setting field; toJson passes the whole object on, and the JSON
 * shape is decided by the serializer.
 */
public final class ViewConfig implements JsonConvertible, MarkerInterface2 {

    /**
     * Each field is final and is set only by the constructor.
     */
    public final ConfigValue setting1;

    public final ConfigValue setting2;

    public final ConfigValue setting3;

    public final ConfigValue setting4;

    public final ConfigValue setting5;

    public final ConfigValue setting6;

    public final ConfigValue setting7;

    public final ConfigValue setting8;

    public final ConfigValue setting9;

    public final ConfigValue setting10;

    public final ConfigValue setting11;

    public final ConfigValue setting12;

    public final ConfigValue setting13;

    public final ConfigValue setting14;

    public final ConfigValue setting15;

    public final ConfigValue setting16;

    public final ConfigValue setting17;

    public final ConfigValue setting18;

    public final ConfigValue setting19;

    public final ConfigValue setting20;

    public final ConfigValue setting21;

    public final ConfigValue setting22;

    public final ConfigValue setting23;

    public final ConfigValue setting24;

    public final ConfigValue setting25;

    public final ConfigValue setting26;

    public final ConfigValue setting27;

    public final ConfigValue setting28;

    public final ConfigValue setting29;

    public final ConfigValue setting30;

    public final ConfigValue setting31;

    public final ConfigValue setting32;

    public final ConfigValue setting33;

    public final ConfigValue setting34;

    public final ConfigValue setting35;

    public final ConfigValue setting36;

    public final ConfigValue setting37;

    public final ConfigValue setting38;

    public final ConfigValue setting39;

    public final ConfigValue setting40;

    public final ConfigValue setting41;

    public final ConfigValue setting42;

    public final ConfigValue setting43;

    public final ConfigValue setting44;

    public final ConfigValue setting45;

    public final ConfigValue setting46;

    public final ConfigValue setting47;

    public final ConfigValue setting48;

    public final ConfigValue setting49;

    public final ConfigValue setting50;

    public final ConfigValue setting51;

    public final ConfigValue setting52;

    public final ConfigValue setting53;

    public final ConfigValue setting54;

    public final ConfigValue setting55;

    public final ConfigValue setting56;

    public final ConfigValue setting57;

    public final ConfigValue setting58;

    public final ConfigValue setting59;

    public final ConfigValue setting60;

    public final ConfigValue setting61;

    public final ConfigValue setting62;

    public final ConfigValue setting63;

    public final ConfigValue setting64;

    public final ConfigValue setting65;

    public final ConfigValue setting66;

    /**
     * Every parameter has the same type, so the compiler cannot catch two swapped arguments;
     * callers must pass them in field order, setting1 first.
     */
    public ViewConfig(ConfigValue setting1, ConfigValue setting2, ConfigValue setting3, ConfigValue setting4, ConfigValue setting5, ConfigValue setting6, ConfigValue setting7,
            ConfigValue setting8, ConfigValue setting9, ConfigValue setting10, ConfigValue setting11, ConfigValue setting12, ConfigValue setting13, ConfigValue setting14,
            ConfigValue setting15, ConfigValue setting16, ConfigValue setting17, ConfigValue setting18, ConfigValue setting19, ConfigValue setting20, ConfigValue setting21,
            ConfigValue setting22, ConfigValue setting23, ConfigValue setting24, ConfigValue setting25, ConfigValue setting26, ConfigValue setting27, ConfigValue setting28,
            ConfigValue setting29, ConfigValue setting30, ConfigValue setting31, ConfigValue setting32, ConfigValue setting33, ConfigValue setting34, ConfigValue setting35,
            ConfigValue setting36, ConfigValue setting37, ConfigValue setting38, ConfigValue setting39, ConfigValue setting40, ConfigValue setting41, ConfigValue setting42,
            ConfigValue setting43, ConfigValue setting44, ConfigValue setting45, ConfigValue setting46, ConfigValue setting47, ConfigValue setting48, ConfigValue setting49,
            ConfigValue setting50, ConfigValue setting51, ConfigValue setting52, ConfigValue setting53, ConfigValue setting54, ConfigValue setting55, ConfigValue setting56,
            ConfigValue setting57, ConfigValue setting58, ConfigValue setting59, ConfigValue setting60, ConfigValue setting61, ConfigValue setting62, ConfigValue setting63,
            ConfigValue setting64, ConfigValue setting65, ConfigValue setting66) {
        // Each argument is stored as the same reference, and none is checked for null here.
        super();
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
        this.setting36 = setting36;
        this.setting37 = setting37;
        this.setting38 = setting38;
        this.setting39 = setting39;
        this.setting40 = setting40;
        this.setting41 = setting41;
        this.setting42 = setting42;
        this.setting43 = setting43;
        this.setting44 = setting44;
        this.setting45 = setting45;
        this.setting46 = setting46;
        this.setting47 = setting47;
        this.setting48 = setting48;
        this.setting49 = setting49;
        this.setting50 = setting50;
        this.setting51 = setting51;
        this.setting52 = setting52;
        this.setting53 = setting53;
        this.setting54 = setting54;
        this.setting55 = setting55;
        this.setting56 = setting56;
        this.setting57 = setting57;
        this.setting58 = setting58;
        this.setting59 = setting59;
        this.setting60 = setting60;
        this.setting61 = setting61;
        this.setting62 = setting62;
        this.setting63 = setting63;
        this.setting64 = setting64;
        this.setting65 = setting65;
        this.setting66 = setting66;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is fetched with getValue() on every call and receives
        // JsonEnvironment.DEFAULT plus this object.
        return ((ViewConfigSerializer) JsonEnvironment.components.viewConfigSerializer.getValue()).serialize(JsonEnvironment.DEFAULT, this);
    }

    static {
        // Default values are created here; the results are not kept.
        new AnimationSpec(DensityUtils.wrap(Long.valueOf(100L)), DensityUtils.wrap(0.6d), DensityUtils.wrap(AnimationType.FADE), DensityUtils.wrap(1.0d));
        // The static block runs once, on first use of ViewConfig and before any constructor or
        // toJson call. If any call in it throws, class initialization fails with
        // ExceptionInInitializerError, and later uses of the class get NoClassDefFoundError.
        DensityUtils.wrap(1.0d);
        DensityUtils.wrap(12L);
        DensityUtils.wrap(SizeUnit.SP);
        DensityUtils.wrap(FontWeight.REGULAR);
        DensityUtils.wrap(0.0d);
        // wrap(false) and wrap(LineStyle.NONE) are called again further down, and each repeated
        // call still runs.
        DensityUtils.wrap(false);
        DensityUtils.wrap(LineStyle.NONE);
        DensityUtils.wrap(HorizontalAlignment.START);
        DensityUtils.wrap(VerticalAlignment.TOP);
        DensityUtils.wrap(-16777216);
        DensityUtils.wrap(false);
        DensityUtils.wrap(LineStyle.NONE);
        DensityUtils.wrap(Visibility.VISIBLE);
    }
}
