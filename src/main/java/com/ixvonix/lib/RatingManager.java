package com.ixvonix.lib;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import java.lang.ref.WeakReference;

/**
 * The rate-us dialog, one at a time: the stars given (rating, 0 until one is chosen), why it was
 * shown (source, and reasonExtra, one of the "extra_show_reason_..." values), the dialog while it
 * is up, and the shine that sweeps its stars (DialogShowListener runs it when the dialog
 * appears; views and animator held weakly).
 */
public final class RatingManager {
    public static final RatingManager INSTANCE = new RatingManager();

    /** Who asked for the rating: owner is told once one is submitted. */
    public static final class Callback {
        public final Object owner;

        public Callback(Object owner) {
            this.owner = owner;
        }
    }

    public int source;
    public String reasonExtra;
    public int rating;
    public Dialog dialog;
    public Callback callback;
    /** Whether the dialog has been shown on this device. */
    public boolean shown;
    public WeakReference<ViewGroup> containerRef;
    public WeakReference<ImageView> imageRef;
    public WeakReference<AnimatorSet> animatorRef;

    private RatingManager() {
    }

    /**
     * Shows the dialog over the activity: five stars, and a button that submits the rating (the
     * store page for five, the feedback screen otherwise). Opened from the settings (source 3), its
     * reason is the settings click.
     */
    public void showRateDialog(Activity activity) {
        if (!Closer.isActivityAlive(activity)) {
            return;
        }
        if (source == 3) {
            reasonExtra = "extra_show_reason_click_settings";
        }
        rating = 0;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        FrameLayout stars = new FrameLayout(activity);
        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1.0f);
        ratingBar.setOnRatingBarChangeListener((bar, value, fromUser) -> rating = (int) value);
        stars.addView(ratingBar);
        ImageView shine = new ImageView(activity);
        stars.addView(shine);
        content.addView(stars);
        Button submit = new Button(activity);
        submit.setText("Submit");
        submit.setOnClickListener(new ClickDispatcher2(this, 22));
        content.addView(submit);
        containerRef = new WeakReference<>(stars);
        imageRef = new WeakReference<>(shine);
        Dialog created = new Dialog(activity);
        created.setContentView(content);
        dialog = created;
        created.show();
    }

    /** Stops and forgets the shine's animators. */
    public void clearAnimators() {
        AnimatorSet set = animatorRef != null ? animatorRef.get() : null;
        if (set != null) {
            set.cancel();
        }
        animatorRef = null;
    }

    /** Puts the shine back at the start of its sweep, just left of the stars. */
    public void prepareAnimation() {
        ImageView image = imageRef != null ? imageRef.get() : null;
        if (image != null) {
            image.setTranslationX(-image.getWidth());
        }
    }
}
