/*
 * Runs a hybrid ad in which a web page from the superclass and a native video player share one
 * root layout. The constructor checks the manager, ad bean and bid response, picks a player class
 * and sets cacheRatio. loadPage starts a countdown, attaches player listeners and starts caching.
 * The cache listener, the preload result and the prepared listener then each retry videoAdLoad,
 * which reports render success once its cache or prepare gate is met. Messages from the page place
 * the player, switch to the end page, set mute and track icon views, while the countdown and a
 * missing cached file share videoCacheFailed so that between them they report error 411 once.
 */
package com.dravivan.sdk.core.imp.video;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.iab.omid.library.zmaticoo.adsession.FriendlyObstructionPurpose;
import com.dravivan.sdk.R;
import com.dravivan.sdk.ad.utils.Cache;
import com.dravivan.sdk.ad.utils.Encrypter;
import com.dravivan.sdk.ad.utils.error.ErrorBuilder;
import com.dravivan.sdk.ad.video.RewardedVideoListener;
import com.dravivan.sdk.bean.AdBean;
import com.dravivan.sdk.bean.Bidresp;
import com.dravivan.sdk.bean.Icon;
import com.dravivan.sdk.bean.VideoResp;
import com.dravivan.sdk.core.AbstractAdsManager;
import com.dravivan.sdk.core.InitImp;
import com.dravivan.sdk.mraid.utils.Utils;
import com.dravivan.sdk.om.OmFriendlyViewBean;
import com.dravivan.sdk.utils.ApplicationUtil;
import com.dravivan.sdk.utils.HandlerUtil;
import com.dravivan.sdk.utils.IdentifierGetter;
import com.dravivan.sdk.utils.ThreadSwitcher;
import com.dravivan.sdk.utils.crash.CrashUtil;
import com.dravivan.sdk.utils.log.DeveloperLog;
import com.dravivan.sdk.video.util.ContextHolder;
import com.dravivan.sdk.video.view.BaseVideoView;
import com.dravivan.sdk.video.view.NativeVideoAdView;
import com.dravivan.sdk.video.view.NativeVideoAdView2;
import com.dravivan.sdk.videocache.CacheListener;
import com.dravivan.sdk.videocache.HttpProxyCacheServer;
import com.dravivan.sdk.videocache.preload.PreloadHelper;
import com.dravivan.sdk.videocache.preload.PreloadListener;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * State shared by the callbacks below: cacheRatio, isCacheSuccess, isPrepared and isCachedVideo
 * together decide in videoAdLoad when the ad counts as loaded.
 */
@SuppressLint("ViewConstructor")
public class BHybridAdView extends VideoAdView {

    private final Bidresp mBidresp;
    private final AdBean mAdBean;
    private final BaseVideoView nativeVideoAdView;
    private final FrameLayout mAdRoot;
    protected FrameLayout mVideoContainer;

    /**
     * Percent of the video that must be cached before load is reported. 0 disables the cache gate,
     * -1 waits for the player's prepared callback instead, and 100 or more also makes the player
     * reload from the finished cache file.
     */
    private int cacheRatio = 0;
    /**
     * Set in startDownload when the player already has a cache, which lets videoAdLoad skip both
     * gates and makes preload return early.
     */
    private boolean isCachedVideo = false;
    /**
     * Makes the first-visible handling in onVisibilityChanged run once per view.
     */
    private boolean isCallbackAdShow = false;
    private boolean isBanner = false;
    /**
     * Shared by timeoutRun2 and onPreloadResult; compareAndSet lets only the first of them report
     * the 411 failure.
     */
    private final AtomicBoolean videoCacheFailed = new AtomicBoolean(false);
    private boolean isPrepared = false;
    private HttpProxyCacheServer cacheServer;
    /**
     * Registered only on the local proxy path in preload. It acts on the first progress report
     * that reaches cacheRatio: with ratio 30, reports of 10, 35 and 60 percent trigger only at 35,
     * because isCacheSuccess is then true.
     */
    private CacheListener cacheListener = new CacheListener() {
        @MainThread
        @Override
        public void onCacheAvailable(File file, String url, int percentsAvailable) {
            DeveloperLog.LogD("onCacheAvailable: " + url + "  " + percentsAvailable + ", filePath=" + file.getAbsolutePath());
            // A ratio of 0 or -1 ignores cache progress entirely.
            if (cacheRatio > 0) {
                if (percentsAvailable >= cacheRatio && !isCacheSuccess) {
                    DeveloperLog.LogD("onCacheAvailable ready hashCode=" + hashCode());
                    isCacheSuccess = true;
                    if (mAdsManager != null) {
                        mAdsManager.onResDownloadCompleted();
                    }
                    // A full-cache ratio re-points the player at the cached file and prepares it
                    // again; startDownload skipped preparing in this case.
                    if (cacheRatio >= 100) {
                        nativeVideoAdView.resetVideoPath();
                        if (!nativeVideoAdView.existsCache()) {
                            nativeVideoAdView.reportErrorForVideo(-4, 1005, "reset failed, not exists cache");
                        }
                        nativeVideoAdView.prepareMediaPlayer();
                    }
                    videoAdLoad();
                }
            }
        }
    };
    /**
     * Set either here by cache progress or by onPreloadResult, and read by videoAdLoad.
     */
    public boolean isCacheSuccess = false;

