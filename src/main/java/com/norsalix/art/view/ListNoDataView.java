/*
 * An empty-state panel that inflates its layout into itself, keeps the retry, title and
 * description text views, and exposes setters for the retry click and the text color. Each time it
 * becomes visible it logs an analytics event.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.ViewIds2;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.WrappedClickListener;
import com.ixvonix.lib.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ListNoDataView extends ConstraintLayout {
    public final AppCompatTextView tryAgainView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;
    public final static int defaultFlag = 0;
    

    public ListNoDataView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot true makes the layout's views children of this panel, which the
        // findViewById calls below depend on.
        LayoutInflater.from(context).inflate(LayoutIds.layout_no_data, this, true);
        View view = this.findViewById(ViewIds2.tv_try_again);
        // Each lookup goes through a non-null check and a cast, so the layout must hold these
        // three ids as AppCompatTextView views.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.tryAgainView = (AppCompatTextView)view;
        view = this.findViewById(ViewIds2.tv_title);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.titleView = (AppCompatTextView)view;
        view = this.findViewById(ViewIds2.tv_description);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.descriptionView = (AppCompatTextView)view;
    }

    public final void setButtonOnClickListener(@NotNull OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The listener is wrapped before being set, replacing any earlier listener on the retry
        // view.
        this.tryAgainView.setOnClickListener((OnClickListener)(new WrappedClickListener(listener, 1)));
    }

    public final void setTextColor(int textColor) {
        // The retry view keeps its own color.
        this.titleView.setTextColor(textColor);
        this.descriptionView.setTextColor(textColor);
    }

    @Override
    public final void onVisibilityChanged(@NotNull View changedView, int visibility) {
        Intrinsics.checkNotNullParameter(changedView, "changedView");
        super.onVisibilityChanged(changedView, visibility);
        // The event is logged every time this view or an ancestor becomes
        // visible, so it can fire more than once per screen.
        if (visibility == View.VISIBLE) {
            AnalyticsLogger.logEvent("Nodata_NetworkError_onCreate");
        }

    }
}
