/*
 * Static holder for device-related switches, measured values and fixed lists of device model and
 * chipset identifiers. Nothing in this class assigns these fields beyond their initial values, so
 * they are written and read from outside.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

public abstract class DeviceLists {

    public static boolean checked;

    public static boolean loaded;

    /** Set on devices where the loading shimmer is turned off. */
    public static boolean shimmerDisabled;

    /** Developer switches: treat this device as a low-end one; skip the MAX ads. */
    public static boolean lowDeviceEnabled;

    public static boolean skipMaxAdEnabled;

    /** The device's memory in GB, as the start measured it; 0 until then. */
    public static float totalMemoryGb;

    /**
     * Holds -1.0 until another value is stored.
     */
    public static float cachedScale = -1.0f;

    /**
     * Fourteen model names, ten of which also appear in modelList; a check against one list does
     * not cover the other.
     */
    public static final ArrayList modelBlacklist = ListUtils.toArrayList(new String[]{"HWDRA-MG", "HWBG2", "Multilaser_E", "Multilaser_E_Lite",
            "ML-JI22-M7SQC_Plus", "ML-JI07-M7S-LITE", "pettyl", "j4corelte", "tiare", "mmh6lm", "A7_WF", "fortuna3gdtv",
            "fortunalte", "titan_udstv"});

    /**
     * A mutable ArrayList held in a static field, so any change to it is seen by every reader.
     */
    public static final ArrayList modelList = ListUtils.toArrayList(new String[]{"HWDRA-MG", "HWBG2", "pokerp", "pettyl", "ali", "ali_n",
            "fiji", "aljeter", "jeter", "aljeter_n", "channel", "albus", "potter", "potter_nt", "potter_n", "sanders",
            "sanders_n", "sanders_nt", "montana", "montana_n", "titan_udstv", "titan_umts", "titan_umtsds",
            "falcon_cdma", "falcon_umts", "falcon_umtsds", "addison", "ahannah", "hannah", "rhannah", "VLE5", "VLE5A",
            "tiare", "NE1", "Multilaser_E", "Multilaser_E_Lite", "ML-TI-MS40G", "j4corelte", "fortuna3g",
            "fortuna3gdtv", "fortunalte", "fortunave3g", "grandprimevelteltn", "grandprimeve3g", "grandprimeve3gdtv",
            "bali", "IRM_sprout", "blackjack", "B130DL", "B131DL", "Z6252", "Z6251", "AKT", "Apollo_8_4G_TMO", "austin",
            "ellis", "M0176_ND", "DKT", "SV55216", "Jupiter", "Bangkok_TF", "tonga", "Stratus_C7", "Luna_8_4G_TMO",
            "100071485", "Bee_One", "A56", "B160V", "HNALT-Q1", "HPPL63A", "S22FLIP", "ZG65_Pro"});

    /**
     * Entries differ in form, from names such as msm8937 to short strings such as mt673 and bare
     * digits such as 7570.
     */
    public static final List chipsetList = ListUtils.toList(new String[]{"mt673", "mt675", "mt6761", "mt6762", "mt6763", "mt6765", "mt6795",
            "mt8161", "mt8163", "mt8165", "mt8168", "mt8732", "mt8735", "mt8752", "mt8765", "mt8766", "mt8768", "a133",
            "rk3328", "rk3368", "rk3562", "rk3566", "7570", "7578", "7580", "7870", "7880", "msm8917", "msm8937",
            "sdm429", "sdm439", "kirin659", "hi6250"});
}
