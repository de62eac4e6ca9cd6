/*
 * Holds the views of the lucky flop dialog layout as final fields, so code reaches each view
 * directly without looking it up. The constructor only stores what it is given, and getRoot
 * returns the top ConstraintLayout, as the ViewBinding contract requires.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.view.LoadingView;
import com.norsalix.art.view.RobotoMediumTextView;

/**
 * Binding of the lucky flop dialog: the card cover and its frame, the rare tag, the bonus
 * animation, the collect and close buttons, the texts and the loading views (the title row is looked up but not kept).
 */
public final class LuckyFlopLayoutBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot for attaching the whole dialog.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout coverContainer;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references at
     * once.
     */
    public final Group textGroup;
    public final LottieAnimationView bonusAnimation;
    public final ImageView closeButton;
    public final ImageView coverImage;
    public final ImageView coverLoadFinishImage;
    public final ImageView rareTagImage;
    public final ImageView shadowBorderImage;
    public final LoadingView loadingView;
    /**
     * The card around loadingView.
     */
    public final CardView loadingCard;
    public final RobotoMediumTextView cheerText;
    public final RobotoMediumTextView collectButton;
    public final RobotoMediumTextView rareTipText;
    public final TextView tipText;

    /**
     * Stores each argument as given with no null checks, so the caller must pass the views of the
     * matching layout.
     */
    public LuckyFlopLayoutBinding(ConstraintLayout root, ConstraintLayout coverContainer, Group textGroup, LottieAnimationView bonusAnimation,
            ImageView closeButton, ImageView coverImage, ImageView coverLoadFinishImage, ImageView rareTagImage, ImageView shadowBorderImage,
            LoadingView loadingView, CardView loadingCard, RobotoMediumTextView cheerText,
            RobotoMediumTextView collectButton, RobotoMediumTextView rareTipText, TextView tipText) {
        this.root = root;
        this.coverContainer = coverContainer;
        this.textGroup = textGroup;
        this.bonusAnimation = bonusAnimation;
        this.closeButton = closeButton;
        this.coverImage = coverImage;
        this.coverLoadFinishImage = coverLoadFinishImage;
        this.rareTagImage = rareTagImage;
        this.shadowBorderImage = shadowBorderImage;
        this.loadingView = loadingView;
        this.loadingCard = loadingCard;
        this.cheerText = cheerText;
        this.collectButton = collectButton;
        this.rareTipText = rareTipText;
        this.tipText = tipText;
    }

    /**
     * Always returns the same root passed to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
