/*
 * Shares one click listener class across many screens. The type number chooses the action, and the
 * action casts the stored target to the class it expects. Player settings cases rebuild track
 * selection parameters and close the settings popup. Other cases finish activities, dismiss
 * dialogs or log analytics events, and the rest hand the click to third-party SDK code. Pairing a
 * type with the wrong target class throws ClassCastException only when the view is clicked.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.activity.ThemeRewardActivity;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.smaato.sdk.core.ui.WatermarkImageButton;

public final class ClickHandler3 implements View.OnClickListener {
    // Selects which click action this listener runs on its target.
    public final int type;
    /**
     * Holds the object that the chosen case casts and acts on, so its class must match what the
     * case for type expects.
     */
    public final Object target;

    /**
     * Ignores closeDrawable and i and always sets type 11, so a click on this listener only
     * dismisses the given dialog.
     */
    public ClickHandler3(RewardWidgetDialog target, String closeDrawable, int i) {
        this.type = 11;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {

        Object target = this.target;

        switch (this.type) {
            // Resets audio to automatic selection: it clears overrides for track type 1,
            // re-enables that type, writes the parameters back to the player, shows the auto label
            // in the settings list and closes the popup. It does nothing when no player is
            // attached.
            case 0: {
                SettingsOwner owner = ((AutoTrackAdapter) target).owner;
                PlayerApi player = owner.player;
                if (player != null) {
                    TrackSelectionParams trackSelectionParameters = ((PlayerEngine) player).getTrackSelectionParameters();
                    PlayerApi currentPlayer = owner.player;
                    // getClass() makes a null parameters object fail here rather than inside the
                    // builder.
                    trackSelectionParameters.getClass();
                    TrackSelectionParamsBuilder builder = new TrackSelectionParamsBuilder(trackSelectionParameters);
                    builder.clearOverridesOfType(1);
                    builder.enableTrackType(1);
                    TrackSelectionParams trackSelectionParameters2 = new TrackSelectionParams(builder);
                    ((PlayerEngine) currentPlayer).setTrackSelectionParameters(trackSelectionParameters2);
                    String string = owner.getResources().getString(MediaStrings.exo_track_selection_auto);
                    // Slot 1 of subTexts is the row that this case refreshes with the auto label.
                    owner.settingsAdapter.subTexts[1] = string;
                    owner.settingsWindow.dismiss();
                }
                break;
            }
            case 1: {
                // Row 0 opens the first submenu and row 1 opens the second, both anchored to the
                // owner's anchor view. Any other position only closes the popup.
                SettingsViewHolder2 holder = (SettingsViewHolder2) target;
                int position = holder.getAdapterPosition();
                SettingsOwner settingsView = holder.owner;

                View anchorView = settingsView.anchorView;

                if (position == 0) {
                    anchorView.getClass();
                    settingsView.displaySettingsWindow(settingsView.firstSubmenuAdapter, anchorView);
                } else if (position == 1) {
                    anchorView.getClass();
                    settingsView.displaySettingsWindow(settingsView.secondSubmenuAdapter, anchorView);
                } else {
                    settingsView.settingsWindow.dismiss();
                }
                break;
            }
            // Turns subtitles back to default handling: it clears overrides for track type 3 and
            // sets ignoredTextSelectionFlags to -3. -3 equals ~2, so every flag bit except the one
            // worth 2 is set. It is skipped when no player is attached.
            case 2: {
                TextTrackAdapter adapter = (TextTrackAdapter) target;
                SettingsOwner playerSettingsView = adapter.owner;
                PlayerApi player = playerSettingsView.player;
                if (player != null) {
                    TrackSelectionParams trackSelectionParameters3 = ((PlayerEngine) player).getTrackSelectionParameters();
                    trackSelectionParameters3.getClass();
                    TrackSelectionParamsBuilder builder2 = new TrackSelectionParamsBuilder(trackSelectionParameters3);
                    builder2.clearOverridesOfType(3);
                    builder2.ignoredTextSelectionFlags = -3;
                    TrackSelectionParams trackSelectionParameters4 = new TrackSelectionParams(builder2);
                    ((PlayerEngine) playerSettingsView.player).setTrackSelectionParameters(trackSelectionParameters4);
                    playerSettingsView.settingsWindow.dismiss();
                }
                break;
            }
            case 3: {
                ControlsLayoutManager layoutManager = (ControlsLayoutManager) target;

                // Hide callbacks are reset before the animation starts, so the controls are not
                // hidden while the overflow is moving. A view with any other id gets only the
                // reset.
                layoutManager.resetHideCallbacks();
                if (it.getId() == R.id.exo_overflow_show) {
                    layoutManager.overflowShowAnimator.start();
                } else if (it.getId() == R.id.exo_overflow_hide) {
                    layoutManager.overflowHideAnimator.start();
                }

                break;
            }
            case 4: {
                // Passes the click on to the wrapped button, but only while that button is
                // enabled, so a disabled button gets no click.
                ButtonWrapper wrapper = (ButtonWrapper) target;
                View button = wrapper.button;
                if (button.isEnabled()) {
                    button.performClick();
                }
                break;
            }
            case 5: {
                View view = (View) target;
                // Looks up the app bar inside the target view's hierarchy and collapses it. If the
                // bar is not found, nothing happens.
                AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(ViewIds2.app_bar);

                if (appBarLayout != null) {
                    appBarLayout.setExpanded(false);
                }
                break;
            }
            case 6: {
                BadgeQuestOwner owner = (BadgeQuestOwner) target;
                owner.dismissAllowingStateLoss();
                break;
            }
            case 7: {
                ThemeDetailActivity activity = (ThemeDetailActivity) target;

                activity.finish();
                break;
            }
            case 8: {
                // The activity is finished first and the event is logged afterwards. A missing
                // theme id extra is logged as an empty string rather than null.
                ThemeRewardActivity activity = (ThemeRewardActivity) target;
                activity.finish();

                Bundle bundle = new Bundle();
                String themeId = activity.getIntent().getStringExtra("extra_theme_id");
                bundle.putString("themeKey", themeId == null ? "" : themeId);
                AnalyticsLogger.logEventWithParams(bundle, "Theme_GiftDialog_Button_onClick");
                break;
            }
            case 9: {
                SessionTracker sessionTracker = (SessionTracker) target;

                // A null tracker makes this click a no-op.
                if (sessionTracker != null) {
                    FragmentActivity activity = (FragmentActivity) sessionTracker.activity;
                    if (CacheMap.hasDriveAccess(activity)) {
                        Intrinsics.i(activity.getSupportFragmentManager(), "getSupportFragmentManager(...)");
                        throw new RuntimeException("Should not be here");
                    }

                    PaintingTaskListFragment fragment = (PaintingTaskListFragment) sessionTracker.fragment;
                    fragment.getClass();
                    // When this point is reached, the user sees the log-in hint toast. Sign-in is
                    // then started from the fragment, and the upload click is logged.
                    ToastUtils.makeToast(activity, StringResources.ugc_upload_log_in_tips, 0).show();

                    CacheMap.startSignIn(fragment, activity);

                    AnalyticsLogger.logEvent("UGC_UploadButton_onClick");
                }
                break;
            }
            case 10: {
                // Cases 10 through 24 each cast the target to a different third-party SDK class
                // and pass it the clicked view. No state of this class changes in these cases.
                WatermarkImageButton watermarkImageButton = (WatermarkImageButton) target;
                WatermarkImageButton.a(watermarkImageButton, it);
                break;
            }
            case 11: {
                RewardWidgetDialog rewardDialog = (RewardWidgetDialog) target;
                rewardDialog.getClass();
                rewardDialog.dismiss();
                break;
            }
            case 12: {
                io.bidmachine.rendering.internal.view.privacy.b.c((io.bidmachine.rendering.internal.view.privacy.b) target, it);
                break;
            }
            case 13: {
                com.yandex.mobile.ads.impl.cl0.b((com.yandex.mobile.ads.impl.cl0) target, it);
                break;
            }
            case 14: {
                ((com.my.target.d) target).a(it);
                break;
            }
            case 15: {
                com.yandex.mobile.ads.impl.ey.a(it, (ClickCallback) target);
                break;
            }
            case 16: {
                com.applovin.impl.j1.a((com.applovin.impl.j1) target, it);
                break;
            }
            case 17: {
                com.inmobi.media.k2.a((com.inmobi.media.k2) target, it);
                break;
            }
            case 18: {
                ((com.my.target.k9) target).a(it);
                break;
            }
            case 19: {
                com.yandex.mobile.ads.impl.ma.b((com.yandex.mobile.ads.impl.ma) target, it);
                break;
            }
            case 20: {
                com.inmobi.media.o8.a((com.inmobi.media.o8) target, it);
                break;
            }
            case 21: {
                com.applovin.impl.r1.e((com.applovin.impl.r1) target, it);
                break;
            }
            case 22: {
                ((com.my.target.w8) target).a(it);
                break;
            }
            case 23: {
                ((com.my.target.x) target).a(it);
                break;
            }
            case 24: {
                com.applovin.impl.z0.g((com.applovin.impl.z0) target, it);
                break;
            }
            case 25: {
                // Runs the stored callback only when it is not null.
                com.moloco.sdk.internal.publisher.nativead.b b = (com.moloco.sdk.internal.publisher.nativead.b) target;
                if (b != null) {
                    b.invoke();
                }
                break;
            }
            // Every type not listed above, including negative values, reaches this branch. There
            // the target is cast again, so a wrong type number usually fails here with
            // ClassCastException.
            default: {
                ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g) target).b.b("https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html");
            }
        }
    }

    /**
     * General constructor. The caller chooses the type and must pass a target of the class that
     * case casts to.
     */
    public ClickHandler3(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
