package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/**
 * Follows the tasks of the category that a push opened the library on (targetValue): once they
 * are loaded it opens the first one of the pushed theme (themeKey) on the painting screen, and
 * stops following (holder keeps this observer while it follows).
 */
public final class ThemeTaskObserver implements Observer<Object> {
    public final ResultHolder holder;
    public final String categoryKey;
    public final String themeKey;
    public final PaintingTaskListModel model;
    public final FragmentActivity activity;
    public final LibraryTaskListFragment fragment;
    public final MutableLiveData tasks;

    public ThemeTaskObserver(ResultHolder holder, String categoryKey, String themeKey, PaintingTaskListModel model,
                             FragmentActivity activity, LibraryTaskListFragment fragment, MutableLiveData tasks) {
        this.holder = holder;
        this.categoryKey = categoryKey;
        this.themeKey = themeKey;
        this.model = model;
        this.activity = activity;
        this.fragment = fragment;
        this.tasks = tasks;
        holder.value = this;
    }

    @Override
    public void onChanged(Object value) {
        if (!(value instanceof Resource) || !((Resource) value).isSuccess()) {
            return;
        }
        tasks.removeObserver(this);
        holder.value = null;
        Object data = ((Resource) value).data;
        if (!(data instanceof List)) {
            return;
        }
        for (Object item : (List) data) {
            PaintingTaskBrief brief = (PaintingTaskBrief) item;
            if (brief != null && themeKey.equals(brief.getThemeKey())) {
                ThemeLauncher.start(activity, brief.getId(), "push", brief.getThemeKey(), brief.getThemeName(),
                        brief.getThemeBrief(), brief.getThemePreview(), brief.getModuleKey());
                return;
            }
        }
    }
}
