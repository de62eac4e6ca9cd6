/*
 * Handles the outcome of a sign-in and data sync. On failure it shows a long toast with the
 * log-in-failed text and sets the login state to FAILED. On success it sets SYNCED and, on a
 * PaintingTaskListActivity, collects rewards. It also answers the fragment's sync actions: it
 * toggles sync through requestSignIn and starts an upload after checking the account is signed in.
 */
package com.ixvonix.lib;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.PaintingTaskListActivity;

public final class SyncResultCallback
        implements SyncCallback, SyncActionListener {

    public final int kind;
    public final FragmentActivity activity;
    public final MyWorksFragment fragment;

    public SyncResultCallback(FragmentActivity fragmentActivity,
                              MyWorksFragment myWorksFragment,
                              int kind) {
        this.kind = kind;
        this.activity = fragmentActivity;
        this.fragment = myWorksFragment;
    }

    @Override
    public final void onFailure(Throwable error) {
        switch (this.kind) {
            case 0:
                // Kind 0 logs the error message and reads the text from the activity rather than
                // the fragment.
                FragmentActivity fragmentActivity = this.activity;
                Logger2.log("bw0",
                        "check device info failed: " +
                                error.getMessage());
                String string = fragmentActivity.getString(
                        StringResources.log_in_failed);
                ToastCompat.makeText(fragmentActivity, string, Toast.LENGTH_LONG).show();
                LoginManager.setState(fragmentActivity, "FAILED");
                return;
            case 1:
                MyWorksFragment myWorksFragment2 =
                        this.fragment;
                FragmentActivity fragmentActivity2 = this.activity;
                // Here the text is read through the fragment, which must be attached to a context,
                // while the toast and the state still use the stored activity.
                String string2 =
                        myWorksFragment2.getString(
                                StringResources.log_in_failed);
                ToastCompat.makeText(fragmentActivity2, string2, Toast.LENGTH_LONG).show();
                LoginManager.setState(fragmentActivity2, "FAILED");
                return;
            default:
                MyWorksFragment myWorksFragment3 =
                        this.fragment;
                FragmentActivity fragmentActivity3 = this.activity;
                String string3 =
                        myWorksFragment3.getString(
                                StringResources.log_in_failed);
                ToastCompat.makeText(fragmentActivity3, string3, Toast.LENGTH_LONG).show();
                LoginManager.setState(fragmentActivity3,
                        "FAILED");
                return;
        }
    }

    @Override
    public void onUpload() {
        MyWorksFragment myWorksFragment = this.fragment;
        // The upload is skipped without feedback when the fragment currently has no activity.
        FragmentActivity activity = myWorksFragment.getActivity();
        if (activity != null) {
            // The result goes to a new kind-2 callback bound to the current activity, not to this
            // instance.
            SyncResultCallback
                    syncResultCallback =
                    new SyncResultCallback(
                            activity, myWorksFragment,
                            2
                    );
            Logger2.log("hZ0",
                    "uploadAllDataToOnline");
            // With no signed-in account the failure path runs at once, and neither the progress
            // reset nor the sign-in happens.
            if (!AccountChecker.isSignedIn(activity)) {
                syncResultCallback.onFailure(new
                        Throwable("Not log in yet"));
                return;
            }
            // Progress resets to 0 before the silent sign-in, whose kind-28 AccountCallback
            // carries the activity and the new callback onward.
            EventTracker2.setProgress(0);
            CacheMap.silentSignIn2(activity,
                    new AccountCallback(28, activity, syncResultCallback));
        }
    }

    @Override
    public void onSyncEnabled() {
        MyWorksFragment.requestSignIn(this.fragment, true);
    }

    @Override
    public void onSyncDisabled() {
        MyWorksFragment.requestSignIn(this.fragment, false);
    }

    @Override
    public final void onSuccess() {
        switch (this.kind) {
            case 0:
                LoginManager.setState(this.activity, "SYNCED");
                FragmentActivity fragmentActivity =
                        this.activity;
                // Rewards are collected only when the activity is a PaintingTaskListActivity; any
                // other activity gets only the SYNCED state.
                PaintingTaskListActivity paintingTaskListActivity =
                        fragmentActivity instanceof PaintingTaskListActivity ? (PaintingTaskListActivity) fragmentActivity : null;
                if (paintingTaskListActivity != null) {
                    paintingTaskListActivity.syncCollectRewards();
                    return;
                }
                return;
            case 1:
                LoginManager.setState(this.activity, "SYNCED");
                FragmentActivity fragmentActivity2 =
                        this.activity;
                PaintingTaskListActivity paintingTaskListActivity2 =
                        fragmentActivity2 instanceof PaintingTaskListActivity ? (PaintingTaskListActivity) fragmentActivity2 : null;
                if (paintingTaskListActivity2 != null) {
                    paintingTaskListActivity2.syncCollectRewards();
                    return;
                }
                return;
            default:
                LoginManager.setState(this.activity, "SYNCED");
                FragmentActivity fragmentActivity3 =
                        this.activity;
                PaintingTaskListActivity paintingTaskListActivity3 =
                        fragmentActivity3 instanceof PaintingTaskListActivity ? (PaintingTaskListActivity) fragmentActivity3 : null;
                if (paintingTaskListActivity3 != null) {
                    paintingTaskListActivity3.syncCollectRewards();
                    return;
                }
                return;
        }
    }

    public SyncResultCallback(MyWorksFragment myWorksFragment,
                              FragmentActivity fragmentActivity) {
        // Sets kind 0 and takes its arguments fragment first, unlike the three-argument form.
        this.kind = 0;
        this.fragment = myWorksFragment;
        this.activity = fragmentActivity;
    }
}
