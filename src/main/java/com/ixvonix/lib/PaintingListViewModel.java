/*
 * The first getPaintingList call starts a single Retrofit request for the category's first page
 * and caches the LiveData. Later calls, including those after a configuration change, reuse that
 * same LiveData. Results are posted with postValue, so delivery works on whichever thread Retrofit
 * calls back on.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.request.ResultData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The pictures of one content-server category (pageId, its key) for a screen that shows them as a
 * strip (from names the screen, e.g. "store"): the first page of the category, loaded once on
 * first use; an empty list when the server can't be reached.
 */
public final class PaintingListViewModel extends AndroidViewModel {
    /**
     * Sent unchanged as the fourth argument of the list request.
     */
    private static final int LIVE = 1;

    public final String pageId;
    public final String from;
    private MutableLiveData<List<PaintingTaskBrief>> paintingList;

    public PaintingListViewModel(Application application, String pageId, String from) {
        super(application);
        this.pageId = pageId;
        this.from = from;
    }

    public LiveData<List<PaintingTaskBrief>> getPaintingList() {
        if (paintingList == null) {
            paintingList = new MutableLiveData<>();
            MutableLiveData<List<PaintingTaskBrief>> target = paintingList;
            // Asks for offset 0 and TaskRepository.PAGE_SIZE items, so only the first page is ever
            // loaded.
            CommonApiProvider.INSTANCE.getApi()
                    .getPaintingTaskList(pageId, 0, TaskRepository.PAGE_SIZE, LIVE, false)
                    .enqueue(new Callback<ResultData<PaintingTaskBriefList>>() {
                        @Override
                        public void onResponse(Call<ResultData<PaintingTaskBriefList>> call,
                                Response<ResultData<PaintingTaskBriefList>> response) {
                            ResultData<PaintingTaskBriefList> body = response.body();
                            // A non-2xx status, an empty body and a body without data are all
                            // treated like a network failure: observers get an empty list rather
                            // than null.
                            if (!response.isSuccessful() || body == null || body.data == null) {
                                target.postValue(Collections.emptyList());
                                return;
                            }
                            // Copied into a new ArrayList, so observers hold a list separate from
                            // the response model's own list.
                            target.postValue(new ArrayList<>(((PaintingTaskBriefList) body.data).getFullList()));
                        }

                        @Override
                        public void onFailure(Call<ResultData<PaintingTaskBriefList>> call, Throwable t) {
                            target.postValue(Collections.emptyList());
                        }
                    });
        }
        return paintingList;
    }
}
