package com.ixvonix.lib;

import android.content.Intent;

import androidx.paging.PagedList;

import com.norsalix.art.activity.BaseActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class for several callers' one-argument callbacks; kind picks the caller:
 * 0: a PaintingTaskListLoader's list arrived - its load state becomes SUCCESS with the list;
 * 1: a theme of a module's theme list was tapped - its module detail screen opens.
 */
public final class SubscriberHolder implements Function1<Object, Unit> {
    public final Object owner;
    public final int kind;

    public SubscriberHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                ((PaintingTaskListLoader) owner).loadState.setValue(new ResourceState2(LoadState.SUCCESS, (PagedList) value, null));
                return Unit.INSTANCE;
            case 1:
                ModuleThemeActivity activity = (ModuleThemeActivity) owner;
                String moduleKey = activity.getIntent().getStringExtra("extra_module_key");
                Intent intent = SnackbarUtils.createTaskIntent(activity, activity.moduleType, moduleKey == null ? "Null" : moduleKey, (PaintingTaskBrief) value);
                BaseActivity.startActivitySafely(activity, intent);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no callback of kind " + kind);
        }
    }
}
