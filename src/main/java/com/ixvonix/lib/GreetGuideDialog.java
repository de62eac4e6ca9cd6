/*
 * Shows a transparent guide dialog that points either at a wallpaper list or at a share icon,
 * depending on the isWallpaper argument. onCreate sets the theme, onCreateView inflates the layout
 * and styles the dialog window, and onViewCreated finds the views, records that the guide was
 * shown, wires the close and checked buttons, adjusts visibility or the share icon's position, and
 * logs a show event. The view fields stay null until onViewCreated binds them, and it binds
 * nothing when no activity is attached.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.PaintingApplication;

public final class GreetGuideDialog extends RewardDialog2 {
    /**
     * These are set in onViewCreated and are null before it runs or if the layout lacks the id.
     */
    public AppCompatImageView arrowTopIV;
    public AppCompatImageView arrowBottomIV;
    public AppCompatImageView shareIconIV;
    public AppCompatImageView checkedIV;
    public AppCompatImageView closeIV;
    public AppCompatTextView shareTextTV;
    public AppCompatTextView wallpaperListTV;
    public View wallpaperListView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, for the transparent theme to
        // apply to it.
        setStyle(1, StyleIds.TransparentTheme);
        setupStyle();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameter(inflater, "inflater");

        View rootView = inflater.inflate(LayoutIds.dialog_greet_card_guide, container, false);

        Dialog dialog = getDialog();
        // getDialog may return null, in which case the window is left unstyled.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                StateUtil.styleWindow(0, window, 1);

            }
        }
        return rootView;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Checks.checkParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Context activity = getActivity();
        // Without an activity there is no context for preferences, so the method stops before any
        // view is bound.
        if (activity == null) {
            return;
        }

        arrowTopIV = (AppCompatImageView) view.findViewById(ViewIds2.iv_arrow_top);
        arrowBottomIV = (AppCompatImageView) view.findViewById(ViewIds2.iv_arrow_bottom);
        shareIconIV = (AppCompatImageView) view.findViewById(ViewIds2.iv_share);
        shareTextTV = (AppCompatTextView) view.findViewById(ViewIds2.tv_share);
        checkedIV = (AppCompatImageView) view.findViewById(ViewIds2.iv_checked);
        closeIV = (AppCompatImageView) view.findViewById(ViewIds2.iv_close);
        wallpaperListTV = (AppCompatTextView) view.findViewById(ViewIds2.tv_wallpaper_list);
        wallpaperListView = view.findViewById(ViewIds2.view_wallpaper_list);

        // Below API 26 the shown flag goes through PrefsCache; on 26 and later it is written
        // straight into the misc_prefs file under the same key.
        if (Build.VERSION.SDK_INT < 26) {
            PrefsCache.putBoolean("prefAlreadyShowGreetGuideDialog", true);
        } else {
            SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences("misc_prefs", Context.MODE_PRIVATE);
            Checks.checkValue(prefs, "getSharedPreferences(...)");

            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("prefAlreadyShowGreetGuideDialog", true);
            // apply commits asynchronously, so the write does not block the UI thread.
            editor.apply();
        }

        View closeView = closeIV;
        if (closeView != null) {
            // Listener kind 0 serves the close icon and kind 1 the checked icon, each holding this
            // dialog.
            closeView.setOnClickListener(new GreetGuideClickListener(this, 0));
        }

        View checkedView = checkedIV;
        if (checkedView != null) {
            checkedView.setOnClickListener(new GreetGuideClickListener(this, 1));
        }

        Bundle arguments = getArguments();
        // Missing arguments or a missing key both fall back to the share layout.
        boolean isWallpaper = arguments != null ? arguments.getBoolean("isWallpaper", false) : false;
        if (isWallpaper) {
            if (arrowTopIV != null) {
                arrowTopIV.setVisibility(View.VISIBLE);
            }
            if (wallpaperListTV != null) {
                wallpaperListTV.setVisibility(View.VISIBLE);
            }
            if (wallpaperListView != null) {
                wallpaperListView.setVisibility(View.VISIBLE);
            }
            if (arrowBottomIV != null) {
                arrowBottomIV.setVisibility(View.GONE);
            }
            // Unlike the optional views above, the share icon and text must be present here; a
            // null one ends in Checks.throwUninitialized.
            if (shareIconIV == null) {
                Checks.throwUninitialized("shareIconIV");
                throw null;
            }
            shareIconIV.setVisibility(View.GONE);
            if (shareTextTV == null) {
                Checks.throwUninitialized("shareTextTV");
                throw null;
            }
            shareTextTV.setVisibility(View.GONE);
        } else {
            AppLogger appHelper = PaintingApplication.appHelper;
            long installAgeHours = AppLogger.getInstallAgeHours();

            // Installs at least 24 hours old, say 30 hours, get share text at 14 scaled pixels
            // (unit 1 is sp); newer installs keep the layout's size.
            if (installAgeHours >= 24) {
                AppCompatTextView appCompatTextView = shareTextTV;
                if (appCompatTextView != null) {
                    appCompatTextView.setTextSize(1, 14.0f);
                } else {
                    Checks.throwUninitialized("shareTextTV");
                    throw null;
                }
            }
            Bundle arguments2 = getArguments();
            float f = arguments2 != null ? arguments2.getFloat("share_icon_index_y") : 0.0f;

            // The offset defaults to 0 when absent, and 0 leaves the icon's position unchanged.
            if (f != 0.0f) {
                AppCompatImageView appCompatImageView = shareIconIV;
                if (appCompatImageView == null) {
                    Checks.throwUninitialized("shareIconIV");
                    throw null;
                }
                ViewGroup.LayoutParams param = appCompatImageView.getLayoutParams();
                ConstraintLayout.LayoutParams layoutParams = param instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) param : null;
                // Only ConstraintLayout params are adjusted; the float is truncated, so 120.7
                // becomes a top margin of 120.
                if (layoutParams != null) {
                    layoutParams.topMargin = (int) f;
                    AppCompatImageView appCompatImageView2 = shareIconIV;
                    if (appCompatImageView2 == null) {
                        Checks.throwUninitialized("shareIconIV");
                        throw null;
                    }
                    appCompatImageView2.setLayoutParams(layoutParams);
                }
            }
        }

        AnalyticsLogger analytics = AnalyticsHub.analytics;
        // The event is logged on each view creation that got past the activity check.
        AnalyticsLogger.logEvent("TaskFinishedActivity_ShareDialog_show");
    }
}