    /**
     * Throws RuntimeException when the manager, ad bean or bid response is missing or the player
     * fails to init, so a constructed view always has all three and a player. isHybridAd2 selects
     * the player class.
     */
    @MainThread
    public BHybridAdView(@NonNull Context context, @NonNull AbstractAdsManager adsManager, boolean isHybridAd2, long webViewReadyTimeout) {
        super(context, adsManager, webViewReadyTimeout);

        mAdRoot = findViewById(IdentifierGetter.getId(getContext(), "layout_ad_root", R.id.layout_ad_root));
        mVideoContainer = findViewById(IdentifierGetter.getId(getContext(), "layout_video_container", R.id.layout_video_container));

        // check null
        if (mAdsManager == null) {
            throw new RuntimeException("adsManager cannot be null");
        }

        mAdBean = mAdsManager.getAdBean();
        if (mAdBean == null) {
            throw new RuntimeException("mAdBean cannot be null");
        }

        mBidresp = mAdBean.getBidBean();
        if (mBidresp == null) {
            throw new RuntimeException("mBidresp cannot be null");
        }

        // Ad type 1 is treated as a banner throughout this class.
        isBanner = mAdsManager.getAdType() == 1;

        // check ad type
        if (isBanner) {
            // Removing and re-adding puts the web view container before the video container, so in
            // the FrameLayout the video is drawn above the page.
            mAdRoot.removeView(mWebViewContainer);
            mAdRoot.removeView(mVideoContainer);

            mAdRoot.addView(mWebViewContainer);
            mAdRoot.addView(mVideoContainer);
        }

        if(isHybridAd2) {
            nativeVideoAdView = new NativeVideoAdView2(context);
        }else {// 回退到hybrid v1版本的视频播放器，播放视频
            nativeVideoAdView = new NativeVideoAdView(context);
        }

        // The player receives the manager's OM session before init is called.
        nativeVideoAdView.omSession = mAdsManager.getOmSession();

        // Registers the page container as a friendly obstruction with purpose OTHER, so it is not
        // counted as covering the measured video view.
        if (mWebViewContainer != null) {
            mAdsManager.addOmidFriendlyObstructionView(new OmFriendlyViewBean(mWebViewContainer, FriendlyObstructionPurpose.OTHER));
        }

        try {
            nativeVideoAdView.init(mBidresp, mAdsManager.getEventCommonParams());
        } catch (Exception e) {
            DeveloperLog.LogD("HybridAdView NativeVideoAdView2 init error...");
            throw new RuntimeException(e);
        }

        // the configured cache ratio applies only with the local proxy, otherwise the whole video is required
        if (configurations != null) {
            // If configurations is null, cacheRatio stays 0, which turns off both gates in
            // videoAdLoad.
            if (InitImp.isEnableLocalHost()) {
                if (mAdsManager.getAdType() == 1) {
                    cacheRatio = configurations.getBannerCacheRatio();
                } else {
                    cacheRatio = configurations.getVideoCacheRadio();
                }
            } else {
                cacheRatio = 100;
            }
        }
    }

