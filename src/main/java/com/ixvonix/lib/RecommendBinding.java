/*
 * Holds the views of the free VIP screen so code can reach them without looking each one up. Every
 * view comes in through the constructor and is kept in a final field. The ScrollView is the top of
 * the tree and is what getRoot hands back.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.norsalix.art.view.FreeVipTaskItemView;
import com.norsalix.art.view.RobotoMediumTextView;
import com.norsalix.art.view.RobotoTextView;

/**
 * Binding of the free VIP screen: the picture and VIP counts, the use-now button, the weekend
 * offer, the weekly subscription entry and its four task rows.
 */
public final class RecommendBinding implements ViewBinding {
    public final ScrollView root;
    public final RobotoTextView tvTotalPics;
    public final RobotoMediumTextView tvUseNow;
    public final RobotoTextView tvVipNumber;
    public final RobotoMediumTextView tvWeekendTitle;
    public final RobotoTextView tvWeeklyButton;
    public final View viewLine;
    public final View viewRewardBg;
    public final View viewSubscribeWeekly;
    /**
     * The four task rows are separate fields, each a FreeVipTaskItemView, so code reaches a row by
     * its number rather than by an index.
     */
    public final FreeVipTaskItemView viewTask1;
    public final FreeVipTaskItemView viewTask2;
    public final FreeVipTaskItemView viewTask3;
    public final FreeVipTaskItemView viewTask4;

    /**
     * Only stores each argument in the field of the same name, with no null checks and no view
     * lookups, so the caller must pass views already found, in this parameter order.
     */
    public RecommendBinding(ScrollView root, RobotoTextView tvTotalPics, RobotoMediumTextView tvUseNow, RobotoTextView tvVipNumber,
            RobotoMediumTextView tvWeekendTitle, RobotoTextView tvWeeklyButton, View viewLine, View viewRewardBg, View viewSubscribeWeekly,
            FreeVipTaskItemView viewTask1, FreeVipTaskItemView viewTask2, FreeVipTaskItemView viewTask3, FreeVipTaskItemView viewTask4) {
        this.root = root;
        this.tvTotalPics = tvTotalPics;
        this.tvUseNow = tvUseNow;
        this.tvVipNumber = tvVipNumber;
        this.tvWeekendTitle = tvWeekendTitle;
        this.tvWeeklyButton = tvWeeklyButton;
        this.viewLine = viewLine;
        this.viewRewardBg = viewRewardBg;
        this.viewSubscribeWeekly = viewSubscribeWeekly;
        this.viewTask1 = viewTask1;
        this.viewTask2 = viewTask2;
        this.viewTask3 = viewTask3;
        this.viewTask4 = viewTask4;
    }

    /**
     * Satisfies ViewBinding, letting generic code attach the screen through its ScrollView.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
