package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.request.ResultData;
import com.norsalix.art.tasklist.LibraryTaskList;

import io.reactivex.SingleObserver;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A content-server answer, by kind. Kind 11: a library page's fallback list. The tasks that come
 * back fill the page's plain adapter and the page shows them; a failed request shows the page's
 * empty view. Kind 4: the library's category list (LibraryTaskListResource); a good answer becomes
 * the resource's list, is kept in misc_prefs for the next start and goes to the list's observer; on
 * a failure the list already shown stays.
 */
public final class QueryItemClickListener implements Callback {
    public final int kind;
    public final Activity activity;
    public final PaintingTaskListAdapter adapter;
    public final PaintingTaskListFragment page;
    public final Context context;
    public final LibraryTaskListResource resource;
    public final SingleObserver<Object> listObserver;

    public QueryItemClickListener(Activity activity, PaintingTaskListAdapter adapter, PaintingTaskListFragment page, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.adapter = adapter;
        this.page = page;
        this.context = null;
        this.resource = null;
        this.listObserver = null;
    }

    public QueryItemClickListener(int kind, Context context, LibraryTaskListResource resource, SingleObserver<Object> listObserver) {
        this.kind = kind;
        this.activity = null;
        this.adapter = null;
        this.page = null;
        this.context = context;
        this.resource = resource;
        this.listObserver = listObserver;
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResultData body = (ResultData) response.body();
        if (kind == 4) {
            if (body != null && body.errorCode == 0 && body.data instanceof LibraryTaskList) {
                LibraryTaskList list = (LibraryTaskList) body.data;
                resource.taskList = list;
                context.getApplicationContext().getSharedPreferences("misc_prefs", 0).edit()
                        .putString("prefLibraryTaskList", new Gson().toJson(list)).apply();
                resource.subscribeTaskList(list.getTaskList(), listObserver);
            }
            return;
        }
        if (!page.isAdded() || page.getView() == null) {
            return;
        }
        if (body == null || body.errorCode != 0 || !(body.data instanceof PaintingTaskBriefList)) {
            page.refreshList(true);
            return;
        }
        adapter.updateOriginList(((PaintingTaskBriefList) body.data).getFullList());
        page.refreshList(false);
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        if (kind == 4) {
            Logger2.logError("LibraryTaskListResource", String.valueOf(error.getMessage()));
            return;
        }
        if (page.isAdded() && page.getView() != null) {
            page.refreshList(true);
        }
    }
}
