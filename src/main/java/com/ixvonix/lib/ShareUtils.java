package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Sharing of the app's files with other apps. */
public final class ShareUtils {
    public static final String EXTRA_TASK_ID = "extra_task_id";

    private ShareUtils() {
    }

    /**
     * Offers the image file to the apps that take images, through the app's file provider; the
     * chooser's result comes back to the activity under requestCode, with the painting's id.
     * newTask starts the chooser in a task of its own.
     */
    public static void shareImage(Activity activity, File file, int requestCode, String taskId, boolean newTask) {
        Uri uri = FileProvider.getUriForFile(activity, Utils.getFileProviderAuthority(activity), file);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/*");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, null);
        chooser.putExtra(EXTRA_TASK_ID, taskId);
        if (newTask) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivityForResult(chooser, requestCode);
    }
}
