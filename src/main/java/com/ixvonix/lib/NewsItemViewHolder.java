/*
 * View holder for a news item that looks up a border view and a task view once, then on each bind
 * runs the base binding and hides both views and the default icon.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.NewsInfo;

public final class NewsItemViewHolder extends NewsViewHolder {
    public final View borderView;
    public final View taskView;

    public NewsItemViewHolder(View view) {
        super(view);
        // checkNotNullExpressionValue throws here if the inflated layout lacks either view, so the
        // fields are never null.
        View findViewById = view.findViewById(ViewIds2.v_border);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.borderView = findViewById;
        View findViewById2 = view.findViewById(ViewIds2.view_task);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.taskView = findViewById2;
    }

    @Override
    public final void bind(NewsInfo newsInfo) {
        super.bind(newsInfo);
        // The views are reset on every bind, so recycled holders never
        // show stale state.
        this.taskView.setVisibility(View.GONE);
        this.borderView.setVisibility(View.GONE);
        // 8 is the value of View.GONE, so the default icon is hidden like the two views above.
        setDefaultIconVisibility(8);
    }
}
