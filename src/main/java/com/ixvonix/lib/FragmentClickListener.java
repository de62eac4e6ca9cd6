/*
 * Routes clicks on a TaskDetailDialogFragment's views to one of its actions, chosen by a clickId
 * fixed at construction, so one listener class serves many buttons. Several ids share an action: 3
 * and 4 confirm deletion, 5 and 7 share through ShareHelper, 9 to 11 call onShareClick, 12 and 13
 * call onDownloadClick, and 1 and 2 start the video action.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

public final class FragmentClickListener implements View.OnClickListener {
    public final int clickId;
    public final TaskDetailDialogFragment fragment;

    /**
     * clickId selects the branch in onClick; ids outside 0 to 13 fall to the default branch.
     */
    public FragmentClickListener(TaskDetailDialogFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    // the label argument is not used
    public FragmentClickListener(TaskDetailDialogFragment fragment, String label, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        TaskDetailDialogFragment fragment = this.fragment;
        switch (clickId) {
            case 0: {
                fragment.showRestartConfirm();
                break;
            }
            case 1: {
                ProgressBar progressBar = fragment.downloadProgressBar;
                if (progressBar != null) {

                    // The video action runs only while the progress bar reads zero or less, so a
                    // click while progress is shown does nothing.
                    if (progressBar.getProgress() <= 0) {
                        fragment.onVideoClick();
                    }

                } else {
                    // An unset progress bar is reported through
                    // throwUninitializedPropertyAccessException instead of being skipped.
                    Intrinsics.throwUninitializedPropertyAccessException("downloadProgressBar");
                    throw null;
                }

                break;
            }
            case 2: {
                boolean enabled = BuildFlags.enabled;
                ProgressBar progressBar = fragment.downloadProgressBar;
                if (progressBar != null) {
                    if (progressBar.getProgress() <= 0) {
                        fragment.onVideoClick();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadProgressBar");
                    throw null;
                }
                break;
            }

            case 3: {
                fragment.showDeleteConfirm();
                break;
            }
            case 4: {
                fragment.showDeleteConfirm();
                break;
            }
            case 5: {
                // Shares fragment.task with the tag sharewindow.
                ShareHelper.share(fragment.getActivity(), fragment.task, "sharewindow");
                break;
            }
            case 6: {
                AnalyticsLogger instance = AnalyticsHub.analytics;
                // The event name joins MyWorks, the window tag and _onClick. The bundle records
                // the cancel button, and dismissAllowingStateLoss lets the dismissal go ahead even
                // after the fragment's state is saved.
                String eventName = TextHelpers.concat("MyWorks", fragment.getWindowTag(), "_onClick");
                Bundle bundle = new Bundle();
                bundle.putString("button", "cancel");
                AnalyticsLogger.logEventWithParams(bundle, eventName);
                fragment.dismissAllowingStateLoss();
                break;
            }
            case 7: {
                ShareHelper.share(fragment.getActivity(), fragment.task, "sharewindow");
                break;
            }
            case 8: {
                RemoveMarkDialog removeMarkDialog = new RemoveMarkDialog();
                // Back presses and outside touches cannot dismiss this dialog.
                removeMarkDialog.setCancelable(false);
                // Stored on the fragment as removeWatermarkDialog before it is shown.
                fragment.removeWatermarkDialog = removeMarkDialog;
                removeMarkDialog.listener = new WatermarkDialogListener(fragment);
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                // Shown in the child fragment manager under the tag remove_watermark, after which
                // the close-button event is logged.
                removeMarkDialog.show(fragmentManager, "remove_watermark");
                AnalyticsLogger instance = AnalyticsHub.analytics;
                AnalyticsLogger.logEvent("Continue_WaterMark_CloseButton_onClick");
                break;
            }
            case 9: {
                boolean enabled = BuildFlags.enabled;
                fragment.onShareClick();
                break;
            }
            case 10: {
                boolean enabled = BuildFlags.enabled;
                fragment.onShareClick();
                break;
            }
            case 11: {
                boolean enabled = BuildFlags.enabled;
                fragment.onShareClick();
                break;
            }
            case 12: {
                fragment.onDownloadClick();
                break;
            }
            case 13: {
                fragment.onDownloadClick();
                break;
            }
            default: {
                // Any other id acts like 0 and asks for restart confirmation.
                fragment.showRestartConfirm();
                break;
            }
        }
    }
}
