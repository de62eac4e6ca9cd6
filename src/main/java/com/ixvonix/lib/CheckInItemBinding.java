package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one day of the check-in calendar (layout_check_in_item): the day's checked mark,
 * gift, two reward icons with their numbers, the star, the day number and the mask laid over a
 * day whose reward was taken.
 */
public final class CheckInItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivChecked;
    public final AppCompatImageView ivGift;
    public final AppCompatImageView ivRewardIcon1;
    public final AppCompatImageView ivRewardIcon2;
    public final AppCompatImageView ivRewardNumber;
    public final AppCompatImageView ivRewardNumber2;
    public final AppCompatImageView ivStar;
    public final AppCompatTextView tvDayNumber;
    public final AppCompatImageView viewMask;

    public CheckInItemBinding(ConstraintLayout root, AppCompatImageView ivChecked, AppCompatImageView ivGift,
            AppCompatImageView ivRewardIcon1, AppCompatImageView ivRewardIcon2, AppCompatImageView ivRewardNumber,
            AppCompatImageView ivRewardNumber2, AppCompatImageView ivStar, AppCompatTextView tvDayNumber,
            AppCompatImageView viewMask) {
        this.root = root;
        this.ivChecked = ivChecked;
        this.ivGift = ivGift;
        this.ivRewardIcon1 = ivRewardIcon1;
        this.ivRewardIcon2 = ivRewardIcon2;
        this.ivRewardNumber = ivRewardNumber;
        this.ivRewardNumber2 = ivRewardNumber2;
        this.ivStar = ivStar;
        this.tvDayNumber = tvDayNumber;
        this.viewMask = viewMask;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
