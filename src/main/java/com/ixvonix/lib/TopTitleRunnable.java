package com.ixvonix.lib;

import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.activity.ChristmasPromotionActivity;

/**
 * Run once the promotion page is laid out, by kind (28: the Christmas promotion's top title): the
 * shadow behind the title takes the title's text and size, so that it lines up with it.
 */
public final class TopTitleRunnable implements Runnable {
    public final ChristmasPromotionActivity activity;
    public final int kind;

    public TopTitleRunnable(ChristmasPromotionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppCompatTextView title = activity.tvTopTitle;
        AppCompatTextView shadow = activity.tvTopTitleShadow;
        if (title == null || shadow == null) {
            return;
        }
        shadow.setText(title.getText());
        shadow.setTextSize(TypedValue.COMPLEX_UNIT_PX, title.getTextSize());
    }
}
