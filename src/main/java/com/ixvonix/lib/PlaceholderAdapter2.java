/*
 * Declares a final subclass of RewardDialog2 that adds no members.
 */
package com.ixvonix.lib;

public final class PlaceholderAdapter2 extends RewardDialog2 {}
