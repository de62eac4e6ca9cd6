/*
 * Binds a news item that shows a banner image. The constructor finds a rectangle and a square
 * image view. bind lets the base holder bind the item first, then shows one of the two views and
 * loads the item's banner into it with Glide, with a load listener attached.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

public abstract class BannerNewsViewHolder extends NewsViewHolder {
    public final AppCompatImageView rectangleBanner;
    public final AppCompatImageView squareBanner;

    /**
     * Both image views must be present in the item layout; the not-null checks fail at
     * construction otherwise.
     */
    public BannerNewsViewHolder(View view) {
        super(view);
        View bannerView = view.findViewById(R.id.iv_rectangle_banner);
        RuntimeChecks.checkNotNullExpressionValue(bannerView, "findViewById(...)");
        this.rectangleBanner = (AppCompatImageView)bannerView;
        bannerView = view.findViewById(R.id.iv_square_banner);
        RuntimeChecks.checkNotNullExpressionValue(bannerView, "findViewById(...)");
        this.squareBanner = (AppCompatImageView)bannerView;
    }

    @Override
    public final void bind(NewsInfo newsInfo) {
        super.bind(newsInfo);
        // The base bind has already run, so only the image part is skipped when the context is no
        // longer valid.
        if (!Closer.isContextValid(this.itemView.getContext())) {
            return;
        }

        boolean wallpaperImage = newsInfo.isWallpaperImage();
        AppCompatImageView target = this.squareBanner;
        AppCompatImageView rectangle = this.rectangleBanner;
        // Wallpaper images use the rectangle view and all other images use the square view; the
        // unused view is set to GONE.
        if (wallpaperImage) {
            rectangle.setVisibility(View.VISIBLE);
            target.setVisibility(View.GONE);
            target = rectangle;
        } else {
            rectangle.setVisibility(View.GONE);
            target.setVisibility(View.VISIBLE);
        }

        // target is the one visible view after the branch above, so the banner is never loaded
        // into the hidden view.
        Glide.with(this.itemView.getContext()).load(newsInfo.getBanner()).addListener(new ImageLoadListener(this, 0)).into(target);
    }
}
