package com.ixvonix.lib;

import android.app.Activity;

import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.request.ResultData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Kind 11: a library page's fallback list from the content server. The tasks that come back fill
 * the page's plain adapter and the page shows them; a failed request shows the page's empty view.
 */
public final class QueryItemClickListener implements Callback<ResultData<PaintingTaskBriefList>> {
    public final int kind;
    public final Activity activity;
    public final PaintingTaskListAdapter adapter;
    public final PaintingTaskListFragment page;

    public QueryItemClickListener(Activity activity, PaintingTaskListAdapter adapter, PaintingTaskListFragment page, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.adapter = adapter;
        this.page = page;
    }

    @Override
    public void onResponse(Call<ResultData<PaintingTaskBriefList>> call, Response<ResultData<PaintingTaskBriefList>> response) {
        if (!page.isAdded() || page.getView() == null) {
            return;
        }
        ResultData<PaintingTaskBriefList> body = response.body();
        if (body == null || body.errorCode != 0 || !(body.data instanceof PaintingTaskBriefList)) {
            page.refreshList(true);
            return;
        }
        adapter.updateOriginList(((PaintingTaskBriefList) body.data).getFullList());
        page.refreshList(false);
    }

    @Override
    public void onFailure(Call<ResultData<PaintingTaskBriefList>> call, Throwable error) {
        if (page.isAdded() && page.getView() != null) {
            page.refreshList(true);
        }
    }
}
