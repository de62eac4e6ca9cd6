package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The recommend-list finish screen's recommendations for its finished task: the content server's
 * list (PaintingTaskListModel.loadRecommendList), asked for when first read.
 */
public final class RecommendViewModel extends AndroidViewModel {
    public final String taskId;
    public final Lazy<LiveData<Object>> recommendLazy;

    public RecommendViewModel(Application application, String taskId) {
        super(application);
        this.taskId = taskId;
        this.recommendLazy = LazyKt.lazy(() -> PaintingTaskListModel.loadRecommendList(taskId));
    }
}
