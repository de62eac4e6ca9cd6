/*
 * Loads pages of painting task briefs for a paged list, either the popular list (listType 1,
 * ranked by likes) or the time-ordered list, through blocking API calls. Each remote page has
 * reported items removed, then locally saved own items whose likes or creation time fall between
 * this page's bounds and the previous page's are merged in. Collect and liked flags are copied
 * from the local copies, and likes are refreshed from the user's own remote list. The boundary
 * fields and loadedIds carry over from page to page and are reset by loadInitial. The shared
 * state's level records the last page key, so a reload restores every page up to it.
 */
package com.ixvonix.lib;

import androidx.paging.PageKeyedDataSource;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.request.ResultData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public final class UgcPageKeyedDataSource extends PageKeyedDataSource<Integer, PaintingTaskBrief> {

    /**
     * Creation time at the end of the previous page; 0 means no page has been merged yet, so the
     * next merge takes its upper bound from the first items.
     */
    public long lastCreatedAt;
    /**
     * Likes count at the end of the previous page; 0 has the same meaning as for lastCreatedAt.
     */
    public int lastLikes;
    public final int listType;
    public final Strength state;
    /**
     * Ids already emitted; a local item whose id is here is not added again.
     */
    public final ArrayList<String> loadedIds;

    public UgcPageKeyedDataSource(int listType, Strength state) {
        this.listType = listType;
        this.state = state;
        this.loadedIds = new ArrayList<>();
    }

    @Override
    public final void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, PaintingTaskBrief> callback) {
        List<PaintingTaskBrief> data = Collections.emptyList();

        // A reload replays from page 1, so the boundaries and seen ids from earlier pages must be
        // cleared first.
        lastCreatedAt = 0;
        lastLikes = 0;
        loadedIds.clear();

        int requestedLoadSize = params.requestedLoadSize;

        Logger2.d("qk1", "loadInitial -> size: " + requestedLoadSize);

        try {
            List<PaintingTaskBrief> allBriefs = new ArrayList<>();
            // If level is 0 or less, no page is fetched and an empty list is delivered.
            int endPage = state.level;
            // pages 1..level are reloaded so the list is restored up to the last loaded page
            for (int page = 1; page <= endPage; page ++) {
                Logger2.d("qk1", "loadInitial -> key: " + page);
                Response<ResultData<PaintingTaskBriefList>> response;
                try {
                    response = (listType == 1 ?
                            CommonApiProvider.INSTANCE.getApi().getPopularUgcList(page, requestedLoadSize) :
                            CommonApiProvider.INSTANCE.getApi().getUgcTaskList(page, requestedLoadSize)).execute();
                } catch (IOException e) {
                    Logger2.w("qk1", "PaintingTaskPageKeyedDataSource.onFailure page " + page + " " + e.getMessage());
                    // A failed request skips only this page; the pages already fetched are kept.
                    continue;
                }
                // Unsuccessful responses are logged and their page skipped, like the IO failures
                // above.
                if (response.isSuccessful()) {
                    ResultData<PaintingTaskBriefList> body = response.body();
                    if (body == null) {
                        Logger2.d("qk1", "Null request response, page " + page);
                        continue;
                    }
                    PaintingTaskBriefList list = body.data;
                    Logger2.d("qk1", "PaintingTaskPageKeyedDataSource.data: " + list);
                    if (list != null) {
                        allBriefs.addAll(list.getFullList());
                    }
                } else {
                    Logger2.w("qk1", "PaintingTaskPageKeyedDataSource.onFailure page " + page + " " + response.message());
                }
            }
            if (allBriefs.isEmpty()) {
                Logger2.d("qk1", "loadInitial -> failed: " + state.level);
            } else {
                // All fetched pages are merged as one batch, so the local items are bounded by the
                // first and last remote items across every reloaded page. If the merge throws, the
                // whole batch is dropped and an empty list is delivered.
                data = listType == 1 ? loadPageByLikes(allBriefs) : loadPageByTime(allBriefs);
                Logger2.d("qk1", "loadInitial -> success: " + data.size());
                // With level 3, pages 1 to 3 are reloaded and the next key is 4. The previous key
                // is null, so the paging library asks for no earlier pages.
                callback.onResult(data, null, state.level + 1);
                return;
            }
        } catch (Exception e) {
            // fall through and deliver an empty page
        }
        callback.onResult(data, null, state.level + 1);
    }


    /**
     * No callback is made here; loadInitial passes no previous key, so earlier pages are never
     * requested.
     */
    @Override
    public final void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, PaintingTaskBrief> callback) {
        // unsupported
    }

    @Override
    public final void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, PaintingTaskBrief> callback) {
        List<PaintingTaskBrief> data = Collections.emptyList();
        Integer key = params.key;
        // Throws if the paging library supplies no key.
        Intrinsics.checkNotNull(key);
        // Recording the key lets a later loadInitial reload up to this page.
        state.level = key;

        int requestedLoadSize = params.requestedLoadSize;

        Logger2.v("qk1", "loadAfter -> key: " + key + ", size: " + requestedLoadSize);

        try {
            // Each outcome inside the try, whether failure, empty body, missing data or success,
            // delivers key + 1 as the next key.
            Response<ResultData<PaintingTaskBriefList>> response = (listType == 1 ?
                    CommonApiProvider.INSTANCE.getApi().getPopularUgcList(key, requestedLoadSize) :
                    CommonApiProvider.INSTANCE.getApi().getUgcTaskList(key, requestedLoadSize)).execute();

            if (response.isSuccessful()) {
                ResultData<PaintingTaskBriefList> body = response.body();
                if (body == null) {
                    Logger2.d("qk1", "Null request response");
                    callback.onResult(data, key + 1);
                    return;
                }
                PaintingTaskBriefList list = body.data;
                Logger2.d("qk1", "UgcPageKeyedDataSource.data: " + list);
                if (list == null) {
                    callback.onResult(data, key + 1);
                    return;
                }
                data = listType == 1 ? loadPageByLikes(list.getFullList()) : loadPageByTime(list.getFullList());
                callback.onResult(data, key + 1);
            } else {
                Logger2.w("qk1", "UgcPageKeyedDataSource.onFailure " + response.message());
                callback.onResult(data, key + 1);
            }
        } catch (Exception e) {
            callback.onResult(data, key + 1);
        }
    }

    /**
     * Worked case with lastCreatedAt at 0: the first local item was created at 900 and the first
     * remote at 1000, so the upper bound is 1000. The last remote was created at 800, so unseen
     * local own items created between 800 and 1000 are added. lastCreatedAt becomes 800, which is
     * the upper bound for the next page.
     */
    public final List<PaintingTaskBrief> loadPageByTime(List<PaintingTaskBrief> allBriefs) throws IOException {
        ArrayList<PaintingTaskBrief> allItems = FlagStore.getSavedBriefs();
        ArrayList<PaintingTaskBrief> data = filterReported(allBriefs, allItems);
        // Remote ids are recorded before local items are merged, so a local copy of a remote item
        // is skipped.
        for (PaintingTaskBrief brief : data) {
            loadedIds.add(brief.getId());
        }
        // Only the user's own items that are not reported are merge candidates.
        List<PaintingTaskBrief> localItems = new ArrayList<>();
        for (PaintingTaskBrief item : allItems) {
            if (item.getUgcOwn() && !item.getUgcReported()) {
                localItems.add(item);
            }
        }
        List<PaintingTaskBrief> sortedBySystem = CollectionUtils2.sortedWith(new ComparatorFactory(23), localItems);
        if (lastCreatedAt == 0L) {
            PaintingTaskBrief firstLocal = (PaintingTaskBrief) CollectionUtils2.getOrNull(0, sortedBySystem);
            PaintingTaskBrief firstRemote = (PaintingTaskBrief) CollectionUtils2.getOrNull(0, data);
            lastCreatedAt = Math.max(firstLocal != null ? firstLocal.getCreatedAt() : 0L,
                    firstRemote != null ? firstRemote.getCreatedAt() : 0L);
        }
        long leftBound = lastCreatedAt;
        // An empty remote page gives a lower bound of 0, so every local item up to the upper bound
        // qualifies.
        PaintingTaskBrief lastRemote = (PaintingTaskBrief) CollectionUtils2.getOrNull(data.size() - 1, data);
        long rightBound = lastRemote != null ? lastRemote.getCreatedAt() : 0L;
        lastCreatedAt = rightBound;
        ArrayList<PaintingTaskBrief> ranged = new ArrayList<>();
        for (PaintingTaskBrief it : sortedBySystem) {
            if (it.getCreatedAt() >= rightBound && it.getCreatedAt() <= leftBound) {
                ranged.add(it);
            }
        }
        for (PaintingTaskBrief it : ranged) {
            if (loadedIds.indexOf(it.getId()) == -1) {
                data.add(it);
                loadedIds.add(it.getId());
            }
        }
        // Can throw IOException from its network call; the callers catch it and deliver an empty
        // page.
        syncCollectAndLikes(allBriefs, data, allItems);
        return CollectionUtils2.sortedWith(new ComparatorFactory(24), data);
    }

    /**
     * Same merge as loadPageByTime but keyed on likes. With lastLikes at 0, a first local item at
     * 50 and a first remote at 40 give an upper bound of 50; a last remote at 12 opens the window
     * 12 to 50, and lastLikes becomes 12.
     */
    public final List<PaintingTaskBrief> loadPageByLikes(List<PaintingTaskBrief> allBriefs) throws IOException {
        ArrayList<PaintingTaskBrief> allItems = FlagStore.getSavedBriefs();
        ArrayList<PaintingTaskBrief> data = filterReported(allBriefs, allItems);
        for (PaintingTaskBrief brief : data) {
            loadedIds.add(brief.getId());
        }
        List<PaintingTaskBrief> localItems = new ArrayList<>();
        for (PaintingTaskBrief item : allItems) {
            if (item.getUgcOwn() && !item.getUgcReported()) {
                localItems.add(item);
            }
        }
        List<PaintingTaskBrief> sortedBySystem = CollectionUtils2.sortedWith(new ComparatorFactory(25), localItems);
        if (lastLikes == 0) {
            PaintingTaskBrief firstLocal = (PaintingTaskBrief) CollectionUtils2.getOrNull(0, sortedBySystem);
            PaintingTaskBrief firstRemote = (PaintingTaskBrief) CollectionUtils2.getOrNull(0, data);
            lastLikes = Math.max(firstLocal != null ? firstLocal.getLikes() : 0,
                    firstRemote != null ? firstRemote.getLikes() : 0);
        }
        int leftBound = lastLikes;
        PaintingTaskBrief lastRemote = (PaintingTaskBrief) CollectionUtils2.getOrNull(data.size() - 1, data);
        int rightBound = lastRemote != null ? lastRemote.getLikes() : 0;
        // The next page's window starts from this page's last remote likes count.
        lastLikes = rightBound;
        ArrayList<PaintingTaskBrief> ranged = new ArrayList<>();
        for (PaintingTaskBrief it : sortedBySystem) {
            if (it.getLikes() >= rightBound && it.getLikes() <= leftBound) {
                ranged.add(it);
            }
        }
        for (PaintingTaskBrief it : ranged) {
            if (loadedIds.indexOf(it.getId()) == -1) {
                data.add(it);
                loadedIds.add(it.getId());
            }
        }
        syncCollectAndLikes(allBriefs, data, allItems);
        return CollectionUtils2.sortedWith(new ComparatorFactory(26), data);
    }

    /**
     * Keeps each remote brief unless the first local item with the same id is marked reported;
     * briefs with no local match are kept. Checks every pair, so the cost is the product of the
     * two list sizes.
     */
    public static ArrayList<PaintingTaskBrief> filterReported(List<PaintingTaskBrief> allBriefs,
                                                              ArrayList<PaintingTaskBrief> allItems) {
        ArrayList<PaintingTaskBrief> kept = new ArrayList<>();
        for (PaintingTaskBrief brief : allBriefs) {
            PaintingTaskBrief local = null;
            for (PaintingTaskBrief item : allItems) {
                if (Intrinsics.areEqual(brief.getId(), item.getId())) {
                    local = item;
                    break;
                }
            }
            if (local == null || !local.getUgcReported()) {
                kept.add(brief);
            }
        }
        return CollectionUtils2.toArrayList(kept);
    }

    /**
     * First copies collect and liked flags from the first local match onto each remote brief. It
     * then fetches the user's own list and overwrites likes on matching items in data. An
     * unsuccessful response leaves likes unchanged, and an IOException reaches the caller.
     */
    public static void syncCollectAndLikes(List<PaintingTaskBrief> allBriefs,
                                           ArrayList<PaintingTaskBrief> data,
                                           ArrayList<PaintingTaskBrief> allItems) throws IOException {
        for (PaintingTaskBrief item : allBriefs) {
            for (PaintingTaskBrief local : allItems) {
                if (Intrinsics.areEqual(item.getId(), local.getId())) {
                    item.setCollect(local.isCollect());
                    item.setUgcLiked(local.getUgcLiked());
                    break;
                }
            }
        }
        Response<ResultData<PaintingTaskBriefList>> response = AdCallback.getOwnUgcList(CommonApiProvider.INSTANCE.getApi()).execute();
        List<PaintingTaskBrief> remoteOwnList = new ArrayList<>();
        if (response.isSuccessful()) {
            ResultData<PaintingTaskBriefList> body = response.body();
            if (body != null && body.data != null) {
                List<PaintingTaskBrief> fullList = body.data.getFullList();
                if (fullList != null) {
                    remoteOwnList.addAll(fullList);
                }
            }
            // A null likes count from the own list leaves the item's current likes in place.
            for (PaintingTaskBrief item : data) {
                for (PaintingTaskBrief remote : remoteOwnList) {
                    if (Intrinsics.areEqual(item.getId(), remote.getId())) {
                        Integer remoteLikes = remote.getLikes();
                        if (remoteLikes != null) {
                            item.setLikes(remoteLikes);
                        }
                        break;
                    }
                }
            }
        }
    }
}
