package com.ixvonix.lib;

import android.widget.CompoundButton;

import com.norsalix.art.activity.DeveloperActivity;

/**
 * The developer screen's switches, by kind: 0 low-end device, 1 skip MAX ads, 2 check the server
 * data, 3 test leaderboards, 4 paint by groups, 5 report events to the server, 6 debug mode,
 * 7 ignore VIP. Each stores the state where the screen reads it back.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final DeveloperActivity activity;
    private final int kind;

    public ToggleListener(DeveloperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0:
                DeviceLists.lowDeviceEnabled = isChecked;
                break;
            case 1:
                DeviceLists.skipMaxAdEnabled = isChecked;
                break;
            case 2:
                Prefs.putBoolean(activity, "prefCheckServerData", isChecked);
                break;
            case 3:
                Prefs.putBoolean(activity, "prefTestLeaderboards", isChecked);
                break;
            case 4:
                Prefs.putBoolean(activity, "prefPaintGroup", isChecked);
                break;
            case 5:
                Prefs.putBoolean(activity, "prefEventReportToServer", isChecked);
                break;
            case 6:
                DeveloperActivity.debugModeEnabled = isChecked;
                Prefs.putDefaultBoolean("prefDebugMode", isChecked);
                break;
            default:
                DeveloperActivity.ignoreVipEnabled = isChecked;
                break;
        }
    }
}
