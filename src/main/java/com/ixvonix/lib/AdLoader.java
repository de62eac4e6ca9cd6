/*
 * Loads a list of sources and reports the first one that loads, and also routes the result of an
 * online save-game fetch. The two constructors give the shared fields different meanings. The list
 * form keeps source entries in items and LoaderItems in loaders. The context form keeps a key in
 * items, a Context in loaders and a SyncCallback in listener. reload, loadAt and checkLoadedAd
 * need the list form, because they cast loaders to ArrayList. onSuccess and onError need the
 * context form.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import com.norsalix.art.model.SaveGameBaseData;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class AdLoader implements SaveGameCallback {
    public Object listener;
    public boolean finished;

    public final Object items;
    public final Object loaders;
    public final boolean repeat;

    /**
     * Starts only the item at index and passes it a LoadCallback; when getOrNull gives null,
     * nothing is loaded.
     */
    public void loadAt(int index) {
        LoaderItem loaderItem = (LoaderItem) ListUtils.getOrNull((ArrayList) this.loaders, index);
        if (loaderItem != null) {
            loaderItem.load(new LoadCallback(this, index, 1));
        }
    }

    @Override
    public void onError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "error");
        ((SyncCallback) this.listener).onFailure(e);
    }

    /**
     * Used only with the context constructor: listener must be a SyncCallback, loaders a Context, items
     * a String key.
     */
    @Override
    public void onSuccess(SaveGameBaseData saveGameBaseData) {
        SyncCallback writer = (SyncCallback) this.listener;
        Context context = (Context) this.loaders;
        String key = (String) this.items;
        // A null fetch result takes the local path: LocalDataSyncTask runs on the io scheduler,
        // and a SubscriberHolder wrapping the writer observes its completion on the main thread.
        if (saveGameBaseData == null) {
            Logger2.log("hZ0", "sync " + key + ", fetch online data is null");
            LocalDataSyncTask localTask = new LocalDataSyncTask(context, key);
            Completable completable = Completable.create(localTask).subscribeOn(Schedulers.io());
            io.reactivex.Scheduler mainScheduler = AndroidSchedulers.mainThread();
            SubscriberHolder subscriberHolder = new SubscriberHolder(writer, 20);
            try {
                completable.observeOn(mainScheduler).subscribe(subscriberHolder);
                return;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                throw ExceptionUtils.wrap(t, t, "Actually not, but can't pass out an exception otherwise...", t);
            }
        }
        // Non-null data goes to SaveGameMerger along with the repeat and finished flags; the
        // mapped single runs on io and delivers its result through SubscribeConsumer with the
        // main-thread scheduler.
        SaveGameMerger onlineTask = new SaveGameMerger(context, key, saveGameBaseData, this.repeat, this.finished);
        SingleSubscriber single = new ObservableMap(onlineTask, 0).subscribeOn(Schedulers.io());
        io.reactivex.Scheduler observeScheduler = AndroidSchedulers.mainThread();
        QueryItemClickListener queryItemClickListener = new QueryItemClickListener(
                23,
                context,
                key,
                writer
        );
        try {
            single.subscribe(new SubscribeConsumer(queryItemClickListener, observeScheduler));
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            throw ExceptionUtils.wrap(t, "subscribeActual failed", t);
        }
    }

    /**
     * Walks the items in order: status 0 stops and waits, status 1 reports that item and stops,
     * and status 2 or any other value moves on. Only when nothing is loading or loaded, including
     * an empty list, does it mark finished and call onFail. Example: statuses [2, 0, 1] stop at
     * the second item and report nothing, while [2, 1] report the second.
     */
    public synchronized void checkLoadedAd() {
        if (this.finished) return;
        Log.d("Vp", "--- checkLoadedAd ---");
        for (LoaderItem loaderItem : (ArrayList<LoaderItem>) loaders) {
            int status = loaderItem.status;
            if (status != 0) {
                if (status != 1) {
                    if (status == 2) {
                        Log.d("Vp", "STATUS_FAILED " + loaderItem.key);
                    }
                } else {
                    Log.d("Vp", "STATUS_LOADED onSuccess " + loaderItem.key);
                    AdLoaderListener loadListener = (AdLoaderListener) this.listener;
                    if (loadListener != null) {
                        loadListener.onLoaded(loaderItem.data, loaderItem.key);
                    }

                    // With repeat set, finished stays false, so a later check can report again.
                    if (!repeat) finished = true;
                    return;
                }
            } else {
                Log.d("Vp", "STATUS_LOADING " + loaderItem.key);
                return;
            }
        }
        Log.d("Vp", "onFail");
        finished = true;
        AdLoaderListener loadListener2 = (AdLoaderListener) this.listener;
        if (loadListener2 != null) {
            loadListener2.onFail();
        }
    }

    public AdLoader(Context context, SyncCallback writer, String key, boolean repeat, boolean finished) {
        this.items = key;
        this.loaders = context;
        this.listener = writer;
        this.repeat = repeat;
        this.finished = finished;
    }

    public AdLoader(List list, boolean repeat) {
        this.items = list;
        this.repeat = repeat;
        this.loaders = new ArrayList();
    }

    /**
     * Discards the old LoaderItems and builds one per entry in items. It then starts every item at
     * once with a null callback, unless sequence mode is on and repeat is off; in that case it
     * starts only index 0 through loadAt.
     */
    public void reload() {
        finished = false;
        ArrayList arrayList = (ArrayList) this.loaders;
        arrayList.clear();
        for (AdType2 sourceEntry : (List<AdType2>) this.items) {
            arrayList.add(new LoaderItem(sourceEntry, this));
        }

        if (!AdStorageHolder.loadInSequence || repeat) {
            for (LoaderItem loaderItem : (ArrayList<LoaderItem>) loaders) {
                loaderItem.load(null);
            }
        } else {
            loadAt(START_INDEX);
        }
    }

    public static final int START_INDEX = 0;
}
