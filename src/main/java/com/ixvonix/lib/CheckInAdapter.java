package com.ixvonix.lib;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.model.ItemSignInfo;

import java.util.List;

/**
 * The check-in page's list of days (TaggedCallback's item click reads a day from items by its
 * position; TaskRewardAction redraws the claimed day). The tree holds no check-in page, so how a
 * day's row is bound is left to the page that binds it.
 */
public abstract class CheckInAdapter extends BaseQuickAdapter<ItemSignInfo, BaseViewHolder> {
    /** The days shown, in order: the adapter's own data list. */
    public final List<ItemSignInfo> items;

    public CheckInAdapter(int layoutResId, List<ItemSignInfo> items) {
        super(layoutResId, items);
        this.items = items;
    }
}
