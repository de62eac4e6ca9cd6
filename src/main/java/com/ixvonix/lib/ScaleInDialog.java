package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.app.AppCompatDialogFragment;

/** A dialog whose container scales in when it opens. */
public class ScaleInDialog extends AppCompatDialogFragment {
    public View clContainer;
}
