/*
 * A click listener shared by several badge dialog buttons, where the mode passed at construction
 * picks which action runs. Mode 0 opens the badge quest screen and then posts a tip runnable on
 * the collect-more button. Mode 1 dismisses the badge detail dialog. Mode 2 shows the loading
 * view, launches a collect coroutine and logs the guide click with the badge key. Any other mode
 * opens a subpage, dismisses the dialog and notifies the owner listener. Modes 0, 1 and the
 * default act only when the holder's click callback is set, and both activity starts go through
 * startActivityWithBrandSafety.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.BadgeQuestActivity;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class BadgeDialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own actions, and every other value
     * takes the default branch.
     */
    public final int mode;

    /**
     * The holder whose click callback, loading view and badge key are read inside onClick, not
     * captured at construction.
     */
    public final BadgeHeaderViewHolder owner;

    public BadgeDialogClickListener(BadgeHeaderViewHolder badgeViewModel, int i) {
        this.mode = i;
        this.owner = badgeViewModel;
    }

    @Override
    public final void onClick(View view) {
        BadgeHeaderViewHolder badgeViewModel = this.owner;
        switch (this.mode) {
            case 0: {
                AnalyticsHub.logEvent("ViewOtherBadgeTask_onClick");
                BadgeClickCallback host = badgeViewModel.clickCallback;
                // With no callback, or when getActivity returns null because the fragment is
                // detached, this mode only logs the event.
                if (host != null) {
                    BadgeDetailFragment fragment = (BadgeDetailFragment) host.fragment;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        startActivityWithBrandSafety(fragment, BadgeQuestActivity.createIntent(activity, false));
                        View collectMoreButton = fragment.collectMoreButton;
                        if (collectMoreButton != null) {
                            // The tip runnable runs 500 ms after posting, on the button's view
                            // queue; if the button was never set, throwUninitialized is called
                            // instead.
                            collectMoreButton.postDelayed(new ShowTipRunnable(fragment, 1), 500L);
                            return;
                        }
                        Checks.throwUninitialized("tvCollectMoreButton");
                        throw null;
                    }
                }
                break;
            }
            case 1: {
                BadgeClickCallback host = badgeViewModel.clickCallback;
                if (host != null) {
                    ((BadgeDetailFragment) host.fragment).dismissAllowingStateLoss();
                    return;
                }
                break;
            }
            case 2: {
                // The loading view is shown before the collect coroutine starts, and the coroutine
                // receives the holder; nothing in this branch hides the view again.
                badgeViewModel.loadingView.setVisibility(View.VISIBLE);
                Checks.launch(CoroutineScopes.scopeOf(CoroutineScopes.defaultContext()), null, null, new BadgeCollectCoroutine(badgeViewModel, null), 3);
                // The analytics bundle carries button=guide plus the badge key and is logged under
                // the detail page event.
                Bundle bundle = BundleFactory.ofString("button", "guide");
                bundle.putString("badgeKey", badgeViewModel.badgeKey);
                AnalyticsHub.logEvent(bundle, "BadgeDetailPage_Button_onClick");
                break;
            }
            default: {
                BadgeClickCallback host = badgeViewModel.clickCallback;
                if (host != null) {
                    // The subpage intent is built from the host activity, cast to
                    // FragmentActivity, with the empty task data.
                    Intent intent = SvgParser.createSubpageIntent((FragmentActivity) host.activity, LibraryTaskData.EMPTY, null, null, 12);
                    BadgeDetailFragment badgeDialogFragment = (BadgeDetailFragment) host.fragment;
                    startActivityWithBrandSafety(badgeDialogFragment, intent);
                    // The subpage is started before the dialog is dismissed, and only then is the
                    // owner listener, when set, told to finish the badge quest.
                    badgeDialogFragment.dismissAllowingStateLoss();
                    DismissCallback listener = badgeDialogFragment.ownerListener;
                    if (listener != null) {
                        listener.finishBadgeQuest();
                        return;
                    }
                    return;
                }
                break;
            }
        }
    }

    // Starts the activity after SafeDK's ad-click check; a null intent is ignored.
    public static void startActivityWithBrandSafety(Fragment fragment, Intent intent) {
        // This log line runs on every call, even when the intent turns out to be null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
