package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.activity.fragment.FreeVipDataInfo;

import java.io.IOException;

/**
 * The free-VIP page's buttons, by kind. Kind 0 "use now": the VIP collected so far (in tenths of a
 * day; the button is enabled from one whole day) is used: its whole days extend the VIP's end time
 * (from now, or from a VIP end still ahead) and only the tenths left over stay collected. Kind 1
 * the weekend surprise: while it is offered, it is claimed for this week. The progress is stored
 * under "prefFreeVip" in "misc_prefs", whose change makes the page show it again.
 */
public final class FreeVipClickListener implements View.OnClickListener {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public final FreeVipFragment fragment;
    public final Context context;
    public final int kind;

    public FreeVipClickListener(FreeVipFragment fragment, Context context, int kind) {
        this.fragment = fragment;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FreeVipDataInfo info = WeekendChecker.getFreeVipInfo(context);
        if (kind == 0) {
            int days = info.vipNumber / 10;
            if (days <= 0) {
                return;
            }
            long now = System.currentTimeMillis();
            info.rewardEndDate = Math.max(now, info.rewardEndDate) + days * DAY_MILLIS;
            info.vipNumber -= days * 10;
        } else {
            if (!Boolean.TRUE.equals(fragment.getViewModel().weekendRewardAvailable.getValue())) {
                return;
            }
            info.weekDoubleReward = true;
            fragment.getViewModel().weekendRewardAvailable.setValue(false);
        }
        try {
            context.getApplicationContext().getSharedPreferences("misc_prefs", 0).edit()
                    .putString("prefFreeVip", LoganSquare.serialize(info)).apply();
        } catch (IOException e) {
            PaintingTaskManager.reportNonFatal(e);
        }
    }
}
