package com.ixvonix.lib;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Run once a promotion page is laid out, by kind (28: the Christmas promotion's top title, 0: the
 * Halloween promotion's, 17: the dialog-style promotion's): the shadow behind the title takes the title's text and size, so that it
 * lines up with it.
 */
public final class TopTitleRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public TopTitleRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        TextView title = activity.findViewById(ViewIds2.tv_top_title);
        TextView shadow = activity.findViewById(ViewIds2.tv_top_title_shadow);
        if (title == null || shadow == null) {
            return;
        }
        shadow.setText(title.getText());
        shadow.setTextSize(TypedValue.COMPLEX_UNIT_PX, title.getTextSize());
    }
}
