/*
 * Holds the views of one group list row and inflates a lock overlay the first time the row is
 * shown locked. The group id text, progress view and lock stub are looked up once in the
 * constructor. The lock icon and lock progress bar exist only after that inflation, and
 * updateLockState sets their visibility on each call.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.CircularProgressView;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the lock stub has been inflated.
     */
    public AppCompatImageView lockIcon;
    public View lockView;
    public ProgressBar lockProgress;
    public final ViewStub lockStub;
    public final TextView groupIdText;
    public final CircularProgressView progressView;

    public GroupViewHolder(View itemView) {
        super(itemView);
        // Each lookup is null-checked, so a layout missing any of these three views throws at
        // construction time.
        TextView textView = itemView.findViewById(ViewIds2.tv_group_id);
        Intrinsics.checkExpressionNotNull(textView, "apply(...)");
        this.groupIdText = textView;
        View findViewById = itemView.findViewById(ViewIds2.progress_view);
        Intrinsics.checkExpressionNotNull(findViewById, "findViewById(...)");
        this.progressView = (CircularProgressView) findViewById;
        View stubView = itemView.findViewById(ViewIds2.stub_lock);
        Intrinsics.checkExpressionNotNull(stubView, "findViewById(...)");
        this.lockStub = (ViewStub) stubView;
    }

    public final void updateLockState(boolean locked, boolean showProgress) {
        // A ViewStub can be inflated only once, so inflation is guarded by lockView being null. A
        // row that is never locked never inflates it and keeps lockIcon and lockProgress null.
        if (locked && this.lockView == null) {
            View inflate = this.lockStub.inflate();
            this.lockView = inflate;
            this.lockIcon = inflate != null ? (AppCompatImageView) inflate.findViewById(ViewIds2.iv_lock) : null;
            View view = this.lockView;
            this.lockProgress = view != null ? (ProgressBar) view.findViewById(ViewIds2.lock_progress_bar) : null;
        }
        View iconView = this.lockIcon;
        // The null guards cover rows whose overlay was never inflated, where unlocking has nothing
        // to hide.
        if (iconView != null) {
            iconView.setVisibility(locked ? View.VISIBLE : View.GONE);
        }
        View progressBarView = this.lockProgress;
        if (progressBarView != null) {
            // The progress bar shows only when locked and showProgress are both true. For example,
            // locked with showProgress false hides it.
            progressBarView.setVisibility((!locked || !showProgress) ? View.GONE : View.VISIBLE);
        }
    }
}
