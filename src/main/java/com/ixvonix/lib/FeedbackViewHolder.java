/*
 * RecyclerView holder for one feedback row. bindCheckState draws the title's background from the
 * checked flag. It also adds the bound item to the adapter's shared selected set, or removes it.
 * It enables the activity's submit view only while that set is non-empty. Selection is tracked
 * only after item and adapter have been assigned.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.FeedbackActivity;

import java.util.HashSet;

public final class FeedbackViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView titleView;

    public FeedbackViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(ViewIds2.tv_title);
        KotlinSupport.checkExpressionNotNull(findViewById, "findViewById(...)");
        titleView = (AppCompatTextView)findViewById;
        FeedbackViewHolder holder = this;

        // The title's click is handled by a listener built from this holder.
        this.titleView.setOnClickListener(new com.facebook.internal.S(holder, 24));
    }

    public boolean checked;
    public FeedbackClickListener adapter;

    public FeedbackItem item;

    public final void bindCheckState() {
        AppConfig.getInstance().refresh();
        this.titleView.setBackgroundResource(!checked ? ResourceIds.bg_feedback_item_normal : ResourceIds.bg_feedback_item_checked);
        FeedbackItem item = this.item;
        // If item or adapter is still null, only the background changes and the selected set is
        // left untouched.
        if (item != null) {
            FeedbackClickListener adp = this.adapter;
            if (adp != null) {
                if (checked) {
                    adp.adapter.selectedItems.add(item);
                } else {
                    adp.adapter.selectedItems.remove(item);
                }

                // The selection callback's target must be a FeedbackActivity, or the cast below
                // throws.
                ItemClickListener callback = adp.adapter.selectionCallback;
                if (callback != null) {
                    HashSet checkedSet = adp.adapter.selectedItems;
                    KotlinSupport.checkParameterNotNull(checkedSet, "checkedSet");
                    View tvSubmit = ((FeedbackActivity)callback.getTarget()).submitView;
                    // If the activity has not assigned its submit view yet, this throws instead of
                    // skipping the update.
                    if (tvSubmit != null) {
                        tvSubmit.setEnabled(!checkedSet.isEmpty());
                    } else {
                        KotlinSupport.throwUninitializedProperty("tvSubmit");
                        throw null;
                    }
                }
            }
        }
    }
}
