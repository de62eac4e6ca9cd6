package com.ixvonix.lib;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import java.util.List;

/**
 * My Works' observers, by kind: 1 is handed the finished works (MyWorksViewModel of type 1) and
 * shows their number on the finished tab. Kind 0 (the sync result) is not worked out yet: its
 * source (the sync repository's live data) does not exist in the app yet.
 */
public final class WorksObserver implements Observer<Object> {
    public final MyWorksFragment fragment;
    public final int kind;

    public WorksObserver(MyWorksFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("WorksObserver kind " + kind);
        }
        AppCompatTextView doneCount = fragment.tvTabDoneCount;
        if (doneCount != null) {
            doneCount.setText(String.valueOf(value != null ? ((List) value).size() : 0));
        }
    }
}
