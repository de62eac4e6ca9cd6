/*
 * Starts a search from the keyboard: the IME's search action or a hardware Enter press hands the
 * field's text to SearchActivity.performSearch.
 */
package com.ixvonix.lib;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.norsalix.art.activity.SearchActivity;

/**
 * The search field's keyboard action: the search key (or Enter) searches the field's text.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only Enter's key-down counts, so its matching up event doesn't search a second time.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
            return false;
        }
        CharSequence text = view.getText();
        activity.performSearch(text != null ? text.toString() : null);
        // True consumes the action; any other action returns false and keeps its default handling.
        return true;
    }
}
