/*
 * Maps drawable names to integer resource IDs held in public static fields, so other code can
 * refer to icons by name. The fields are not final, so they are not compile-time constants, and
 * any code in the program can reassign them at run time.
 */
package com.moloco.sdk;

public abstract class DrawableResources {
    public static int ic_round_close_24 = 2131231890;
    public static int ic_round_replay_24 = 2131231891;
    public static int ic_round_skip_next_24 = 2131231892;
    public static int ic_round_volume_off_24 = 2131231893;
    public static int ic_round_volume_up_24 = 2131231894;
    public static int info_badge = 2131232331;
    public static int moloco_close = 2131232542;
    public static int moloco_privacy = 2131232543;
    public static int moloco_replay = 2131232544;
    public static int moloco_skip = 2131232545;
    public static int moloco_star = 2131232546;
    public static int moloco_twotone_pause_24 = 2131232547;
    public static int moloco_twotone_play_arrow_24 = 2131232548;
    public static int moloco_twotone_volume_off_24 = 2131232549;
    public static int moloco_twotone_volume_up_24 = 2131232550;
    public static int moloco_volume_off = 2131232551;
    public static int moloco_volume_on = 2131232552;
}
