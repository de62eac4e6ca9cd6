package com.ixvonix.lib;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's small dialogs (badge detail, confirmations, rewards). Subclasses call one of
 * the set-up methods in onCreate, before the dialog is built: it gives the dialog a title-less
 * style unless the subclass has already chosen a style and theme.
 */
public class EventDialogFragment extends AppCompatDialogFragment {

    public final void initDialog() {
        if (getTheme() == 0) {
            setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        }
    }

    public final void setupViews() {
        initDialog();
    }

    public final void applyStyle() {
        initDialog();
    }

    /** Drops the views that a subclass keeps by id once its view is gone; the base keeps none. */
    public void clearCachedViews() {
    }
}
