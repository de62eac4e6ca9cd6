/*
 * Developer menu. If the remote admin version code is higher than the value from
 * RtlUtils.getSdkVersion, the screen closes at once. Otherwise it shows the password panel, looks
 * up its views, wires each one to a listener, sets each switch from a static flag or a stored
 * preference, and fills the list-key field. The static flags last for the whole process and are
 * read elsewhere; BaseActivity reads ignoreVipEnabled. The order of listener and initial value
 * matters: where the listener comes first, the initial setChecked or setText can already call it.
 */
package com.norsalix.art.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.AppUtils;
import com.ixvonix.lib.ArrayIds;
import com.ixvonix.lib.ChannelSpinnerListener;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.ClickActionListener;
import com.ixvonix.lib.DeveloperMenuClickListener;
import com.ixvonix.lib.DeveloperMenuHandler;
import com.ixvonix.lib.DeviceLists;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.NoOpCheckListener;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.RemoteConfigManager;
import com.ixvonix.lib.RtlUtils;
import com.ixvonix.lib.TextChangeWatcher;
import com.ixvonix.lib.ToggleListener;
import com.ixvonix.lib.ViewIds2;

public final class DeveloperActivity extends BaseActivity {
    /**
     * These flags are plain static fields that this class never saves, so they go back to false
     * when the process restarts.
     */
    public static boolean testModeEnabled = false;
    public static boolean fastFinishEnabled = false;
    public static boolean ignoreVipEnabled = false;
    /** Keeps the library's achievement notices on when the free VIP red dot goes. */
    public static boolean achievementDebug = false;
    /**
     * "Enable Auto Accomplish With Delay" turns this on: the painting screen then paints one
     * random unfilled section after each step (Action kind 6) until none is left.
     */
    public static boolean autoColoringEnabled = false;
    public ConstraintLayout clPassword;
    public AppCompatEditText etPassword;
    public static boolean passwordVerified = false;
    public static boolean debugModeEnabled;
    /**
     * Both are set from the stored "prefDebugMode" value when the class loads. debugModeEnabled is
     * what the switch shows, while initialDebugMode keeps the value from load time.
     */
    public static boolean initialDebugMode = debugModeEnabled = Prefs.getDefaultBoolean("prefDebugMode", false);
    public SwitchCompat switchDebugMode;
    public SwitchCompat switchFastFinish;
    public SwitchCompat switchIgnoreVip;
    public AppCompatTextView tvEnterPassword;
    public Spinner spinnerTestChannel;
    public AppCompatEditText etListKey;
    public AppCompatTextView tvShowAdId;
    public AppCompatTextView tvShowApplovinMediationDebugger;
    public AppCompatTextView tvShowAdmobAdInspector;
    public AppCompatTextView tvShowFirebase;
    public AppCompatTextView tvTestGetHint;
    public AppCompatTextView tvTestGetAdTicket;
    public AppCompatTextView tvTestGetCardEventCoupon;
    public AppCompatTextView tvTestGetCoin;
    public SwitchCompat switchLowDevice;
    public SwitchCompat switchSkipMaxAd;
    public SwitchCompat switchCheckServerData;
    public AppCompatTextView tvSetNextDay;
    public SwitchCompat switchTestLeaderboards;
    public SwitchCompat switchPaintGroup;
    public AppCompatTextView tvCopyFcmId;
    public AppCompatTextView tvShowVuid;
    public SwitchCompat switchReportEvent;
    public AppCompatTextView tvEnableAutoAccomplishWithDelay;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // For example, an admin version code of 120 against 100 finishes the screen. onCreate then
        // returns with every view field still null.
        if (RemoteConfigManager.getConfig(this).getAdminVersionCode() > RtlUtils.getSdkVersion(this)) {
            finish();
        } else {
            setContentView(LayoutIds.activity_developer);
            clPassword = findViewById(ViewIds2.cl_password);
            // This local hides the field of the same name; the field is checked again before its
            // listener is set.
            ConstraintLayout clPassword = this.clPassword;
            if (clPassword == null) {
                Checks.throwUninitialized("clPassword");
                throw null;
            }
            // The password panel is made visible on every open; passwordVerified is not consulted
            // here.
            clPassword.setVisibility(View.VISIBLE);
            etPassword = findViewById(ViewIds2.et_password);
            switchDebugMode = (SwitchCompat) this.findViewById(ViewIds2.switch_debug_mode);
            switchFastFinish = (SwitchCompat) this.findViewById(ViewIds2.switch_fast_finish);
            switchIgnoreVip = (SwitchCompat) this.findViewById(ViewIds2.switch_ignore_vip);
            tvEnterPassword = findViewById(ViewIds2.tv_enter_password);
            spinnerTestChannel = (Spinner) this.findViewById(ViewIds2.spinner_test_channel);
            etListKey = (AppCompatEditText) this.findViewById(ViewIds2.et_list_key);
            tvShowAdId = (AppCompatTextView) this.findViewById(ViewIds2.tv_show_ad_id);
            tvShowApplovinMediationDebugger = (AppCompatTextView) this.findViewById(ViewIds2.tv_show_applovin_mediation_debugger);
            tvShowAdmobAdInspector = (AppCompatTextView) this.findViewById(ViewIds2.tv_admob_ad_inspector);
            tvShowFirebase = (AppCompatTextView) this.findViewById(ViewIds2.tv_show_firebase);
            tvTestGetHint = (AppCompatTextView) this.findViewById(ViewIds2.tv_test_get_hint);
            tvTestGetAdTicket = (AppCompatTextView) this.findViewById(ViewIds2.tv_test_get_ad_ticket);
            tvTestGetCardEventCoupon = (AppCompatTextView) this.findViewById(ViewIds2.tv_test_get_card_event_coupon);
            tvTestGetCoin = (AppCompatTextView) this.findViewById(ViewIds2.tv_test_get_coin);
            switchLowDevice = (SwitchCompat) this.findViewById(ViewIds2.switch_low_device);
            switchSkipMaxAd = (SwitchCompat) this.findViewById(ViewIds2.switch_skip_max_ad);
            switchCheckServerData = (SwitchCompat) this.findViewById(ViewIds2.switch_check_server_data);
            switchTestLeaderboards = (SwitchCompat) this.findViewById(ViewIds2.switch_test_leaderboards);
            tvSetNextDay = (AppCompatTextView) this.findViewById(ViewIds2.tv_set_next_day);
            switchPaintGroup = (SwitchCompat) this.findViewById(ViewIds2.switch_paint_group);
            tvCopyFcmId = (AppCompatTextView) this.findViewById(ViewIds2.tv_copy_fcm_id);
            switchReportEvent = (SwitchCompat) this.findViewById(ViewIds2.switch_report_event);
            tvShowVuid = (AppCompatTextView) this.findViewById(ViewIds2.tv_show_vuid);
            tvEnableAutoAccomplishWithDelay = (AppCompatTextView) this.findViewById(ViewIds2.tv_enable_auto_accomplish_with_delay);
            View tvPushTest = this.findViewById(ViewIds2.tv_push_test);
            // Only these two lookups go through Checks.checkNotNullValue. tv_crash_list,
            // tv_enable_auto_fill_bucket and tv_halloween_pumpkin_props are used directly and
            // throw NullPointerException if the layout lacks them.
            Checks.checkNotNullValue(tvPushTest, "findViewById(...)");
            AppUtils.setDebouncedClickListener(tvPushTest, new DeveloperMenuHandler(this, 0));
            View tvUiTest = this.findViewById(ViewIds2.tv_ui_test);
            Checks.checkNotNullValue(tvUiTest, "findViewById(...)");
            AppUtils.setDebouncedClickListener(tvUiTest, new DeveloperMenuHandler(this, 1));
            // Each of the fifteen views wired to DeveloperMenuClickListener gets its own second
            // argument, from 0 to 14; adding a view means choosing a number not yet taken.
            this.findViewById(ViewIds2.tv_crash_list).setOnClickListener(new DeveloperMenuClickListener(this, 4));
            this.findViewById(ViewIds2.tv_enable_auto_fill_bucket).setOnClickListener(new ClickActionListener(2));
            if (this.clPassword == null) {
                Checks.throwUninitialized("clPassword");
                throw null;
            }
            this.clPassword.setOnClickListener(new ClickActionListener(3));
            if (tvEnterPassword == null) {
                Checks.throwUninitialized("tvEnterPassword");
                throw null;
            }
            tvEnterPassword.setOnClickListener(new DeveloperMenuClickListener(this, 5));
            if (switchDebugMode == null) {
                Checks.throwUninitialized("switchDebugMode");
                throw null;
            }
            // The value is set before the listener is attached, so showing the stored state does
            // not call ToggleListener 6.
            switchDebugMode.setChecked(debugModeEnabled);
            if (switchDebugMode == null) {
                Checks.throwUninitialized("switchDebugMode");
                throw null;
            }
            switchDebugMode.setOnCheckedChangeListener(new ToggleListener(this, 6));
            if (switchFastFinish == null) {
                Checks.throwUninitialized("switchFastFinish");
                throw null;
            }
            // This switch has a no-op listener, so fastFinishEnabled only sets its starting
            // position; nothing here writes the flag back.
            switchFastFinish.setOnCheckedChangeListener(new NoOpCheckListener(0));
            if (switchFastFinish == null) {
                Checks.throwUninitialized("switchFastFinish");
                throw null;
            }
            switchFastFinish.setChecked(fastFinishEnabled);
            if (switchIgnoreVip == null) {
                Checks.throwUninitialized("switchIgnoreVip");
                throw null;
            }
            // The listener is attached first, so if ignoreVipEnabled differs from the switch's
            // current state, the setChecked below calls ToggleListener 7.
            switchIgnoreVip.setOnCheckedChangeListener(new ToggleListener(this, 7));
            if (switchIgnoreVip == null) {
                Checks.throwUninitialized("switchIgnoreVip");
                throw null;
            }
            switchIgnoreVip.setChecked(ignoreVipEnabled);
            this.findViewById(ViewIds2.tv_halloween_pumpkin_props).setOnClickListener(new DeveloperMenuClickListener(this, 6));
            // Entries come from the channel_array resource and are shown with the platform's
            // simple spinner row layout.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, ArrayIds.channel_array, android.R.layout.simple_spinner_item);
            Checks.checkNotNullValue(adapter, "createFromResource(...)");
            if (spinnerTestChannel == null) {
                Checks.throwUninitialized("spinnerTestChannel");
                throw null;
            }
            spinnerTestChannel.setAdapter(adapter);
            if (spinnerTestChannel == null) {
                Checks.throwUninitialized("spinnerTestChannel");
                throw null;
            }
            // ToggleListener takes numbers 0 to 7, one for each switch except fast finish.
            spinnerTestChannel.setOnItemSelectedListener(new ChannelSpinnerListener(this));
            if (etListKey == null) {
                Checks.throwUninitialized("etListKey");
                throw null;
            }
            // The watcher is attached before the stored key is written at the setText below, so
            // that write already passes through TextChangeWatcher.
            etListKey.addTextChangedListener(new TextChangeWatcher(this, 0));
            SharedPreferences preferences = Prefs.getPrefs();
            String listKey = "";
            // The install campaign from Prefs.getPrefs() comes first, with "" as the default. Only
            // when that lookup gives null is fb_list_key read from the private misc_prefs file.
            // Either way listKey ends as a string, "" at worst, never null.
            String stored = preferences.getString("pref_install_campaign", "");
            if (stored == null) {
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("misc_prefs", 0);
                Checks.checkNotNullValue(sharedPreferences, "getSharedPreferences(...)");
                stored = sharedPreferences.getString("fb_list_key", "");
                if (stored != null) {
                    listKey = stored;
                }
            } else {
                listKey = stored;
            }
            if (etListKey == null) {
                Checks.throwUninitialized("etListKey");
                throw null;
            }
            etListKey.setText(listKey);
            if (tvEnableAutoAccomplishWithDelay == null) {
                Checks.throwUninitialized("tvEnableAutoAccomplishWithDelay");
                throw null;
            }
            tvEnableAutoAccomplishWithDelay.setOnClickListener(new DeveloperMenuClickListener(this, 3));
            if (tvShowAdId == null) {
                Checks.throwUninitialized("tvShowAdId");
                throw null;
            }
            tvShowAdId.setOnClickListener(new DeveloperMenuClickListener(this, 7));
            if (tvShowApplovinMediationDebugger == null) {
                Checks.throwUninitialized("tvShowApplovinMediationDebugger");
                throw null;
            }
            tvShowApplovinMediationDebugger.setOnClickListener(new DeveloperMenuClickListener(this, 8));
            if (tvShowAdmobAdInspector == null) {
                Checks.throwUninitialized("tvShowAdmobAdInspector");
                throw null;
            }
            tvShowAdmobAdInspector.setOnClickListener(new DeveloperMenuClickListener(this, 9));
            if (tvShowFirebase == null) {
                Checks.throwUninitialized("tvShowFirebase");
                throw null;
            }
            tvShowFirebase.setOnClickListener(new DeveloperMenuClickListener(this, 10));
            if (tvTestGetHint == null) {
                Checks.throwUninitialized("tvTestGetHint");
                throw null;
            }
            tvTestGetHint.setOnClickListener(new DeveloperMenuClickListener(this, 11));
            if (tvTestGetAdTicket == null) {
                Checks.throwUninitialized("tvTestGetAdTicket");
                throw null;
            }
            tvTestGetAdTicket.setOnClickListener(new DeveloperMenuClickListener(this, 12));
            if (tvTestGetCardEventCoupon == null) {
                Checks.throwUninitialized("tvTestGetCardEventCoupon");
                throw null;
            }
            tvTestGetCardEventCoupon.setOnClickListener(new DeveloperMenuClickListener(this, 13));
            if (tvTestGetCoin == null) {
                Checks.throwUninitialized("tvTestGetCoin");
                throw null;
            }
            tvTestGetCoin.setOnClickListener(new DeveloperMenuClickListener(this, 14));
            if (switchLowDevice == null) {
                Checks.throwUninitialized("switchLowDevice");
                throw null;
            }
            // Like the switches below that take their value after the listener, this one calls its
            // ToggleListener during setup whenever the stored flag differs from the switch's
            // current state.
            switchLowDevice.setOnCheckedChangeListener(new ToggleListener(this, 0));
            if (switchLowDevice == null) {
                Checks.throwUninitialized("switchLowDevice");
                throw null;
            }
            switchLowDevice.setChecked(DeviceLists.lowDeviceEnabled);
            if (switchSkipMaxAd == null) {
                Checks.throwUninitialized("switchSkipMaxAd");
                throw null;
            }
            switchSkipMaxAd.setOnCheckedChangeListener(new ToggleListener(this, 1));
            if (switchSkipMaxAd == null) {
                Checks.throwUninitialized("switchSkipMaxAd");
                throw null;
            }
            // skipMaxAdEnabled and lowDeviceEnabled are static values in DeviceLists, not stored
            // preferences.
            switchSkipMaxAd.setChecked(DeviceLists.skipMaxAdEnabled);
            if (switchCheckServerData == null) {
                Checks.throwUninitialized("switchCheckServerData");
                throw null;
            }
            // The listener is attached here, but the checked state is only applied further down,
            // after tvSetNextDay is wired. The listener is therefore already in place when that
            // value is set.
            switchCheckServerData.setOnCheckedChangeListener(new ToggleListener(this, 2));
            if (tvSetNextDay == null) {
                Checks.throwUninitialized("tvSetNextDay");
                throw null;
            }
            tvSetNextDay.setOnClickListener(new DeveloperMenuClickListener(this, 0));
            if (switchCheckServerData == null) {
                Checks.throwUninitialized("switchCheckServerData");
                throw null;
            }
            // Server-data checking defaults to on when "prefCheckServerData" has never been
            // stored; the other preference switches default to off.
            switchCheckServerData.setChecked(Prefs.getBoolean(this, "prefCheckServerData", true));
            if (switchTestLeaderboards == null) {
                Checks.throwUninitialized("switchTestLeaderboards");
                throw null;
            }
            switchTestLeaderboards.setOnCheckedChangeListener(new ToggleListener(this, 3));
            if (switchTestLeaderboards == null) {
                Checks.throwUninitialized("switchTestLeaderboards");
                throw null;
            }
            switchTestLeaderboards.setChecked(Prefs.getBoolean(this, "prefTestLeaderboards", false));
            if (switchPaintGroup == null) {
                Checks.throwUninitialized("switchPaintGroup");
                throw null;
            }
            switchPaintGroup.setOnCheckedChangeListener(new ToggleListener(this, 4));
            if (switchPaintGroup == null) {
                Checks.throwUninitialized("switchPaintGroup");
                throw null;
            }
            switchPaintGroup.setChecked(Prefs.getBoolean(this, "prefPaintGroup", false));
            if (tvCopyFcmId == null) {
                Checks.throwUninitialized("tvCopyFcmId");
                throw null;
            }
            tvCopyFcmId.setOnClickListener(new DeveloperMenuClickListener(this, 1));
            if (tvShowVuid == null) {
                Checks.throwUninitialized("tvShowVuid");
                throw null;
            }
            tvShowVuid.setOnClickListener(new DeveloperMenuClickListener(this, 2));
            if (switchReportEvent == null) {
                Checks.throwUninitialized("switchReportEvent");
                throw null;
            }
            // The value is set before the listener, as with debug mode, so restoring
            // "prefEventReportToServer" does not call ToggleListener 5.
            switchReportEvent.setChecked(Prefs.getBoolean(this, "prefEventReportToServer", false));
            if (switchReportEvent == null) {
                Checks.throwUninitialized("switchReportEvent");
                throw null;
            }
            switchReportEvent.setOnCheckedChangeListener(new ToggleListener(this, 5));
        }
    }

}
