/*
 * Builds the painting settings dialog and hands the resulting choices back to the painting
 * activity. onViewCreated binds the layout's views and reads "misc_prefs" and the stored highlight
 * pattern to set each switch and item group. It then attaches click and check listeners, each of
 * which receives this fragment. The settingsChanged and screenOrientation fields are read in
 * onDismiss. There, if activityHolder is set, the animation-effect flag is reloaded and the
 * activity notified when something changed, and the activity's orientation is updated when it
 * differs.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.view.SettingsAnimEffectItem;
import com.norsalix.art.view.SettingsHighlightAreaItem;

/**
 * Dialog fragment used to configure various settings such as highlight area shape, vibration,
 * and animation effects. Interacts with the painting activity to apply changes.
 */
public final class SettingsDialogFragment extends RewardDialog2 {

    /**
     * When null, onDismiss does nothing beyond the superclass call. When set, its activity must be
     * non-null, because onDismiss dereferences it without a check.
     */
    public PaintingTaskCallbacks activityHolder;

    /** The settings screen's event listener, when the settings screen opens this window. */
    public SettingsEventListener listener;

    /**
     * The four highlight items are added to highlightGroup in the order gray, grid blue, grid
     * pink, grid gray.
     */
    public SettingsHighlightAreaItem highlightAreaItemGray;

    public SettingsHighlightAreaItem highlightAreaItemGridBlue;

    public SettingsHighlightAreaItem highlightAreaItemGridPink;

    public SettingsHighlightAreaItem highlightAreaItemGridGray;

    public AppCompatTextView tvStars;

    public SwitchCompat switchVibration;

    public SwitchCompat switchStars;

    public AppCompatTextView tvAutoChangeColor;

    public SwitchCompat switchAutoChangeColor;

    public SettingsAnimEffectItem effectItemNotShow;

    public SettingsAnimEffectItem effectItemShow;

    public AppCompatTextView tvEffectThumbnail;

    /**
     * Filled only when DeviceLists.loaded is false; otherwise it stays empty and its views are
     * hidden.
     */
    public final ItemGroup effectGroup = new ItemGroup(0);

    public final ItemGroup highlightGroup = new ItemGroup(1);

    /**
     * Read only in onDismiss: when true, the animation-effect preference is reloaded and
     * "type_settings" is broadcast.
     */
    public boolean settingsChanged;

