/*
 * Feeds an androidx PageKeyedDataSource with paint items from the daily badge list API. Each load
 * makes a blocking Retrofit call and keeps only badges whose minimum open timestamp is not later
 * than the current time. It then joins their paint lists into one list and sorts it when it has
 * more than one item, before handing it to the paging callback. The first load always asks for
 * page 1 and names 2 as the next key, later loads ask for the given key and name key + 1. A
 * failure answers with an empty page instead of an error.
 */
package com.ixvonix.lib;

import androidx.paging.PageKeyedDataSource;

import com.norsalix.art.model.DailyBadgeInfo;
import com.norsalix.art.model.DailyBadgeList;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public final class DailyBadgePageSource extends PageKeyedDataSource {

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback callback) {
        // One empty result shared by every failure path, so each path still answers the callback.
        List emptyList = EmptyList.INSTANCE;
        int pageSize = params.requestedLoadSize;
        Logger2.logDebug("xt", "loadInitial -> size: " + pageSize);
        try {
            // execute() runs the request synchronously on the calling thread, always for page 1
            // here.
            Call dailyBadgeListCall = CommonApiProvider.INSTANCE.getApi().getDailyBadgeList(1, pageSize, 2);
            Response response = dailyBadgeListCall.execute();
            if (!response.isSuccessful()) {
                Logger2.logWarning("xt", "DailyBadgeDataSource.onFailure " + response.message());
                // No previous key and a next key of 2, so even a failed first page lets paging go
                // on to page 2.
                callback.onResult(emptyList, null, 2);
                return;
            }
            ResultData resultData = (ResultData) response.body();
            if (resultData == null) {
                Logger2.logDebug("xt", "Null request response");
                callback.onResult(emptyList, null, 2);
                return;
            }
            DailyBadgeList badge = (DailyBadgeList) resultData.data;
            Logger2.logDebug("xt", "DailyBadgeDataSource.data: " + badge);
            if (badge == null) {
                callback.onResult(emptyList, null, 2);
                return;
            }
            ArrayList list1 = new ArrayList<>();
            Iterable iterable = badge.getDailyBadgeList();
            ArrayList arrayList = new ArrayList<DailyBadgeInfo>();
            Iterator iterator = iterable.iterator();
            // Time filter: a badge whose minOpenTimeStamp is 1000 is kept once the current time is
            // 1000 or later; badges with a later timestamp are left out of this load.
            do {
                if (!iterator.hasNext()) break;
                Object next = iterator.next();
                DailyBadgeInfo info = (DailyBadgeInfo) next;
                if (info.getMinOpenTimeStamp() <= SvgParser.getCurrentTimeMillis()) {
                    arrayList.add(next);
                }
            } while (true);
            iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                DailyBadgeInfo info = (DailyBadgeInfo) iterator.next();
                // Paint lists of the kept badges are joined in badge order; the sort below sets
                // the final order.
                list1.addAll(info.getAllPaintList());
            }
            // Sorting is skipped for empty and single-item lists, where order cannot change.
            if (list1.size() > 1) {
                // The first page sorts with comparator kind 4 while loadAfter uses kind 3.
                CollectionUtils.sortWith(list1, new ComparatorFactory(4));
            }
            callback.onResult(list1, null, 2);
        } catch (Exception e) {
            callback.onResult(emptyList, null, 2);
        }
    }

    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {

    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        List emptyList = EmptyList.INSTANCE;
        // The key is the next key named by the previous load: 2 after loadInitial, then 3, 4 and
        // so on.
        Integer key = (Integer) params.key;
        int pageSize = params.requestedLoadSize;
        Logger2.logInfo("xt", "loadAfter -> key: " + key + ", size: " + pageSize);
        try {
            CommonApi api = CommonApiProvider.INSTANCE.getApi();
            Intrinsics.checkNotNull(key);
            Call dailyBadgeListCall = api.getDailyBadgeList(key, pageSize, 2);
            Response response = dailyBadgeListCall.execute();
            if (!response.isSuccessful()) {
                Logger2.logWarning("xt", "DailyBadgeDataSource.onFailure " + response.message());
                // Even on failure the next key moves on; a failed page 3 still points to page 4,
                // so one bad page does not stop later loads.
                callback.onResult(emptyList, key.intValue() + 1);
                return;
            }
            ResultData resultData = (ResultData) response.body();
            if (resultData == null) {
                Logger2.logDebug("xt", "Null request response");
                callback.onResult(emptyList, key.intValue() + 1);
                return;
            }
            DailyBadgeList data = (DailyBadgeList) resultData.data;
            Logger2.logDebug("xt", "DailyBadgeDataSource.data: " + data);
            if (data == null) {
                callback.onResult(emptyList, key.intValue() + 1);
                return;
            }
            ArrayList list1 = new ArrayList<>();
            Iterable iterable = data.getDailyBadgeList();
            ArrayList arrayList = new ArrayList<DailyBadgeInfo>();
            Iterator iterator = iterable.iterator();
            do {
                if (!iterator.hasNext()) break;
                Object next = iterator.next();
                DailyBadgeInfo badgeInfo = (DailyBadgeInfo) next;
                if (badgeInfo.getMinOpenTimeStamp() <= SvgParser.getCurrentTimeMillis()) {
                    arrayList.add(next);
                }
            } while (true);
            iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                DailyBadgeInfo info = (DailyBadgeInfo) iterator.next();
                list1.addAll(info.getAllPaintList());
            }
            if (list1.size() > 1) {
                CollectionUtils.sortWith(list1, new ComparatorFactory(3));
            }
            // Next key is key + 1: after page 5 is loaded, page 6 is asked for next.
            callback.onResult(list1, key.intValue() + 1);
        } catch (Exception e) {
            callback.onResult(emptyList, key.intValue() + 1);
        }
    }
}
