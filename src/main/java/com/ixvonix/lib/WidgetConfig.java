/*
 * Immutable holder for thirty-eight WidgetItem values that serializes itself to JSON through the
 * widget parser held by ParserRegistry. The constructor copies each argument into the field with
 * the same number and performs no null checks, so any item may be null; toJson hands the whole
 * object to that parser rather than walking the fields here.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class WidgetConfig implements JsonConvertible, MarkerInterface2 {
    /**
     * Final fields fix which WidgetItem each slot refers to after construction; they say nothing
     * about whether the items themselves can change.
     */
    public final WidgetItem item1;
    public final WidgetItem item2;
    public final WidgetItem item3;
    public final WidgetItem item4;
    public final WidgetItem item5;
    public final WidgetItem item6;
    public final WidgetItem item7;
    public final WidgetItem item8;
    public final WidgetItem item9;
    public final WidgetItem item10;
    public final WidgetItem item11;
    public final WidgetItem item12;
    public final WidgetItem item13;
    public final WidgetItem item14;
    public final WidgetItem item15;
    public final WidgetItem item16;
    public final WidgetItem item17;
    public final WidgetItem item18;
    public final WidgetItem item19;
    public final WidgetItem item20;
    public final WidgetItem item21;
    public final WidgetItem item22;
    public final WidgetItem item23;
    public final WidgetItem item24;
    public final WidgetItem item25;
    public final WidgetItem item26;
    public final WidgetItem item27;
    public final WidgetItem item28;
    public final WidgetItem item29;
    public final WidgetItem item30;
    public final WidgetItem item31;
    public final WidgetItem item32;
    public final WidgetItem item33;
    public final WidgetItem item34;
    public final WidgetItem item35;
    public final WidgetItem item36;
    public final WidgetItem item37;
    public final WidgetItem item38;

    /**
     * Arguments map one to one onto item1 through item38 by position; since all share the
     * WidgetItem type, passing two in the wrong order compiles without error and is not detected
     * here.
     */
    public WidgetConfig(WidgetItem item1, WidgetItem item2, WidgetItem item3, WidgetItem item4, WidgetItem item5, WidgetItem item6, WidgetItem item7, WidgetItem item8, WidgetItem item9, WidgetItem item10, WidgetItem item11, WidgetItem item12, WidgetItem item13, WidgetItem item14, WidgetItem item15, WidgetItem item16, WidgetItem item17, WidgetItem item18, WidgetItem item19, WidgetItem item20, WidgetItem item21, WidgetItem item22, WidgetItem item23, WidgetItem item24, WidgetItem item25, WidgetItem item26, WidgetItem item27, WidgetItem item28, WidgetItem item29, WidgetItem item30, WidgetItem item31, WidgetItem item32, WidgetItem item33, WidgetItem item34, WidgetItem item35, WidgetItem item36, WidgetItem item37, WidgetItem item38) {
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
        this.item9 = item9;
        this.item10 = item10;
        this.item11 = item11;
        this.item12 = item12;
        this.item13 = item13;
        this.item14 = item14;
        this.item15 = item15;
        this.item16 = item16;
        this.item17 = item17;
        this.item18 = item18;
        this.item19 = item19;
        this.item20 = item20;
        this.item21 = item21;
        this.item22 = item22;
        this.item23 = item23;
        this.item24 = item24;
        this.item25 = item25;
        this.item26 = item26;
        this.item27 = item27;
        this.item28 = item28;
        this.item29 = item29;
        this.item30 = item30;
        this.item31 = item31;
        this.item32 = item32;
        this.item33 = item33;
        this.item34 = item34;
        this.item35 = item35;
        this.item36 = item36;
        this.item37 = item37;
        this.item38 = item38;
    }

    @Override
    public final JSONObject toJson() {
        // Looks up the widget parser via getValue() on each call, casts it to WidgetJsonParser and
        // calls serialize with the registry's context key and this instance.
        return ((WidgetJsonParser) ParserRegistry.parsers.widgetParser.getValue()).serialize(ParserRegistry.contextKey, this);
    }

    static {
        DimenUtils.of(1.0);
        DimenUtils.of(Boolean.TRUE);
        DimenUtils.of(TransitionSelector.STATE_CHANGE);
        DimenUtils.of(Visibility.VISIBLE);
    }
}