    /**
     * Runs its body once, and only after the web view has loaded. It sends the videoInit event
     * with getInitData to the page; load success is reported to the manager by videoAdLoad, not
     * here.
     */
    @Override
    public void callbackAdLoad() {
        if (mAdsManager == null) {
            return;
        }

        if (!safeState.isWebViewLoaded()) {
            return;
        }

        if (isLoaded) {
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
     * Non-banner pages get a transparent background at full alpha, so views behind the page show
     * through where the page is transparent.
     */
    @Override
    public void initViewAndLoad(String url) {
        super.initViewAndLoad(url);
        if (!isBanner) {
            mAdWebView.setBackgroundColor(Color.TRANSPARENT);
            mAdWebView.setAlpha(1.0f);
        }
    }

    /**
     * Prefers the player's own container for OM registration and falls back to mVideoContainer
     * when the player exposes none.
     */
    @Override
    public View getOmRegisterView() {
        if (nativeVideoAdView != null && nativeVideoAdView.getVideoPlayContainerView() != null) {
            return nativeVideoAdView.getVideoPlayContainerView();
        }
        return mVideoContainer;
    }

    /**
     * Icon clicks fire only icon tracking and pass needCallbackClick as false. End-card clicks
     * fire companion tracking, and every other source fires the main video click tracking.
     */
    @Override
    public void click(String clickSource, String clickTrackUrl) {
        if (nativeVideoAdView == null) {
            return ;
        }
        boolean needCallbackClick = true;
        if (clickSource.equals("icon")) {
            nativeVideoAdView.clickIconTrack();
            needCallbackClick = false;
        } else if (clickSource.equals("end_fullscreen")) {
            nativeVideoAdView.clickCompanionTrack();
        } else {
            nativeVideoAdView.clickTrack();
        }

        super.click(clickSource, clickTrackUrl, needCallbackClick);
    }

    /**
     * Becomes true only after videoAdLoad has passed all its gates.
     */
    @Override
    public boolean isReady() {
        return safeState.isVideoAdLoad();
    }

    /**
     * Unregisters the cache listener and stops this media path's preload before nulling the
     * references, then destroys the player; the superclass teardown runs last.
     */
    @MainThread
    @Override
    public void onDestroy() {
        DeveloperLog.LogD("HybridAdView destroy hashCode:" + this.hashCode());
        if (cacheServer != null && cacheListener != null) {
            cacheServer.unregisterCacheListener(cacheListener);
        }
        PreloadHelper.getInstance().stopPreload(nativeVideoAdView.getMediaPath(), true);
        cacheServer = null;
        cacheListener = null;
        nativeVideoAdView.destroy();
        super.onDestroy();
    }

    /**
     * page_ready places the player. Non-banner ads fill the container at 0,0. Banners use the dp
     * rectangle sent by the page: left 10, right 110 at density 2 gives a width of dpToPx(100) =
     * 200 px and a left margin of 20 px.
     */
    @MainThread
    @Override
    public void onReceiveMessage(String type, JSONObject message) {
        super.onReceiveMessage(type, message);
        if ("page_ready".equals(type)) {
            if (nativeVideoAdView == null) {
                return;
            }
            int left = 0;
            int top = 0;
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (isBanner) {
                left = message.optInt("left");
                top = message.optInt("top");
                int right = message.optInt("right");
                int bottom = message.optInt("bottom");
                width = Utils.dpToPx(right - left);
                height = Utils.dpToPx(bottom - top);

                DeveloperLog.LogD("page_ready", "left:" + left + ", top:" + top + ", right:" + right + ", bottom:" + bottom + ", width:" + width + ", height=" + height + ", density=" + Resources.getSystem().getDisplayMetrics().density + ", rootWidth" + getWidth() + ",rootHeight=" + getHeight());
            }

            FrameLayout.LayoutParams newParams = new FrameLayout.LayoutParams(width, height);
            newParams.leftMargin = Utils.dpToPx(left);
            newParams.topMargin = (Utils.dpToPx(top));
            // The player is detached from any earlier parent first, because adding a view that
            // already has a parent throws IllegalStateException.
            if (nativeVideoAdView.getParent() != null) {
                ViewGroup parentView = (ViewGroup) nativeVideoAdView.getParent();
                parentView.removeView(nativeVideoAdView);
            }
            nativeVideoAdView.setLayoutParams(newParams);
            // The player is added hidden; visible() then shows it and reports the ad show.
            nativeVideoAdView.setVisibility(GONE);
            mVideoContainer.addView(nativeVideoAdView);

            visible();
        } else if ("companion_imp".equals(type)) {
            if (nativeVideoAdView == null) {
                return;
            }
            // When the end card is shown, the player is destroyed, its end page is shown and the
            // whole video container is taken out of the root.
            nativeVideoAdView.destroy();
            nativeVideoAdView.showEndPage();
            mVideoContainer.removeAllViews();
            mAdRoot.removeView(mVideoContainer);
            mAdRoot.requestLayout();
        } else if ("trumpet".equals(type)) {
            // 0 passes false and 1 passes true to setVolume. Any other value, including the -1
            // default for a missing key, leaves the volume unchanged.
            int isMute = message.optInt("isMute", -1);
            if (nativeVideoAdView == null) {
                return;
            }
            if (isMute == 0) {
                nativeVideoAdView.setVolume(false);
            } else if (isMute == 1) {
                nativeVideoAdView.setVolume(true);
            }
        } else if ("icon_view".equals(type)) {
            if (nativeVideoAdView != null) {
                nativeVideoAdView.viewIconTrack();
            }
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        DeveloperLog.LogD("HybridAdView onVisibilityChanged visibility=" + visibility + ",hashCode=" + hashCode());
        // On the first time the view is visible and shown, the cache timeout is set to 2000 ms and
        // the superclass loadPage is called, bypassing this class's override. Non-banner ads also
        // swap the load countdown for the closeable countdown and hide the native close.
        if (visibility == VISIBLE && isShown() && !isCallbackAdShow) {
            mCacheTimeOut = 2000;
            super.loadPage();
            isCallbackAdShow = true;
            if (!isBanner) {
                isAdLoadTimeOut = false;
                DeveloperLog.LogD("onVisibilityChanged visibility=0, stopAdLoadCountdown");
                stopAdLoadCountdown();
                startCloseableCountdown(adCloseableTimeout);
                dismissNativeClose();
            }
        }
        super.onVisibilityChanged(changedView, visibility);
    }


    /**
     * Runs on a background thread from preload. It returns null when no cache file exists for the
     * media path.
     */
    private File getCachedFile() {
        Application context = ApplicationUtil.getInstance().getApplicationContext();
        if (Cache.existCache(context, nativeVideoAdView.getMediaPath())) {
            return Cache.getCacheFile(context, nativeVideoAdView.getMediaPath(), null);
        }
        return null;
    }

    /**
     * A found file becomes the player's source, counts as cache success and is prepared before
     * videoAdLoad is retried. A null file cancels the countdown and reports 411 unless the timeout
     * already did.
     */
    private void onPreloadResult(File file) {
        if (file != null) {
            String filePath = file.getPath();
            nativeVideoAdView.setVideoPath(filePath);
            isCacheSuccess = true;
            nativeVideoAdView.prepareMediaPlayer();
            videoAdLoad();
        } else {
            clearTimeOut2();
            if (videoCacheFailed.compareAndSet(false, true)) {
                callbackAdLoadFailed(ErrorBuilder.build(411, 2));
            }
        }
    }

    /**
     * Fires when caching outlasts mCacheTimeOut; its compareAndSet pairs with the one in
     * onPreloadResult.
     */
    private final Runnable timeoutRun2 = new Runnable() {
        @Override
        public void run() {
            if (videoCacheFailed.compareAndSet(false, true)) {
                callbackAdLoadFailed(ErrorBuilder.build(411, 2));
            }
        }
    };

    /**
     * Posts timeoutRun2 to the UI thread after outTime ms; clearTimeOut2 removes it once loading
     * succeeds or fails.
     */
    public void startVideoTimeOut(long outTime) {
        HandlerUtil.runOnUiThread(timeoutRun2, outTime);
    }

    public void clearTimeOut2() {
        HandlerUtil.remove(timeoutRun2);
    }

    /**
     * Replaces the superclass page load with video download; the page itself is loaded from
     * onVisibilityChanged through super.loadPage.
     */
    @Override
    public void loadPage() {
        startDownload();
    }

    /**
     * With mCacheTimeOut 2000 and a call 500 ms after startLoadTime, the countdown gets 1500 ms.
     * At 2000 ms or more it fails at once through timeoutRun2, and no listeners or preload are set
     * up.
     */
    private void startDownload() {
        long diffTime = System.currentTimeMillis() - startLoadTime;
        if (diffTime >= mCacheTimeOut) {
            timeoutRun2.run();
            DeveloperLog.LogD("callbackAdLoad called 1, startLoadTime: " + startLoadTime + ", diffTime:" + diffTime + ", cacheTimeOut:" + mCacheTimeOut + ", webViewFailed:" + webViewFailed.get());
        } else {
            long outTime = mCacheTimeOut - diffTime;
            DeveloperLog.LogD("callbackAdLoad called 2, startLoadTime: " + startLoadTime + ", outTime:" + outTime);
            startVideoTimeOut(outTime);
            if (!nativeVideoAdView.existsCache()) {
                // With ratio -1, videoAdLoad waits for isPrepared, so the prepared callback sets
                // it and retries.
                if (cacheRatio == -1) {
                    nativeVideoAdView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            DeveloperLog.LogD("HybridAdView onPrepared");
                            isPrepared = true;
                            videoAdLoad();
                        }
                    });
                }
            } else {
                DeveloperLog.LogD("preload is cache ready..");
                isCachedVideo = true;
            }
            // Runs after isCachedVideo is set, so an existing cache skips preloading.
            preload();

            // Maps player events to ad callbacks. Completion also tells the page to show the end
            // card, and both failure paths cancel the countdown first.
            nativeVideoAdView.setVideoAdListener(new RewardedVideoListener() {
                @Override
                public void onRewardedVideoAdStarted(String id) {
                    super.onRewardedVideoAdStarted(id);
                    callbackAdVideoStart();
                }

                @Override
                public void onRewardedVideoAdCompleted(String id) {
                    super.onRewardedVideoAdCompleted(id);
                    callbackAdVideoCompleted();
                    if (mJsBridge != null) {
                        mJsBridge.reportEvent2("notifyEndcard");
                    }
                }

                @Override
                public void onRewardedVideoAdLoadFailed(String id, com.dravivan.sdk.ad.utils.error.Error error) {
                    super.onRewardedVideoAdLoadFailed(id, error);
                    clearTimeOut2();
                    callbackAdLoadFailed(error);
                }

                @Override
                public void onRewardedVideoAdShowFailed(String id, com.dravivan.sdk.ad.utils.error.Error error) {
                    super.onRewardedVideoAdShowFailed(id, error);
                    clearTimeOut2();
                    callbackAdShowFailed(error);
                }
            });
            // Forwards each playback position to the page as {"progress":cur}.
            nativeVideoAdView.setProgressListener(new BaseVideoView.ProgressListener() {

                boolean isFirst = true;

                @Override
                public void onProgress(long cur, long duration) {
                    DeveloperLog.LogD("video-progress:" + cur);
                    if (isFirst && !isError) {
                        isFirst = false;
                    }
                    if (mJsBridge != null) {
                        mJsBridge.reportEvent2("notifyProgress", "{\"progress\":" + cur + "}");
                    }
                }
            });
            // Preparing now is needed when a partial cache suffices or the file is already cached.
            // At a ratio of 100 the player is prepared later, by the cache listener or
            // onPreloadResult.
            if (cacheRatio < 100 || isCachedVideo) {
                nativeVideoAdView.prepareMediaPlayer();
            }

            // Succeeds at once only if the video was cached or cacheRatio is 0; otherwise a later
            // callback retries it.
            videoAdLoad();
        }
    }

