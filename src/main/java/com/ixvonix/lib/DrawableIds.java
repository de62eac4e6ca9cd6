/*
 * Copies the app's R.drawable resource ids into static int fields when the class is initialized,
 * so code in this package can reach them through one class. Each field holds exactly the id of the
 * drawable with the same name. The fields are not final, so any code can change them.
 */
package com.ixvonix.lib;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

public abstract class DrawableIds {
        public static int ic_android_black = R.drawable.ic_android_black;

        public static int ic_app_icon = R.drawable.ic_app_icon;

        /**
         * The notification_* drawables come in base, normal, pressed and low variants. Each
         * variant is a separate id with its own field.
         */
        public static int notification_action_background = R.drawable.notification_action_background;

        public static int notification_bg = R.drawable.notification_bg;

        public static int notification_bg_low = R.drawable.notification_bg_low;

        public static int notification_bg_low_normal = R.drawable.notification_bg_low_normal;

        public static int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;

        public static int notification_bg_normal = R.drawable.notification_bg_normal;

        public static int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;

        public static int notification_icon_background = R.drawable.notification_icon_background;

        public static int notification_template_icon_bg = R.drawable.notification_template_icon_bg;

        public static int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;

        public static int notification_tile_bg = R.drawable.notification_tile_bg;

        public static int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;
}
