package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.CircularProgressView;

/**
 * A colour of the painting screen's colour list (layout_section_group_id): its number on its
 * colour, the progress ring of the chosen colour, and the lock of a locked colour with the
 * spinner shown while its unlock is loading.
 */
public final class GroupIdViewHolder extends RecyclerView.ViewHolder {
    public final TextView idText;
    public final CircularProgressView progressView;
    public final View lockView;
    public final View lockProgressView;

    public GroupIdViewHolder(View itemView) {
        super(itemView);
        this.idText = itemView.findViewById(ViewIds2.tv_group_id);
        this.progressView = itemView.findViewById(ViewIds2.progress);
        this.lockView = itemView.findViewById(ViewIds2.iv_lock);
        this.lockProgressView = itemView.findViewById(ViewIds2.lock_progress_bar);
    }

    /** A locked colour shows its lock, or the spinner while its unlock is loading; an open one neither. */
    public void bindLock(boolean isLocked, boolean loading) {
        lockView.setVisibility(isLocked && !loading ? View.VISIBLE : View.GONE);
        lockProgressView.setVisibility(isLocked && loading ? View.VISIBLE : View.GONE);
    }
}
