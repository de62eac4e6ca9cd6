/*
 * Shows the rankings as a list of centred text rows built in code, and styles each row by whether
 * its position equals selectedIndex. Nothing here changes selectedIndex, so whoever sets it must
 * also notify the adapter so that the rows are restyled.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.RankingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranking screen's list of rankings: each row its icon over its name, the selected one
 * (selectedIndex) in the accent colour on white. A tap tells the listener, which selects it.
 */
public final class RankingTitleAdapter extends RecyclerView.Adapter<RankingTitleAdapter.TitleHolder> {
    public final Context context;
    /**
     * RankingListObserver fills this list in place and then calls notifyDataSetChanged.
     */
    public final List<RankingItem> items = new ArrayList<>();
    /**
     * Null until a ranking is chosen; while it is null, no row is styled as selected.
     */
    public Integer selectedIndex;
    public OnItemSelectedListener listener;

    public RankingTitleAdapter(Context context) {
        this.context = context;
    }

    /** Told of a ranking chosen; [shouldScrollToTop] is true for a tap. */
    public interface OnItemSelectedListener {
        void onItemSelected(RankingItem item, boolean shouldScrollToTop);
    }

    static final class TitleHolder extends RecyclerView.ViewHolder {
        final TextView title;

        TitleHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }

    @NonNull
    @Override
    public TitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView title = new TextView(parent.getContext());
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = DisplayUtils.dpToPx(parent.getContext(), 8);
        title.setPadding(padding, padding, padding, padding);
        title.setGravity(Gravity.CENTER);
        return new TitleHolder(title);
    }

    @Override
    public void onBindViewHolder(@NonNull TitleHolder holder, int position) {
        RankingItem item = items.get(position);
        // The null check comes first because comparing a null Integer with the int position would
        // unbox it and throw NullPointerException.
        boolean selected = selectedIndex != null && selectedIndex == position;
        holder.title.setText(item.getName());
        // The icon resource goes above the text; 0 leaves the other three sides without a
        // drawable.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
        // Colour, typeface and background are set on both branches because holders are recycled,
        // and a row that was once selected would otherwise keep that look.
        holder.title.setTextColor(selected ? 0xFFE8572A : 0xFF5F6368);
        holder.title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.title.setBackgroundColor(selected ? 0xFFFFFFFF : 0x00000000);
        // The listener is read at tap time, so one set after binding still gets taps; while it is
        // null, taps do nothing.
        holder.title.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelected(item, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
