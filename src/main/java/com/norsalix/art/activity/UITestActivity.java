/*
 * Debug screen for triggering event flows, reward dialogs and list settings by hand. onCreate
 * first compares the configured admin version code with the device access level and closes the
 * screen when the code is higher. It then binds every view and gives each button a
 * DebugMenuClickListener or UITestAction with its own integer code. Switches are wired to
 * ToggleCheckListener or PrefSwitchListener. Switch states are restored from EventItem debugging
 * values and stored preferences. The order of restoring and wiring decides whether the restore
 * itself runs a listener.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.ixvonix.lib.AppConfig;
import com.ixvonix.lib.DeviceUtils;
import com.ixvonix.lib.KtUtils;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.PrefSwitchListener;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.StringUtils;
import com.ixvonix.lib.UITestAction;
import com.ixvonix.lib.DebugMenuClickListener;
import com.ixvonix.lib.ToggleCheckListener;
import com.ixvonix.lib.ViewIds2;
import com.ixvonix.lib.ViewUtils;
import com.norsalix.art.model.EventItem;

public final class UITestActivity extends BaseActivity {
    public static final int NO_FLAG = 0;

    /**
     * Filled in onCreate after the access check; each one used later is checked for null before
     * its listener is set.
     */
    public AppCompatTextView tvTestTheme;
    public AppCompatEditText etThemeId;

    public AppCompatTextView tvTestCardEvent;
    public SwitchCompat switchCardEvent;

    public AppCompatTextView tvTestCardEventAdd;
    public AppCompatTextView tvTestCardEventAd;
    public AppCompatTextView tvTestCardEventGuide;
    public AppCompatTextView tvTestCardEventDone;
    public AppCompatEditText etCardEventKey;

    public AppCompatTextView tvTestPuzzleEvent;
    public SwitchCompat switchPuzzleEvent;
    public AppCompatEditText etPuzzleEventKey;
    public AppCompatTextView tvTestPuzzleGuideEventAd;
    public AppCompatTextView tvTestPuzzleUnlockEventAd;
    public AppCompatTextView tvTestPuzzleRewardEventAd;
    public AppCompatTextView tvTestPuzzleEventDone;

    public AppCompatTextView tvTestBadgeEvent;
    public AppCompatEditText etBadgeEventKey;
    public AppCompatTextView tvTestBadgeGuideEventAd;
    public AppCompatTextView tvTestBadgePosterEventAd;
    public AppCompatTextView tvTestBadgeShareEventAd;

    public SwitchCompat switchTestList;
    public AppCompatTextView tvShowUnlockRewardLoadingDialog;
    public AppCompatTextView tvShowHintRewardLoadingDialog;
    public AppCompatTextView tvShowNetworkErrorDialog;
    public AppCompatTextView tvShowLogOutDialog;
    public AppCompatTextView tvShowLogInOnDifferenceDeviceDialog;
    public AppCompatTextView tvShowExitDetailDialog;

    public SwitchCompat switchShowRecommend;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The test screen only opens when the configured level is within the device's level.
        if (AppConfig.getManager(this).getAdminVersionCode() > DeviceUtils.getAccessLevel(this)) {
            // With an admin code of 5 and an access level of 3 the screen closes, while equal
            // values let it open; finishing before setContentView leaves every view field null.
            finish();
            return;
        }
        setContentView(LayoutIds.activity_ui_test_layout);

        tvTestTheme = findViewById(ViewIds2.tv_test_theme);
        etThemeId = findViewById(ViewIds2.et_theme_id);

        tvTestCardEvent = findViewById(ViewIds2.tv_test_card_event);
        switchCardEvent = findViewById(ViewIds2.switch_card_event);
        tvTestCardEventAdd = findViewById(ViewIds2.tv_test_card_event_add);
        tvTestCardEventAd = findViewById(ViewIds2.tv_test_card_event_ad);
        tvTestCardEventGuide = findViewById(ViewIds2.tv_test_card_event_guide);
        tvTestCardEventDone = findViewById(ViewIds2.tv_test_card_event_done);
        etCardEventKey = findViewById(ViewIds2.et_card_event_key);

        tvTestPuzzleEvent = findViewById(ViewIds2.tv_test_puzzle_event);
        switchPuzzleEvent = findViewById(ViewIds2.switch_puzzle_event);
        etPuzzleEventKey = findViewById(ViewIds2.et_puzzle_event_key);
        tvTestPuzzleGuideEventAd = findViewById(ViewIds2.tv_test_puzzle_event_guide);
        tvTestPuzzleUnlockEventAd = findViewById(ViewIds2.tv_test_puzzle_event_unlock);
        tvTestPuzzleRewardEventAd = findViewById(ViewIds2.tv_test_puzzle_event_reward);
        tvTestPuzzleEventDone = findViewById(ViewIds2.tv_test_puzzle_event_done);

        tvTestBadgeEvent = findViewById(ViewIds2.tv_test_badge_event);
        etBadgeEventKey = findViewById(ViewIds2.et_badge_event_key);
        tvTestBadgeGuideEventAd = findViewById(ViewIds2.tv_test_badge_event_guide);
        tvTestBadgePosterEventAd = findViewById(ViewIds2.tv_test_badge_event_poster);
        tvTestBadgeShareEventAd = findViewById(ViewIds2.tv_test_badge_event_share);

        switchTestList = findViewById(ViewIds2.switch_test_list);
        tvShowUnlockRewardLoadingDialog = findViewById(ViewIds2.tv_show_unlock_reward_loading_dialog);
        tvShowHintRewardLoadingDialog = findViewById(ViewIds2.tv_show_hint_reward_loading_dialog);
        tvShowNetworkErrorDialog = findViewById(ViewIds2.tv_show_network_error_dialog);
        tvShowLogOutDialog = findViewById(ViewIds2.tv_show_log_out_dialog);
        tvShowLogInOnDifferenceDeviceDialog = findViewById(ViewIds2.tv_show_log_in_on_different_device_dialog);
        tvShowExitDetailDialog = findViewById(ViewIds2.tv_exit_detail_dialog);

        switchShowRecommend = findViewById(ViewIds2.show_recommend_list);

        // These three views are not checked, so a layout without one of them throws a
        // NullPointerException here.
        findViewById(ViewIds2.tv_reward_props).setOnClickListener(new DebugMenuClickListener(this, 0));

        findViewById(ViewIds2.tv_news_guide).setOnClickListener(new DebugMenuClickListener(this, 2));

        findViewById(ViewIds2.tv_daily_guide).setOnClickListener(new DebugMenuClickListener(this, 10));

        // Each view below is copied to a local and checked; KtUtils.throwUninitialized receives
        // the field's name, and throw null ensures onCreate stops with an exception whatever the
        // helper does.
        View tvTestTheme = this.tvTestTheme;
        if (tvTestTheme == null) {
            KtUtils.throwUninitialized("tvTestTheme");
            throw null;
        }
        // DebugMenuClickListener codes in this method cover 0 to 23 with each used exactly once,
        // so no two buttons here share a code; the theme test takes 11.
        tvTestTheme.setOnClickListener(new DebugMenuClickListener(this, 11));

        View tvTestCardEventAdd = this.tvTestCardEventAdd;
        if (tvTestCardEventAdd == null) {
            KtUtils.throwUninitialized("tvTestCardEventAdd");
            throw null;
        }
        // The card event buttons take codes 12 to 16: add 12, ad 13, guide 14, done 15 and the
        // card event itself 16.
        tvTestCardEventAdd.setOnClickListener(new DebugMenuClickListener(this, 12));

        View tvTestCardEventAd = this.tvTestCardEventAd;
        if (tvTestCardEventAd == null) {
            KtUtils.throwUninitialized("tvTestCardEventAd");
            throw null;
        }
        tvTestCardEventAd.setOnClickListener(new DebugMenuClickListener(this, 13));

        View tvTestCardEventGuide = this.tvTestCardEventGuide;
        if (tvTestCardEventGuide == null) {
            KtUtils.throwUninitialized("tvTestCardEventGuide");
            throw null;
        }
        tvTestCardEventGuide.setOnClickListener(new DebugMenuClickListener(this, 14));

        View tvTestCardEventDone = this.tvTestCardEventDone;
        if (tvTestCardEventDone == null) {
            KtUtils.throwUninitialized("tvTestCardEventDone");
            throw null;
        }
        tvTestCardEventDone.setOnClickListener(new DebugMenuClickListener(this, 15));

        View tvTestCardEvent = this.tvTestCardEvent;
        if (tvTestCardEvent == null) {
            KtUtils.throwUninitialized("tvTestCardEvent");
            throw null;
        }
        tvTestCardEvent.setOnClickListener(new DebugMenuClickListener(this, 16));

        CompoundButton switchCardEvent = this.switchCardEvent;
        if (switchCardEvent == null) {
            KtUtils.throwUninitialized("switchCardEvent");
            throw null;
        }
        // The listener is attached before the state is restored below, so if restoring changes the
        // checked state, setChecked runs this listener for that change.
        switchCardEvent.setOnCheckedChangeListener(new ToggleCheckListener(this, 3));

        TextView etCardEventKey = this.etCardEventKey;
        if (etCardEventKey == null) {
            KtUtils.throwUninitialized("etCardEventKey");
            throw null;
        }
        // The key field starts with the current debugging card event key.
        etCardEventKey.setText(EventItem.Companion.getDebuggingCardEventKey());

        SwitchCompat switchCardEvent2 = this.switchCardEvent;
        if (switchCardEvent2 == null) {
            KtUtils.throwUninitialized("switchCardEvent");
            throw null;
        }
        // The switch is checked when StringUtils.isBlank reports the key as not blank, and
        // unchecked for an empty key.
        switchCardEvent2.setChecked(!StringUtils.isBlank(EventItem.Companion.getDebuggingCardEventKey()));

        View tvTestPuzzleEvent = this.tvTestPuzzleEvent;
        if (tvTestPuzzleEvent == null) {
            KtUtils.throwUninitialized("tvTestPuzzleEvent");
            throw null;
        }
        // The puzzle event buttons take codes 9 and 17 to 20; the badge buttons take 21, 22, 23
        // and 1.
        tvTestPuzzleEvent.setOnClickListener(new DebugMenuClickListener(this, 9));

        CompoundButton switchPuzzleEvent = this.switchPuzzleEvent;
        if (switchPuzzleEvent == null) {
            KtUtils.throwUninitialized("switchPuzzleEvent");
            throw null;
        }
        // As with the card event switch, attaching first means restoring the state below can run
        // this listener.
        switchPuzzleEvent.setOnCheckedChangeListener(new ToggleCheckListener(this, 2));

        SwitchCompat switchPuzzleEvent2 = this.switchPuzzleEvent;
        if (switchPuzzleEvent2 == null) {
            KtUtils.throwUninitialized("switchPuzzleEvent");
            throw null;
        }
        // Mirrors the debugging flag for all puzzle events.
        switchPuzzleEvent2.setChecked(EventItem.Companion.getDebuggingAllPuzzleEvent());

        View tvTestPuzzleGuideEventAd = this.tvTestPuzzleGuideEventAd;
        if (tvTestPuzzleGuideEventAd == null) {
            KtUtils.throwUninitialized("tvTestPuzzleGuideEventAd");
            throw null;
        }
        tvTestPuzzleGuideEventAd.setOnClickListener(new DebugMenuClickListener(this, 17));

        View tvTestPuzzleUnlockEventAd = this.tvTestPuzzleUnlockEventAd;
        if (tvTestPuzzleUnlockEventAd == null) {
            KtUtils.throwUninitialized("tvTestPuzzleUnlockEventAd");
            throw null;
        }
        tvTestPuzzleUnlockEventAd.setOnClickListener(new DebugMenuClickListener(this, 18));

        View tvTestPuzzleRewardEventAd = this.tvTestPuzzleRewardEventAd;
        if (tvTestPuzzleRewardEventAd == null) {
            KtUtils.throwUninitialized("tvTestPuzzleRewardEventAd");
            throw null;
        }
        tvTestPuzzleRewardEventAd.setOnClickListener(new DebugMenuClickListener(this, 19));

        View tvTestPuzzleEventDone = this.tvTestPuzzleEventDone;
        if (tvTestPuzzleEventDone == null) {
            KtUtils.throwUninitialized("tvTestPuzzleEventDone");
            throw null;
        }
        tvTestPuzzleEventDone.setOnClickListener(new DebugMenuClickListener(this, 20));

        View tvTestBadgeEvent = this.tvTestBadgeEvent;
        if (tvTestBadgeEvent == null) {
            KtUtils.throwUninitialized("tvTestBadgeEvent");
            throw null;
        }
        tvTestBadgeEvent.setOnClickListener(new DebugMenuClickListener(this, 21));

        View tvTestBadgeGuideEventAd = this.tvTestBadgeGuideEventAd;
        if (tvTestBadgeGuideEventAd == null) {
            KtUtils.throwUninitialized("tvTestBadgeGuideEventAd");
            throw null;
        }
        tvTestBadgeGuideEventAd.setOnClickListener(new DebugMenuClickListener(this, 22));

        View tvTestBadgePosterEventAd = this.tvTestBadgePosterEventAd;
        if (tvTestBadgePosterEventAd == null) {
            KtUtils.throwUninitialized("tvTestBadgePosterEventAd");
            throw null;
        }
        tvTestBadgePosterEventAd.setOnClickListener(new DebugMenuClickListener(this, 23));

        View tvTestBadgeShareEventAd = this.tvTestBadgeShareEventAd;
        if (tvTestBadgeShareEventAd == null) {
            KtUtils.throwUninitialized("tvTestBadgeShareEventAd");
            throw null;
        }
        tvTestBadgeShareEventAd.setOnClickListener(new DebugMenuClickListener(this, 1));

        View tvShowExitDetailDialog = this.tvShowExitDetailDialog;
        if (tvShowExitDetailDialog == null) {
            KtUtils.throwUninitialized("tvShowExitDetailDialog");
            throw null;
        }
        tvShowExitDetailDialog.setOnClickListener(new DebugMenuClickListener(this, 3));

        CompoundButton switchTestList = this.switchTestList;
        if (switchTestList == null) {
            KtUtils.throwUninitialized("switchTestList");
            throw null;
        }
        // Same order as above: restoring a stored true for prefShowTestList runs this listener if
        // the switch started unchecked.
        switchTestList.setOnCheckedChangeListener(new ToggleCheckListener(this, 0));

        SwitchCompat switchTestList2 = this.switchTestList;
        if (switchTestList2 == null) {
            KtUtils.throwUninitialized("switchTestList");
            throw null;
        }
        // Reads prefShowTestList, which is false when never stored.
        switchTestList2.setChecked(Prefs.getBoolean(this, "prefShowTestList", false));

        SwitchCompat switchShowRecommend = this.switchShowRecommend;
        if (switchShowRecommend == null) {
            KtUtils.throwUninitialized("switchShowRecommend");
            throw null;
        }
        // Here the state is restored before the listener is attached, so restoring
        // prefShowRecommendList never runs it.
        switchShowRecommend.setChecked(Prefs.getBoolean(this, "prefShowRecommendList", false));

        CompoundButton switchShowRecommend2 = this.switchShowRecommend;
        if (switchShowRecommend2 == null) {
            KtUtils.throwUninitialized("switchShowRecommend");
            throw null;
        }
        // From here on only user toggles reach this listener.
        switchShowRecommend2.setOnCheckedChangeListener(new ToggleCheckListener(this, 1));

        View tvShowUnlockRewardLoadingDialog = this.tvShowUnlockRewardLoadingDialog;
        if (tvShowUnlockRewardLoadingDialog == null) {
            KtUtils.throwUninitialized("tvShowUnlockRewardLoadingDialog");
            throw null;
        }
        // The dialog preview buttons take codes 4 to 8, in the order unlock reward, hint reward,
        // network error, log out and log in on another device; the exit detail dialog took 3.
        tvShowUnlockRewardLoadingDialog.setOnClickListener(new DebugMenuClickListener(this, 4));

        View tvShowHintRewardLoadingDialog = this.tvShowHintRewardLoadingDialog;
        if (tvShowHintRewardLoadingDialog == null) {
            KtUtils.throwUninitialized("tvShowHintRewardLoadingDialog");
            throw null;
        }
        tvShowHintRewardLoadingDialog.setOnClickListener(new DebugMenuClickListener(this, 5));

        View tvShowNetworkErrorDialog = this.tvShowNetworkErrorDialog;
        if (tvShowNetworkErrorDialog == null) {
            KtUtils.throwUninitialized("tvShowNetworkErrorDialog");
            throw null;
        }
        tvShowNetworkErrorDialog.setOnClickListener(new DebugMenuClickListener(this, 6));

        View tvShowLogOutDialog = this.tvShowLogOutDialog;
        if (tvShowLogOutDialog == null) {
            KtUtils.throwUninitialized("tvShowLogOutDialog");
            throw null;
        }
        tvShowLogOutDialog.setOnClickListener(new DebugMenuClickListener(this, 7));

        View tvShowLogInOnDifferenceDeviceDialog = this.tvShowLogInOnDifferenceDeviceDialog;
        if (tvShowLogInOnDifferenceDeviceDialog == null) {
            KtUtils.throwUninitialized("tvShowLogInOnDifferenceDeviceDialog");
            throw null;
        }
        tvShowLogInOnDifferenceDeviceDialog.setOnClickListener(new DebugMenuClickListener(this, 8));

        // ViewUtils.setClickAction binds UITestAction codes 0, 1 and 2; the found views are passed
        // without a null check.
        ViewUtils.setClickAction(findViewById(ViewIds2.tv_new_user_first_painting), new UITestAction(this, 0));

        ViewUtils.setClickAction(findViewById(ViewIds2.tv_discover_exhibition_reward), new UITestAction(this, 1));

        ViewUtils.setClickAction(findViewById(ViewIds2.tv_bonus_reward), new UITestAction(this, 2));

        View testAchievementGroup = findViewById(ViewIds2.gp_test_achievement);
        // The achievement group is made visible on every open; a layout without it throws a
        // NullPointerException here.
        testAchievementGroup.setVisibility(View.VISIBLE);

        SwitchCompat switchTestAchievement = findViewById(ViewIds2.switch_test_achievement);
        // Read with Prefs.getGlobalBoolean, which takes no context, and restored before the
        // listener is attached. Only user toggles reach PrefSwitchListener(2), which is given no
        // reference to this activity.
        switchTestAchievement.setChecked(Prefs.getGlobalBoolean("prefOnlyShowAchievementList", false));
        switchTestAchievement.setOnCheckedChangeListener(new PrefSwitchListener(2));
    }
}
