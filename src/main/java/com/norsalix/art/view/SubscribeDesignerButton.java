/*
 * Follow button for one designer with two states, a subscribe layout and a following layout, of
 * which refreshVisibility shows one. The choice comes from the stored string set under
 * prefSubscribeDesignerIdSet: if the set holds subscribeDesignerId, the following layout is shown.
 * Each layout has its own click listener object built around this button, and an optional
 * SubscribeListener is held in a field.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.CollectionUtils;
import com.ixvonix.lib.FollowingClickListener;
import com.ixvonix.lib.PreferenceUtils;
import com.ixvonix.lib.SubscribeClickListener;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubscribeDesignerButton extends ConstraintLayout {
    public static final int DEFAULT_STATE;
    @Nullable
    public SubscribeListener listener;
    /**
     * Designer whose presence in the stored set picks the state; set it before calling
     * refreshVisibility.
     */
    @Nullable
    public String subscribeDesignerId;
    /**
     * After refreshVisibility runs, exactly one of these two layouts is visible.
     */
    public ViewGroup subscribeLayout;
    public ViewGroup followingLayout;

    static {
        DEFAULT_STATE = 0;
    }

    public interface SubscribeListener {
        void onClick();
    }

    public SubscribeDesignerButton(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.view_subscribe_designer_button, this, true);
        View subscribeView = findViewById(R.id.cl_subscribe);
        this.subscribeLayout = (ViewGroup) subscribeView;
        View followingView = findViewById(R.id.cl_following);
        this.followingLayout = (ViewGroup) followingView;
        // Clicks on either layout go to separate listener objects, and each receives this button.
        this.subscribeLayout.setOnClickListener(new SubscribeClickListener(this, 3));
        this.followingLayout.setOnClickListener(new FollowingClickListener(this, 19));
    }

    @Nullable
    public final SubscribeListener getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable SubscribeListener subscribeListener) {
        this.listener = subscribeListener;
    }

    /**
     * Reads the stored set on every call instead of caching it, so calling again after the set
     * changes flips the state. The constructor does not call it, so both layouts keep the
     * visibility the layout file gives them until the first call.
     */
    public final void refreshVisibility() {
        Context context = getContext();
        // Designers already followed show the "following" state instead of the subscribe button.
        if (CollectionUtils.contains(PreferenceUtils.getStringSet(context, "prefSubscribeDesignerIdSet"), this.subscribeDesignerId)) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the hidden layout takes no space.
            this.subscribeLayout.setVisibility(8);
            this.followingLayout.setVisibility(0);
        } else {
            this.subscribeLayout.setVisibility(0);
            this.followingLayout.setVisibility(8);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.viewOnTouch("bolts", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
