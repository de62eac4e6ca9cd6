package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.request.ResultData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The recommended tasks of one task (the list under its detail dialog and its long-press preview):
 * the content server's coloring/getRecResourcesByRes for the task, asked as a VIP user when the VIP
 * state holds a purchase. liveData holds the outcome (a ResourceState2 of the RecTaskBriefList).
 * A refresh marked on the entry (setRefresh) is due on its next use.
 */
public final class RecTaskEntry {
    public final String taskId;
    public final MutableLiveData<Object> liveData = new MutableLiveData<>();
    public boolean refresh;
    public boolean loading;

    public RecTaskEntry(String taskId) {
        this.taskId = taskId;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    /** Whether the task is among the recommended tasks loaded. */
    public boolean contains(String id) {
        Object value = liveData.getValue();
        if (value instanceof ResourceState2 && ((ResourceState2) value).data instanceof RecTaskBriefList) {
            for (PaintingTaskBrief brief : ((RecTaskBriefList) ((ResourceState2) value).data).getFullList()) {
                if (brief != null && id.equals(brief.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Asks for the recommended tasks again; while a load runs only a forced reload starts another. */
    public void reload(boolean force) {
        if (loading && !force) {
            return;
        }
        refresh = false;
        loading = true;
        liveData.postValue(new ResourceState2(LoadState.LOADING, null, null));
        int vip = FlagStore.vipState.getValue() != null ? 1 : 0;
        CommonApiProvider.INSTANCE.getApi().getRecommendTaskList(taskId, vip)
                .enqueue(new Callback<ResultData<RecTaskBriefList>>() {
                    @Override
                    public void onResponse(Call<ResultData<RecTaskBriefList>> call, Response<ResultData<RecTaskBriefList>> response) {
                        loading = false;
                        ResultData<RecTaskBriefList> body = response.body();
                        if (!response.isSuccessful() || body == null || body.data == null) {
                            liveData.postValue(new ResourceState2(LoadState.ERROR, null, "no recommendations for " + taskId));
                            return;
                        }
                        liveData.postValue(new ResourceState2(LoadState.SUCCESS, body.data, null));
                    }

                    @Override
                    public void onFailure(Call<ResultData<RecTaskBriefList>> call, Throwable t) {
                        loading = false;
                        liveData.postValue(new ResourceState2(LoadState.ERROR, null, t.getMessage()));
                    }
                });
    }
}
