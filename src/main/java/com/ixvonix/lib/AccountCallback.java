package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.schedulers.Schedulers;

/**
 * The My Works page's upload of all its saved data (SyncResultCallback.onUpload), once the silent
 * sign-in is ready: every kind that a sync brings in (SyncManager.TYPES) is written from the
 * device's data; EventTracker2's progress counts the kinds written (in percent), and the callback
 * hears success once all are written, or the first failure once all have answered. kind is the
 * caller's (28).
 */
public final class AccountCallback implements SilentSignInCallback {
    public final int kind;
    public final FragmentActivity activity;
    public final SyncCallback callback;

    public AccountCallback(int kind, FragmentActivity activity, SyncCallback callback) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onReady() {
        final String[] types = SyncManager.TYPES;
        final int[] answered = {0};
        final Throwable[] failure = {null};
        for (String type : types) {
            Schedulers.io().scheduleDirect(() -> SaveGameSync.uploadLocal(activity.getApplicationContext(), type, new ResultEmitter() {
                @Override
                public void onSuccess(Object value) {
                    answered(null);
                }

                @Override
                public void onError(Throwable error) {
                    answered(error);
                }

                private void answered(Throwable error) {
                    synchronized (answered) {
                        if (error != null && failure[0] == null) {
                            failure[0] = error;
                        }
                        answered[0]++;
                        EventTracker2.setProgress(answered[0] * 100 / types.length);
                        if (answered[0] < types.length) {
                            return;
                        }
                    }
                    Logger2.log("hZ0", "uploadAllDataToOnline, done");
                    activity.runOnUiThread(() -> {
                        if (failure[0] == null) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure(failure[0]);
                        }
                    });
                }
            }));
        }
    }

    @Override
    public void onFailure() {
        callback.onFailure(new Throwable("Log in failed"));
    }
}
