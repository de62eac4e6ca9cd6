/*
 * Holds the already found views of one daily badge layout as final fields, all set only by the
 * constructor, so code reaches each view directly. getRoot answers the root ConstraintLayout, the
 * view the ViewBinding interface hands out as the layout's top.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norsalix.art.view.LoadingView;

/**
 * View binding of the daily badge page (fragment_daily_badge): the three animation images, the
 * loading view for ads, the pumpkin count, the pull-to-refresh layout, the rule button and view,
 * the picture list and the daily label.
 */
public final class FragmentTaskBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The three animation images are separate fields, one per layout image, numbered 1 to 3.
     */
    public final AppCompatImageView animationIv1;
    public final AppCompatImageView animationIv2;
    public final AppCompatImageView animationIv3;
    public final LoadingView loadingAdView;
    /**
     * The pumpkin count is a text view, so the count goes in as text.
     */
    public final AppCompatTextView pumpkinCountTv;
    public final AppCompatImageView pumpkinIv;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatImageView ruleIv;
    public final AppCompatImageView ruleView;
    public final RecyclerView rvPaintList;
    public final AppCompatTextView viewDaily;

    /**
     * Arguments come in field order; nothing is checked here, so a null passed in stays null in
     * its field.
     */
    public FragmentTaskBinding(ConstraintLayout rootView, AppCompatImageView animationIv1,
            AppCompatImageView animationIv2, AppCompatImageView animationIv3, LoadingView loadingAdView,
            AppCompatTextView pumpkinCountTv, AppCompatImageView pumpkinIv, SwipeRefreshLayout refreshLayout,
            AppCompatImageView ruleIv, AppCompatImageView ruleView, RecyclerView rvPaintList,
            AppCompatTextView viewDaily) {
        this.rootView = rootView;
        this.animationIv1 = animationIv1;
        this.animationIv2 = animationIv2;
        this.animationIv3 = animationIv3;
        this.loadingAdView = loadingAdView;
        this.pumpkinCountTv = pumpkinCountTv;
        this.pumpkinIv = pumpkinIv;
        this.refreshLayout = refreshLayout;
        this.ruleIv = ruleIv;
        this.ruleView = ruleView;
        this.rvPaintList = rvPaintList;
        this.viewDaily = viewDaily;
    }

    @Override
    public View getRoot() {
        // Always the constructor's rootView, the same instance on every call.
        return rootView;
    }
}
