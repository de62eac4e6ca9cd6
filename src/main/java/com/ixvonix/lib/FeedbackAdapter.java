/*
 * A RecyclerView adapter that lists feedback items and tracks which ones are selected. Rows are
 * inflated from the feedback list layout using the activity. Binding fetches the item at the
 * position, marks it checked if selectedItems holds it, sets its title from a string resource and
 * attaches a click listener that refers back to this adapter. items starts as an empty list, so
 * the count is 0 until the list is replaced.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.FeedbackActivity;

import java.util.HashSet;
import java.util.List;

public final class FeedbackAdapter extends RecyclerView.Adapter {
    public ItemClickListener selectionCallback;
    public List items;
    /**
     * Membership uses the items' equals and hashCode, and each bind checks it again for its row.
     */
    public final HashSet selectedItems;
    public final FeedbackActivity activity;

    public FeedbackAdapter(FeedbackActivity activity) {
        this.activity = activity;
        this.items = EmptyItemList.INSTANCE;
        this.selectedItems = new HashSet();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FeedbackViewHolder feedbackViewHolder;
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        if (viewHolder instanceof FeedbackViewHolder) {
            feedbackViewHolder = (FeedbackViewHolder) viewHolder;
        } else {
            feedbackViewHolder = null;
        }
        if (feedbackViewHolder == null) {
            return;
        }
        // getOrNull yields null for a position outside the list, so a stale position after the
        // list shrinks binds nothing instead of throwing.
        FeedbackItem feedbackItem = (FeedbackItem) CollectionUtils2.getOrNull(items, position);
        if (feedbackItem == null) {
            return;
        }
        // The selection state must be set before bindCheckState, which reads it.
        feedbackViewHolder.checked = selectedItems.contains(feedbackItem);
        feedbackViewHolder.item = feedbackItem;
        feedbackViewHolder.bindCheckState();
        String text = feedbackViewHolder.itemView.getContext().getString(feedbackItem.titleResId);
        feedbackViewHolder.titleView.setText(text);
        // A new listener is made on every bind, so a recycled holder always points at this
        // adapter.
        feedbackViewHolder.adapter = new FeedbackClickListener(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so its layout params apply.
        View view = LayoutInflater.from(activity).inflate(LayoutIds.layout_feedback_list_item, parent, false);
        Checks.checkNotNullExpressionValue(view, "inflate(...)");
        return new FeedbackViewHolder(view);
    }
}
