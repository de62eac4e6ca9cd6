package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemLoadingView;

import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One painting task card of a task list: the preview image with its loading animation, the tag,
 * the progress bar, the diamond price and the collect button. Views that a layout lacks stay null
 * (those looked up by name) or are absent from the card.
 */
public class PaintingTaskViewHolder extends RecyclerView.ViewHolder {
    public final TaskItemCallbacks callbacks;
    /** 1 lays the card out as a wallpaper (16:9), 0 as a square picture. */
    public final int layoutType;
    public PaintingTaskBrief taskBrief;
    public final AppCompatImageView contentImageView;
    public final ItemLoadingView loadingView;
    public final View containerView;
    public final View extraView;
    public View imageContainer;
    public final AppCompatImageView tagView;
    public final AppCompatImageView tagShimmerView;
    public final ProgressBar progressView;
    public final AppCompatTextView priceView;
    public final AppCompatImageView ivCollect;
    public final AppCompatImageView ivMusic;
    public final View llValue;
    public final AppCompatTextView tvRateNum;
    public final AppCompatImageView ivRateNum;
    public MutableStateFlow imageStateFlow;
    /** False from the start of a load until the picture is shown. */
    public boolean imageLoaded;

    public PaintingTaskViewHolder(View view, TaskItemCallbacks callbacks, int layoutType) {
        super(view);
        this.callbacks = callbacks;
        this.layoutType = layoutType;
        this.contentImageView = view.findViewById(ViewIds2.iv_image);
        this.loadingView = view.findViewById(ViewIds2.loading);
        this.containerView = view.findViewById(ViewIds2.card_preview_container);
        this.tagView = view.findViewById(ViewIds2.iv_tag);
        this.tagShimmerView = view.findViewById(ViewIds2.iv_tag_shimmer);
        this.progressView = view.findViewById(ViewIds2.pb_task_progress);
        this.priceView = view.findViewById(ViewIds2.tv_price);
        this.ivCollect = view.findViewById(ViewIds2.iv_collect);
        this.ivMusic = view.findViewById(ViewIds2.iv_music);
        this.extraView = findByName(view, "v_extra");
        this.llValue = findByName(view, "ll_value");
        this.tvRateNum = (AppCompatTextView) findByName(view, "tv_rate_num");
        this.ivRateNum = (AppCompatImageView) findByName(view, "iv_rate_num");
    }

    public PaintingTaskViewHolder(int type, View view, SearchTaskClickListener listener) {
        this(view, listener, type);
    }

    /** A card of the theme detail's list, its events going to the screen's TaskClickListener. */
    public PaintingTaskViewHolder(int type, View view, TaskClickListener listener) {
        this(view, listener, type);
    }

    private static View findByName(View view, String name) {
        int id = view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
        return id == 0 ? null : view.findViewById(id);
    }

    public PaintingTaskBrief getBrief() {
        return taskBrief;
    }

    public void setBrief(PaintingTaskBrief brief) {
        this.taskBrief = brief;
    }

    public AppCompatImageView getImageView() {
        return contentImageView;
    }

    public ItemLoadingView getItemLoadingView() {
        return loadingView;
    }

    public AppCompatImageView getCollectButton() {
        return ivCollect;
    }

    /** Binds what a subclass adds for the row at position; the plain card adds nothing. */
    public void bind(int position) {
    }

    /** Marks the picture as loading; the loader that shows it ends the state. */
    public void onImageLoading() {
        imageLoaded = false;
    }

    /**
     * Loads url into the picture with the loading animation shown until Glide answers, and
     * records the row among the loading positions. A wallpaper crop fills the card (centre crop).
     */
    public void loadPreview(String url, Set<Integer> loadingPositions, boolean wallpaperCrop) {
        AppCompatImageView imageView = contentImageView;
        if (imageView == null || !Closer.isContextAlive(imageView.getContext())) {
            return;
        }
        onImageLoading();
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (wallpaperCrop) {
            Glide.with(imageView.getContext()).load(url).centerCrop().addListener(new ImageLoadListener(this, 9)).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(url).addListener(new ImageLoadListener(this, 9)).into(imageView);
        }
        int position = getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            loadingPositions.add(position);
        }
    }

    /** Progress in percent: 0 hides the bar. */
    public void setProgress(int progress) {
        if (progressView == null) {
            return;
        }
        if (progress <= 0) {
            progressView.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.VISIBLE);
            progressView.setProgress(Math.min(progress, 100));
        }
    }

    public void showTag(int resId) {
        showTag(resId, 0, false);
    }

    /**
     * Shows the tag drawable resId (0 hides it), inset by marginStart pixels; shimmer runs the
     * shimmer over it.
     */
    public void showTag(int resId, int marginStart, boolean shimmer) {
        if (tagView == null) {
            return;
        }
        if (resId == 0) {
            tagView.setVisibility(View.GONE);
            if (tagShimmerView != null) {
                tagShimmerView.clearAnimation();
                tagShimmerView.setVisibility(View.GONE);
            }
            return;
        }
        tagView.setImageResource(resId);
        tagView.setPadding(marginStart, marginStart, 0, 0);
        tagView.setVisibility(View.VISIBLE);
        if (tagShimmerView != null) {
            if (shimmer) {
                startShimmer(null, null, tagShimmerView, true);
            } else {
                tagShimmerView.clearAnimation();
                tagShimmerView.setVisibility(View.GONE);
            }
        }
    }

    /** The price in diamonds; 0 hides it. */
    public void setDiamondPrice(int price) {
        if (priceView == null) {
            return;
        }
        if (price <= 0) {
            priceView.setVisibility(View.GONE);
        } else {
            priceView.setVisibility(View.VISIBLE);
            priceView.setText(String.valueOf(price));
        }
    }

    public void showDiamondPrice(int price) {
        setDiamondPrice(price);
    }

    /**
     * Shows the value row and lets the shimmer view pulse (fade out and in, without end) while
     * start is true; false stops it.
     */
    /**
     * Shows the long-press hint guide over this row: the guide layer appears, and its clear area
     * takes this row's place and size on screen.
     */
    public void showHintGuide(ViewGroup guideLayer, View notHighlightArea) {
        int[] row = new int[2];
        itemView.getLocationInWindow(row);
        int[] layer = new int[2];
        guideLayer.getLocationInWindow(layer);
        ViewGroup.LayoutParams params = notHighlightArea.getLayoutParams();
        if (params != null) {
            params.width = itemView.getWidth();
            params.height = itemView.getHeight();
            notHighlightArea.setLayoutParams(params);
        }
        notHighlightArea.setX(row[0] - layer[0]);
        notHighlightArea.setY(row[1] - layer[1]);
        guideLayer.setVisibility(View.VISIBLE);
    }

    public static void startShimmer(View valueView, AppCompatTextView valueText, View shimmerView, boolean start) {
        if (valueView != null) {
            valueView.setVisibility(View.VISIBLE);
        }
        if (valueText != null) {
            valueText.setVisibility(View.VISIBLE);
        }
        if (shimmerView == null) {
            return;
        }
        shimmerView.clearAnimation();
        if (!start) {
            return;
        }
        shimmerView.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.3f);
        animation.setDuration(800L);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        shimmerView.startAnimation(animation);
    }
}
