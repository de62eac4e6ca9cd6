/*
 * Binds a list of EventItem objects into RecyclerView cards inflated from the event card layout
 * and held by WorkItemViewHolder. Each bind sets the title and a start-to-end date line, starts a
 * Glide banner load that reports to an ImageLoadListener, and attaches a ClickDispatcher carrying
 * this adapter and the item. items is a public field that starts as an empty list, and no notify
 * call appears here, so whoever replaces it must notify the RecyclerView.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.EventItem;

import java.util.List;

public final class EventListAdapter extends RecyclerView.Adapter {

    public final FragmentActivity activity;
    /** The events page's card listener (EventFragment.CardClickListener); ClickDispatcher kind 5 reads its fragment. */
    public EventFragment.CardClickListener listener;
    public List items = EmptyLists.EMPTY;

    public EventListAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        KotlinSupport.checkNotNullParameter(viewHolder, "viewHolder");
        // When no item exists at this position, or the holder is of another type, the row is left
        // as it was.
        EventItem item = (EventItem) CollectionUtils.getOrNull(items, position);
        if (item == null) {
            return;
        }
        WorkItemViewHolder holder = (viewHolder instanceof WorkItemViewHolder) ? (WorkItemViewHolder) viewHolder : null;
        if (holder == null) {
            return;
        }

        // The loading indicator is shown before each banner load, and the ImageLoadListener built
        // with this holder receives the result of that load.
        holder.loadingView.setVisibility(View.VISIBLE);
        String name = item.getName();
        // A null name becomes empty text, so a recycled row never keeps the previous item's title.
        if (name == null) {
            name = "";
        }

        holder.title.setText(name);
        Context context = holder.context;
        // Both dates are passed into one localized pattern resource, giving a single line made of
        // the start date, a dash and the end date.
        String date = context.getString(
            StringResources.string_dash_string,
            item.getStartDate(),
            item.getEndDate()
        );
        holder.duration.setText(date);
        AppCompatImageView image = holder.image;
        // Glide rejects loads for a destroyed activity, so the banner load is skipped when the
        // image's context is no longer alive, and in that case nothing here hides the loading
        // view.
        if (SnackbarUtils.isActivityAlive(image.getContext())) {
            Glide.with(image.getContext())
                    .load(item.getBanner())
                    .addListener(new ImageLoadListener(holder, 1))
                    .into(image);
        }
        View rootView = holder.itemView;
        rootView.setOnClickListener(new ClickDispatcher(5, this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinSupport.checkNotNullParameter(parent, "parent");
        // The view is inflated against parent to get its layout params but is not attached,
        // because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(activity)
            .inflate(LayoutIds.layout_card_event_list_item, parent, false);
        KotlinSupport.checkNotNullExpressionValue(view, "inflate(...)");
        return new WorkItemViewHolder(view, activity);
    }
}
