/*
 * Holds the views of one item in a RecyclerView list and switches that item's highlight according
 * to a state number. The constructor finds the preview image by its compiled id. It finds the
 * background image and the card by resource name at runtime, so either of those two fields may be
 * null. applySelectionState checks both before each use. States 1 and 2 show the background tinted
 * with one of two shadow colors and set the card's foreground drawable; any other state only hides
 * the background.
 */
package com.ixvonix.lib;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

public final class HalloweenPromotionViewHolder extends RecyclerView.ViewHolder {
    public final HalloweenPromotionStoreActivity activity;
    public final AppCompatImageView previewImage;
    public final AppCompatImageView backgroundView;
    public final CardView cardView;

    public HalloweenPromotionViewHolder(HalloweenPromotionStoreActivity context, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(context, "context");
        this.activity = context;
        View previewView = view.findViewById(R.id.iv_preview);
        Intrinsics.checkNotNullExpressionValue(previewView, "findViewById(...)");
        this.previewImage = (AppCompatImageView) previewView;
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // Looked up by resource name through AdHelper.getResourceId rather than by a compiled id,
        // so the field is null when the inflated layout has no view with that name.
        this.backgroundView = (AppCompatImageView) view.findViewById(AdHelper.getResourceId(resources, "iv_bg", "id", context.getPackageName()));
        Resources cardResources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(cardResources, "getResources(...)");
        this.cardView = (CardView) view.findViewById(AdHelper.getResourceId(cardResources, "view_card", "id", context.getPackageName()));
    }

    public final void applySelectionState(int i) {
        CardView card = this.cardView;
        HalloweenPromotionStoreActivity context = this.activity;
        AppCompatImageView background = this.backgroundView;
        if (i != 1) {
            // Any state other than 1 or 2 only hides the background; a card foreground set by an
            // earlier call stays in place.
            if (i != 2) {
                if (background != null) {
                    background.setVisibility(View.GONE);
                }
            } else {
                if (background != null) {
                    background.setVisibility(View.VISIBLE);
                }
                if (background != null) {
                    background.setBackgroundColor(context.getColor(R.color.gallery_shadow_color_2));
                }
                if (card != null) {
                    card.setForeground(AppCompatResources.getDrawable(context, R.drawable.bg_auto_scroll_item));
                }
            }
        } else {
            if (background != null) {
                background.setVisibility(View.VISIBLE);
            }
            if (background != null) {
                background.setBackgroundColor(context.getColor(R.color.gallery_shadow_color_1));
            }
            if (card != null) {
                card.setForeground(AppCompatResources.getDrawable(context, R.drawable.bg_auto_scroll_item));
            }
        }
    }
}
