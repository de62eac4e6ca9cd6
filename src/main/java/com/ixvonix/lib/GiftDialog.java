package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.app.AppCompatDialogFragment;

/** A gift dialog whose animated view (its container, or the gift image) animators scale and turn. */
public class GiftDialog extends AppCompatDialogFragment {
    public View animatedView;
}
