/*
 * RecyclerView adapter that shows LibraryTaskData entries as category tiles. onCreateViewHolder
 * inflates the category item layout into an ItemViewHolder2 that carries the activity and the
 * click callbacks. onBindViewHolder fills in the title, loads the image and attaches a click
 * dispatcher carrying the entry's key. items starts empty, and getItemCount reads its size
 * directly.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.tasklist.Name;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final ItemClickHandler2 callbacks;
    public final FragmentActivity activity;
    public ArrayList items;

    public CategoryAdapter(FragmentActivity context, ItemClickHandler2 listener) {
        activity = context;
        callbacks = listener;
        items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder2 vh = (ItemViewHolder2) holder;
        Name name = ((LibraryTaskData) items.get(position)).getName();
        // A missing name, or a name without English text, shows as an empty string.
        String title = name != null ? name.getEnglish() : null;
        if (title == null) {
            title = "";
        }
        String imgUrl = ((LibraryTaskData) items.get(position)).getImgPreview();
        // The preview URL also serves as the category check: null becomes empty, and the exact
        // string "Themes" selects a bundled drawable instead of a network load.
        String categoryName = imgUrl != null ? imgUrl : "";
        // resolveKey() becomes the string tag passed to the click handler.
        String categoryTag = String.valueOf(((LibraryTaskData) items.get(position)).resolveKey());

        vh.titleView.setText(title);
        AppCompatImageView imageView = vh.imageView;
        if (categoryName.equals("Themes")) {
            // Clearing Glide first stops an earlier request for this recycled view from
            // overwriting the local drawable. The loading view is hidden because nothing is
            // downloaded.
            Glide.with(imageView).clear(imageView);
            vh.loadingView.setVisibility(View.GONE);
            Context context = vh.context;
            Resources resources = context.getResources();
            imageView.setImageResource(AdHelper.getResourceId(resources, "ic_categories_themes", "drawable", context.getPackageName()));
        } else {
            RequestBuilder builder = Glide.with(imageView).load(categoryName);
            builder.addListener(new ImageLoadListener(vh, 2)).into(imageView);
        }
        // The tag is captured on each bind, so a recycled view reports the entry it currently
        // shows.
        imageView.setOnClickListener(new ClickDispatcher(6, vh, categoryTag));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = LayoutIds.layout_category_item;
        View view = LayoutInflater.from(activity).inflate(layoutResId, parent, false);
        return new ItemViewHolder2(activity, view, callbacks);
    }
}
