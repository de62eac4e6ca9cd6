/*
 * Builds, on each invoke(), one value chosen by the integer given at construction: the current ad
 * state's live data, a newly loaded ad state, a filtered list of rewarded ad ids, one of many
 * AdSpaceConfig objects, or ad space order data. Each AdSpaceConfig case gathers unit ids through
 * AdCache.getAdId or AdUnitCatalog.allIds and wraps them in MAX or AdMob entry types. It then adds
 * a show frequency, a number that is either fixed or remote, and a closing flag. Most cases read
 * the static DeviceLists.checked: true picks the AdMob list and false picks the MAX list. Several
 * cases also read remote numbers from JsParamsOwner, so a result reflects that shared state when
 * invoke runs, not when the supplier was created.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Kotlin's Function0 lets one class act as many zero-argument producers. Each
 * instance is tied to one branch by kind. invoke builds a new result on each call, except in the
 * branches that read a holder's existing value.
 */
public final class AdSpaceConfigSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick a specific case, and any other value,
     * negatives included, falls to the default branch that returns
     * AdSpaceOrderHolder.defaultConfig.
     */
    public final int kind;

    /**
     * Stores the selector only. No work happens until invoke, so the shared flags and remote
     * parameters are read at invoke time.
     */
    public AdSpaceConfigSupplier(int i) {
        this.kind = i;
    }

    // Builds the value selected by kind: mostly the ad space configurations with their ad unit lists.
    @Override
    public final Object invoke() {
        // Every case returns directly, so no case falls through into the next. Several cases share
        // a space name (ad_space_unlock for 4, 10, 11, 14 and 15, ad_space_continue for 12 and 17,
        // ad_space_discover for 24 and 25), so the name alone does not tell which kind built a
        // config.
        switch (this.kind) {
            case 0:
                // Casts the holder's current value to AdState and returns that object's liveData
                // field. If getValue returns null, reading liveData throws NullPointerException.
                return ((AdState) AdStateHolder.state.getValue()).liveData;
            case 1:
                // Creates a new AdState on every call. The MutableLiveData is assigned before
                // load() runs, so load works on an object whose liveData field is already set. The
                // loaded object itself is returned, not its live data.
                AdState obj = new AdState();
                obj.liveData = new MutableLiveData();
                obj.load();
                return obj;
            case 2:
                // Resolves the two rewarded-video keys in order through AdCache.getAdId, into a
                // list presized from the key list, before the blank results are dropped.
                Iterable keys = (Iterable) ListUtils.listOf(new String[]{"max_ad_id_reward_video", "max_ad_id_reward_video_2"});
                int collectionSize = CollectionUtils.capacityFor(keys, 10);
                ArrayList resolvedIds = new ArrayList(collectionSize);

                for (Object item : keys) {
                    String key = (String) item;
                    resolvedIds.add(AdCache.getAdId(key));
                }
                ArrayList nonBlankIds = new ArrayList();

                // Keeps only the ids that are not blank.
                for (Object element : resolvedIds) {
                    String id = (String) element;
                    if (!StringUtils.isBlank(id)) {
                        nonBlankIds.add(element);
                    }
                }
                // Example: if the first key resolves to a non-blank id and the second to a blank
                // one, the result holds one element. If both are blank, the result is an empty
                // list, not null. Surviving ids keep the key order.
                return nonBlankIds;
            case 3:
                List list;
                // When DeviceLists.checked is false, every id from AdUnitCatalog.allIds becomes a
                // MaxRewardedAdWrapper, so the list is as long as the catalog. When it is true, a
                // single AdMob reward entry for the remove-watermark key is used instead.
                if (!DeviceLists.checked) {
                    Iterable adIds2 = (Iterable) AdUnitCatalog.allIds();
                    int collectionSize2 = CollectionUtils.capacityFor(adIds2, 10);
                    ArrayList wrappers2 = new ArrayList(collectionSize2);

                    for (Object item : adIds2) {
                        String id = (String) item;
                        wrappers2.add(new MaxRewardedAdWrapper(id, false));
                    }
                    list = wrappers2;
                } else {
                    Object instance = AdmobRewardUnitEntry.instance;
                    String unitId = AdCache.getAdId("admob_reward_ad_remove_watermark");
                    list = KtUtils.singletonList(new AdmobRewardUnitEntry(unitId, false));
                }
                // The remove-watermark space uses frequency 1, the fourth argument fixed at 7, and
                // the flag false. Its MAX wrappers and its AdMob entry all get false as their
                // second constructor argument.
                AdShowFrequency defaultFrequency = new AdShowFrequency(1);
                Integer maxPerDay = 7;
                AdFlag immediate = new AdFlag(false);
                return new AdSpaceConfig("ad_space_remove_watermark", list, defaultFrequency, maxPerDay, immediate);
            case 4:
                List list2;
                // The unlock space passes true as the second argument of every entry. A false
                // DeviceLists.checked gives the catalog-wide MAX wrappers; a true one gives three
                // AdMob reward entries for enter-detail keys 1, 2 and 3, in that order.
                if (!DeviceLists.checked) {
                    Iterable adIds3 = (Iterable) AdUnitCatalog.allIds();
                    int collectionSize3 = CollectionUtils.capacityFor(adIds3, 10);
                    ArrayList wrappers3 = new ArrayList(collectionSize3);

                    for (Object item : adIds3) {
                        String id = (String) item;
                        wrappers3.add(new MaxRewardedAdWrapper(id, true));
                    }
                    list2 = wrappers3;
                } else {
                    AdmobRewardUnitEntry[] elements = new AdmobRewardUnitEntry[3];
                    String unitId2 = AdCache.getAdId("admob_reward_ad_enter_detail_1");
                    elements[0] = new AdmobRewardUnitEntry(unitId2, true);
                    String unitId3 = AdCache.getAdId("admob_reward_ad_enter_detail_2");
                    elements[1] = new AdmobRewardUnitEntry(unitId3, true);
                    String unitId4 = AdCache.getAdId("admob_reward_ad_enter_detail_3");
                    elements[2] = new AdmobRewardUnitEntry(unitId4, true);
                    list2 = ListUtils.listOf(elements);
                }
                // Cases 14 and 15 build the same AdMob trio only when multilayer is enabled, while
                // this case always uses all three.
                AdShowFrequency defaultFrequency2 = new AdShowFrequency(1);
                Integer maxPerDay2 = 7;
                AdFlag immediate2 = new AdFlag(true);
                return new AdSpaceConfig("ad_space_unlock", list2, defaultFrequency2, maxPerDay2, immediate2);
            case 5:
                List list3;
                // The daily-quest space has the same shape as the remove-watermark case, with its
                // own key in the AdMob branch. The only other difference is the closing flag,
                // which is true here instead of false.
                if (!DeviceLists.checked) {
                    Iterable adIds4 = (Iterable) AdUnitCatalog.allIds();
                    int collectionSize4 = CollectionUtils.capacityFor(adIds4, 10);
                    ArrayList wrappers4 = new ArrayList(collectionSize4);

                    for (Object item : adIds4) {
                        String id = (String) item;
                        wrappers4.add(new MaxRewardedAdWrapper(id, false));
                    }
                    list3 = wrappers4;
                } else {
                    String unitId5 = AdCache.getAdId("admob_reward_ad_daily_quest");
                    list3 = KtUtils.singletonList(new AdmobRewardUnitEntry(unitId5, false));
                }
                AdShowFrequency defaultFrequency3 = new AdShowFrequency(1);
                Integer maxPerDay3 = 7;
                AdFlag immediate3 = new AdFlag(true);
                return new AdSpaceConfig("ad_space_daily_quest", list3, defaultFrequency3, maxPerDay3, immediate3);
            case 6:
                // The coin-bonus space ignores DeviceLists.checked. It always returns a
                // one-element list holding an AdMob reward entry with true as its second argument,
                // and it passes the flag false.
                String unitId6 = AdCache.getAdId("admob_coin_bonus_ad");
                List singletonList = KtUtils.singletonList(new AdmobRewardUnitEntry(unitId6, true));
                AdShowFrequency defaultFrequency4 = new AdShowFrequency(1);
                Integer maxPerDay4 = 7;
                AdFlag immediate4 = new AdFlag(false);
                return new AdSpaceConfig("ad_space_coin_bonus", singletonList, defaultFrequency4, maxPerDay4, immediate4);
            case 7:
                // The finish-section space always uses three AdMob interstitial entries, whatever
                // DeviceLists.checked holds.
                AdmobInterstitialUnitEntry[] elements2 = new AdmobInterstitialUnitEntry[3];
                String unitId7 = AdCache.getAdId("admob_ad_id_finish_section_1_ins");
                elements2[0] = new AdmobInterstitialUnitEntry(unitId7, true);
                String unitId8 = AdCache.getAdId("admob_ad_id_finish_section_2_ins");
                elements2[1] = new AdmobInterstitialUnitEntry(unitId8, true);
                String unitId9 = AdCache.getAdId("admob_ad_id_finish_section_3_ins");
                elements2[2] = new AdmobInterstitialUnitEntry(unitId9, true);
                List list4 = ListUtils.listOf(elements2);
                // The frequency is the finish-part remote number cast to int. A change to that
                // remote value takes effect on the next invoke, with no need to rebuild the
                // supplier.
                AdShowFrequency defaultFrequency5 = new AdShowFrequency((int) JsParamsOwner.getInstance().getNumber("show_ad_every_n_times_finishpart_inter").value());
                Integer maxPerDay5 = 7;
                AdFlag immediate5 = new AdFlag(true);
                return new AdSpaceConfig("ad_space_finish_section", list4, defaultFrequency5, maxPerDay5, immediate5);
            case 8:
                // The playing-time space mirrors the coin-bonus case with its own key: one AdMob
                // reward entry, frequency 1, the number 7 and the flag false.
                String unitId10 = AdCache.getAdId("admob_reward_ad_playing_time");
                List singletonList2 = KtUtils.singletonList(new AdmobRewardUnitEntry(unitId10, true));
                AdShowFrequency defaultFrequency6 = new AdShowFrequency(1);
                Integer maxPerDay6 = 7;
                AdFlag immediate6 = new AdFlag(false);
                return new AdSpaceConfig("ad_space_playing_time", singletonList2, defaultFrequency6, maxPerDay6, immediate6);
            case 9:
                // The preview space always uses three AdMob interstitial entries. It takes its
                // frequency from the game-preview remote key and, unlike the finish-section case,
                // passes false as the flag.
                AdmobInterstitialUnitEntry[] elements3 = new AdmobInterstitialUnitEntry[3];
                String unitId11 = AdCache.getAdId("admob_ad_id_preview_1_ins");
                elements3[0] = new AdmobInterstitialUnitEntry(unitId11, true);
                String unitId12 = AdCache.getAdId("admob_ad_id_preview_2_ins");
                elements3[1] = new AdmobInterstitialUnitEntry(unitId12, true);
                String unitId13 = AdCache.getAdId("admob_ad_id_preview_3_ins");
                elements3[2] = new AdmobInterstitialUnitEntry(unitId13, true);
                List list5 = ListUtils.listOf(elements3);
                AdShowFrequency defaultFrequency7 = new AdShowFrequency((int) JsParamsOwner.getInstance().getNumber("show_ad_every_n_times_gamepreview_inter").value());
                Integer maxPerDay7 = 7;
                AdFlag immediate7 = new AdFlag(false);
                return new AdSpaceConfig("ad_space_preview", list5, defaultFrequency7, maxPerDay7, immediate7);
            case 10:
                // Cases 10 and 11 both build ad_space_unlock from the single MAX interstitial id,
                // passing 10 as the fourth argument where most cases pass 7. They differ only in
                // the closing flag, which is true here and false in case 11.
                String unitId14 = AdCache.getAdId("max_ad_id_interstitial");
                List singletonList3 = KtUtils.singletonList(new MaxAdUnitEntry(unitId14, true));
                AdShowFrequency defaultFrequency8 = new AdShowFrequency(1);
                Integer maxPerDay8 = 10;
                AdFlag immediate8 = new AdFlag(true);
                return new AdSpaceConfig("ad_space_unlock", singletonList3, defaultFrequency8, maxPerDay8, immediate8);
            case 11:
                // This is the same as case 10 except that the flag passed last is false.
                String unitId15 = AdCache.getAdId("max_ad_id_interstitial");
                List singletonList4 = KtUtils.singletonList(new MaxAdUnitEntry(unitId15, true));
                AdShowFrequency defaultFrequency9 = new AdShowFrequency(1);
                Integer maxPerDay9 = 10;
                AdFlag immediate9 = new AdFlag(false);
                return new AdSpaceConfig("ad_space_unlock", singletonList4, defaultFrequency9, maxPerDay9, immediate9);
            case 12:
                List list6;
                // In the continue space, false selects one MAX interstitial entry and true selects
                // the three continue AdMob interstitial keys. Case 17 builds the same lists under
                // the same name but reads its frequency remotely instead of fixing it at 1.
                if (!DeviceLists.checked) {
                    String unitId16 = AdCache.getAdId("max_ad_id_interstitial");
                    list6 = KtUtils.singletonList(new MaxAdUnitEntry(unitId16, true));
                } else {
                    AdmobInterstitialUnitEntry[] elements4 = new AdmobInterstitialUnitEntry[3];
                    String unitId17 = AdCache.getAdId("admob_ad_id_continue_1_ins");
                    elements4[0] = new AdmobInterstitialUnitEntry(unitId17, true);
                    String unitId18 = AdCache.getAdId("admob_ad_id_continue_2_ins");
                    elements4[1] = new AdmobInterstitialUnitEntry(unitId18, true);
                    String unitId19 = AdCache.getAdId("admob_ad_id_continue_3_ins");
                    elements4[2] = new AdmobInterstitialUnitEntry(unitId19, true);
                    list6 = ListUtils.listOf(elements4);
                }
                AdShowFrequency defaultFrequency10 = new AdShowFrequency(1);
                Integer maxPerDay10 = 7;
                AdFlag immediate10 = new AdFlag(true);
                return new AdSpaceConfig("ad_space_continue", list6, defaultFrequency10, maxPerDay10, immediate10);
            case 13:
                List list7;
                // The download space reuses the continue keys, but every entry here gets false as
                // its second argument, while cases 12 and 17 pass true.
                if (!DeviceLists.checked) {
                    String unitId20 = AdCache.getAdId("max_ad_id_interstitial");
                    list7 = KtUtils.singletonList(new MaxAdUnitEntry(unitId20, false));
                } else {
                    AdmobInterstitialUnitEntry[] elements5 = new AdmobInterstitialUnitEntry[3];
                    String unitId21 = AdCache.getAdId("admob_ad_id_continue_1_ins");
                    elements5[0] = new AdmobInterstitialUnitEntry(unitId21, false);
                    String unitId22 = AdCache.getAdId("admob_ad_id_continue_2_ins");
                    elements5[1] = new AdmobInterstitialUnitEntry(unitId22, false);
                    String unitId23 = AdCache.getAdId("admob_ad_id_continue_3_ins");
                    elements5[2] = new AdmobInterstitialUnitEntry(unitId23, false);
                    list7 = ListUtils.listOf(elements5);
                }
                // The frequency comes from the download remote key, cast to int.
                AdShowFrequency defaultFrequency11 = new AdShowFrequency((int) JsParamsOwner.getInstance().getNumber("show_ad_every_n_times_download_inter").value());
                Integer maxPerDay11 = 7;
                AdFlag immediate11 = new AdFlag(true);
                return new AdSpaceConfig("ad_space_download", list7, defaultFrequency11, maxPerDay11, immediate11);
            case 14:
                List list8;
                // When DeviceLists.checked is true, the multilayer remote switch chooses between
                // all three enter-detail AdMob entries and only the third. For example, with
                // multilayer off the list holds just the single entry for enter_detail_3.
                if (!DeviceLists.checked) {
                    Iterable adIds5 = (Iterable) AdUnitCatalog.allIds();
                    int collectionSize5 = CollectionUtils.capacityFor(adIds5, 10);
                    ArrayList wrappers5 = new ArrayList(collectionSize5);

                    for (Object item : adIds5) {
                        String id = (String) item;
                        wrappers5.add(new MaxRewardedAdWrapper(id, true));
                    }
                    list8 = wrappers5;
                } else {
                    boolean enabled = JsParamsOwner.getInstance().isMultilayerEnabled();
                    if (enabled) {
                        AdmobRewardUnitEntry[] elements6 = new AdmobRewardUnitEntry[3];
                        String unitId24 = AdCache.getAdId("admob_reward_ad_enter_detail_1");
                        elements6[0] = new AdmobRewardUnitEntry(unitId24, true);
                        String unitId25 = AdCache.getAdId("admob_reward_ad_enter_detail_2");
                        elements6[1] = new AdmobRewardUnitEntry(unitId25, true);
                        String unitId26 = AdCache.getAdId("admob_reward_ad_enter_detail_3");
                        elements6[2] = new AdmobRewardUnitEntry(unitId26, true);
                        list8 = ListUtils.listOf(elements6);
                    } else {
                        String unitId27 = AdCache.getAdId("admob_reward_ad_enter_detail_3");
                        list8 = KtUtils.singletonList(new AdmobRewardUnitEntry(unitId27, true));
                    }
                }
                // The frequency is the unlock-reward remote number, while case 15 builds identical
                // unit lists but fixes the frequency at 1.
                AdShowFrequency defaultFrequency12 = new AdShowFrequency((int) JsParamsOwner.getInstance().getNumber("show_ad_every_n_times_unlock_reward").value());
                // Both the interval and the ad load timeout (seconds) come from remote parameters
                // here, unlike most cases which fix the timeout at 7.
                Integer maxPerDay12 = (int) JsParamsOwner.getInstance().getDefaultFrequency();
                AdFlag immediate12 = new AdFlag(true);
                return new AdSpaceConfig("ad_space_unlock", list8, defaultFrequency12, maxPerDay12, immediate12);
            case 15:
                List list9;
                // Unit selection here is the same as in case 14, including the multilayer choice
                // between three entries and one.
                if (!DeviceLists.checked) {
                    Iterable adIds6 = (Iterable) AdUnitCatalog.allIds();
                    int collectionSize6 = CollectionUtils.capacityFor(adIds6, 10);
                    ArrayList wrappers6 = new ArrayList(collectionSize6);

                    for (Object item : adIds6) {
                        String id = (String) item;
                        wrappers6.add(new MaxRewardedAdWrapper(id, true));
                    }
                    list9 = wrappers6;
                } else {
                    boolean enabled2 = JsParamsOwner.getInstance().isMultilayerEnabled();
                    if (enabled2) {
                        AdmobRewardUnitEntry[] elements7 = new AdmobRewardUnitEntry[3];
                        String unitId28 = AdCache.getAdId("admob_reward_ad_enter_detail_1");
                        elements7[0] = new AdmobRewardUnitEntry(unitId28, true);
                        String unitId29 = AdCache.getAdId("admob_reward_ad_enter_detail_2");
                        elements7[1] = new AdmobRewardUnitEntry(unitId29, true);
                        String unitId30 = AdCache.getAdId("admob_reward_ad_enter_detail_3");
                        elements7[2] = new AdmobRewardUnitEntry(unitId30, true);
                        list9 = ListUtils.listOf(elements7);
                    } else {
                        String unitId31 = AdCache.getAdId("admob_reward_ad_enter_detail_3");
                        list9 = KtUtils.singletonList(new AdmobRewardUnitEntry(unitId31, true));
                    }
                }
                AdShowFrequency defaultFrequency13 = new AdShowFrequency(1);
                Integer maxPerDay13 = (int) JsParamsOwner.getInstance().getDefaultFrequency();
                AdFlag immediate13 = new AdFlag(true);
                return new AdSpaceConfig("ad_space_unlock", list9, defaultFrequency13, maxPerDay13, immediate13);
            case 16:
                List list10;
                // The hint space uses catalog-wide MAX wrappers with true, or a single AdMob entry
                // for the get-hint key.
                if (!DeviceLists.checked) {
                    Iterable adIds7 = (Iterable) AdUnitCatalog.allIds();
                    int collectionSize7 = CollectionUtils.capacityFor(adIds7, 10);
                    ArrayList wrappers7 = new ArrayList(collectionSize7);

                    for (Object item : adIds7) {
                        String id = (String) item;
                        wrappers7.add(new MaxRewardedAdWrapper(id, true));
                    }
                    list10 = wrappers7;
                } else {
                    String unitId32 = AdCache.getAdId("admob_reward_ad_get_hint");
                    list10 = KtUtils.singletonList(new AdmobRewardUnitEntry(unitId32, true));
                }
                JsParamsOwner.getInstance();
                // Casting 1L to int gives 1, so this frequency is fixed. The config then passes
                // the flag false.
                AdShowFrequency defaultFrequency14 = new AdShowFrequency((int) 1L);
                Integer maxPerDay14 = 7;
                AdFlag immediate14 = new AdFlag(false);
                return new AdSpaceConfig("ad_space_hint", list10, defaultFrequency14, maxPerDay14, immediate14);
            case 17:
                List list11;
                if (!DeviceLists.checked) {
                    String unitId33 = AdCache.getAdId("max_ad_id_interstitial");
                    list11 = KtUtils.singletonList(new MaxAdUnitEntry(unitId33, true));
                } else {
                    AdmobInterstitialUnitEntry[] elements8 = new AdmobInterstitialUnitEntry[3];
                    String unitId34 = AdCache.getAdId("admob_ad_id_continue_1_ins");
                    elements8[0] = new AdmobInterstitialUnitEntry(unitId34, true);
                    String unitId35 = AdCache.getAdId("admob_ad_id_continue_2_ins");
                    elements8[1] = new AdmobInterstitialUnitEntry(unitId35, true);
                    String unitId36 = AdCache.getAdId("admob_ad_id_continue_3_ins");
                    elements8[2] = new AdmobInterstitialUnitEntry(unitId36, true);
                    list11 = ListUtils.listOf(elements8);
                }
                // The unit lists match case 12, but the frequency comes from the continue remote
                // key.
                AdShowFrequency defaultFrequency15 = new AdShowFrequency((int) JsParamsOwner.getInstance().getNumber("show_ad_every_n_times_continue_inter").value());
                Integer maxPerDay15 = 7;
                AdFlag immediate15 = new AdFlag(true);
                return new AdSpaceConfig("ad_space_continue", list11, defaultFrequency15, maxPerDay15, immediate15);
            case 18:
                List list12;
                // The theme space uses the same continue AdMob keys as cases 12 and 17, so
                // changing those keys affects all three spaces. Its frequency comes from the theme
                // remote key.
                if (!DeviceLists.checked) {
                    String unitId37 = AdCache.getAdId("max_ad_id_interstitial");
                    list12 = KtUtils.singletonList(new MaxAdUnitEntry(unitId37, true));
                } else {
                    AdmobInterstitialUnitEntry[] elements9 = new AdmobInterstitialUnitEntry[3];
                    String unitId38 = AdCache.getAdId("admob_ad_id_continue_1_ins");
                    elements9[0] = new AdmobInterstitialUnitEntry(unitId38, true);
                    String unitId39 = AdCache.getAdId("admob_ad_id_continue_2_ins");
                    elements9[1] = new AdmobInterstitialUnitEntry(unitId39, true);
                    String unitId40 = AdCache.getAdId("admob_ad_id_continue_3_ins");
                    elements9[2] = new AdmobInterstitialUnitEntry(unitId40, true);
                    list12 = ListUtils.listOf(elements9);
                }
                AdShowFrequency defaultFrequency16 = new AdShowFrequency((int) JsParamsOwner.getInstance().getNumber("show_ad_every_n_times_theme_inter").value());
                Integer maxPerDay16 = 7;
                AdFlag immediate16 = new AdFlag(true);
                return new AdSpaceConfig("ad_space_theme", list12, defaultFrequency16, maxPerDay16, immediate16);
            case 19:
                // The event space always uses the single MAX interstitial, whatever
                // DeviceLists.checked holds. It is the only case that passes 5 as the fourth
                // argument.
                String unitId41 = AdCache.getAdId("max_ad_id_interstitial");
                List singletonList5 = KtUtils.singletonList(new MaxAdUnitEntry(unitId41, true));
                AdShowFrequency defaultFrequency17 = new AdShowFrequency((int) JsParamsOwner.getInstance().getNumber("show_ad_every_n_times_event_inter").value());
                Integer maxPerDay17 = 5;
                AdFlag immediate17 = new AdFlag(true);
                return new AdSpaceConfig("ad_space_event", singletonList5, defaultFrequency17, maxPerDay17, immediate17);
            case 20:
                List list13;
                // The my-work continue space follows the MAX-or-three-AdMob pattern, but with its
                // own three keys, separate from the plain continue keys.
                if (!DeviceLists.checked) {
                    String unitId42 = AdCache.getAdId("max_ad_id_interstitial");
                    list13 = KtUtils.singletonList(new MaxAdUnitEntry(unitId42, true));
                } else {
                    AdmobInterstitialUnitEntry[] elements10 = new AdmobInterstitialUnitEntry[3];
                    String unitId43 = AdCache.getAdId("admob_ad_id_my_work_continue_1_ins");
                    elements10[0] = new AdmobInterstitialUnitEntry(unitId43, true);
                    String unitId44 = AdCache.getAdId("admob_ad_id_my_work_continue_2_ins");
                    elements10[1] = new AdmobInterstitialUnitEntry(unitId44, true);
                    String unitId45 = AdCache.getAdId("admob_ad_id_my_work_continue_3_ins");
                    elements10[2] = new AdmobInterstitialUnitEntry(unitId45, true);
                    list13 = ListUtils.listOf(elements10);
                }
                AdShowFrequency defaultFrequency18 = new AdShowFrequency((int) JsParamsOwner.getInstance().getNumber("show_ad_every_n_times_mywork_continue_inter").value());
                Integer maxPerDay18 = 7;
                AdFlag immediate18 = new AdFlag(true);
                return new AdSpaceConfig("ad_space_my_work_continue", list13, defaultFrequency18, maxPerDay18, immediate18);
            case 21:
                List list14;
                // The half-progress space follows the same MAX-or-three-AdMob pattern, with its
                // own keys and its own remote frequency key.
                if (!DeviceLists.checked) {
                    String unitId46 = AdCache.getAdId("max_ad_id_interstitial");
                    list14 = KtUtils.singletonList(new MaxAdUnitEntry(unitId46, true));
                } else {
                    AdmobInterstitialUnitEntry[] elements11 = new AdmobInterstitialUnitEntry[3];
                    String unitId47 = AdCache.getAdId("admob_ad_id_half_progress_1_ins");
                    elements11[0] = new AdmobInterstitialUnitEntry(unitId47, true);
                    String unitId48 = AdCache.getAdId("admob_ad_id_half_progress_2_ins");
                    elements11[1] = new AdmobInterstitialUnitEntry(unitId48, true);
                    String unitId49 = AdCache.getAdId("admob_ad_id_half_progress_3_ins");
                    elements11[2] = new AdmobInterstitialUnitEntry(unitId49, true);
                    list14 = ListUtils.listOf(elements11);
                }
                AdShowFrequency defaultFrequency19 = new AdShowFrequency((int) JsParamsOwner.getInstance().getNumber("show_ad_every_n_times_halfprogress_exit_inter").value());
                Integer maxPerDay19 = 7;
                AdFlag immediate19 = new AdFlag(true);
                return new AdSpaceConfig("ad_space_half_progress", list14, defaultFrequency19, maxPerDay19, immediate19);
            case 22:
                List list15;
                // The exit-detail space, like the finish-detail case after it, uses only the first
                // AdMob interstitial key of its kind. Both branches therefore give a one-element
                // list.
                if (!DeviceLists.checked) {
                    String unitId50 = AdCache.getAdId("max_ad_id_interstitial");
                    list15 = KtUtils.singletonList(new MaxAdUnitEntry(unitId50, true));
                } else {
                    String unitId51 = AdCache.getAdId("admob_ad_id_exit_detail_1_ins");
                    list15 = KtUtils.singletonList(new AdmobInterstitialUnitEntry(unitId51, true));
                }
                AdShowFrequency defaultFrequency20 = new AdShowFrequency((int) JsParamsOwner.getInstance().getNumber("show_ad_every_n_times_exit_inter").value());
                Integer maxPerDay20 = 7;
                AdFlag immediate20 = new AdFlag(true);
                return new AdSpaceConfig("ad_space_exit_detail", list15, defaultFrequency20, maxPerDay20, immediate20);
            case 23:
                List list16;
                if (!DeviceLists.checked) {
                    String unitId52 = AdCache.getAdId("max_ad_id_interstitial");
                    list16 = KtUtils.singletonList(new MaxAdUnitEntry(unitId52, true));
                } else {
                    String unitId53 = AdCache.getAdId("admob_ad_id_finish_detail_1_ins");
                    list16 = KtUtils.singletonList(new AdmobInterstitialUnitEntry(unitId53, true));
                }
                AdShowFrequency defaultFrequency21 = new AdShowFrequency((int) JsParamsOwner.getInstance().getNumber("show_ad_every_n_times_finish_inter").value());
                Integer maxPerDay21 = 7;
                AdFlag immediate21 = new AdFlag(true);
                return new AdSpaceConfig("ad_space_finish_detail", list16, defaultFrequency21, maxPerDay21, immediate21);
            case 24:
                // Discover cases 24 and 25 skip DeviceLists.checked and always wrap every catalog
                // id in a MaxRewardedAdWrapper with true. An empty catalog gives an empty unit
                // list.
                Iterable adIds8 = (Iterable) AdUnitCatalog.allIds();
                int collectionSize8 = CollectionUtils.capacityFor(adIds8, 10);
                ArrayList wrappers8 = new ArrayList(collectionSize8);

                for (Object item : adIds8) {
                    String id = (String) item;
                    wrappers8.add(new MaxRewardedAdWrapper(id, true));
                }
                List mapped = wrappers8;
                // Case 24 reads its frequency from the discover remote key and passes the flag
                // true, while case 25 fixes the frequency at 1 and passes false.
                AdShowFrequency defaultFrequency22 = new AdShowFrequency((int) JsParamsOwner.getInstance().getNumber("show_ad_every_n_times_discover_unlock_reward").value());
                Integer maxPerDay22 = 7;
                AdFlag immediate22 = new AdFlag(true);
                return new AdSpaceConfig("ad_space_discover", mapped, defaultFrequency22, maxPerDay22, immediate22);
            case 25:
                Iterable adIds9 = (Iterable) AdUnitCatalog.allIds();
                int collectionSize9 = CollectionUtils.capacityFor(adIds9, 10);
                ArrayList wrappers9 = new ArrayList(collectionSize9);

                for (Object item : adIds9) {
                    String id = (String) item;
                    wrappers9.add(new MaxRewardedAdWrapper(id, true));
                }
                List mapped2 = wrappers9;
                AdShowFrequency defaultFrequency23 = new AdShowFrequency(1);
                Integer maxPerDay23 = 7;
                AdFlag immediate23 = new AdFlag(false);
                return new AdSpaceConfig("ad_space_discover", mapped2, defaultFrequency23, maxPerDay23, immediate23);
            case 26:
                List list17;
                if (!DeviceLists.checked) {
                    // The achievement space mirrors the daily-quest case: false on every entry,
                    // frequency 1, the number 7 and the flag true, with the achievement key in the
                    // AdMob branch.
                    Iterable adIds10 = (Iterable) AdUnitCatalog.allIds();
                    int collectionSize10 = CollectionUtils.capacityFor(adIds10, 10);
                    ArrayList wrappers10 = new ArrayList(collectionSize10);

                    for (Object item : adIds10) {
                        String id = (String) item;
                        wrappers10.add(new MaxRewardedAdWrapper(id, false));
                    }
                    list17 = wrappers10;
                } else {
                    String unitId54 = AdCache.getAdId("admob_reward_ad_achievement");
                    list17 = KtUtils.singletonList(new AdmobRewardUnitEntry(unitId54, false));
                }
                AdShowFrequency defaultFrequency24 = new AdShowFrequency(1);
                Integer maxPerDay24 = 7;
                AdFlag immediate24 = new AdFlag(true);
                return new AdSpaceConfig("ad_space_achievement", list17, defaultFrequency24, maxPerDay24, immediate24);
            case 27:
                // Returns a newly constructed order config on each call, while case 28 reads the
                // one held in AdSpaceOrderHolder.
                return new AdSpaceOrderConfig();
            case 28:
                // Casts the holder's current value and returns its orders field. If that value is
                // null, this throws NullPointerException.
                return ((AdSpaceOrderConfig) AdSpaceOrderHolder.liveData.getValue()).orders;
            default:
                // Reached for any kind outside 0 to 28. It returns the same instance held in the
                // static defaultConfig field.
                return AdSpaceOrderHolder.defaultConfig;
        }
    }
}
