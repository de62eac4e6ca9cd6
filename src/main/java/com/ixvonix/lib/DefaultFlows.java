/*
 * Holds shared objects created once at class load: four LongState flows, each starting at 0, and
 * four MultiRuleChecker instances built with 3, 4, 5 and 6.
 */
package com.ixvonix.lib;

public abstract class DefaultFlows {
    public static final MultiRuleChecker dispatcherSix;
    public static final MultiRuleChecker dispatcherThree;
    public static final MultiRuleChecker dispatcherFour;
    public static final MultiRuleChecker dispatcherFive;

    public static final LongState zeroFlowA;
    public static final LongState zeroFlowB;
    public static final LongState zeroFlowC;
    public static final LongState zeroFlowD;

    static {
        zeroFlowA = DimenUtils.of(0L);
        zeroFlowB = DimenUtils.of(0L);
        zeroFlowC = DimenUtils.of(0L);
        zeroFlowD = DimenUtils.of(0L);
        // Each field's name matches its constructor argument, from dispatcherThree with 3 through
        // dispatcherSix with 6.
        dispatcherThree = new MultiRuleChecker(3);
        dispatcherFour = new MultiRuleChecker(4);
        dispatcherFive = new MultiRuleChecker(5);
        dispatcherSix = new MultiRuleChecker(6);
    }
}
