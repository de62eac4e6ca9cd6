package com.ixvonix.lib;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Base of the app's dialog fragments: a plain AppCompat dialog fragment with a title-less style
 * that subclasses ask for in onCreate, and the callback a host may hand it.
 */
public class RewardDialog2 extends AppCompatDialogFragment {
    /** The task a reward dialog was opened for; cleared once that task needs no reward. */
    public static PaintingTaskBrief pendingTask;

    public Callback callback;

    /**
     * Gives the dialog a window without a title; a theme the dialog set before (for example a
     * transparent one) is kept.
     */
    public final void setupStyle() {
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    /** What a host hands the dialog to hear from it; the base one does nothing more. */
    public static class Callback {
    }
}
