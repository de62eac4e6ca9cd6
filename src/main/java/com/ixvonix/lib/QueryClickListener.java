package com.ixvonix.lib;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The developer screen's server-data check: whether the content server's date is today's. On the
 * recommend-list finish screen, the host of its list (activity and adapter, which the list's
 * header reads when it is made), and kind 17: the module event that the finished task belongs to
 * (TaskReadCallable kind 1), which the screen keeps as its module key ("" when there is none).
 */
public final class QueryClickListener implements Observer<Object> {
    public final MutableLiveData<Boolean> isDataCurrent = new MutableLiveData<>();
    public final int kind;
    public final Activity activity;
    public final RecyclerView.Adapter adapter;
    public final String taskId;

    public QueryClickListener() {
        this(0, null, null, null);
    }

    public QueryClickListener(Activity activity, RecyclerView.Adapter adapter) {
        this(0, activity, adapter, null);
    }

    public QueryClickListener(int kind, TaskFinishedWithRecommendListActivity activity, String taskId) {
        this(kind, activity, null, taskId);
    }

    private QueryClickListener(int kind, Activity activity, RecyclerView.Adapter adapter, String taskId) {
        this.kind = kind;
        this.activity = activity;
        this.adapter = adapter;
        this.taskId = taskId;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        String moduleKey = (String) value;
        if (kind == 17 && moduleKey != null && !moduleKey.isEmpty()) {
            ((TaskFinishedWithRecommendListActivity) activity).moduleKey = moduleKey;
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.error("QueryClickListener", "no module of " + taskId + ": " + e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
