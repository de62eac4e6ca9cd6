package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventType;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of theme events on the events page: each card shows the event's banner, name and dates,
 * and a tap opens it through the listener's page. newEventUi tells which events page hosts it.
 */
public final class ThemeEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final boolean newEventUi;
    public OnItemClickListener listener;
    public List items = new ArrayList<>();

    public ThemeEventAdapter(Context context, boolean newEventUi) {
        this.context = context;
        this.newEventUi = newEventUi;
    }

    public final void updateList(List<EventItem> events) {
        items = events != null ? events : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_card_event_list_item, parent, false);
        return new WorkItemViewHolder(view, (FragmentActivity) parent.getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof WorkItemViewHolder) || position >= items.size()) {
            return;
        }
        WorkItemViewHolder holder = (WorkItemViewHolder) viewHolder;
        EventItem item = (EventItem) items.get(position);
        String name = item.getName();
        holder.title.setText(name != null ? name : "");
        holder.duration.setText(holder.context.getString(StringResources.string_dash_string, item.getStartDate(), item.getEndDate()));
        holder.loadingView.setVisibility(View.VISIBLE);
        if (Closer.isContextAlive(holder.image.getContext())) {
            Glide.with(holder.image.getContext()).load(item.getBanner())
                    .addListener(new ImageLoadListener(holder, 1)).into(holder.image);
        }
        // A badge event's screen shows the badge event loaded (BadgeEventInfo's active one): the
        // row loads its event, as the recommended event's card does (CaseDispatcher).
        if (item.getType() == EventType.BADGE.getType()) {
            PaintingTaskManager.getActivityLiveData(item.getId());
        }
        // The row opens its own event: the page's list of all events (CardClickListener's) holds
        // the card events first, and this row's list starts after the first theme event.
        holder.itemView.setOnClickListener(v -> {
            if (listener instanceof EventFragment.CardClickListener) {
                ((EventFragment.CardClickListener) listener).fragment.onEventClicked(item, "event");
            }
        });
    }
}
