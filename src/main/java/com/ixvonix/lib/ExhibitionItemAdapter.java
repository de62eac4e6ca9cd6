/*
 * Binds exhibition items into list rows and presents the backing data as an endless list.
 * getItemCount reports Integer.MAX_VALUE whenever data is non-empty, and getItem wraps any
 * position back onto the data by modulo, so getItemViewType and the binding both walk a repeating
 * sequence. convert sets the foreground, then picks one of three ways to load the cover image,
 * based on the task's execution status and whether a non-blank preview path exists. It also shows
 * or hides a loading view, which it hands to a HideOnLoadListener in the two branches that show
 * it.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.ItemExhibitionInfo;
import com.norsalix.art.model.PaintingTaskBriefKt;

import java.util.List;

public final class ExhibitionItemAdapter extends ListAdapterBase {

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        ItemExhibitionInfo itemInfo = (ItemExhibitionInfo) item;
        ImageView ivForeground = holder.getView(ViewIds2.v_foreground);
        ivForeground.setBackgroundResource(itemInfo.getForegroundResId());

        ImageView mIvCover = holder.getView(ViewIds2.iv_cover);
        View loadingView = holder.getView(ViewIds2.loading_view);

        // When the cover's context is not alive, no image is requested and the loading view keeps
        // whatever visibility the recycled row already had.
        if (ContextUtils.isAlive(mIvCover.getContext())) {
            Context context = mIvCover.getContext();
            String path = PaintingTaskBriefKt.getPreviewPath(itemInfo.getTaskInfo(), context);
            // A finished task loads its final preview, and a null previewFinish is replaced by an
            // empty string so Glide always receives a non-null model.
            if (itemInfo.getTaskInfo().getExecuteStatus() == ExecuteStatus.Done) {
                loadingView.setVisibility(View.VISIBLE);
                String previewFinish = itemInfo.getTaskInfo().getPreviewFinish();
                Glide.with(mIvCover.getContext())
                        .load(previewFinish == null ? "" : previewFinish)
                        .addListener(new HideOnLoadListener(loadingView, 0))
                        .into(mIvCover);
            } else if (path != null && !StringUtils.isBlank(path)){
                // An unfinished task with a usable path skips both the memory and the disk cache,
                // so each bind reads the image at that path again instead of reusing an earlier
                // copy.
                loadingView.setVisibility(View.VISIBLE);
                Glide.with(mIvCover.getContext())
                        .load(path)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .addListener(new HideOnLoadListener(loadingView, 1))
                        .into(mIvCover);
            } else {
                // With no usable path, the loading view is hidden and the stored preview is
                // loaded, with the same white placeholder used while loading and on error.
                loadingView.setVisibility(View.GONE);
                Glide.with(mIvCover.getContext())
                        .load(itemInfo.getTaskInfo().getPreview(false, false))
                        .placeholder(ResourceIds.bg_white_placeholder)
                        .error(ResourceIds.bg_white_placeholder)
                        .into(mIvCover);
            }
        }
    }

    // Endless list: the items repeat as long as there is at least one
    @Override
    public final int getItemCount() {
        // Returning Integer.MAX_VALUE lets scrolling continue far beyond the real size, and
        // getItem maps each position back onto the data.
        List<ItemExhibitionInfo> itemExhibitionInfoList = data;
        return itemExhibitionInfoList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public final int getItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    public final ItemExhibitionInfo getItem(int position) {
        List<ItemExhibitionInfo> itemExhibitionInfoList = data;
        if (itemExhibitionInfoList.isEmpty()) {
            // With empty data a new ItemExhibitionInfo is returned rather than throwing, so
            // getItemViewType still has an item to ask for its type.
            return new ItemExhibitionInfo(0, null, 3, null);
        } else {
            // Wraps the position: with 3 items, position 7 gives index 7 % 3 = 1.
            return itemExhibitionInfoList.get(position % itemExhibitionInfoList.size());
        }
    }
}
