/*
 * Shows a short toast on the given activity about a download: the failure message for type 0 and
 * the completion message otherwise.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.widget.Toast;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

public final class ToastRunnable implements Runnable {

    public final int messageType;
    public final Activity activity;

    public ToastRunnable(Activity activity, int messageType) {
        this.messageType = messageType;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (messageType) {
            case 0: {
                // Reading the field makes sure ToastUtils is initialized.
                int initMarker = ToastUtils.initMarker;
                // Only 0 selects the failure text; every other value, including unexpected ones,
                // reports completion.
                SnackbarUtils.makeToastFromResId(activity, R.string.toast_message_download_fail, Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                int initMarker = ToastUtils.initMarker;
                SnackbarUtils.makeToastFromResId(activity, R.string.toast_message_download_complete, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
