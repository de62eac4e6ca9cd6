package com.ixvonix.lib;

import android.view.View;

/**
 * Hides a view when it runs; the library screen posts it to take the collect animation away after
 * it played. The kind names the caller's branch (28: the collect animation view).
 */
public final class HideRunnable implements Runnable {
    public final View view;
    public final int kind;

    public HideRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
