package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.EventItemList;
import com.norsalix.art.request.ResultData;

import retrofit2.Response;

/**
 * The events that the content server lists (coloring/getEventData, live events only). liveData
 * holds the last result: LOADING (with the events held before) while a load runs, then SUCCESS
 * with the list or ERROR with the message, keeping the events held before.
 */
public final class EventItemListStore {
    public final MutableLiveData<Resource<EventItemList>> liveData = new MutableLiveData<>();

    /** Loads the list again off the main thread. */
    public void reload() {
        Resource<EventItemList> last = liveData.getValue();
        EventItemList held = last != null ? last.data : null;
        liveData.postValue(Resource.of(ResultStatus.LOADING, held, null));
        new Thread(() -> liveData.postValue(load(held)), "EventItemListStore").start();
    }

    private static Resource<EventItemList> load(EventItemList held) {
        try {
            Response<ResultData<EventItemList>> response = CommonApiProvider.INSTANCE.getApi().getEventList(1).execute();
            ResultData<EventItemList> body = response.body();
            if (!response.isSuccessful() || body == null || body.errorCode != 0) {
                String message = body != null ? body.errorMsg : response.message();
                return Resource.of(ResultStatus.ERROR, held, message);
            }
            return Resource.of(ResultStatus.SUCCESS, (EventItemList) body.data, null);
        } catch (Exception e) {
            return Resource.of(ResultStatus.ERROR, held, e.getMessage());
        }
    }
}
