package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.activity.ModuleEventFinishActivity;

import java.util.concurrent.Callable;

/**
 * Claims a finished module event's reward off the main thread (kind 10): its diamonds are added
 * to the stored count ("prefDiamondCount"), whose new total is the result.
 */
public final class ClaimCallable implements Callable<Integer> {
    public final ModuleEventFinishActivity activity;
    public final int kind;

    public ClaimCallable(ModuleEventFinishActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Integer call() {
        Context context = activity.getApplicationContext();
        int total = Prefs.getInt(context, "prefDiamondCount") + activity.diamondCount;
        Prefs.putInt(total, "prefDiamondCount", context);
        return total;
    }
}