    /**
     * On the local proxy path, it preloads through the shared proxy server and registers
     * cacheListener for the media path. Otherwise it looks up an existing cache file and hands the
     * result to onPreloadResult.
     */
    public void preload() {
        if (isCachedVideo) {
            // 如果视频已经下载完成或者不存在，则不进行预加载
            return;
        }
        if (nativeVideoAdView == null) {
            return;
        }
        if (InitImp.isEnableLocalHost()) {
            cacheServer = HttpProxyCacheServer.getInstance(ContextHolder.getGlobalAppContext());
            // 1024 * 1024 * 1024 = 1,073,741,824 bytes, 1 GiB, which still fits in an int.
            PreloadHelper.getInstance().setPreloadSize(1024 * 1024 * 1024);
            PreloadHelper.getInstance().load(cacheServer, nativeVideoAdView.getMediaPath(), new PreloadListener() {

                @Override
                public void failed(String msg) {
                    if (nativeVideoAdView == null) {
                        return;
                    }
                    if (nativeVideoAdView.isStartPlayer) {
                        nativeVideoAdView.processErrorEvent(-4, 1003, msg);
                    } else {
                        if (!safeState.isWebViewAndVideoLoaded()) {
                            nativeVideoAdView.processErrorEvent(-5, 1007, msg);
                        }
                    }
                }
            });
            cacheServer.registerCacheListener(cacheListener, nativeVideoAdView.getMediaPath());
        } else {
            // look up the cached file off the main thread, then apply it on the UI thread
            ThreadSwitcher.doInBackground(() -> getCachedFile()).
                    onUiThread(file -> onPreloadResult(file)).execute();
        }
    }

