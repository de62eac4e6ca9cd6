/*
 * Dialog that shows the long-press guide, wires its cancel and get-it views, applies a bundled
 * typeface and records that the guide was shown. onCreateView inflates the layout and adjusts the
 * dialog window if there is one. onViewCreated then looks up the views, attaches
 * GuideClickListener instances that are told apart by codes 0 and 1, logs an analytics event and
 * stores the shown flag.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class LongPressGuideDialog extends RewardDialog2 {

    /**
     * Assigned in onViewCreated and null before that.
     */
    public AppCompatTextView descriptionView;
    public AppCompatTextView getItView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupStyle();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container only supplies layout parameters and the view is
        // returned unattached.
        View inflate = inflater.inflate(LayoutIds.dialog_long_press_guide, viewGroup, false);
        Dialog dialog = getDialog();
        // When there is no dialog or no window, the window is left unchanged.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                StateUtil.configureWindow(0, window, 1);
            }
        }
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context activity = getActivity();
        // Without a host activity there is no context for the font or the preferences, so nothing
        // else is set up.
        if (activity == null) {
            return;
        }
        View cancelView = (AppCompatImageView) view.findViewById(ViewIds2.iv_cancel);
        // A missing view fails through Checks.throwUninitialized. The throw null after it is
        // reached only if that call returns.
        if (cancelView == null) {
            Checks.throwUninitialized("ivCancel");
            throw null;
        }
        // The integer code lets the shared listener class tell the two views apart.
        cancelView.setOnClickListener(new GuideClickListener(this, 0));
        this.descriptionView = (AppCompatTextView) view.findViewById(ViewIds2.tv_description);
        this.getItView = (AppCompatTextView) view.findViewById(ViewIds2.tv_get_it);
        // The same Typeface instance is applied to both text views.
        Typeface typeface = TypefaceLoader.load(activity, "dmf-cantell-book.ttf");
        AppCompatTextView appCompatTextView = this.descriptionView;
        if (appCompatTextView == null) {
            Checks.throwUninitialized("tvDescription");
            throw null;
        }
        appCompatTextView.setTypeface(typeface);
        AppCompatTextView appCompatTextView2 = this.getItView;
        if (appCompatTextView2 == null) {
            Checks.throwUninitialized("tvGetIt");
            throw null;
        }
        appCompatTextView2.setTypeface(typeface);
        AppCompatTextView appCompatTextView3 = this.getItView;
        if (appCompatTextView3 == null) {
            Checks.throwUninitialized("tvGetIt");
            throw null;
        }
        appCompatTextView3.setOnClickListener(new GuideClickListener(this, 1));
        AnalyticsLogger.logEvent("LongPress_GuideWindow_onCreate");
        // Below API 26 the flag goes through PrefsCache. From API 26 on, it is written straight to
        // the misc_prefs file with apply(), which saves to disk asynchronously.
        if (Build.VERSION.SDK_INT < 26) {
            PrefsCache.putBoolean("prefLongPressGuideShown", true);
        } else {
            SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("misc_prefs", 0);
            Checks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("prefLongPressGuideShown", true);
            edit.apply();
        }
        // Runs after the flag has been written on either branch.
        PreferenceHelper.notifyChanged(activity, "type_shared_preference");
    }
}
