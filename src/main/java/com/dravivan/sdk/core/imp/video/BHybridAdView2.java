/*
 * Hosts a native ExoVideoAdView inside a web-rendered ad page and decides from the video's cache
 * progress when the ad counts as loaded. loadPage calls startDownload. That method installs the
 * player, video and progress listeners and arms a load timeout for whatever is left of
 * mCacheTimeOut. It then runs preDownload in the background and passes the result to
 * handleCacheProgress on the UI thread. Cache progress, cache callbacks and download errors all
 * lead to videoAdLoad, which cancels the timeout, marks safeState as video-loaded and reports
 * render success. Page messages place, tear down, mute or track the native video.
 */
package com.dravivan.sdk.core.imp.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.dravivan.sdk.R;
import com.dravivan.sdk.ad.utils.Encrypter;
import com.dravivan.sdk.ad.utils.error.ErrorBuilder;
import com.dravivan.sdk.ad.video.RewardedVideoListener;
import com.dravivan.sdk.bean.AdBean;
import com.dravivan.sdk.bean.Bidresp;
import com.dravivan.sdk.bean.Icon;
import com.dravivan.sdk.bean.VideoResp;
import com.dravivan.sdk.core.AbstractAdsManager;
import com.dravivan.sdk.mraid.utils.Utils;
import com.dravivan.sdk.utils.HandlerUtil;
import com.dravivan.sdk.utils.IdentifierGetter;
import com.dravivan.sdk.utils.ThreadSwitcher;
import com.dravivan.sdk.utils.crash.CrashUtil;
import com.dravivan.sdk.utils.log.DeveloperLog;
import com.dravivan.sdk.video.manager.IVideoPlayer;
import com.dravivan.sdk.video.view.ExoVideoAdView;
import com.dravivan.sdk.video.view.ExoVideoView;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class BHybridAdView2 extends VideoAdView {

    protected FrameLayout mVideoContainer;
    /**
     * Set when the ad type is 1. Banners stop downloading once the threshold is reached, skip the
     * countdown handling in showSuccess and take their video bounds from the page.
     */
    private final boolean isBanner;
    /**
     * Cache percentage at which the video counts as loadable. It stays 0 when configurations is
     * null, and 0 disables the threshold check in videoAdLoad.
     */
    private int cacheReadyRadio = 0;
    /**
     * Set only when the reported cache progress reaches 100.
     */
    private boolean isCacheComplete = false;
    /**
     * Lets timeoutRun2 report the load failure at most once, even when it is both posted and run
     * directly.
     */
    private final AtomicBoolean videoCacheFailed = new AtomicBoolean(false);
    private final Bidresp mBidresp;
    private final ExoVideoView nativeVideoAdView;
    private final FrameLayout mAdRoot;
    /**
     * Set when the cache threshold is reached, or when a download error leaves the file playable
     * (moov at start and enough of it cached).
     */
    public boolean isCacheExceedLimit = false;

    @MainThread
    public BHybridAdView2(@NonNull Context context, @NonNull AbstractAdsManager adsManager, boolean isRewardedVideoAd, long countDown) throws Exception {
        super(context, adsManager, countDown);
        mAdRoot = (FrameLayout) findViewById(IdentifierGetter.getId(getContext(), "layout_ad_root", R.id.layout_ad_root));
        mVideoContainer = (FrameLayout) findViewById(IdentifierGetter.getId(getContext(), "layout_video_container", R.id.layout_video_container));
        if (mAdsManager == null) {
            throw new RuntimeException("adsManager cannot be null");
        }
        AdBean mAdBean = mAdsManager.getAdBean();
        if (mAdBean == null) {
            throw new RuntimeException("mAdBean cannot be null");
        }
        mBidresp = mAdBean.getBidBean();
        if (mBidresp == null) {
            throw new RuntimeException("mBidresp cannot be null");
        }
        // Ad type 1 is treated as a banner here and again below when the cache ratio is chosen.
        isBanner = mAdsManager.getAdType() == 1;

        nativeVideoAdView = new ExoVideoAdView(context);
        nativeVideoAdView.omSession = mAdsManager.getOmSession();

        try {
            nativeVideoAdView.init(mBidresp, mAdsManager.getEventCommonParams());
        } catch (Exception e) {
            DeveloperLog.LogD("HybridAdView NativeVideoAdView2 init error...");
            throw e;
        }

        // configurations comes from the superclass; when it is null, cacheReadyRadio stays 0.
        if (configurations != null) {
            if (mAdsManager.getAdType() == 1) {
                cacheReadyRadio = configurations.getBannerCacheRatio();
            } else {
                cacheReadyRadio = configurations.getVideoCacheRadio();
            }
        }
    }

    /**
     * Posted by startVideoTimeOut, removed by clearTimeOut2, and run directly by startDownload
     * when the timeout has already passed.
     */
    private final Runnable timeoutRun2 = new Runnable() {
        @Override
        public void run() {
            // report the load failure only once
            if (videoCacheFailed.compareAndSet(false, true)) {
                callbackAdLoadFailed(ErrorBuilder.build(411, 2));
            }
        }
    };

    @Override
    public void callbackAdLoad() {
        if (mAdsManager == null) {
            return;
        }
        if (!safeState.isWebViewLoaded()) {
            return;
        }
        if (isLoaded) {  // already execute,return
            return;
        }
        if (mJsBridge != null) {
            mJsBridge.reportEvent2("videoInit", getInitData());
        }
        if (safeState.isVideoAdLoad()) {
            DeveloperLog.LogD("callbackAdLoad play video isVideoAdLoad: true");
        }

        isLoaded = true;
    }

    /**
     * Reads the Exo cache ratio on the calling thread and tells the manager the resource download
     * finished. It then reads the player state in the background and makes the decision on the UI
     * thread. A missing configuration gives a ratio of 0, so any cache percentage counts as ready.
     */
    private void downloadErrorHandle(String url, String e) {
        final int cacheRatio = configurations != null ? configurations.getExoCacheRatio() : 0;
        if (mAdsManager != null) {
            mAdsManager.onResDownloadCompleted();
        }
        ThreadSwitcher.doInBackground(this::getPlayState)
                .onUiThread((result) -> {
                    handleDownloadError(cacheRatio, url, e, result);
                })
                .execute();


    }

    /**
     * Element 0 is a boolean (moov at start) and element 1 a float (cache percent);
     * handleDownloadError casts them in this order and with these types.
     */
    private Object[] getPlayState() {
        return new Object[]{nativeVideoAdView.isMoovAtStart(), nativeVideoAdView.getCachePercent()};
    }

    private void handleDownloadError(final int cacheRatio, String url, String e, Object[] state) {
        final boolean isPlay = (boolean) state[0];
        // Example: cacheRatio 30 and a cache percent of 45.0 give isReady true; if the moov is
        // also at the start, the partly cached file is treated as playable and loading goes on.
        final boolean isReady = ((float) state[1]) >= cacheRatio;
        DeveloperLog.LogW("HybridAdView downloadErrorHandle isPlay=" + isPlay + ", isReady=" + isReady);
        if (isPlay && isReady) {
            isCacheExceedLimit = true;
            videoAdLoad();
        } else {
            // the video already counts as loaded, so the error is not passed on
            if (safeState.isVideoAdLoad()) {
                return;
            }

            nativeVideoAdView.downloadError(url, e);
        }
    }

    /**
     * preDownload must yield a non-null Float, since it is unboxed in these comparisons. Example:
     * a banner with cacheReadyRadio 30 and progress 40 sets isCacheExceedLimit, so no further
     * download is started and videoAdLoad passes. A non-banner at 40 keeps downloading but still
     * tries videoAdLoad.
     */
    private void handleCacheProgress(final Float cacheProgress) {
        if (cacheProgress >= cacheReadyRadio) {
            isCacheExceedLimit = true;
        }
        if (cacheProgress >= 100) {
            DeveloperLog.LogD("preload is cache ready..");
            isCacheComplete = true;
        }
        if (!isCacheComplete && (!isBanner || !isCacheExceedLimit)) {
            // download immediately
            nativeVideoAdView.startDownload();
        }
        videoAdLoad();
    }

    /**
     * Reports the show. For non-banners it also clears the timeout flag, swaps the load countdown
     * for the closeable countdown using adCloseableTimeout, and hides the native close button.
     */
    private void showSuccess() {
        DeveloperLog.LogD("showVideo stopAdLoadCountdown isBanner=" + this.isBanner);
        callbackAdShow();
        if (!this.isBanner) {
            isAdLoadTimeOut = false;
            stopAdLoadCountdown();
            startCloseableCountdown(adCloseableTimeout);
            dismissNativeClose();
        }
    }

    /**
     * Installs all three listeners first, then either fails at once because the time is used up,
     * or arms the remaining timeout and starts the background pre-download.
     */
    private void startDownload() {
        nativeVideoAdView.setPlayerEventListener(new IVideoPlayer.PlayerEventListener() {
            @Override
            public void onPrepared() {
                DeveloperLog.LogD("onPrepared");
                // Bid responses with impStandard 1 report the show when the player is prepared;
                // impStandard 0 reports it in onVisibilityChanged instead.
                if (mBidresp != null && mBidresp.getImpStandard() == 1) {
                    showSuccess();
                }
            }

            @Override
            public void onCacheProgress(int cacheStatus, float cacheProgress) {
                DeveloperLog.LogD("onCacheAvailable: " + nativeVideoAdView.getVideoPath() + "  " + cacheProgress);
                // Applies only when a threshold is set, and fires once because it sets
                // isCacheExceedLimit. Only cacheStatus 1 notifies the manager and tries
                // videoAdLoad; other statuses still set the flag, so later calls to videoAdLoad
                // pass the cache gate.
                if (cacheReadyRadio > 0 && cacheProgress >= cacheReadyRadio) {
                    if (!isCacheComplete && !isCacheExceedLimit) {
                        isCacheExceedLimit = true;
                        DeveloperLog.LogD("onCacheAvailable ready" + " hashCode=" + hashCode());
                        if (cacheStatus == 1 && mAdsManager != null) {
                            mAdsManager.onResDownloadCompleted();
                            videoAdLoad();
                        }
                    }
                }
            }

            @Override
            public void onDownloadError(String url, String e) {
                downloadErrorHandle(url, e);
            }
        });

        nativeVideoAdView.setVideoAdListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdStarted(String uid) {
                super.onRewardedVideoAdStarted(uid);
                callbackAdVideoStart();
            }

            @Override
            public void onRewardedVideoAdCompleted(String uid) {
                super.onRewardedVideoAdCompleted(uid);
                callbackAdVideoCompleted();
                // Once playback finishes, the page is told to switch to the end card.
                if (mJsBridge != null) {
                    mJsBridge.reportEvent2("notifyEndcard");
                }
            }

            @Override
            public void onRewardedVideoAdShowFailed(String uid, com.dravivan.sdk.ad.utils.error.Error error) {
                super.onRewardedVideoAdShowFailed(uid, error);
                callbackAdShowFailed(error);
            }

            @Override
            public void onRewardedVideoAdLoadFailed(String uid, com.dravivan.sdk.ad.utils.error.Error error) {
                super.onRewardedVideoAdLoadFailed(uid, error);
                callbackAdLoadFailed(error);
            }
        });

        nativeVideoAdView.setProgressListener(new ExoVideoView.ProgressListener() {
            boolean isFirst = true;

            @Override
            public void onProgress(long progress) {
                DeveloperLog.LogD("video-progress:" + progress);
                if (isFirst && !isError) {
                    isFirst = false;
                }
                if (mJsBridge != null) {
                    mJsBridge.reportEvent2("notifyProgress", "{\"progress\":" + progress + "}");
                }
            }
        });

        // Example: with mCacheTimeOut 5000 and loading started 3200 ms ago, outTime is 1800 ms; if
        // 5000 ms or more have passed, the failure is reported at once.
        long diffTime = System.currentTimeMillis() - startLoadTime;
        // already timeout
        if (diffTime >= mCacheTimeOut) {
            timeoutRun2.run();
            DeveloperLog.LogD("callbackAdLoad called 1, startLoadTime: " + startLoadTime + ", diffTime:" + diffTime + ", cacheTimeOut:" + mCacheTimeOut + ", webViewFailed:" + webViewFailed.get());
            return;
        }
        // wait timeout
        long outTime = mCacheTimeOut - diffTime;

        DeveloperLog.LogD("callbackAdLoad called 2, startLoadTime: " + startLoadTime + ", outTime:" + outTime);
        startVideoTimeOut(outTime);
        nativeVideoAdView.openDownloadCallback();
        // download in background, then handle the cache progress on the UI thread
        ThreadSwitcher.doInBackground(nativeVideoAdView::preDownload)
                .onUiThread(this::handleCacheProgress).execute();
    }

    /**
     * Posts timeoutRun2 on the UI thread after outTime milliseconds.
     */
    public void startVideoTimeOut(long outTime) {
        HandlerUtil.runOnUiThread(timeoutRun2, outTime);
    }

    public void clearTimeOut2() {
        HandlerUtil.remove(timeoutRun2);
    }

    @Override
    public void loadPage() {
        startDownload();
    }

    /**
     * Blocks while a threshold is set and neither full caching nor the threshold has been reached.
     * Example: with cacheReadyRadio 50 at 20% and not complete, it returns. Each call that passes
     * every gate calls onRenderSuccess again.
     */
    public void videoAdLoad() {
        if (!isCacheComplete && cacheReadyRadio > 0 && !isCacheExceedLimit) {
            DeveloperLog.LogD("videoAdLoad isCachedVideo:" + isCacheComplete + ", cacheRatio=" + cacheReadyRadio + ", isCacheSuccess=" + false);
            return;
        }

        DeveloperLog.LogD("videoAdLoad success cacheRatio:" + cacheReadyRadio + ", isCachedVideo:" + isCacheComplete);

        if (mAdsManager == null) {
            return;
        }
        if (isError) {
            return;
        }
        // The timeout is removed before the ad is marked loaded, so the failure runnable cannot
        // fire after success.
        clearTimeOut2();
        safeState.setVideoAdLoad(true);
        mAdsManager.onRenderSuccess();
    }

    @Override
    @MainThread
    public void onDestroy() {
        DeveloperLog.LogD("HybridAdView destroy hashCode:" + hashCode());
        // The native player is destroyed before the base teardown runs.
        nativeVideoAdView.destroy();
        super.onDestroy();
    }

    @MainThread
    @Override
    public void onReceiveMessage(String name, JSONObject data) {
        super.onReceiveMessage(name, data);
        // The page sends the video bounds in dp, and only banners use them. Example: left 10 and
        // right 330 give a width of dpToPx(320). Other ads keep -1 (MATCH_PARENT) for width and
        // height and zero margins.
        if ("page_ready".equals(name)) {
            if (nativeVideoAdView == null) {
                return;
            }
            int left = 0, top = 0, right = -1, bottom = -1, width = -1, height = -1;
            if (isBanner) {
                left = data.optInt("left");
                top = data.optInt("top");
                right = data.optInt("right");
                bottom = data.optInt("bottom");
                width = Utils.dpToPx(right - left);
                height = Utils.dpToPx(bottom - top);
                final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                DeveloperLog.LogD("page_ready", new StringBuilder("left:").append(left)
                        .append(", top:").append(top)
                        .append(", right:").append(right)
                        .append(", bottom:").append(bottom)
                        .append(", width:").append(width)
                        .append(", height=").append(height)
                        .append(", density=").append(metrics.density).append(", rootWidth").append(getWidth())
                        .append(",rootHeight=").append(getHeight()).toString());
            }
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.leftMargin = Utils.dpToPx(left);
            params.topMargin = Utils.dpToPx(top);
            // A view may have only one parent, so the player is detached from any earlier
            // container before it is added again.
            if (nativeVideoAdView.getParent() != null) {
                ((ViewGroup) nativeVideoAdView.getParent()).removeView(nativeVideoAdView);
            }

            nativeVideoAdView.setLayoutParams(params);
            // The view is added hidden; visible() shows it and prepares playback right afterwards.
            nativeVideoAdView.setVisibility(GONE);
            mVideoContainer.addView(nativeVideoAdView);
            visible();

        } else if ("companion_imp".equals(name)) {
            if (nativeVideoAdView == null) {
                return;
            }
            // Stops the player, shows its end page and removes the whole video container from the
            // root so the companion takes its place.
            nativeVideoAdView.destroy();
            nativeVideoAdView.showEndPage();
            mVideoContainer.removeAllViews();
            mAdRoot.removeView(mVideoContainer);
            mAdRoot.requestLayout();

        } else if ("trumpet".equals(name)) {
            // An isMute of 0 turns sound on through setVolume(false), 1 mutes it, and a missing
            // value (-1) leaves the volume as it is.
            int mode = data.optInt("isMute", -1);
            if (nativeVideoAdView == null) {
                return;
            }
            if (mode == 0) {
                nativeVideoAdView.setVolume(false);
            } else if (mode == 1) {
                nativeVideoAdView.setVolume(true);
            }
        } else if ("icon_view".equals(name)) {
            if (nativeVideoAdView != null) {
                nativeVideoAdView.viewIconTrack();
            }
        }
    }

    /**
     * Cancels the base load timeout (clearTimeOut, not the video timeout), then shows the video
     * page and prepares the player.
     */
    public void visible() {
        clearTimeOut();
        nativeVideoAdView.showVideoPage();
        nativeVideoAdView.setVisibility(VISIBLE);
        nativeVideoAdView.prepareMediaPlayer();
    }

    @Override
    public boolean isReady() {
        // True only after videoAdLoad has passed every gate.
        return safeState.isVideoAdLoad();
    }

    /**
     * Tracks the click on the video view and passes on whether it counts as a full-screen click.
     */
    @Override
    public void click(String clickType, String placeId) {
        if (nativeVideoAdView == null) {
            return;
        }
        boolean isFullScreenClick;
        // Icon clicks are tracked as not full-screen, and end_fullscreen clicks as companion
        // clicks. Every other click type is tracked as a plain full-screen video click.
        if (clickType.equals("icon")) {
            isFullScreenClick = false;
            nativeVideoAdView.clickIconTrack();
        } else if (clickType.equals("end_fullscreen")) {
            isFullScreenClick = true;
            nativeVideoAdView.clickCompanionTrack();
        } else {
            isFullScreenClick = true;
            nativeVideoAdView.clickTrack();
        }

        super.click(clickType, placeId, isFullScreenClick);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        DeveloperLog.LogD("HybridAdView onVisibilityChanged visibility=" + visibility + ",hashCode=" + hashCode());
        // Runs the first time the view is actually shown; setCallbackAdShow(true) below keeps it
        // from repeating. mCacheTimeOut is set to 2000 ms before the base loadPage is called.
        if (visibility == VISIBLE && isShown() && nativeVideoAdView != null && !nativeVideoAdView.isCallbackAdShow()) {
            if (mBidresp != null && mBidresp.getImpStandard() == 0) {
                showSuccess();
            }
            isShowing = true;
            mCacheTimeOut = 2000L;
            super.loadPage();
            nativeVideoAdView.setCallbackAdShow(true);
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Builds {video:[{id, companion, width, height, click_through_url}], icon:[first icon],
     * banner:{empty title, desc, cta}} for the page. It returns "{}" when the bid or video
     * response is missing or when any step throws, for example when the companion is absent.
     */
    public String getInitData() {
        JSONObject jsonObjData = new JSONObject();
        if (mBidresp == null) {
            return "{}";
        }
        VideoResp response = mBidresp.getVideoResp();
        if (response == null) {
            return "{}";
        }
        try {
            final JSONArray videoArr = new JSONArray();
            final JSONObject videoItem = new JSONObject();
            // The item is placed in the array before it is filled; the array holds the same
            // object, so the later puts still appear in the output.
            videoArr.put(videoItem);
            jsonObjData.put("video", videoArr);
            // The id is the MD5 of the local video path, not of the ad's URL.
            videoItem.put("id", Encrypter.md5(nativeVideoAdView.getVideoPath()));

            final JSONObject endCardObject = new JSONObject();
            if (!TextUtils.isEmpty(response.getCompanion().getStaticResource())) {
                endCardObject.put("static_resource", response.getCompanion().getStaticResource());
            }
            if (!TextUtils.isEmpty(response.getCompanion().getClickThroughUrl())) {
                endCardObject.put("click_through_url", response.getCompanion().getClickThroughUrl());
            }

            videoItem.put("companion", endCardObject);
            videoItem.put("width", response.getWidth());
            videoItem.put("height", response.getHeight());
            videoItem.put("click_through_url", response.getClickThroughUrl());

            final JSONObject nativeObject = new JSONObject();
            nativeObject.put("title", "");
            nativeObject.put("desc", "");
            nativeObject.put("cta", "");

            if (response.getIcon() != null && response.getIcon().length > 0) {
                final JSONArray jsonArr = new JSONArray();
                jsonArr.put(Icon.toJSON(response.getIcon()[0]));
                jsonObjData.put("icon", jsonArr);
            }

            jsonObjData.put("banner", nativeObject);

            return jsonObjData.toString();

        } catch (Throwable e) {
            DeveloperLog.LogE("HybridAdView convert JSONObject error: " + e.getMessage());
            CrashUtil.getSingleton().reportSDKException(e, "HybridAdView");
        }
        return "{}";
    }
}
