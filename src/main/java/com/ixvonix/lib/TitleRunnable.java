package com.ixvonix.lib;

import android.util.TypedValue;
import android.widget.TextView;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.ModuleEventFinishActivity;

/**
 * Posted to a screen's title once it is laid out: a title wider than its view is shrunk, one pixel
 * at a time down to half its size, until it fits on one line. By kind: 1 the Halloween store's top
 * title (its shadow copy takes the same size), 4 the module event reward's title.
 */
public final class TitleRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TitleRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                HalloweenPromotionStoreActivity activity = (HalloweenPromotionStoreActivity) target;
                float size = fit(activity.topTitle);
                if (activity.topTitleShadow != null) {
                    activity.topTitleShadow.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                }
                return;
            }
            case 4:
                fit(((ModuleEventFinishActivity) target).tvTitle);
                return;
            default:
                throw new IllegalStateException("TitleRunnable kind " + kind);
        }
    }

    /** Shrinks the title's text until it fits its width; returns the size it ends at. */
    static float fit(TextView title) {
        float size = title.getTextSize();
        int width = title.getWidth() - title.getPaddingLeft() - title.getPaddingRight();
        if (width <= 0 || title.getText() == null) {
            return size;
        }
        float smallest = size / 2f;
        String text = title.getText().toString();
        while (size > smallest && title.getPaint().measureText(text) > width) {
            size -= 1f;
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        return size;
    }
}
