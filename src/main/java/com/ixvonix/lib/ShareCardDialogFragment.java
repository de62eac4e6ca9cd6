package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

/**
 * The share card of a finished painting: taskType is the task's type (1 the tall cards, which get
 * a fixed preview size), previewImage shows the finished image once it is rendered.
 */
public class ShareCardDialogFragment extends DialogFragment {
    public int taskType;
    public ImageView previewImage;
    /** The card as it is shared: drawn into the shared image. */
    public View cardView;
}
