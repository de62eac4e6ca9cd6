/*
 * Holds the banner list and publishes its loading state through LiveData. Construction marks the
 * state LOADING. When the application is already initialized, it loads an empty list and stops
 * there. Otherwise it loads an empty list only if the cached list is empty, and it always requests
 * banner data from the API, whose callback receives the same click listener. loadBanners runs the
 * BannerSupplier work on the IO scheduler and reports completion on the main thread.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.banner.BannerInfoList;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class BannerListViewModel {
    public static final int defaultType = 0;
    public BannerInfoList bannerList = new BannerInfoList(0);

    public final MutableLiveData bannerState = new MutableLiveData();

    public BannerListViewModel() {
        Logger2.log("tu0", "refreshBannerList, forceUpdate: " + true);
        final ResourceState2 resourceState2 = (ResourceState2) this.bannerState.getValue();
        ItemClickListener itemClickListener = new ItemClickListener(this, 16);
        // LiveData.setValue must run on the main thread, so this constructor has to be called
        // there.
        this.bannerState.setValue(new ResourceState2(LoadState.LOADING, null, null));
        boolean isDebug = BuildFlags.isDebug;
        if (PaintingApplication.isInitialized) {
            loadBanners(EmptyList.INSTANCE, itemClickListener, true);
            return;
        }
        if (this.bannerList.bannerList.isEmpty()) {
            List em = EmptyList.INSTANCE;
            loadBanners(em, itemClickListener, true);
        }
        CommonApiProvider.INSTANCE.getApi().getBannerData(DimenUtils.getRequestParam())
                .enqueue((retrofit2.Callback) new ConnectionListener(22, this, itemClickListener));
    }

    public final void loadBanners(List set, ResultListener2 listener, boolean fromNetWork) {
        Completable source = Completable.fromAction(new BannerSupplier(set, fromNetWork, this));
        Completable observable = source.subscribeOn(Schedulers.io());
        Scheduler sch2 = AndroidSchedulers.mainThread();
        try {
            // Subscribing is what starts the work; the listener gets completion or error on the
            // main thread.
            observable.observeOn(sch2).subscribe(listener);
        } catch (NullPointerException e) {
            // A NullPointerException passes through unchanged, while any other throwable from
            // subscribe is wrapped by ExceptionUtils.wrap before it propagates.
            throw e;
        } catch (Throwable th) {
            throw ExceptionUtils.wrap(th, th, "Actually not, but can't pass out an exception otherwise...", th);
        }
    }
}
