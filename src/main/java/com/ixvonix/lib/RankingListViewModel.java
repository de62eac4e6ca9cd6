/*
 * Loads the ranking screen's lists from the content server into LiveData. rankingList and
 * rankingTasks are Kotlin Lazy values, so nothing is requested until a screen first reads them,
 * and each read after that returns the same LiveData. Each load enqueues a Retrofit call and sets
 * its LiveData from the callback, which Retrofit on Android runs on the main thread, as setValue
 * needs.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.RankingItem;
import com.norsalix.art.model.RankingList;
import com.norsalix.art.model.RankingTaskList;
import com.norsalix.art.request.RequestManager;
import com.norsalix.art.request.ResultData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The ranking screen's data from the content server: the rankings (loaded on first ask), and the
 * tasks of the selected ranking (RankingPreferences.selectedRankingKey), loaded again whenever
 * another ranking is selected. A failed load leaves the last value.
 */
public final class RankingListViewModel extends AndroidViewModel {
    public final kotlin.Lazy rankingList = kotlin.LazyKt.lazy(() -> {
        MutableLiveData<List<RankingItem>> live = new MutableLiveData<>();
        RequestManager.getApiService().getRankingList().enqueue(new Callback<ResultData<RankingList>>() {
            @Override
            public void onResponse(Call<ResultData<RankingList>> call, Response<ResultData<RankingList>> response) {
                ResultData<RankingList> body = response.body();
                // response.body() is null for an unsuccessful HTTP status; that case skips
                // setValue, as does data of another class.
                if (body != null && body.data instanceof RankingList) {
                    live.setValue(((RankingList) body.data).getRankingList());
                }
            }

            @Override
            public void onFailure(Call<ResultData<RankingList>> call, Throwable t) {
            }
        });
        return live;
    });

    /**
     * switchMap calls loadTasks for each key the preference gives, starting with the stored one,
     * and follows only the newest result. If "a" is selected and then "b" before a's answer comes,
     * a's list lands in a LiveData that is no longer observed and never reaches the screen.
     */
    public final kotlin.Lazy rankingTasks = kotlin.LazyKt.lazy(() ->
            Transformations.switchMap(RankingPreferences.selectedRankingKey.getLiveData(), RankingListViewModel::loadTasks));

    public RankingListViewModel(Application application) {
        super(application);
    }

    /** The tasks of the ranking [key]; nothing for an empty key. */
    private static LiveData<List<PaintingTaskBrief>> loadTasks(String key) {
        MutableLiveData<List<PaintingTaskBrief>> live = new MutableLiveData<>();
        // The stored key reads as "" before any selection, so this first LiveData never gets a
        // value.
        if (key == null || key.isEmpty()) {
            return live;
        }
        RequestManager.getApiService().getRankingTaskList(key).enqueue(new Callback<ResultData<RankingTaskList>>() {
            @Override
            public void onResponse(Call<ResultData<RankingTaskList>> call, Response<ResultData<RankingTaskList>> response) {
                ResultData<RankingTaskList> body = response.body();
                if (body != null && body.data instanceof RankingTaskList) {
                    live.setValue(((RankingTaskList) body.data).getResources());
                }
            }

            @Override
            public void onFailure(Call<ResultData<RankingTaskList>> call, Throwable t) {
            }
        });
        return live;
    }
}
