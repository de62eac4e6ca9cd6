package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/**
 * A list item with an image preview: the view the bitmap goes into and the loading view shown
 * until the image has loaded.
 */
public class BitmapViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView imageView;
    public final View loadingView;

    public BitmapViewHolder(View itemView) {
        super(itemView);
        this.imageView = itemView.findViewById(R.id.iv_image);
        this.loadingView = itemView.findViewById(R.id.loading_view);
    }
}
