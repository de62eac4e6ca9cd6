/*
 * Shows a dialog that introduces a theme. onCreateView inflates the layout and adjusts the window.
 * onViewCreated then reads the theme key from the arguments, finds the views, and fills the title,
 * description and top image from stored preferences. It logs an open event and starts observing a
 * TaskBriefModel built for that key. The close-button listener and the brief observer both receive
 * the theme key, and the observer also gets the activity and the stored module id. The view fields
 * that are read are checked first and throw UninitializedPropertyAccessException if null.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemLoadingView;

public final class ThemeGuideDialog extends RewardDialog2 {

    public ItemLoadingView animationView;
    public AppCompatImageView ivClose;
    public AppCompatImageView ivTopImage;
    public AppCompatTextView tvTitle;
    public AppCompatTextView tvDescription;
    public AppCompatTextView tvExplore;
    public PaintingTaskBrief brief;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(LayoutIds.fragment_library_to_moduletheme, container, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window adjustment is skipped when there is no dialog or no window yet, and
                // the inflated view is returned in every case.
                WindowHelper.setBackground(0, window, 1);
            }
        }
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String themeKey;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // Without an activity nothing is bound, since the preference reads, the Glide load and the
        // view model below all use it.
        if (activity == null) return;

        Bundle args = getArguments();
        // A missing bundle and a missing key both yield the empty string.
        if (args == null || (themeKey = args.getString("extra_theme_key")) == null) {
            themeKey = "";
        }
        // An empty key requests dismissal, but the method keeps going, so the views are still
        // bound and the listener and observer get the empty key.
        if (themeKey.equals("")) {
            dismissAllowingStateLoss();
        }
        this.ivClose = (AppCompatImageView) view.findViewById(ViewIds2.iv_close);
        this.tvTitle = (AppCompatTextView) view.findViewById(ViewIds2.tv_title);
        this.tvDescription = (AppCompatTextView) view.findViewById(ViewIds2.tv_description);
        this.tvExplore = (AppCompatTextView) view.findViewById(ViewIds2.tv_explore);
        this.ivTopImage = (AppCompatImageView) view.findViewById(ViewIds2.iv_top_image);
        this.animationView = (ItemLoadingView) view.findViewById(ViewIds2.animation_view);
        // findViewById returns null when the layout lacks the id, and that is the only way this
        // check fails.
        AppCompatImageView ivClose = this.ivClose;
        if (ivClose == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivClose");
            throw null;
        }

        // ClickDispatcher with action 13 receives this dialog and the theme key.
        ivClose.setOnClickListener(new ClickDispatcher(13, this, themeKey));
        // Each stored string falls back to the empty string, so the later setText and equals calls
        // never get null.
        String themeName = Prefs.readString(activity, "prefLibraryToModuleThemeName");
        if (themeName == null) {
            themeName = "";
        }
        String themeBrief = Prefs.readString(activity, "prefLibraryToModuleThemeBrief");
        if (themeBrief == null) {
            themeBrief = "";
        }
        String themePreview = Prefs.readString(activity, "prefLibraryToModuleThemePreview");
        if (themePreview == null) {
            themePreview = "";
        }
        String moduleId = Prefs.readString(activity, "prefLibraryToModuleModuleId");
        if (moduleId == null) {
            moduleId = "";
        }
        TextView textView = this.tvTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        }

        textView.setText(themeName);
        textView = this.tvDescription;
        // A null tvDescription goes to the else branch at the end of the method, which throws
        // before any image load, event or observer.
        if (textView != null) {
            textView.setText(themeBrief);
            // The description view is hidden when the stored brief text is empty.
            if (themeBrief.equals("")) {
                textView = this.tvDescription;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
                    throw null;
                }

                textView.setVisibility(View.GONE);
            }

            // The preview loads only while Closer.isValidContext accepts the activity, and Glide
            // reports the load's outcome to ImageLoadListener with code 5.
            if (Closer.isValidContext(activity)) {
                RequestBuilder<Drawable> builder = Glide.with(activity)
                        .load(themePreview)
                        .listener(new ImageLoadListener(this, 5));
                AppCompatImageView ivTopImage = this.ivTopImage;
                if (ivTopImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivTopImage");
                    throw null;
                }
                builder.into(ivTopImage);
            }

            // The event records the theme key under "themeName", not the stored theme name.
            Bundle eventParams = new Bundle();
            eventParams.putString("themeName", themeKey);
            AnalyticsLogger.logEvent(eventParams, "Theme_GuideDialog_onCreate");
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            TaskBriefModelFactory factory = new TaskBriefModelFactory(application, themeKey);
            ViewModelStore viewModelStore = getViewModelStore();
            // The factory carries the theme key, and the model lives in this dialog's
            // ViewModelStore, so a repeated get for TaskBriefModel returns the existing instance.
            TaskBriefModel model = new ViewModelProvider(viewModelStore, factory).get(TaskBriefModel.class);
            BriefObserver observer = new BriefObserver(this, activity, moduleId, themeKey);
            // The observer is bound to this dialog as lifecycle owner and receives the activity,
            // module id and theme key.
            model.taskBrief.observe(this, observer);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
            throw null;
        }
    }

}
