package com.ixvonix.lib;

/** The single parser object whose crash state guards the reading of rule thresholds (AppUtils.parseRuleConfig). */
public final class ThresholdParser {

    public static final ThresholdParser INSTANCE = new ThresholdParser();

    private ThresholdParser() {
    }
}
