/*
 * Keeps one task list, chosen by listKey, behind two LiveData holders and refreshes it.
 * refreshTaskList first pushes a locally available list through subscribeTaskList, which hands it
 * to one shared observer, and then requests the list from the network for the same key and locale.
 * loadTaskList supplies that local list from saved preferences, from a bundled asset or, if both
 * fail, as an empty fallback.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.norsalix.art.tasklist.LibraryTaskList;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class LibraryTaskListResource {

    public final String listKey;
    public final MutableLiveData taskListLiveData;
    public final MutableLiveData statusLiveData;
    public LibraryTaskList taskList;
    public LibraryTaskList cachedLibraryTaskList;
    /**
     * Read once when the class loads, so later changes to that preference are not seen here; an
     * absent key gives the empty string.
     */
    public static String firstTaskListKey = Prefs.preferences().getString("prefFirstTaskListKey", "");

    public LibraryTaskListResource(String listKey) {
        Checks.checkParameter(listKey, "listKey");
        this.listKey = listKey;
        taskListLiveData = new MutableLiveData<>();
        statusLiveData = new MutableLiveData<>();
    }


    public static LibraryTaskList loadTaskList(LibraryTaskListResource libraryTaskListResource, Context context) {
        // Only a list loaded from the asset is cached, and once it is, later calls skip both the
        // preferences and the asset.
        LibraryTaskList it = libraryTaskListResource.cachedLibraryTaskList;
        if(it==null) {
            try {
                Checks.checkParameter(context, "context");
                SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("misc_prefs", 0);
                Checks.checkExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                String json = sharedPreferences.getString("prefLibraryTaskList", "");
                // A list saved in preferences is returned without caching, so each call parses the
                // stored JSON again.
                if (json != null && json.length() != 0) {
                    Object fromJson = new Gson().fromJson(json, LibraryTaskList.class);
                    Checks.checkExpressionValue(fromJson, "fromJson(...)");
                    return (LibraryTaskList) fromJson;
                }
                InputStream is = context.getAssets().open("default_library_task_list.json");
                Checks.checkExpressionValue(is, "open(...)");
                Charset charset = TextCharsets.DEFAULT;
                InputStreamReader isr = new InputStreamReader(is, charset);
                BufferedReader reader = new BufferedReader(isr, 8192);
                try {
                    json = PictureQueries.readText(reader);
                } catch (Throwable th) {
                    // Closes the reader while keeping the original throwable, then rethrows it;
                    // the outer catch turns an Exception into the fallback, but an Error still
                    // propagates.
                    Closer.closeFinally(reader, th);
                    throw th;
                }
                Closer.closeFinally(reader, null);
                it = new Gson().fromJson(json, LibraryTaskList.class);
                libraryTaskListResource.cachedLibraryTaskList = it;
                Checks.checkNotNull(it);
                return it;
            } catch (Exception e) {
                Logger2.logError("LibraryTaskListResource", e.getMessage());
                PaintingTaskManager.reportNonFatal(e);
                // Any failure yields an empty list built with 0 that is not cached, so the next
                // call tries the preferences and the asset again.
                LibraryTaskList libraryTaskList = new LibraryTaskList(0);

                it = libraryTaskList;
            }
        }
        return it;
    }

    /**
     * Maps the list on the IO scheduler (RxJava 2's Single) and delivers the result or the error
     * to onNext on the main thread.
     */
    public final void subscribeTaskList(List taskList, SingleObserver<Object> onNext) {
        TaggedCallback taggedCallback = new TaggedCallback(4, taskList, this);
        // The lambda bridges the emitter to TaggedCallback.loadTaskList and runs only once
        // subscribe is called.
        Single.create((SingleEmitter<Object> emitter) -> taggedCallback.loadTaskList(new ResultEmitter() {
            @Override
            public void onSuccess(Object value) {
                emitter.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }
        })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext);
    }

    public final void refreshTaskList(final Context context, boolean forceSync, boolean allowAssetFallback) {
        Checks.checkParameter(context, "context");
        Logger2.log("LibraryTaskListResource", "refreshTaskList, forceUpdate: " + forceSync);

        ResourceState2 resourceState2 = (ResourceState2) taskListLiveData.getValue();
        // Returns early while a load is in progress, so repeated calls do not stack up requests.
        if (resourceState2 != null && resourceState2.isLoading()) {
            return;
        }

        // One observer instance goes both to the local subscription and to the network callback.
        ItemClickListener itemClickListener = new ItemClickListener(this, 17);

        LibraryTaskList taskList = this.taskList;
        // Without forceSync, a list already held in memory is reused and no network request is
        // made.
        if (forceSync || taskList == null) {

            if (allowAssetFallback) {
                subscribeTaskList(loadTaskList(this, context).getTaskList(), itemClickListener);
            } else {
                // With asset fallback off, an empty list is emitted instead, so the observer still
                // receives a result from the local path.
                subscribeTaskList(EmptyLists.EMPTY, itemClickListener);
            }
            // The request carries the list key and the current locale tag; QueryItemClickListener
            // handles the reply with the same observer.
            CommonApiProvider.INSTANCE.getApi().getLibraryTaskList(this.listKey, DimenUtils.localeTag()).enqueue(new QueryItemClickListener(4, context, this, itemClickListener));
            return;
        }
        subscribeTaskList(taskList.getTaskList(), itemClickListener);
    }
}
