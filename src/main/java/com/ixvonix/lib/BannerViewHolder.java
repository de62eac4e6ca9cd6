/*
 * Row holder for a banner item. It looks up two border views by resource name at runtime and the
 * banner ad view by its generated id. When the row's context is a ComponentActivity, the ad view
 * is registered as an observer of that activity's lifecycle.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.ad.FinishBannerAdView;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final View endBorder;
    public final View startBorder;

    public BannerViewHolder(View itemView) {
        super(itemView);
        ComponentActivity activity;
        Lifecycle lifecycle;
        Resources resources = itemView.getContext().getResources();
        NullChecks.checkExpressionNotNull(resources, "getResources(...)");
        // Looked up by name with type "id" in the app's package. If the layout lacks the view,
        // findViewById returns null and the field stays null.
        this.startBorder = itemView.findViewById(AdHelper.getResourceId(resources, "iv_start_border", "id", itemView.getContext().getPackageName()));
        Resources resources2 = itemView.getContext().getResources();
        NullChecks.checkExpressionNotNull(resources2, "getResources(...)");
        this.endBorder = itemView.findViewById(AdHelper.getResourceId(resources2, "iv_end_border", "id", itemView.getContext().getPackageName()));
        FinishBannerAdView finishBannerAdView = (FinishBannerAdView) itemView.findViewById(R.id.banner_ad);
        Context context = itemView.getContext();
        // A context that is not itself a ComponentActivity, such as a wrapper, skips lifecycle
        // registration.
        if (context instanceof ComponentActivity) {
            activity = (ComponentActivity) context;
        } else {
            activity = null;
        }
        if (activity != null && (lifecycle = activity.getLifecycle()) != null) {
            NullChecks.checkNotNull(finishBannerAdView);
            lifecycle.addObserver(finishBannerAdView);
        }
    }
}
