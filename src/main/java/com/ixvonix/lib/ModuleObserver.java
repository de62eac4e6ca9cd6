package com.ixvonix.lib;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.util.ArrayList;
import java.util.Collection;

/**
 * What a module's detail screen observes, by kind: 0 the owned products (a subscriber pays half
 * the diamonds), 1 the result of a diamond purchase of the module's pictures (false: too few
 * diamonds), 2 the module's task list (handled as the theme list is), 3 the unlocked tasks (their
 * price no longer counts), 4 whether the content is being refreshed (the loading view shows).
 */
public final class ModuleObserver implements Observer {
    public final ModuleDetailActivity activity;
    public final int kind;

    public ModuleObserver(ModuleDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                activity.isSubscribed = activity.paymentViewModel.isSubscribed();
                activity.refreshPriceViews();
                return;
            case 1:
                if (Boolean.FALSE.equals(value)) {
                    Toast.makeText(activity, StringResources.toast_message_insufficient_diamonds, Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                new SwitchingObserver(5, activity, activity.detailViewModel.moduleId).onChanged(value);
                return;
            case 3:
                activity.unlockedTasks = value == null ? new ArrayList<UnlockTaskInfo>() : new ArrayList<UnlockTaskInfo>((Collection<UnlockTaskInfo>) value);
                activity.refreshPriceViews();
                return;
            case 4:
                activity.setLoadingAdVisible(Boolean.TRUE.equals(value));
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
