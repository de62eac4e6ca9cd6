/*
 * Maps numeric achievement ids and string keys to achievement singletons, and holds three ordered
 * lists of badge image resource ids. findAchievement turns an id into a shared instance.
 * achievementsByKey offers six of those same instances under fixed string keys. The static
 * initializer fills every field once, so the lists and maps are ready before any caller reads
 * them.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.Achievement;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;

public abstract class AchievementRegistry {
    /**
     * Eight day badge image ids in the order written in the static block, so index 0 is
     * img_days_up1 and index 7 is img_days_up8. levelBadgeResIds and bonusBadgeResIds follow the
     * same one-to-eight pattern.
     */
    public static final List dayBadgeResIds;
    public static final List levelBadgeResIds;
    public static final List bonusBadgeResIds;
    /**
     * Built with linkedMapOf, so iteration follows insertion order: from the Achievement19 entry
     * through to the Achievement24 entry.
     */
    public static final LinkedHashMap achievementsByKey;
    /**
     * Starts empty, and nothing in this class adds entries to it.
     */
    public static final LinkedHashMap progressByKey;

    /**
     * Returns the singleton registered for each id. Ids with no case, such as 0, 6 or 25, fall to
     * default and yield null, so callers must handle null. Example: 7 returns
     * LoveAchievement.INSTANCE, which is itself constructed with id 7.
     */
    public static Achievement findAchievement(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 24: {
                return Achievement24.INSTANCE;
            }
            case 23: {
                return FestiveSpiritAchievement.FESTIVE_SPIRIT;
            }
            case 22: {
                return Achievement22.INSTANCE;
            }
            case 21: {
                return Achievement21.INSTANCE;
            }
            case 20: {
                return GardenArtistTask.DEFAULT;
            }
            case 19: {
                return Achievement19.INSTANCE;
            }
            case 18: {
                return ColorMasterAchievement.INSTANCE;
            }
            case 17: {
                return DailyColoristBadge.INSTANCE;
            }
            case 16: {
                return Achievement16.INSTANCE;
            }
            case 15: {
                return DailyNewTask.INSTANCE;
            }
            case 14: {
                return VipAchievementTask.VIP;
            }
            case 13: {
                return DailyBonusAchievement.INSTANCE;
            }
            case 12: {
                return Achievement12.INSTANCE;
            }
            case 11: {
                return OthersTabType.OTHERS;
            }
            case 10: {
                return Achievement10.INSTANCE;
            }
            case 9: {
                return Achievement9.INSTANCE;
            }
            case 8: {
                return Achievement8.INSTANCE;
            }
            case 7: {
                return LoveAchievement.INSTANCE;
            }
            case 5: {
                return Achievement5.INSTANCE;
            }
            case 4: {
                return Achievement4.INSTANCE;
            }
            case 3: {
                return Achievement3.INSTANCE;
            }
            case 2: {
                return Achievement2.INSTANCE;
            }
            case 1: {
                return Achievement1.INSTANCE;
            }
        }
    }

    static {
        // One pair per keyed achievement. The six instances are the ones findAchievement returns
        // for ids 19, 20, 21, 22, 23 and 24, in that order.
        final Pair[] array = new Pair[6];
        array[0] = new Pair("LeHTu6Tpwx", Achievement19.INSTANCE);
        array[1] = new Pair("JsNT2xvW9q", GardenArtistTask.DEFAULT);
        array[2] = new Pair("-AMLNAeQf4", Achievement21.INSTANCE);
        array[3] = new Pair("9tgo2vFJdK", Achievement22.INSTANCE);
        array[4] = new Pair("NLQDD8z5kw", FestiveSpiritAchievement.FESTIVE_SPIRIT);
        array[5] = new Pair("famy24XERD", Achievement24.INSTANCE);
        achievementsByKey = kotlin.collections.MapsKt.linkedMapOf(array);
        progressByKey = new LinkedHashMap<>();
        dayBadgeResIds = kotlin.collections.CollectionsKt.listOf(new Integer[] { ResourceIds.img_days_up1, ResourceIds.img_days_up2, ResourceIds.img_days_up3, ResourceIds.img_days_up4, ResourceIds.img_days_up5, ResourceIds.img_days_up6, ResourceIds.img_days_up7, ResourceIds.img_days_up8 });
        levelBadgeResIds = kotlin.collections.CollectionsKt.listOf(new Integer[] { ResourceIds.img_lv1_up, ResourceIds.img_lv2_up, ResourceIds.img_lv3_up, ResourceIds.img_lv4_up, ResourceIds.img_lv5_up, ResourceIds.img_lv6_up, ResourceIds.img_lv7_up, ResourceIds.img_lv8_up });
        bonusBadgeResIds = kotlin.collections.CollectionsKt.listOf(new Integer[] { ResourceIds.img_newbonus_up1, ResourceIds.img_newbonus_up2, ResourceIds.img_newbonus_up3, ResourceIds.img_newbonus_up4, ResourceIds.img_newbonus_up5, ResourceIds.img_newbonus_up6, ResourceIds.img_newbonus_up7, ResourceIds.img_newbonus_up8 });
    }
}
