/*
 * View holder for a native banner row. It finds the banner view by id and marks it as not yet
 * requested. When the row sits in a staggered grid, it also makes the row span every column.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norsalix.art.ad.NativeBannerView;

public final class NativeBannerViewHolder extends RecyclerView.ViewHolder {
    public final NativeBannerView bannerView;

    public NativeBannerViewHolder(Context context, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(context, "context");
        View findViewById = view.findViewById(ViewIds2.ad);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        NativeBannerView nativeBannerView = (NativeBannerView) findViewById;
        this.bannerView = nativeBannerView;
        nativeBannerView.adRequested = false;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Under any other layout manager the params are not StaggeredGridLayoutManager's. The
        // constructor then returns with the span left unchanged.
        StaggeredGridLayoutManager.LayoutParams layoutParams2 = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
        if (layoutParams2 == null) {
            return;
        }
        layoutParams2.setFullSpan(true);
    }
}