    /**
     * Builds {"video":[{id, companion, width, height, click_through_url}], "icon":[...],
     * "banner":{title, desc, cta}} for the page. The id is the MD5 of the player's video path, and
     * banner fields are always empty strings.
     */
    public String getInitData() {
        JSONObject resultJsonObj = new JSONObject();

        // Returns "{}" when the bid or video response is missing or when anything in the try
        // throws, including a null companion.
        if (mBidresp == null) {
            return "{}";
        }

        VideoResp videoResp = mBidresp.getVideoResp();
        if (videoResp == null) {
            return "{}";
        }

        try {
            JSONArray videoArray = new JSONArray();
            JSONObject videoJsonObj = new JSONObject();
            videoArray.put(videoJsonObj);
            resultJsonObj.put("video", videoArray);

            videoJsonObj.put("id", Encrypter.md5(nativeVideoAdView.getVideoPath()));

            JSONObject companionJson = new JSONObject();
            if (!TextUtils.isEmpty(videoResp.getCompanion().getStaticResource())) {
                companionJson.put("static_resource", videoResp.getCompanion().getStaticResource());
            }
            if (!TextUtils.isEmpty(videoResp.getCompanion().getClickThroughUrl())) {
                companionJson.put("click_through_url", videoResp.getCompanion().getClickThroughUrl());
            }
            videoJsonObj.put("companion", companionJson);
            videoJsonObj.put("width", videoResp.getWidth());
            videoJsonObj.put("height", videoResp.getHeight());
            videoJsonObj.put("click_through_url", videoResp.getClickThroughUrl());

            JSONObject bannerJson = new JSONObject();
            bannerJson.put("title", "");
            bannerJson.put("desc", "");
            bannerJson.put("cta", "");

            // Only the first icon is sent, and the icon key is left out when there are none.
            if (videoResp.getIcon() != null && videoResp.getIcon().length > 0) {
                JSONArray iconArray = new JSONArray();
                iconArray.put(Icon.toJSON(videoResp.getIcon()[0]));
                resultJsonObj.put("icon", iconArray);
            }

            resultJsonObj.put("banner", bannerJson);
        } catch (Throwable e) {
            DeveloperLog.LogE("HybridAdView convert JSONObject error: " + e.getMessage());
            CrashUtil.getSingleton().reportSDKException(e, "HybridAdView");
            return "{}";
        }
        return resultJsonObj.toString();
    }

