/*
 * Pages through a module's task briefs by calling the module items endpoint synchronously for each
 * page number, starting at 1. The items of each successful page go to the paging callback with the
 * next page number as its key. An empty, failed or throwing request gives an empty list and a null
 * next key, which ends paging.
 */
package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.norsalix.art.model.ModuleContentItems;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.ResultData;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

/**
 * The task briefs of one library module (coloring/getModuleItems), page by page from page 1 in the
 * device's language. A page that comes back empty or fails ends the list.
 */
public final class DailyPaintingPageDataSource extends PageKeyedDataSource<Integer, PaintingTaskBrief> {
    public final String moduleKey;

    public DailyPaintingPageDataSource(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, PaintingTaskBrief> callback) {
        List<PaintingTaskBrief> items = load(1, params.requestedLoadSize);
        // Page 1 has no page before it; a non-empty first page points on to page 2.
        callback.onResult(items, null, items.isEmpty() ? null : 2);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PaintingTaskBrief> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PaintingTaskBrief> callback) {
        int page = params.key;
        List<PaintingTaskBrief> items = load(page, params.requestedLoadSize);
        // E.g. page 3 with items gives next key 4; an empty page 3 gives null.
        callback.onResult(items, items.isEmpty() ? null : page + 1);
    }

    private List<PaintingTaskBrief> load(int page, int size) {
        try {
            Response<ResultData<ModuleContentItems>> response = CommonApiProvider.INSTANCE.getApi()
                    .getModuleItems(moduleKey, page, size, Locale.getDefault().getLanguage()).execute();
            ResultData<ModuleContentItems> body = response.body();
            // A bad status, no body or no data counts as an empty page, after logging.
            if (!response.isSuccessful() || body == null || body.data == null) {
                Logger2.warn("ZL0", "module " + moduleKey + " page " + page + " failed: " + response.message());
                return Collections.emptyList();
            }
            return ((ModuleContentItems) body.data).getItems();
        } catch (Exception e) {
            PaintingTaskManager.reportNonFatal(e);
            return Collections.emptyList();
        }
    }
}
