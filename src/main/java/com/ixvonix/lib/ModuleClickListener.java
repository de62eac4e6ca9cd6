package com.ixvonix.lib;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.ChristmasPromotionActivity;
import com.norsalix.art.activity.ModuleDetailActivity;

/**
 * Clicks of a module's detail screen, by kind: 0 "get premium" (opens the promotion store), 1 buys
 * the module's locked pictures for their diamonds, 2 the back button, 3 a subscriber buys them for
 * half the diamonds.
 */
public final class ModuleClickListener implements View.OnClickListener {
    public final ModuleDetailActivity activity;
    public final int kind;

    public ModuleClickListener(ModuleDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ModuleDetailActivity.startActivitySafely(activity, ChristmasPromotionActivity.Launcher.createIntent(
                        activity, false, null, null, "module_detail", ChristmasPromotionActivity.NO_FLAGS));
                return;
            case 1:
            case 3:
                new ViewModelProvider(activity).get(PurchaseViewModel.class)
                        .buyTasks(activity.taskCostPairs, activity.unlockedTasks, kind == 3);
                return;
            case 2:
                activity.finish();
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
