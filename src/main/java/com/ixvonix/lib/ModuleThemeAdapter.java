package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.LinkedHashMap;


/**
 * The themes of a module: square cards (module type 1, in two columns) or banners (the other
 * types), each with its picture and name; a tap opens the theme (ClickDispatcher kind 17).
 */
public final class ModuleThemeAdapter extends RecyclerView.Adapter<ModuleThemeAdapter.ThemeHolder> {
    public final Context context;
    public final int moduleType;
    public final ArrayList<PaintingTaskBrief> items = new ArrayList<>();
    /** The last seen modification time of each theme's preview file, by id. */
    public final LinkedHashMap<String, Long> lastModifiedMap = new LinkedHashMap<>();
    /** The screen's theme click handler (its owner is the ModuleThemeActivity); ClickDispatcher kind 17 opens the tapped theme for it. */
    public SubscriberHolder listener;

    public ModuleThemeAdapter(Activity activity, int moduleType) {
        this.context = activity;
        this.moduleType = moduleType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = moduleType == 1 ? LayoutIds.layout_module_theme_list_square_item : LayoutIds.layout_module_theme_list_banner_item;
        return new ThemeHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeHolder holder, int position) {
        PaintingTaskBrief theme = items.get(position);
        String picture = moduleType == 1 ? theme.getPreviewSquare() : theme.getBannerImg();
        if (TextUtils.isEmpty(picture)) {
            picture = theme.getPreview();
        }
        Glide.with(holder.itemView).load(picture).into(holder.image);
        holder.title.setText(TextUtils.isEmpty(theme.getThemeName()) ? theme.getTitle() : theme.getThemeName());
        holder.itemView.setOnClickListener(new ClickDispatcher(17, this, theme));
    }

    public static final class ThemeHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public ThemeHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(ViewIds2.iv_preview);
            title = itemView.findViewById(ViewIds2.tv_title);
        }
    }
}
