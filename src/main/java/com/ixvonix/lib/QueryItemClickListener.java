package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.request.ResultData;
import com.norsalix.art.tasklist.LibraryTaskList;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A content-server answer, by kind. Kind 11: a library page's fallback list. The tasks that come
 * back fill the page's plain adapter and the page shows them; a failed request shows the page's
 * empty view. Kind 4: the library's category list (LibraryTaskListResource); a good answer becomes
 * the resource's list, is kept in misc_prefs for the next start and goes to the list's observer; on
 * a failure the list already shown stays. Kind 23: the end of a sync of online saved data
 * (AdLoader), told to the sync callback. Kind 22: SavedGamesService's upload of a changed kind of
 * saved data, once the silent sign-in is ready; the callback hears how it ended.
 */
public final class QueryItemClickListener implements Callback, SingleObserver<Object>, SilentSignInCallback {
    public final int kind;
    public final Activity activity;
    public final PaintingTaskListAdapter adapter;
    public final PaintingTaskListFragment page;
    public final Context context;
    public final LibraryTaskListResource resource;
    public final SingleObserver<Object> listObserver;
    /** The kind of saved data ("type_...") and the sync callback, for kinds 22 and 23. */
    public String type;
    public SyncCallback syncCallback;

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

    public QueryItemClickListener(int kind, Context context, String type, SyncCallback syncCallback) {
        this(kind, context, (LibraryTaskListResource) null, null);
        this.type = type;
        this.syncCallback = syncCallback;
    }

    public QueryItemClickListener(Context context, String type, SyncCallback syncCallback, int kind) {
        this(kind, context, type, syncCallback);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object value) {
        Logger2.log("hZ0", "sync " + type + " succeeded");
        syncCallback.onSuccess();
    }

    @Override
    public void onError(Throwable error) {
        Logger2.log("hZ0", "sync " + type + " failed: " + error.getMessage());
        syncCallback.onFailure(error);
    }

    @Override
    public void onReady() {
        // The device's data is read off the main thread (some kinds read the database).
        Schedulers.io().scheduleDirect(() -> SaveGameSync.uploadLocal(context, type, new ResultEmitter() {
            @Override
            public void onSuccess(Object value) {
                syncCallback.onSuccess();
            }

            @Override
            public void onError(Throwable error) {
                syncCallback.onFailure(error);
            }
        }));
    }

    @Override
    public void onFailure() {
        syncCallback.onFailure(new Throwable("Log in failed"));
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
