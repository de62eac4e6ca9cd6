package com.ixvonix.lib;

import android.view.View;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The daily list's today entry in the banner pager: when the daily list has loaded, its first
 * painting becomes the pager's current task and its preview the banner's image.
 */
public final class LegacyBannerUpdate implements Function1<Object, Unit> {
    public final int kind;
    public final BannerPagerAdapter adapter;
    public final BannerPageHolder holder;

    public LegacyBannerUpdate(int kind, BannerPagerAdapter adapter, BannerPageHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Unit invoke(Object value) {
        if (!(value instanceof ResourceState2) || ((ResourceState2) value).status != LoadState.SUCCESS) {
            return Unit.INSTANCE;
        }
        Object data = ((ResourceState2) value).data;
        if (!(data instanceof List) || ((List) data).isEmpty()) {
            return Unit.INSTANCE;
        }
        PaintingTaskBrief today = (PaintingTaskBrief) ((List) data).get(0);
        adapter.setCurrentTask(today);
        holder.getLoadingView().setVisibility(View.GONE);
        if (ViewUtils2.isAlive(holder.getBannerImageView().getContext())) {
            Glide.with(holder.getBannerImageView()).load(today.getPreview(true, false)).into(holder.getBannerImageView());
        }
        return Unit.INSTANCE;
    }
}