    /**
     * If the video was not already cached, a positive ratio needs isCacheSuccess, -1 needs
     * isPrepared, and 0 passes straight through. After that, a missing manager or an earlier error
     * stops it; otherwise the countdown is cancelled, the state is marked loaded and the manager
     * gets render success.
     */
    public void videoAdLoad() {
        if (!isCachedVideo) {
            if (cacheRatio > 0 && !isCacheSuccess) {
                DeveloperLog.LogD("videoAdLoad isCachedVideo:" + isCachedVideo + ", cacheRatio=" + cacheRatio + ", isCacheSuccess=" + isCacheSuccess);
                return;
            }
            // without a cache ratio the player has to be prepared first
            if (cacheRatio == -1 && !isPrepared) {
                DeveloperLog.LogD("videoAdLoad isPrepared:" + isPrepared + ",isCachedVideo:" + isCachedVideo);
                return;
            }
        }
        DeveloperLog.LogD("videoAdLoad success cacheRatio:" + cacheRatio + ", isPrepared:" + isPrepared + ", isCachedVideo:" + isCachedVideo);
        if (mAdsManager == null) {
            return;
        }
        if (isError) {
            return;
        }
        clearTimeOut2();

        safeState.setVideoAdLoad(true);

        mAdsManager.onRenderSuccess();
    }

    /**
     * Called from page_ready; it clears the superclass timeout, shows the player's video page and
     * the view, then reports the ad show.
     */
    public void visible() {
        clearTimeOut();
        nativeVideoAdView.showVideoPage();
        nativeVideoAdView.setVisibility(VISIBLE);
        callbackAdShow();
    }
}
