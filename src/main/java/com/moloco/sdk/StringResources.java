/*
 * Holds the integer resource IDs of three strings in public static fields that can be reassigned.
 */
package com.moloco.sdk;

public abstract class StringResources {
    public static int com_moloco_sdk_xenoss_player_learn_more = 2131952048;
    public static int com_moloco_sdk_xenoss_player_skip = 2131952049;
    public static int moloco_sponsored = 2131952660;
}