    /**
     * Starts as portrait and is replaced from the "screen_orientation" argument in onViewCreated.
     * It is applied on dismiss only if it differs from the activity's saved orientation.
     */
    public int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStyle();
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // getDialog can return null, for example when the fragment is not shown as a dialog, so
        // the window setup is skipped rather than failing.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                StateUtil.setupWindow(0, window, 1);
            }
        }
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(LayoutIds.dialog_settings, container, false);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        // notify activity that settings are changed
        if (activityHolder != null) {
            // Both fields are copied before use, so the checks below work on one consistent
            // snapshot.
            final boolean settingsChanged = this.settingsChanged;
            final int screenOrientation = this.screenOrientation;
            final PaintingTaskActivity activity = activityHolder.activity;
            if (settingsChanged) {
                final SharedPreferences prefs =
                        activity.getApplicationContext().getSharedPreferences("misc_prefs", Context.MODE_PRIVATE);
                // The flag is true only if the preference, defaulting to true, is set and
                // DeviceLists.loaded is false. For example, with the preference on but loaded
                // true, the result is false.
                activity.animEffectEnabled = prefs.getBoolean("prefAnimEffectThumbnail", true)
                        && !DeviceLists.loaded;
                PreferenceHelper.notifyChanged(activity, "type_settings");
            }

            // change screen orientation after dialog dismissed
            if (screenOrientation != activity.savedOrientation) {
                activity.savedOrientation = screenOrientation;
                activity.setRequestedOrientation(screenOrientation);
            }
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // close icon view
        view.findViewById(ViewIds2.iv_close).setOnClickListener(new IndexedClickListener(this, 27));

        // highlight area views
        highlightAreaItemGray = view.findViewById(ViewIds2.highlight_area_gray);
        highlightAreaItemGridBlue = view.findViewById(ViewIds2.highlight_area_grid_blue);
        highlightAreaItemGridPink = view.findViewById(ViewIds2.highlight_area_grid_pink);
        highlightAreaItemGridGray = view.findViewById(ViewIds2.highlight_area_grid_gray);

        // vibration views
        final AppCompatTextView tvVibration = view.findViewById(ViewIds2.tv_vibration);
        switchVibration = view.findViewById(ViewIds2.vibration_switch);

        // stars view
        tvStars = view.findViewById(ViewIds2.tv_stars);
        switchStars = view.findViewById(ViewIds2.switch_stars);

        // auto color change views
        tvAutoChangeColor = view.findViewById(ViewIds2.tv_auto_change_color);
        switchAutoChangeColor = view.findViewById(ViewIds2.switch_auto_change_color);

        // animation effect thumbnail views
        tvEffectThumbnail = view.findViewById(ViewIds2.tv_effect);
        effectItemNotShow = view.findViewById(ViewIds2.effect_not_show_thumbnail);
        effectItemShow = view.findViewById(ViewIds2.effect_show_thumbnail);

        // set up highlight items
        final FragmentActivity activity = getActivity();
        // Everything in this block needs the activity for preferences and listeners, so it is
        // skipped entirely when the fragment is detached.
        if (activity != null) {
            // With the new highlight combination on (PaintingTask_HighlightAreas_Switch), the gray grid replaces the pink grid;
            // both stay in the group so a stored pink choice can still be selected.
            if ((Boolean) RemoteConfigManager.getInstance().getHighlightAreasSwitch().getFirst()) {
                highlightAreaItemGridGray.setVisibility(View.VISIBLE);
                highlightAreaItemGridPink.setVisibility(View.GONE);
            }

            // All four items join the group even when one is hidden, so any stored pattern can
            // still map to an item.
            highlightGroup.items.addAll(ListUtils.asList(new SettingsHighlightAreaItem[]{
                    highlightAreaItemGray,
                    highlightAreaItemGridBlue,
                    highlightAreaItemGridPink,
                    highlightAreaItemGridGray
            }));

            // retrieve various args
            final boolean highlightGrayMode = getArguments() != null
                    && getArguments().getInt("show_gray") == 1;
            final Bundle args = getArguments();
            // A missing bundle or key both fall back to portrait.
            screenOrientation = args != null
                    ? args.getInt("screen_orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

            // highlight area settings
            switch (Prefs.getInt(
                    SettingsHighlightAreaItem.DEFAULT_PATTERN,
                    "prefHighlightAreaPattern",
                    activity
            )) {
                case 5:
                    highlightGroup.select(highlightAreaItemGridGray);
                    break;
                case 4:
                    highlightGroup.select(highlightAreaItemGridPink);
                    break;
                case 3:
                    highlightGroup.select(highlightAreaItemGridBlue);
                    break;
                // In gray mode the plain gray item is hidden below, so a stored 1 shows the blue
                // grid as selected. The stored value itself is not rewritten here.
                case 1:
                    if (highlightGrayMode) {
                        highlightGroup.select(highlightAreaItemGridBlue);
                    } else {
                        highlightGroup.select(highlightAreaItemGray);
                    }
                    break;
                // For example, a stored 2 or 0 lands here, and the blue item's own pattern value
                // overwrites it.
                default:
                    // any other stored pattern falls back to the blue grid, which is then saved
                    highlightGroup.select(highlightAreaItemGridBlue);
                    Prefs.putInt(
                            highlightAreaItemGridBlue.getHighlightPattern(),
                            "prefHighlightAreaPattern",
                            activity
                    );
                    break;
            }

            // A single listener instance with mode 0 serves all four highlight items.
            final View.OnClickListener highlightListener =
                    new SettingsClickListener(this, activity, 0);
            highlightAreaItemGray.setOnClickListener(highlightListener);
            highlightAreaItemGridBlue.setOnClickListener(highlightListener);
            highlightAreaItemGridPink.setOnClickListener(highlightListener);
            highlightAreaItemGridGray.setOnClickListener(highlightListener);

            // This matches case 1 above: the gray item is hidden exactly when gray mode redirects
            // its selection to the blue grid.
            if (highlightGrayMode) {
                highlightAreaItemGray.setVisibility(View.GONE);
            } else {
                highlightAreaItemGray.setVisibility(View.VISIBLE);
            }
        }

        // set up vibrate views
        final Context context1 = getActivity();
        if (context1 != null) {
            final SharedPreferences vibrationPrefs = context1.getApplicationContext()
                    .getSharedPreferences("misc_prefs", Context.MODE_PRIVATE);
            // Defaults to off when the key has never been stored.
            final boolean vibrationState = vibrationPrefs.getBoolean("prefFinishedVibration", false);
            switchVibration.setChecked(vibrationState);
            // The listener is attached after setChecked, so restoring the saved state does not
            // fire it.
            switchVibration.setOnCheckedChangeListener(new SettingsCheckListener(0, context1, this));
        }

        // the stars option is always hidden
        if (getActivity() != null) {
            switchStars.setVisibility(View.GONE);
            tvStars.setVisibility(View.GONE);
        }

        // set up auto color change views
        final Context context2 = getActivity();
        if (context2 != null) {
            tvAutoChangeColor.setVisibility(View.VISIBLE);
            switchAutoChangeColor.setVisibility(View.VISIBLE);
            final SharedPreferences autoChangePrefs = context2.getApplicationContext()
                    .getSharedPreferences("misc_prefs", Context.MODE_PRIVATE);
            // Defaults to on when the key has never been stored.
            switchAutoChangeColor.setChecked(autoChangePrefs.getBoolean(
                    "prefAutoChangeColor",
                    true
            ));
            // Also attached after setChecked, so restoring the saved state does not count as a
            // user change.
            switchAutoChangeColor.setOnCheckedChangeListener(
                    new SettingsCheckListener(1, context2, this)
            );
        }

        // set up animation thumbnail views
        if (!DeviceLists.loaded) {
            final FragmentActivity activity1 = getActivity();
            if (activity1 != null) {
                effectGroup.items.addAll(ListUtils.asList(new SettingsAnimEffectItem[]{
                        effectItemNotShow,
                        effectItemShow
                }));

                // animation thumbnail settings
                final SharedPreferences prefs = activity1.getApplicationContext()
                        .getSharedPreferences("misc_prefs", Context.MODE_PRIVATE);
                // The default of true matches the one used when the preference is reloaded in
                // onDismiss.
                final boolean animEffectThumbnail = prefs.getBoolean("prefAnimEffectThumbnail", true);
                if (animEffectThumbnail) {
                    effectGroup.setSelected(effectItemShow);
                } else {
                    effectGroup.setSelected(effectItemNotShow);
                }

                // Mode 1 distinguishes the effect items from the highlight items, which share the
                // same listener class with mode 0.
                final View.OnClickListener effectListener =
                        new SettingsClickListener(this, activity1, 1);
                effectItemNotShow.setOnClickListener(effectListener);
                effectItemShow.setOnClickListener(effectListener);
            }
        } else {  // hide thumbnail views
            // In this branch effectGroup stays empty and no listeners are attached to the effect
            // items.
            tvEffectThumbnail.setVisibility(View.GONE);
            effectItemNotShow.setVisibility(View.GONE);
            effectItemShow.setVisibility(View.GONE);
        }

        // Logged each time the view is created, including after a recreation, not only on the
        // first open.
        EventLogger.logEvent("PaintingTaskActivity_SetWindow_onCreate");
    }
}
