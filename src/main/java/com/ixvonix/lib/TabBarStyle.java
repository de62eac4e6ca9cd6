/*
 * Immutable set of tab bar style properties that converts itself to JSON through a shared parser,
 * with default values for the main properties built once at class load. Eleven constructor
 * arguments go through Checks.checkNotNullParameter; backgroundColor, indicatorColor,
 * indicatorStyle, indicatorHeight, marginStart, marginEnd and fontFamily are stored unchecked and
 * may be null.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class TabBarStyle implements JsonConvertible {
    /**
     * Shared defaults assigned in the static block below; the constructor does not fall back to
     * them, it only stores what it is given.
     */
    public static final StyleValue DEFAULT_ACTIVE_BACKGROUND_COLOR;
    public static final StyleValue DEFAULT_ACTIVE_TEXT_COLOR;
    public static final StyleValue DEFAULT_ANIMATION_DURATION;
    public static final StyleValue DEFAULT_ANIMATION_TYPE;
    public static final StyleValue DEFAULT_FONT_SIZE;
    public static final StyleValue DEFAULT_FONT_SIZE_UNIT;
    public static final StyleValue DEFAULT_FONT_WEIGHT;
    public static final StyleValue DEFAULT_INACTIVE_TEXT_COLOR;
    public static final StyleValue DEFAULT_ITEM_SPACING;
    public static final StyleValue DEFAULT_LETTER_SPACING;
    public static final Paddings DEFAULT_PADDINGS;
    public Integer cachedHashCode;
    public final StyleProperty activeBackgroundColor;
    public final StyleProperty backgroundColor;
    public final StyleProperty activeTextColor;
    public final StyleProperty animationDuration;
    public final StyleProperty animationType;
    public final StyleProperty indicatorColor;
    public final StyleItem indicatorStyle;
    public final StyleProperty indicatorHeight;
    public final StyleProperty fontSize;
    public final StyleProperty fontSizeUnit;
    public final StyleProperty fontWeight;
    public final StyleProperty marginStart;
    public final StyleProperty marginEnd;
    public final StyleProperty inactiveTextColor;
    public final StyleProperty itemSpacing;
    public final StyleProperty letterSpacing;
    /**
     * No default and no null check exist for fontFamily, so a style may carry null here.
     */
    public final StyleProperty fontFamily;
    public final Paddings paddings;

    /**
     * All eighteen arguments are positional and sixteen share the StyleProperty type, so swapping
     * two compiles without error; each is stored as given once the eleven checks have passed.
     */
    public TabBarStyle(StyleProperty activeBackgroundColor, StyleProperty backgroundColor, StyleProperty activeTextColor, StyleProperty animationDuration, StyleProperty animationType, StyleProperty indicatorColor, StyleItem indicatorStyle, StyleProperty indicatorHeight, StyleProperty fontSize, StyleProperty fontSizeUnit, StyleProperty fontWeight, StyleProperty marginStart, StyleProperty marginEnd, StyleProperty inactiveTextColor, StyleProperty itemSpacing, StyleProperty letterSpacing, StyleProperty fontFamily, Paddings paddings) {
        Checks.checkNotNullParameter(activeBackgroundColor, "activeBackgroundColor");
        Checks.checkNotNullParameter(activeTextColor, "activeTextColor");
        Checks.checkNotNullParameter(animationDuration, "animationDuration");
        Checks.checkNotNullParameter(animationType, "animationType");
        Checks.checkNotNullParameter(fontSize, "fontSize");
        Checks.checkNotNullParameter(fontSizeUnit, "fontSizeUnit");
        Checks.checkNotNullParameter(fontWeight, "fontWeight");
        Checks.checkNotNullParameter(inactiveTextColor, "inactiveTextColor");
        Checks.checkNotNullParameter(itemSpacing, "itemSpacing");
        Checks.checkNotNullParameter(letterSpacing, "letterSpacing");
        Checks.checkNotNullParameter(paddings, "paddings");
        this.activeBackgroundColor = activeBackgroundColor;
        this.backgroundColor = backgroundColor;
        this.activeTextColor = activeTextColor;
        this.animationDuration = animationDuration;
        this.animationType = animationType;
        this.indicatorColor = indicatorColor;
        this.indicatorStyle = indicatorStyle;
        this.indicatorHeight = indicatorHeight;
        this.fontSize = fontSize;
        this.fontSizeUnit = fontSizeUnit;
        this.fontWeight = fontWeight;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.inactiveTextColor = inactiveTextColor;
        this.itemSpacing = itemSpacing;
        this.letterSpacing = letterSpacing;
        this.fontFamily = fontFamily;
        this.paddings = paddings;
    }

    @Override
    public final JSONObject toJson() {
        // Fetches the tab style parser from ParserRegistry via getValue() on every call, casts it
        // to TabTitleStyleJsonParser, and passes the registry's context key with this instance;
        // the JSON layout is whatever that parser produces.
        return ((TabTitleStyleJsonParser) ParserRegistry.parsers.tabStyleParser.getValue()).toJson(ParserRegistry.contextKey, this);
    }

    static {
        // Runs once when the class is loaded; literal suffixes fix each argument's type, so 300L
        // and 12L are long, 0.0d is double, and the unsuffixed numbers are int.
        DEFAULT_ACTIVE_BACKGROUND_COLOR = DimenUtils.of(-9120);
        DEFAULT_ACTIVE_TEXT_COLOR = DimenUtils.of(-872415232);
        DEFAULT_ANIMATION_DURATION = DimenUtils.of(300L);
        DEFAULT_ANIMATION_TYPE = DimenUtils.of(AnimationType.SLIDE);
        DEFAULT_FONT_SIZE = DimenUtils.of(12L);
        DEFAULT_FONT_SIZE_UNIT = DimenUtils.of(SizeUnit.SP);
        DEFAULT_FONT_WEIGHT = DimenUtils.of(FontWeight.REGULAR);
        DEFAULT_INACTIVE_TEXT_COLOR = DimenUtils.of(Integer.MIN_VALUE);
        DEFAULT_ITEM_SPACING = DimenUtils.of(0L);
        DEFAULT_LETTER_SPACING = DimenUtils.of(0.0d);
        // Paddings gets four values in constructor order, 6, 8, 8, 6, each boxed explicitly with
        // Long.valueOf before wrapping.
        DEFAULT_PADDINGS = new Paddings(DimenUtils.of(Long.valueOf(6L)), DimenUtils.of(Long.valueOf(8L)), DimenUtils.of(Long.valueOf(8L)), DimenUtils.of(Long.valueOf(6L)));
    }
}
