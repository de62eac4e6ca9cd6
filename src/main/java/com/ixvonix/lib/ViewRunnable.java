package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

import com.norsalix.art.view.GalleryRecyclerView;

/**
 * A layout step posted on a view. Kind 11: the library's tab bar takes the height of the top
 * title it sits under as its top margin, once both are laid out. Kind 2: a gallery whose list was
 * just filled scrolls to its default item, the second.
 */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final LibraryTaskListFragment fragment;
    public final View root;

    public ViewRunnable(int kind, LibraryTaskListFragment fragment, View root) {
        this.kind = kind;
        this.fragment = fragment;
        this.root = root;
    }

    public ViewRunnable(View root, int kind) {
        this(kind, null, root);
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((GalleryRecyclerView) root).setDefaultPosition(1);
            return;
        }
        View title = fragment.getTopTitleView();
        View tabs = fragment.tabContainer;
        if (title == null || tabs == null || !(tabs.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tabs.getLayoutParams();
        params.topMargin = title.getHeight();
        tabs.setLayoutParams(params);
    }
}
